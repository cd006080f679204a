package com.ixrira.app.infrastructure.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import app.auth.LibraryRepository;
import com.ixrira.app.AppTestBase;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.koin.core.context.KoinContextHandler;
import org.robolectric.RuntimeEnvironment;

/** J55: the 30-day cleanup is scheduled at start; the worker deletes a stale audio file and keeps one in use. */
public class CleanupCacheWorkerTest extends AppTestBase {
    /**
     * This is the Java form of AppTestBase's reified get: it turns the Java Class into a KClass
     * for Koin and asks for the unqualified definition.
     */
    private static <T> T get(Class<T> type) {
        return KoinContextHandler.INSTANCE.get().get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(type), null, null);
    }

    /**
     * One byte is enough, since only the files' existence is checked.
     */
    private static File audioFile(Context context, String name) throws Exception {
        File file = new File(context.getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(1);
        }
        return file;
    }

    @Test
    public void workerDeletesStaleAudioAndKeepsCurrent() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        login("+15550401");
        get(LibraryRepository.class).refreshLibrary().blockingGet();
        get(LibraryRepository.class).refreshQuickStarts(true).subscribeOn(io.reactivex.schedulers.Schedulers.io()).blockingAwait();
        File current = audioFile(context, "placeholder.mp3");
        File stale = audioFile(context, "stale.mp3");

        WorkManager workManager = WorkManager.getInstance(context);
        // Exactly one entry under the unique name means the start-up scheduling did not queue a
        // duplicate.
        assertEquals(1, workManager.getWorkInfosForUniqueWork("cleanup_cache_work").get().size());
        OneTimeWorkRequest request = OneTimeWorkRequest.from(CleanupCacheWorker.class);
        workManager.enqueue(request);
        // Polls for up to 15 s, idling the main looper every 50 ms. A timeout does not fail here;
        // an unfinished worker shows up in the file assertions instead.
        long end = System.currentTimeMillis() + 15_000;
        while (workManager.getWorkInfoById(request.getId()).get().getState() != WorkInfo.State.SUCCEEDED && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(current.exists());
        assertFalse(stale.exists());
    }
}
