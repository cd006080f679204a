package app.auth;

import android.net.Uri;

import com.ixrira.app.domain.model.Audio;

import j.b.x0.o_2;

import java.io.File;

import l.z2.u.j0;

/**
 * Builds the AudioLocal for a freshly written file. Duration, bars and bpm come from the Audio
 * given at construction, not from the file.
 */
public final class AudioLocalMapper<T, R> implements o_2 {
    public final Audio audio;

    public AudioLocalMapper(Audio audio) {
        this.audio = audio;
    }

    @q.c.a.e_2
    public final AudioCache.AudioLocal e(@q.c.a.e_2 File file) {
        j0.q(file, "it");
        Uri uri = Uri.fromFile(file);
        j0.h(uri, "Uri.fromFile(this)");
        return new AudioCache.AudioLocal(uri, this.audio.getDurationInSeconds(), this.audio.getBars(), this.audio.getBpm());
    }

    @Override
    public Object e(Object value) {
        return e((File) value);
    }
}
