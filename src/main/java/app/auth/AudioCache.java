/*
 * Caches audio tracks as files in the app's private files directory, with each track's file name
 * as the cache key. getAudioTrack returns the cached file at once when it exists. Otherwise it
 * downloads the track, writes the whole body to that file and maps the result to an AudioLocal.
 * AudioLocal is an immutable value holding the file Uri and the track's duration, bar count and
 * tempo, from which a playback length is derived. cleanupCache deletes each .mp3 in that directory
 * whose name is not in a keep list, logging the directory contents before and after.
 */
package app.auth;

import android.content.Context;
import android.net.Uri;

import app.network.api.ApiProvider;
import app.util.CommonUtils;

import com.ixrira.app.domain.model.Audio;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

public final class AudioCache {

    /**
     * The context supplies the files directory that holds every cached track; coreApi supplies the
     * content client used for downloads.
     */
    public final Context context;
    public final ApiProvider coreApi;

    /**
     * Value type: equality and hash cover all four fields, so instances with the same file and
     * metadata are interchangeable.
     */
    public static final class AudioLocal {
        public final int bars;
        public final int bpm;
        public final float duration;

        @org.jetbrains.annotations.NotNull
        public final Uri uri;

        public AudioLocal(@org.jetbrains.annotations.NotNull Uri uri, float duration, int bars, int bpm) {
            Intrinsics.checkParameterIsNotNull(uri, "uri");
            this.uri = uri;
            this.duration = duration;
            this.bars = bars;
            this.bpm = bpm;
        }

        /**
         * Each set mask bit keeps the current value instead of the argument: 1 uri, 2 duration, 4
         * bars, 8 bpm. For example, mask 6 takes uri and bpm from the arguments and duration and
         * bars from audioLocal.
         */
        public static AudioLocal copyWithDefaults$default(AudioLocal audioLocal, Uri uri, float duration, int bars, int bpm, int mask, Object marker) {
            uri = (mask & 1) != 0 ? audioLocal.uri : uri;
            duration = (mask & 2) != 0 ? audioLocal.duration : duration;
            bars = (mask & 4) != 0 ? audioLocal.bars : bars;
            bpm = (mask & 8) != 0 ? audioLocal.bpm : bpm;
            return audioLocal.copyWith(uri, duration, bars, bpm);
        }

        @Override
        @org.jetbrains.annotations.NotNull
        public String toString() {
            return CommonUtils.appendIntString(CommonUtils.startBuilder("AudioLocal(uri=").append(this.uri).append(", duration=").append(this.duration).append(", bars=").append(this.bars).append(", bpm="), this.bpm, ")");
        }

        @org.jetbrains.annotations.NotNull
        public final Uri getUri() {
            return this.uri;
        }

        public final float getDuration() {
            return this.duration;
        }

        public final int getBars() {
            return this.bars;
        }

        public final int getBpm() {
            return this.bpm;
        }

        @org.jetbrains.annotations.NotNull
        public final AudioLocal copyWith(@org.jetbrains.annotations.NotNull Uri uri, float duration, int bars, int bpm) {
            Intrinsics.checkParameterIsNotNull(uri, "uri");
            return new AudioLocal(uri, duration, bars, bpm);
        }

        @Override
        public boolean equals(@org.jetbrains.annotations.Nullable Object obj) {
            if (this != obj) {
                // Float.compare treats two NaN durations as equal but 0.0 and -0.0 as different,
                // which matches the floatToIntBits term in hashCode.
                return (obj instanceof AudioLocal) && Intrinsics.areEqual(this.uri, ((AudioLocal) obj).uri) && Float.compare(this.duration, ((AudioLocal) obj).duration) == 0 && this.bars == ((AudioLocal) obj).bars && this.bpm == ((AudioLocal) obj).bpm;
            }
            return true;
        }

        /**
         * getBarCount, getBpmCount and getDurationSeconds return the same fields as getBars,
         * getBpm and getDuration.
         */
        public final int getBarCount() {
            return this.bars;
        }

        public final int getBpmCount() {
            return this.bpm;
        }

        @Override
        public int hashCode() {
            Uri uri = this.uri;
            // Folds the fields in declaration order with multiplier 31; the constructor rejects a
            // null uri, so the zero branch is not reached through it.
            return ((((((uri != null ? uri.hashCode() : 0) * 31) + Float.floatToIntBits(this.duration)) * 31) + this.bars) * 31) + this.bpm;
        }

