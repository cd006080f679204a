/*
 * Declares four level-specific logging calls, each taking a message plus the function and file it
 * came from; ConsoleLogger is one implementation. DefaultImpls lets callers omit function or file
 * by passing a bitmask, and each helper forwards to the matching method on the given logger with
 * empty strings in place of omitted values.
 */
package app.hrv;

import org.jetbrains.annotations.NotNull;

public interface Logger {
    /**
     * Implementations receive non-null strings; an omitted function or file arrives as "" rather
     * than null when routed through DefaultImpls.
     */
    void logDebug(@NotNull String message, @NotNull String function, @NotNull String file);

    void logError(@NotNull String message, @NotNull String function, @NotNull String file);

    void logInfo(@NotNull String message, @NotNull String function, @NotNull String file);

    void logWarn(@NotNull String message, @NotNull String function, @NotNull String file);

    // Default-argument bridges: bit 2 defaults function, bit 4 defaults file to "".
    final class DefaultImpls {
        public static void logDebug$default(Logger logger, String message, String function, String file, int mask, Object handler) {
            // A non-null last argument is rejected with UnsupportedOperationException before any
            // logging happens.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: logDebug");
            }
            // The message is always forwarded as given; with mask 6 both function and file become
            // empty, with mask 2 only function does.
            logger.logDebug(message, (mask & 2) != 0 ? "" : function, (mask & 4) != 0 ? "" : file);
        }

        public static void logError$default(Logger logger, String message, String function, String file, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: logError");
            }
            logger.logError(message, (mask & 2) != 0 ? "" : function, (mask & 4) != 0 ? "" : file);
        }

        public static void logInfo$default(Logger logger, String message, String function, String file, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: logInfo");
            }
            logger.logInfo(message, (mask & 2) != 0 ? "" : function, (mask & 4) != 0 ? "" : file);
        }

        public static void logWarn$default(Logger logger, String message, String function, String file, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: logWarn");
            }
            logger.logWarn(message, (mask & 2) != 0 ? "" : function, (mask & 4) != 0 ? "" : file);
        }
    }
}
