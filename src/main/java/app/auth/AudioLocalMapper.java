/*
 * Maps a downloaded track file to an AudioCache.AudioLocal, taking the Uri from the file and the
 * duration, bar count and tempo from the Audio given at construction; downloadAudio applies it
 * after the body is written.
 */
package app.auth;

import android.net.Uri;

import com.ixrira.app.domain.model.Audio;

import io.reactivex.functions.Function;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class AudioLocalMapper<T, R> implements Function {
    public final Audio audio;

    public AudioLocalMapper(Audio audio) {
        this.audio = audio;
    }

    @org.jetbrains.annotations.NotNull
    public final AudioCache.AudioLocal e(@org.jetbrains.annotations.NotNull File file) {
        Intrinsics.checkParameterIsNotNull(file, "it");
        Uri uri = Uri.fromFile(file);
        Intrinsics.checkExpressionValueIsNotNull(uri, "Uri.fromFile(this)");
        return new AudioCache.AudioLocal(uri, this.audio.getDurationInSeconds(), this.audio.getBars(), this.audio.getBpm());
    }

    @Override
    public Object apply(Object value) {
        return e((File) value);
    }
}
