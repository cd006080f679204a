/*
 * Pages through the help tips of one type. The type string from the arguments reaches the view
 * model as a Koin parameter, and the view model's tips LiveData fills a DeviceHelpPagerAdapter.
 * The close button calls onCloseClicked through TipListFragmentClickListener. The adapter uses the
 * child fragment manager, so the tip pages are owned by this fragment rather than by the activity.
 */
package i.f.a.i.device.help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.tips.TipListViewModel
import com.ixrira.app.R
import org.koin.core.parameter.parametersOf

/**
 * Pages through the help tips of one type; close dismisses the sheet that holds it.
 */
class TipListFragment : Fragment() {

    private val viewModel: TipListViewModel by lazy {
        // A missing type becomes the empty string rather than null before it is passed on.
        TipListViewModelProvider(this, null, { parametersOf(requireArguments().getString(ARG_TYPE) ?: "") }).invoke() as TipListViewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_tip_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new adapter for each created view; the observer below fills it again from the current
        // tips.
        val adapter = DeviceHelpPagerAdapter(childFragmentManager)
        view.findViewById<ViewPager>(R.id.viewPager)!!.adapter = adapter
        view.findViewById<View>(R.id.btnClose)!!.setOnClickListener(TipListFragmentClickListener(this))
        viewModel.tips.observe(viewLifecycleOwner) { adapter.setTips(it) }
    }

    /**
     * Dismisses the parent when it is a DialogFragment; only when the cast gives null does the
     * activity finish instead.
     */
    fun onCloseClicked() {
        (parentFragment as? DialogFragment)?.dismiss() ?: requireActivity().finish()
    }

    companion object {
        const val ARG_TYPE = "type"

        fun newInstance(type: String): TipListFragment =
            TipListFragment().apply { arguments = Bundle().apply { putString(ARG_TYPE, type) } }
    }
}
