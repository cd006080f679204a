/*
 * Shows one reflection text in a dialog with a close button. The text comes from the arguments set
 * by newInstance, so it is restored when the fragment is recreated.
 */
package app.group.dialog

import android.app.Dialog
import android.os.Bundle
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.ixrira.app.R

class ReflectionDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = layoutInflater.inflate(R.layout.dialog_reflection, null)

        view.findViewById<ImageButton>(R.id.btnClose)!!.setOnClickListener {
            dismiss()
        }
        val reflection = requireArguments().getString(REFLECTION_KEY)

        // A missing argument gives null, which leaves the text empty; otherwise surrounding
        // whitespace is trimmed.
        view.findViewById<TextView>(R.id.txtReflection)!!.setText(reflection?.trim())

        return AlertDialog.Builder(requireContext())
            .setView(view)
            .create()
    }

    companion object {

        const val REFLECTION_KEY = "EXTRA_REFLECTION"

        fun newInstance(reflection: String) =
            ReflectionDialog().apply {
                arguments = bundleOf(
                    REFLECTION_KEY to reflection,
                )
            }
    }
}
