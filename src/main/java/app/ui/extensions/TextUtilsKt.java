/*
 * Small text helpers that act through the App singleton. They copy plain text to the system
 * clipboard, read a string resource, and turn simple markup into a Spanned for display.
 */
package app.ui.extensions;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.Spanned;

import com.ixrira.app.application.App;

import androidx.core.text.HtmlCompat;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class TextUtilsKt {

public static final void copyToClipboard(@NotNull String text) {

	ClipboardManager manager = (ClipboardManager) App.Companion.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);

	// The text is also used as the clip's label. If the clipboard service is null, the copy
	// quietly does nothing.
	ClipData clipData = ClipData.newPlainText(text, text);
	if(manager != null) {
		manager.setPrimaryClip(clipData);
	}
}

@NotNull
public static final String getAppString(int resId) {

	String string = App.Companion.getApplication().
			getString(resId);
	Intrinsics.checkExpressionValueIsNotNull(string, "App.application.getString(resId)");
	return string;
}

@NotNull
public static final Spanned toHtml(@NotNull String html) {

	// Newlines become <br> because HTML parsing collapses them. Every case-sensitive "bold"
	// becomes "b", so <bold>x</bold> turns into <b>x</b>. Flag 0 is legacy parsing mode.
	Spanned spanned = HtmlCompat.fromHtml(
			StringsKt.replace(StringsKt.replace(html, "\n", "<br>", false), "bold", "b", false
					), 0);
	Intrinsics.checkExpressionValueIsNotNull(spanned, "HtmlCompat.fromHtml(this\u2026.replace(\"bold\", \"b\"), 0)");
	return spanned;
}
}
