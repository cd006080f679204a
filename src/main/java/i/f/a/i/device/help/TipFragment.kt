/*
 * Shows one help tip: the tip in the arguments is posted to TipViewModel, and the view model's tip
 * LiveData fills the headline and details labels. newInstance is the way to build it, because
 * onViewCreated calls requireArguments, which throws when no bundle was set.
 */
package i.f.a.i.device.help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.meditation.entity.DeviceHelpTipEntity
import app.tips.TipViewModel
import com.ixrira.app.R

/**
 * One help tip: headline and details.
 */
class TipFragment : Fragment() {

    private val viewModel: TipViewModel by lazy { TipViewModelProvider(this, null, null).invoke() as TipViewModel }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_tip, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val lblTitle = view.findViewById<TextView>(R.id.lblTitle)!!
        val lblSubtitle = view.findViewById<TextView>(R.id.lblSubtitle)!!
        // Registered before the post below, so the first tip reaches the labels; a null tip clears
        // both.
        viewModel.tip.observe(viewLifecycleOwner) {
            lblTitle.text = it?.headline
            lblSubtitle.text = it?.details
        }
        (requireArguments().getSerializable(ARG_TIP) as? DeviceHelpTipEntity)?.let { viewModel.postTip(it) }
    }

    companion object {
        const val ARG_TIP = "tip"

        fun newInstance(tip: DeviceHelpTipEntity): TipFragment =
            TipFragment().apply { arguments = Bundle().apply { putSerializable(ARG_TIP, tip) } }
    }
}
