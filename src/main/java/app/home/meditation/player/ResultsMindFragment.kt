/*
 * Shows the mind page of a session result and keeps its reflection text in step with a
 * ReflectionViewModel. The event comes from the arguments and is also the view model's definition
 * parameter, and both are resolved lazily on first use. The calm and focus fractions are shown as
 * percentages, and the edit text starts with the event's stored reflection. Later view-model
 * results replace that text only while the field is not focused.
 */
package app.home.meditation.player

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.meditation.entity.MeditationEventEntity
import app.meditation.player.ReflectionViewModel
import com.ixrira.app.R
import kotlinx.android.synthetic.main.fragment_results_mind.*
import org.koin.core.parameter.parametersOf

/**
 * The mind page of a session result: calm and focus shares, and the reflection, saved as it is
 * typed (SearchDebouncer).
 */
class ResultsMindFragment : Fragment() {

    companion object {
        private const val ARG_EVENT = "event"
        private const val ARG_CLOSABLE = "player_activity_closable"

        fun newInstance(event: MeditationEventEntity, playerActivityClosable: Boolean) = ResultsMindFragment().apply {
            arguments = bundleOf(ARG_EVENT to event, ARG_CLOSABLE to playerActivityClosable)
        }

        /**
         * Exposes the private view model to code outside the class.
         */
        @JvmStatic
        fun getViewModel(fragment: ResultsMindFragment): ReflectionViewModel = fragment.viewModel
    }

    private val event: MeditationEventEntity by lazy { requireArguments().getSerializable(ARG_EVENT) as MeditationEventEntity }

    private val viewModel: ReflectionViewModel by lazy {
        ViewModelGetter(this, null, { parametersOf(event) }).invoke() as ReflectionViewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_results_mind, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val results = event.meditationResults
        // Fractions are multiplied by 100 before formatting; for example, 0.5 is passed to
        // results_percent_value as 50.0.
        lblCalmValue.text = results.calmOnlyPercentage?.let { getString(R.string.results_percent_value, it * 100) } ?: getString(R.string.results_no_value)
        lblFocusValue.text = results.focusTotalPercentage?.let { getString(R.string.results_percent_value, it * 100) } ?: getString(R.string.results_no_value)
        editText.setText(event.reflection)
        viewModel.reflectionResult.observe(viewLifecycleOwner, Observer { reflection ->
            if (reflection != null && !editText.hasFocus()) {
                editText.setText(reflection.title)
            }
        })
        editText.addTextChangedListener(SearchDebouncer(this))
    }
}
