/*
 * Stores five nullable strings on a Values instance that is read and written only through static
 * get/set pairs taking the instance as first argument, so one object can be passed around and
 * filled in field by field. Each setter overwrites its field and each getter returns the last
 * value set, or null if none has been. The accessors take no lock and do no checks, so concurrent
 * use relies on the callers.
 */
package app.logging;

import org.jetbrains.annotations.Nullable;

/**
 * The remote-logging values (host, system, program, version code, logger) that the property
 * references beside this file read and write.
 */
public final class AppProperties {
    /**
     * Private, so the outer class is never instantiated; only Values holds state.
     */
    private AppProperties() {
    }

    /**
     * Every field starts null, and passing null to a setter clears that field again.
     */
    public static final class Values {
        @Nullable
        private String _host;
        @Nullable
        private String _system;
        @Nullable
        private String _program;
        @Nullable
        private String _versionCode;
        @Nullable
        private String _logger;

        @Nullable
        public static String getHostOf(Values values) {
            return values._host;
        }

        public static void setHostOf(Values values, @Nullable String host) {
            values._host = host;
        }

        @Nullable
        public static String getSystemOf(Values values) {
            return values._system;
        }

        public static void setSystemOf(Values values, @Nullable String system) {
            values._system = system;
        }

        @Nullable
        public static String getProgramOf(Values values) {
            return values._program;
        }

        public static void setProgramOf(Values values, @Nullable String program) {
            values._program = program;
        }

        @Nullable
        public static String getVersionCodeOf(Values values) {
            return values._versionCode;
        }

        public static void setVersionCodeOf(Values values, @Nullable String versionCode) {
            values._versionCode = versionCode;
        }

        @Nullable
        public static String getLoggerOf(Values values) {
            return values._logger;
        }

        public static void setLoggerOf(Values values, @Nullable String logger) {
            values._logger = logger;
        }
    }
}
