/*
 * Filename filter used by AudioCache.cleanupCache to pick candidates: it accepts a name only if it
 * ends in .mp3, matched case-sensitively.
 */
package app.auth;

import java.io.File;
import java.io.FilenameFilter;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class Mp3FileFilter implements FilenameFilter {
    public static final Mp3FileFilter INSTANCE = new Mp3FileFilter();

    @Override
    public final boolean accept(File file, String str) {
        Intrinsics.checkExpressionValueIsNotNull(str, "name");
        return StringsKt.endsWith(str, ".mp3", false);
    }
}
