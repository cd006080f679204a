/*
 * TextView that never reports focusable content. After normal touch handling, it claims a touch
 * only when its movement method is an h_2 whose g() returns a non-null value.
 */
package link.builder;

import android.content.Context;
import android.text.method.MovementMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

import link.builder.h_2;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * A non-focusable {@link TextView} that reports a touch as consumed only when its link
 * movement method currently holds a span.
 */
public final class LinkTextView extends TextView {
    /**
     * Returning false regardless of state keeps this view and its content from counting as
     * focusable.
     */
    @Override
    public boolean hasFocusable() {
        return false;
    }

    public LinkTextView(@NotNull Context context) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
    }

    public LinkTextView(@NotNull Context context, @NotNull AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(attrs, "attrs");
    }

    public LinkTextView(@NotNull Context context, @NotNull AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(attrs, "attrs");
    }

    @Override
    public boolean onTouchEvent(@NotNull MotionEvent event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        // The superclass runs first so that the movement method still receives every event. Its
        // return value is dropped, so only the check below decides whether the touch is consumed.
        super.onTouchEvent(event);
        MovementMethod movementMethod = getMovementMethod();
        // A null movement method, or any method that is not an h_2, fails the instanceof test and
        // yields false.
        return movementMethod instanceof h_2 && ((h_2) movementMethod).g() != null;
    }
}
