/*
 * Reads every byte behind a Uri with ImageUtils for uploadPhoto, returning an empty array instead
 * of null so the Single never emits null.
 */
package app.auth;

import android.net.Uri;

import i.f.a.i.photo.ImageUtils;

import java.util.concurrent.Callable;

public final class UriBytesCallable implements Callable {
    public final Uri uri;

    public UriBytesCallable(Uri uri) {
        this.uri = uri;
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public final byte[] call() {
        byte[] bytes = ImageUtils.readBytes(this.uri);
        return bytes != null ? bytes : new byte[0];
    }
}
