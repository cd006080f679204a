package link.builder;

import android.os.Handler;
import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * A {@link ClickableSpan} with an additional long press callback.
 * <p>
 * Both callbacks reset the link movement method's flag after 500 ms.
 */
public abstract class ConfirmableLinkSpan extends ClickableSpan {
    @Override
    public void onClick(@NotNull View widget) {
        // new Handler() binds to the calling thread's Looper, so this must run on a Looper thread.
        // The reset runs 500 ms later.
        Intrinsics.checkParameterIsNotNull(widget, "widget");
        (new Handler()).postDelayed(ClickResetTask.INSTANCE, 500L);
    }

    /**
     * Default does nothing but schedule the long-press reset 500 ms later. The same Looper rule
     * applies.
     */
    public void onLongPress(@NotNull View widget) {
        Intrinsics.checkParameterIsNotNull(widget, "widget");
        (new Handler()).postDelayed(LongClickResetTask.INSTANCE, 500L);
    }

    public final boolean getPending() {
        return this.pending;
    }

    public final void setPending(boolean pending) {
        this.pending = pending;
    }

    /**
     * Indicates whether the span is being pressed or not.
     */
    public boolean pending;
}
