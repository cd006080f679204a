package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

/**
 * Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging): the real SDK needs an
 * initialised FirebaseApp and fetches its registration token from Google's servers, which cannot be
 * pointed at this machine and which no run or test here may reach. Only the member the app calls:
 * getToken() answers a token made on this device, the same one for the life of the process, which the
 * app then registers with (and on logout removes from) its own server.
 */
public final class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private final String token = UUID.randomUUID().toString();

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<String> getToken() {
        // Completes at once with a random UUID; the real task waits on Google's servers.
        return Tasks.forResult(token);
    }
}
