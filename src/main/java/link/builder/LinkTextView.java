package link.builder;

import android.content.Context;
import android.text.method.MovementMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

import link.builder.h_2;
import l.z2.u.j0;
import q.c.a.e_2;

/**
 * A non-focusable {@link TextView} that reports a touch as consumed only when its link
 * movement method currently holds a span.
 */
public final class LinkTextView extends TextView {
    /**
     * Always false, so the view never reports focusable content.
     */
    @Override
    public boolean hasFocusable() {
        return false;
    }

    public LinkTextView(@e_2 Context context) {
        super(context);
        j0.q(context, "context");
    }

    public LinkTextView(@e_2 Context context, @e_2 AttributeSet attrs) {
        super(context, attrs);
        j0.q(context, "context");
        j0.q(attrs, "attrs");
    }

    public LinkTextView(@e_2 Context context, @e_2 AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        j0.q(context, "context");
        j0.q(attrs, "attrs");
    }

    @Override
    public boolean onTouchEvent(@e_2 MotionEvent event) {
        j0.q(event, "event");
        // The base TextView still handles every event. Its return value is discarded.
        super.onTouchEvent(event);
        MovementMethod movementMethod = getMovementMethod();
        // Consumed only when the movement method is an h_2 whose g() is non-null. Other touches
        // report false.
        return movementMethod instanceof h_2 && ((h_2) movementMethod).g() != null;
    }
}
