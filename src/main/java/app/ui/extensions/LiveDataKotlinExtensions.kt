package app.ui.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

// Kotlin form of LiveDataExtensionsKt.observeOnce, for the Kotlin callers that use it as an
// extension function.
fun <T> LiveData<T>.observeOnce(owner: LifecycleOwner?, observer: Observer<T>, ignoreNull: Boolean = false) =
	LiveDataExtensionsKt.observeOnce(this, owner, observer, ignoreNull)
