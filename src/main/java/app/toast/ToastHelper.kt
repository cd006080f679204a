/*
 * Shows a long toast built from a custom layout with a title and a message view, pinned to the top
 * of the screen across its full width. The two helpers only pick string resources and pass them to
 * showToast.
 */
package app.toast

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.ixrira.app.R

class ToastHelper {

    companion object{
        fun showToast(context: Context, title: String, message: String) {

            val toast = Toast(context)
            // Inflated with no parent because the toast, not a view group, hosts the view.
            val upperLayout = LayoutInflater.from(context).inflate(R.layout.toast_message_view, null)

            // The cast throws if either id is missing from the inflated layout.
            val textMessage = upperLayout.findViewById<View>(R.id.lblToastMessage) as TextView
            val textTitle = upperLayout.findViewById<View>(R.id.lblToastTitle) as TextView

            textTitle.text = title
            textMessage.text = message

            // Combining TOP with FILL_HORIZONTAL stretches the toast across the screen width, with
            // zero offsets.
            toast.setGravity(Gravity.TOP or Gravity.FILL_HORIZONTAL, 0, 0)
            toast.duration = Toast.LENGTH_LONG
            toast.view = upperLayout
            toast.show()
        }

        fun showPoorConnectionToast(context: Context){
            showToast(context,
                context.getString(R.string.toast_poor_connection_title),
                context.getString(R.string.toast_no_internet_message)
            )
        }

        fun showUnexpectedErrorToast(context: Context) {
            showToast(context,
                context.getString(R.string.toast_unexpected_error_title),
                context.getString(R.string.toast_unexpected_error_http_message))
        }

    }

}
