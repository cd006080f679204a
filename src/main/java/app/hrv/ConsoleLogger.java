/*
 * Implements Logger by writing each call as one line to standard output, starting with a level
 * word; the shared INSTANCE needs no setup and keeps no state.
 */
package app.hrv;

import org.jetbrains.annotations.NotNull;

public final class ConsoleLogger implements Logger {
    public static final ConsoleLogger INSTANCE = new ConsoleLogger();

    // Prints "tag file function message" separated by spaces.
    private final void printLine(String tag, String message, String function, String file) {
        // Parameters arrive as message, function, file but are joined in a different order; the -1
        // limit means nothing is truncated, and empty values leave runs of spaces, e.g.
        // logWarn("low", "", "") prints "WARN   low".
        String line = kotlin.collections.CollectionsKt.joinToString(kotlin.collections.CollectionsKt.listOf(new String[]{tag, file, function, message}), " ", "", "", -1, "...", null);
        System.out.println(line);
    }

    @Override
    public void logDebug(@NotNull String message, @NotNull String function, @NotNull String file) {
        this.printLine("DEBUG", message, function, file);
    }

    @Override
    public void logError(@NotNull String message, @NotNull String function, @NotNull String file) {
        this.printLine("ERROR", message, function, file);
    }

    @Override
    public void logInfo(@NotNull String message, @NotNull String function, @NotNull String file) {
        this.printLine("INFO", message, function, file);
    }

    @Override
    public void logWarn(@NotNull String message, @NotNull String function, @NotNull String file) {
        this.printLine("WARN", message, function, file);
    }
}
