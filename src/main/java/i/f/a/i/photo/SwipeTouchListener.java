/*
 * Lets a horizontally scrolling RecyclerView keep a horizontal drag while it can still scroll that
 * way, and hands the drag to its parent otherwise. A GestureDetector using
 * HorizontalScrollDetector sees every intercepted event and reports whether the movement is mostly
 * horizontal. On a move, onInterceptTouchEvent compares the finger's x with the down position and
 * the list's scroll limits, then sets the parent's disallow-intercept flag to match.
 */
package i.f.a.i.photo;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SwipeTouchListener implements RecyclerView.OnItemTouchListener {

    /**
     * The x of the last ACTION_DOWN, used as the reference for the drag direction.
     */
    public float startX;
    public final GestureDetector gestureDetector;

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) { }

    @Override
    public void onTouchEvent(@NotNull RecyclerView rv, @NotNull MotionEvent e) {
    }

    @Override
    public boolean onInterceptTouchEvent(@NotNull RecyclerView rv, @NotNull MotionEvent e) {
        boolean onTouch = this.gestureDetector.onTouchEvent(e);

        // Action 0 (DOWN) records the start x, and 1 (UP) and every other action return false.
        // Only 2 (MOVE) with a detected horizontal scroll goes on to decide.
        switch (e.getAction()) {
            case 0:
                this.startX = e.getX();
                break;
            case 1:
            default:
                return false;
            case 2:
                if (onTouch) {
                    // Keep the parent from intercepting while the list can still scroll in the drag direction
                    boolean canScrollFurther;
                    if (rv.canScrollHorizontally(1)) {
                        // For a list at its left end that can still scroll right, dragging the
                        // finger left (x ≤ startX) keeps the gesture, while dragging right hands
                        // it to the parent.
                        canScrollFurther = !rv.canScrollHorizontally(-1) ? e.getX() <= this.startX : e.getX() <= this.startX || e.getX() >= this.startX;
                    } else {
                        canScrollFurther = rv.canScrollHorizontally(-1) && e.getX() >= this.startX;
                    }

                    rv.getParent().requestDisallowInterceptTouchEvent(canScrollFurther);

                    // Returning true claims the rest of the gesture for this listener, whose
                    // onTouchEvent does nothing, so the list ignores a drag it can't follow.
                    return !canScrollFurther;
                }
        }

        return false;
    }

    public SwipeTouchListener(@NotNull Context context) {
        this.gestureDetector = new GestureDetector(context, new SwipeTouchListener.HorizontalScrollDetector());
    }

    public static final class HorizontalScrollDetector extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onScroll(@Nullable MotionEvent e1, @Nullable MotionEvent e2, float distanceX, float distanceY) {
            // Reports a scroll only when the horizontal distance exceeds the vertical. As a
            // result, the detector's onTouchEvent returns true on a move only for mostly
            // horizontal motion.
            return Math.abs(distanceY) < Math.abs(distanceX);
        }


    }
}