        public final float getDurationSeconds() {
            return this.duration;
        }

        // Four beats per bar; falls back to the stored duration when bars or bpm is unknown.
        public final int getPlaybackDurationMs() {
            int bars = this.bars;
            if (bars != 0) {
                int bpm = this.bpm;
                if (bpm != 0) {
                    // Integer division truncates: 8 bars at 120 bpm give 8*4*60*1000/120 = 16000
                    // ms, and 3 bars at 70 bpm give 720000/70 = 10285 ms.
                    return ((bars * 4) * 60) * 1000 / bpm;
                }
            }
            // The cast drops fractions of a millisecond; a duration of 2.75 s yields 2750 ms.
            return (int) (this.duration * 1000);
        }

        /**
         * Returns the stored Uri instance itself, not a new one.
         */
        @org.jetbrains.annotations.NotNull
        public final Uri getUriCopy() {
            return this.uri;
        }
    }

    public AudioCache(@org.jetbrains.annotations.NotNull Context context, @org.jetbrains.annotations.NotNull ApiProvider coreApiProvider) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(coreApiProvider, "coreApi");
        this.context = context;
        this.coreApi = coreApiProvider;
    }

    /**
     * Static bridge so the anonymous mapper in downloadAudio can call the private saveToFile.
     */
    public static final File writeAudioFile(AudioCache audioCache, byte[] bytes, File file) throws IOException {
        return audioCache.saveToFile(bytes, file);
    }

    private final Single<AudioLocal> downloadAudio(Audio audio, final File file) {
        // The whole body is read into memory with bytes() before it is written. An IOException
        // from reading or writing fails the Single; on success, AudioLocalMapper pairs the written
        // file's Uri with the track's metadata.
        Single<AudioLocal> single = this.coreApi.getContent().download(audio.getUrl()).map(new Function() {
            @org.jetbrains.annotations.NotNull
            public final File e(@org.jetbrains.annotations.NotNull ResponseBody responseBody) throws IOException {
                Intrinsics.checkParameterIsNotNull(responseBody, "it");
                return AudioCache.writeAudioFile(AudioCache.this, responseBody.bytes(), file);
            }

            @Override
            public Object apply(Object value) throws IOException {
                return e((ResponseBody) value);
            }
        }).map(new AudioLocalMapper(audio));
        Intrinsics.checkExpressionValueIsNotNull(single, "coreApi.content\n        … track.bars, track.bpm) }");
        return single;
    }

    private final File getAudioFile(Audio audio) {
        // The cached path is filesDir plus the track's file name; isCached, getCachedTrack and
        // cleanupCache's keep list all depend on this same name.
        return new File(this.context.getFilesDir(), audio.getFileName());
    }

    private final File saveToFile(byte[] bytes, File file) throws IOException {
        if (!file.exists()) {
            file.createNewFile();
        }
        // With append set to false, an existing file is truncated, not extended.
        FileOutputStream fileOutputStream = new FileOutputStream(file, false);
        try {
            fileOutputStream.write(bytes);
            fileOutputStream.close();
        } catch (IOException e) {
            try {
                fileOutputStream.close();
            } catch (IOException ignored) {
            }
            file.delete();
            throw e;
        }
        timber.log.Timber.i("getAudioTrack saveToFile " + file, new Object[0]);
        return file;
    }

    public final void cleanupCache(@org.jetbrains.annotations.NotNull List<Audio> list) {
        Intrinsics.checkParameterIsNotNull(list, "excludedAudio");
        // An empty list gives an empty keep set, so every .mp3 file in the directory is deleted.
        ArrayList excludedNameList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator<Audio> it = list.iterator();
        while (it.hasNext()) {
            excludedNameList.add(it.next().getFileName());
        }
        Set<String> excludedNames = CollectionsKt.toSet(excludedNameList);
        timber.log.Timber.i("AUDIO CACHE: files that need to be excluded from cleanup: " + excludedNames, new Object[0]);
        StringBuilder sb = new StringBuilder();
        sb.append("AUDIO CACHE: before cleanup: ");
        File[] filesBefore = this.context.getFilesDir().listFiles();
        // The not-null check throws if the directory cannot be listed, which stops cleanup before
        // anything is deleted.
        Intrinsics.checkExpressionValueIsNotNull(filesBefore, "context.filesDir.listFiles()");
        ArrayList namesBefore = new ArrayList(filesBefore.length);
        for (File file : filesBefore) {
            Intrinsics.checkExpressionValueIsNotNull(file, "it");
            namesBefore.add(file.getName());
        }
        sb.append(namesBefore);
        timber.log.Timber.i(sb.toString(), new Object[0]);
        // Only names ending in .mp3 are candidates, and the suffix test is case-sensitive; other
        // files are never deleted here.
        File[] mp3Files = this.context.getFilesDir().listFiles(Mp3FileFilter.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(mp3Files, "context.filesDir\n       …> name.endsWith(\".mp3\") }");
        ArrayList filesToDelete = new ArrayList();
        for (File file2 : mp3Files) {
            Intrinsics.checkExpressionValueIsNotNull(file2, "it");
            if (!excludedNames.contains(file2.getName())) {
                filesToDelete.add(file2);
            }
        }
        // The result of delete is ignored, so a file that could not be removed simply shows up
        // again in the after-cleanup log.
        Iterator it2 = filesToDelete.iterator();
        while (it2.hasNext()) {
            ((File) it2.next()).delete();
        }
        StringBuilder afterBuilder = CommonUtils.startBuilder("AUDIO CACHE: after cleanup: ");
        File[] filesAfter = this.context.getFilesDir().listFiles();
        Intrinsics.checkExpressionValueIsNotNull(filesAfter, "context.filesDir.listFiles()");
        ArrayList namesAfter = new ArrayList(filesAfter.length);
        for (File file3 : filesAfter) {
            Intrinsics.checkExpressionValueIsNotNull(file3, "it");
            namesAfter.add(file3.getName());
        }
        afterBuilder.append(namesAfter);
        timber.log.Timber.i(afterBuilder.toString(), new Object[0]);
    }

    @org.jetbrains.annotations.NotNull
    public final Single<AudioLocal> getAudioTrack(@org.jetbrains.annotations.NotNull Audio audio) {
        Single<AudioLocal> single;
        Intrinsics.checkParameterIsNotNull(audio, "track");
        File audioFile = getAudioFile(audio);
        // A cached hit is subscribed on the main thread, while a download runs on the io
        // scheduler.
        if (audioFile.exists()) {
            timber.log.Timber.i(CommonUtils.startBuilder("getAudioTrack exists ").append(audio.getFileName()).toString(), new Object[0]);
            AudioLocal cachedTrack = getCachedTrack(audio);
            // getCachedTrack checks existence again; if the file vanishes between the two checks,
            // a NullPointerException is thrown here at call time, not through the Single.
            if (cachedTrack == null) {
                Intrinsics.throwNpe();
            }
            single = Single.just(cachedTrack).subscribeOn(AndroidSchedulers.mainThread());
            Intrinsics.checkExpressionValueIsNotNull(single, "Single.just(getCachedAud…dSchedulers.mainThread())");
        } else {
            single = downloadAudio(audio, audioFile).subscribeOn(Schedulers.io());
            Intrinsics.checkExpressionValueIsNotNull(single, "download(track, audioFil…scribeOn(Schedulers.io())");
        }
        return single;
    }

    @org.jetbrains.annotations.Nullable
    public final AudioLocal getCachedTrack(@org.jetbrains.annotations.NotNull Audio audio) {
        Intrinsics.checkParameterIsNotNull(audio, "track");
        // Null means the file is absent. The Uri points at the local file, while duration, bars
        // and bpm come from the Audio, not the file.
        AudioLocal audioLocal = null;
        if (isCached(audio)) {
            Uri uri = Uri.fromFile(getAudioFile(audio));
            Intrinsics.checkExpressionValueIsNotNull(uri, "Uri.fromFile(this)");
            audioLocal = new AudioLocal(uri, audio.getDurationInSeconds(), audio.getBars(), audio.getBpm());
        }
        return audioLocal;
    }

    public final boolean isCached(@org.jetbrains.annotations.NotNull Audio audio) {
        Intrinsics.checkParameterIsNotNull(audio, "track");
        // Only existence is checked; the file's size and content are not examined.
        return getAudioFile(audio).exists();
    }
}
