/*
 * Shared runnable that calls h_2.d.c(false); a span posts it 500 ms after a long press.
 */
package link.builder;

import link.builder.h_2;

public final class LongClickResetTask implements Runnable{
    @Override
    public  void run() {
        h_2.d.c(false);
    }

    public static final LongClickResetTask INSTANCE = new LongClickResetTask();
}
