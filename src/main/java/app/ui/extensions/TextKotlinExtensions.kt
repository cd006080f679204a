/*
 * Each function forwards to the TextUtilsKt static of the same name and returns its result
 * unchanged.
 */
package app.ui.extensions

import android.text.Spanned

// Kotlin forms of the Java statics in TextUtilsKt, for the Kotlin callers that use them as
// top-level or extension functions.

fun getAppString(resId: Int): String = TextUtilsKt.getAppString(resId)

fun copyToClipboard(text: String) = TextUtilsKt.copyToClipboard(text)

fun String.toHtml(): Spanned = TextUtilsKt.toHtml(this)
