/*
 * A Timber tree that drops lines below a minimum Android priority and hands the rest to an slf4j
 * logger made from the tag, choosing the slf4j level from the priority. Its Builder collects the
 * syslog settings, and build() constructs a SyslogConfigurer from them before returning the tree,
 * so obtaining the tree always runs that constructor first.
 */
package app.logging;

import android.util.Log;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import timber.log.Timber;

/**
 * The remote log tree: lines at or above the level go through slf4j to the syslog appender that
 * SyslogConfigurer attaches (system = user id, program = app name, version = environment).
 */
public final class LogConfig extends Timber.Tree {
    /**
     * Minimum Android priority that log() lets through; the Builder defaults it to Log.INFO.
     */
    private final int level;

    LogConfig(int level) {
        this.level = level;
    }

    @Override
    protected void log(int priority, @Nullable String tag, @NotNull String message, @Nullable Throwable throwable) {
        // With level INFO (4), a DEBUG (3) call returns here and a WARN (5) call goes on.
        if (priority < level) {
            return;
        }
        org.slf4j.Logger logger = LoggerKt.createLogger(tag);
        // ERROR (6) and ASSERT (7) both reach error(), since this test is >= rather than ==.
        if (priority >= Log.ERROR) {
            logger.error(message, throwable);
        } else if (priority == Log.WARN) {
            logger.warn(message, throwable);
        } else if (priority == Log.INFO) {
            logger.info(message, throwable);
        } else if (priority == Log.DEBUG) {
            logger.debug(message, throwable);
        } else {
            // VERBOSE (2), and any other priority below DEBUG that level lets through, ends up at
            // trace.
            logger.trace(message, throwable);
        }
    }

    public static final class Builder {
        private String appName = "";
        private String version = "";
        private String environment = "";
        private String userId = "";
        /**
         * Host and port defaults are read from SyslogConfigurer when the Builder is created, and
         * host() or port() override them.
         */
        private String host = SyslogConfigurer.hostSetting();
        private int port = SyslogConfigurer.portSetting();
        private int level = Log.INFO;

        @NotNull
        public Builder appName(@NotNull String appName) {
            this.appName = appName;
            return this;
        }

        @NotNull
        public Builder version(@NotNull String version) {
            this.version = version;
            return this;
        }

        @NotNull
        public Builder environment(@NotNull String environment) {
            this.environment = environment;
            return this;
        }

        @NotNull
        public Builder userId(@NotNull String userId) {
            this.userId = userId;
            return this;
        }

        @NotNull
        public Builder host(@NotNull String host) {
            this.host = host;
            return this;
        }

        @NotNull
        public Builder port(int port) {
            this.port = port;
            return this;
        }

        @NotNull
        public Builder level(int level) {
            this.level = level;
            return this;
        }

        /** Attaches the syslog appender and returns the tree that feeds it. */
        @NotNull
        public LogConfig build() {
            // The configurer is built for its constructor's effect, and the reference is not kept.
            new SyslogConfigurer(userId, appName, environment, host, port);
            return new LogConfig(level);
        }
    }
}
