package com.google.firebase.crashlytics;

/**
 * Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics): the real SDK needs an
 * initialised FirebaseApp and sends reports and settings requests to Google's servers, which cannot
 * be pointed at this machine and which no run or test here may reach. Only the members the app calls;
 * they keep what they are given in memory and send nothing.
 */
public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private String userId = "";

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setUserId(String identifier) {
        this.userId = identifier;
    }

    /**
     * Drops the throwable here; the real SDK records it as a non-fatal report.
     */
    public void recordException(Throwable throwable) {
    }
}
