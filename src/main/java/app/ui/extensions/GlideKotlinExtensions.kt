/*
 * Both functions forward unchanged to GlideExtensionsKt.loadImageWithAuth and add no logic of
 * their own.
 */
package app.ui.extensions

import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager

// Kotlin forms of GlideExtensionsKt.loadImageWithAuth, for the Kotlin callers that use it as an
// extension function or as a top-level function.

fun RequestManager.loadImageWithAuth(url: String): RequestBuilder<Drawable> =
	GlideExtensionsKt.loadImageWithAuth(this, url)

/**
 * Renamed on the JVM because the extension above compiles to the same static signature,
 * loadImageWithAuth(RequestManager, String).
 */
@JvmName("loadImageWithAuthFor")
fun loadImageWithAuth(requestManager: RequestManager, url: String): RequestBuilder<Drawable> =
	GlideExtensionsKt.loadImageWithAuth(requestManager, url)
