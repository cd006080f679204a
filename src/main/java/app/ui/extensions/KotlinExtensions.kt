package app.ui.extensions

import android.text.Spanned
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

// Kotlin forms of the Java statics in LiveDataExtensionsKt and TextUtilsKt, for the Kotlin callers
// that use them as extension or top-level functions.

fun <T> LiveData<T>.observeOnce(owner: LifecycleOwner?, observer: Observer<T>, ignoreNull: Boolean = false) =
	LiveDataExtensionsKt.observeOnce(this, owner, observer, ignoreNull)

fun getAppString(resId: Int): String = TextUtilsKt.getAppString(resId)

fun copyToClipboard(text: String) = TextUtilsKt.copyToClipboard(text)

fun String.toHtml(): Spanned = TextUtilsKt.toHtml(this)
