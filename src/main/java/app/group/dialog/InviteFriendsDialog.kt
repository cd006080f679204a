/*
 * Shows a group's invite link in a dialog and copies it to the clipboard when tapped. The Koin
 * view model is keyed by the group id from the arguments. onCreate registers observers for the
 * link, one-shot error messages and group data, which is read once for analytics. onCreateDialog
 * inflates the view, swaps the title texts for new groups and wires the close and copy taps.
 * txtInviteLink is assigned in onCreateDialog, before the fragment is started, and LiveData only
 * delivers values to a started owner.
 */
package app.group.dialog

import android.app.Dialog
import android.os.Bundle
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import app.di.AnalyticsEvent.GroupInviteLinkCopied
import app.group.GroupShareViewModel
import app.group.feed.GroupScreen
import app.ui.extensions.copyToClipboard
import app.ui.extensions.observeOnce
import com.ixrira.app.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class InviteFriendsDialog : DialogFragment() {

    private val viewModel: GroupShareViewModel by viewModel {
        // requireArguments throws if the fragment was not built with arguments, so instances
        // should come from newInstance.
        parametersOf(requireArguments().getString(GROUP_ID_KEY))
    }
    private var newGroup: Boolean = false
    private var groupId: String = ""
    private lateinit var txtInviteLink: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.shareLinkLive.observe(this, Observer {
            // The scheme is stripped only for display; the copy handler reads the full value from
            // shareLinkLive.
            txtInviteLink.text = it.removePrefix("https://")
        })
        viewModel.errorMessageLiveData.observe(this, Observer {
            // When consume() returns null, no toast is shown.
            it.consume()?.let {
                Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
            }
        })
        // Group data is only needed once, for the analytics event
        viewModel.groupDataLive.observeOnce(this, Observer {
            if (it != null) {
                groupId = it.idValue
                // The analytics flag comes from the group's admin value, not from the
                // NEW_GROUP_KEY argument.
                newGroup = it.isAdminValue
            }
        })
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = layoutInflater.inflate(R.layout.dialog_invite_friends, null)

        if (requireArguments().getBoolean(NEW_GROUP_KEY)) {
            view.findViewById<TextView>(R.id.txtTitle)!!.apply {
                setText(R.string.new_group_invite_title)
            }
            view.findViewById<TextView>(R.id.txtSubtitle)!!.apply {
                setText(R.string.new_group_invite_subtitle)
            }
        }

        txtInviteLink = view.findViewById(R.id.txtInviteLink)!!
        view.findViewById<ImageButton>(R.id.btnClose)!!.setOnClickListener {
            dismiss()
        }
        txtInviteLink.setOnClickListener {
            // If the link has not loaded yet, an empty string is copied.
            val link = viewModel.shareLinkLive.value ?: ""
            copyToClipboard(link)
            val source = requireArguments().getString(SOURCE_KEY) ?: GroupScreen.GroupView.toString()
            // groupId and newGroup keep their defaults ("" and false) if group data has not
            // arrived before the tap.
            GroupInviteLinkCopied(groupId, newGroup, source).report()
            Toast.makeText(requireContext(), R.string.invite_group_link_clipboard_msg, Toast.LENGTH_SHORT)
                .show()
        }
        return AlertDialog.Builder(requireContext())
            .setView(view)
            .create()
    }

    companion object {

        const val GROUP_ID_KEY = "EXTRA_GROUP_ID"
        const val SOURCE_KEY = "EXTRA_SOURCE"
        const val NEW_GROUP_KEY = "EXTRA_NEW_GROUP"

        fun newInstance(groupId: String, source: String, newGroup: Boolean = false) =
            InviteFriendsDialog().apply {
                arguments = bundleOf(
                    GROUP_ID_KEY to groupId,
                    SOURCE_KEY to source,
                    NEW_GROUP_KEY to newGroup,
                )
            }
    }
}
