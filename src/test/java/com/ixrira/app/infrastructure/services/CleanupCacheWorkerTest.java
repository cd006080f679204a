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
import app.auth.AuthRepository;
import app.auth.LibraryRepository;
import backend.StandInBackend;
import com.ixrira.app.application.App;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.ContextFunctionsKt;
import org.koin.core.context.KoinContextHandler;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** J55: the 30-day cleanup is scheduled at start; the worker deletes a stale audio file and keeps one in use. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class CleanupCacheWorkerTest {
    private static StandInBackend server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StandInBackend(0).start();
        System.setProperty("app.api.base_url", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @After
    public void tearDown() {
        ContextFunctionsKt.stopKoin();
    }

    private static <T> T get(Class<T> type) {
        return KoinContextHandler.INSTANCE.get().get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(type), null, null);
    }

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
        AuthRepository auth = get(AuthRepository.class);
        auth.requestSmsCode("+15550401").blockingGet();
        auth.login("+15550401", server.lastSmsCode("+15550401")).blockingAwait();
        get(LibraryRepository.class).refreshLibrary().blockingGet();
        get(LibraryRepository.class).refreshQuickStarts(true).subscribeOn(io.reactivex.schedulers.Schedulers.io()).blockingAwait();
        File current = audioFile(context, "placeholder.mp3");
        File stale = audioFile(context, "stale.mp3");

        WorkManager workManager = WorkManager.getInstance(context);
        assertEquals(1, workManager.getWorkInfosForUniqueWork("cleanup_cache_work").get().size());
        OneTimeWorkRequest request = OneTimeWorkRequest.from(CleanupCacheWorker.class);
        workManager.enqueue(request);
        long end = System.currentTimeMillis() + 15_000;
        while (workManager.getWorkInfoById(request.getId()).get().getState() != WorkInfo.State.SUCCEEDED && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(current.exists());
        assertFalse(stale.exists());
    }
}
