/*
 * Adds swipe-to-reveal action buttons to RecyclerView rows. Swiping an item left draws colored
 * text buttons in the space it uncovers, and tapping one calls its listener with the item's
 * position. ItemTouchHelper drives it: onChildDraw gets each position's buttons from the
 * subclass's fillButtons and caches them, and onSwiped records the open position and takes its
 * buttons. A touch listener on the RecyclerView sends taps to those buttons or closes the open
 * item. Closing means queueing the position in pendingRemovals and calling notifyItemChanged on
 * it.
 */
package i.f.a.i.photo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrira.app.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;

public abstract class SwipeActionCallback extends ItemTouchHelper.SimpleCallback {

    public RecyclerView recyclerView;
    public int buttonWidth;
    public GestureDetector gestureDetector;
    /**
     * -1 means no item is open; otherwise this is the adapter position whose buttons are shown and
     * receive taps.
     */
    public int swipedPosition = -1;
    /**
     * Fraction of the item width a swipe must pass to count as swiped. onSwiped recomputes it from
     * the button count.
     */
    public float swipeThreshold = 0.5F;
    /**
     * Buttons built by fillButtons while drawing, keyed by adapter position. It is cleared on each
     * swipe, so the next drag rebuilds them.
     */
    public Map<Integer, List<SwipeButton>> buttonsCache;
    /**
     * Positions waiting to be closed. The add override drops duplicates, so each position is
     * notified once per drain.
     */
    public Queue<Integer> pendingRemovals;

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }


    /**
     * Buttons of the currently open item, which are the ones tap handling checks.
     */
    public List<SwipeButton> buttons;
    public View.OnTouchListener touchListener;
    public GestureDetector.SimpleOnGestureListener gestureListener;

    /**
     * Lays the buttons out right to left from the item's right edge, each taking an equal share of
     * the revealed width -dX. For example, dX = -300 with 2 buttons gives two 150 px buttons, and
     * the first in the list is the rightmost.
     */
    private void drawButtons(Canvas c, View itemView, List<SwipeButton> buttons,
                             int position, float dX) {
        float right = itemView.getRight();
        float dButtonWidth = (-1) * dX / buttons.size();

        for (SwipeButton button : buttons) {
            float left = right - dButtonWidth;
            button.draw(c, new RectF(left, itemView.getTop(), right,
                    itemView.getBottom()), position);
            right = left;
        }
    }

    @Override
    public float getSwipeEscapeVelocity(float defaultValue) {
        // Five times the default escape velocity makes a fling harder to count as a swipe, leaving
        // most swipes to the distance threshold.
        return defaultValue * 5f;
    }

    @Override
    public float getSwipeVelocityThreshold(float defaultValue) {
        return defaultValue * 0.1f;
    }

    public SwipeActionCallback(Context context, RecyclerView recyclerView, int buttonWidth) {
        // No drag directions and swipe direction 4, which is ItemTouchHelper.LEFT, so only
        // leftward swipes are handled.
        super(0, 4);
        this.recyclerView = recyclerView;
        this.buttonWidth = buttonWidth;
        this.buttons = new ArrayList<>();

        gestureListener = new GestureDetector.SimpleOnGestureListener() {

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                for (SwipeButton button : buttons) {
                    if (button.handleTap(e.getX(), e.getY())) {
                        break;
                    }
                }
                return true;
            }
        };


        gestureDetector = new GestureDetector(context, gestureListener);

        touchListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent e) {
                // With no item open, every touch passes through untouched.
                if (swipedPosition < 0) return false;
                Point point = new Point((int) e.getRawX(), (int) e.getRawY());

                RecyclerView.ViewHolder viewHolder = SwipeActionCallback.this.recyclerView.findViewHolderForAdapterPosition(swipedPosition);
                if (viewHolder == null) {
                    // The swiped item is off screen, so the touch is outside it and closes it
                    pendingRemovals.add(swipedPosition);
                    swipedPosition = -1;
                    notifyPendingRemovals();
                    return false;
                }
                View swipedItem = viewHolder.itemView;
                Rect rect = new Rect();
                swipedItem.getGlobalVisibleRect(rect);

                // Actions 0, 1 and 2 are MotionEvent DOWN, UP and MOVE. Only the vertical band of
                // the open item counts as inside, so a touch anywhere across its row reaches the
                // gesture detector.
                if (e.getAction() == 0 || e.getAction() == 1 || e.getAction() == 2) {
                    if (rect.top < point.y && rect.bottom > point.y) {
                        // The event's getX and getY are relative to the RecyclerView, the same
                        // space the buttons were drawn in on its canvas.
                        gestureDetector.onTouchEvent(e);
                    } else {
                        // Touch outside the swiped item closes it
                        pendingRemovals.add(swipedPosition);
                        swipedPosition = -1;
                        notifyPendingRemovals();
                    }
                }


                // Returning false lets the RecyclerView and ItemTouchHelper still handle every
                // event.
                return false;
            }
        };
        recyclerView.setOnTouchListener(touchListener);

        buttonsCache = new HashMap<>();

        pendingRemovals = new LinkedList<Integer>() {
            @Override
            public boolean add(Integer position) {
                if (this.contains(position))
                    return false;
                else
                    return super.add(position);
            }
        };

        // Runs last, so the listener, cache and queue the callbacks rely on already exist.
        attachToRecyclerView();
    }

    /**
     * One action button. Its bounds and position are set on each draw, and taps are tested against
     * the last drawn bounds, so a button that was never drawn can't be tapped.
     */
    public static class SwipeButton {
        public RectF bounds;
        public Paint backgroundPaint;
        public Paint textPaint;
        public String text;
        public int position;
        public SwipeActionCallback.ButtonClickListener listener;
        public float textSize;
        public int color;

        /**
         * The text is always white in the bundled regular font; color only fills the background.
         */
        public SwipeButton(Context context, String text, float textSize, int color, ButtonClickListener listener) {
            backgroundPaint = new Paint();
            textPaint = new Paint();
            this.text = text;
            this.textSize = textSize;
            this.color = color;
            this.listener = listener;

            backgroundPaint.setColor(color);

            textPaint.setColor(Color.WHITE);
            textPaint.setTextSize(textSize);
            textPaint.setTypeface(ResourcesCompat.getFont(context, R.font.gibson_regular));
        }

        public boolean handleTap(float x, float y) {

            if (bounds != null && bounds.contains(x, y)) {
                listener.onClick2(position);
                return true;
            } else
                return false;

        }

        /**
         * Fills the rectangle, then centers the text using its measured bounds. With a 150×100
         * rect and text bounds of width 80, left 2, height 30 and bottom 6, x = 75 - 40 - 2 = 33
         * and y = 50 + 15 - 6 = 59, measured from the rect's top-left.
         */
        public void draw(Canvas c, RectF bounds, int position) {
            c.drawRect(bounds, backgroundPaint);

            Rect r = new Rect();

            float height = bounds.height();
            float width = bounds.width();

            textPaint.setTextAlign(Paint.Align.LEFT);
            textPaint.getTextBounds(text, 0, text.length(), r);

            float x = width / 2f - r.width() / 2f - r.left;
            float y = height / 2f + r.height() / 2f - r.bottom;
            c.drawText(text, bounds.left + x,
                    bounds.top + y, textPaint);

            this.bounds = bounds;
            this.position = position;

        }
    }

    public interface ButtonClickListener {
        void onClick2(int pos);

    }

    /**
     * Subclasses add one item's buttons to the given list. It is called while a left swipe is
     * drawn for a position not yet cached. An empty list makes the scaled offset 0, so the item
     * doesn't move.
     */
    public abstract void fillButtons(RecyclerView.ViewHolder viewHolder,
                                     List<SwipeButton> buttons);

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

        // When a different item is swiped, the previously open one is queued for closing. A
        // swipedPosition of -1 is queued too but skipped when the queue is drained.
        int pos = viewHolder.getAdapterPosition();

        if (swipedPosition != pos)
            pendingRemovals.add(swipedPosition);

        swipedPosition = pos;

        // Takes the cached buttons for this position; without a cached list, the current list is
        // emptied and no button answers taps.
        if (buttonsCache.containsKey(swipedPosition))
            buttons = buttonsCache.get(swipedPosition);
        else
            buttons.clear();
        buttonsCache.clear();


        // The threshold is half the total button width, as a fraction of the item width. For
        // example, 2 buttons of 200 px on a 1000 px item give 0.2.
        swipeThreshold = 0.5f * buttons.size() * buttonWidth / viewHolder.itemView.getWidth();
        notifyPendingRemovals();
    }

    @Override
    public int getSwipeDirs(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {

        // View type 0 can't be swiped
        if (viewHolder.getItemViewType() == 0) return 0;

        return super.getSwipeDirs(recyclerView, viewHolder);
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        return super.getMovementFlags(recyclerView, viewHolder);
    }

    @Override
    public float getSwipeThreshold(RecyclerView.ViewHolder viewHolder) {
        return swipeThreshold;
    }

    /**
     * Drains the queue, calling notifyItemChanged for each non-negative position. Being
     * synchronized, one drain finishes before another starts on this callback.
     */
    private synchronized void notifyPendingRemovals() {
        while (!pendingRemovals.isEmpty()) {
            int position = pendingRemovals.poll();
            if (position > -1) recyclerView.getAdapter().notifyItemChanged(position);
        }
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                  float dX, float dY, int actionState, boolean isCurrentlyActive) {
        int pos = viewHolder.getAdapterPosition();
        View itemView = viewHolder.itemView;
        // A holder without an adapter position is stored as swipedPosition, which turns tap
        // handling off. Returning here also skips super.onChildDraw, so the view isn't moved.
        if (pos < 0) {
            swipedPosition = pos;
            return;
        }


        // State 1 is ItemTouchHelper.ACTION_STATE_SWIPE; buttons are drawn only while the item
        // moves left.
        if (actionState == 1) {
            if (dX < 0) {
                List<SwipeButton> buttons = new ArrayList<SwipeButton>();

                if (!this.buttonsCache.containsKey(pos)) {
                    this.fillButtons(viewHolder, buttons);

                    buttonsCache.put(pos, buttons);
                } else {
                    buttons = buttonsCache.get(pos);
                }


                // Scales the offset so a full-width swipe reveals exactly the buttons' total
                // width. With 2 buttons of 200 px on a 1000 px item, dX = -1000 becomes 2 × -1000
                // × 200 / 1000 = -400.
                dX = (float) buttons.size() * dX * (float) buttonWidth / (float) itemView.getWidth();
                drawButtons(c, itemView, buttons, pos, dX);
            }


        }


        // During a left swipe this receives the scaled dX, so the item moves only as far as the
        // buttons drawn beside it.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);


    }

    public void attachToRecyclerView() {
        // The helper routes the RecyclerView's swipe gestures to this callback's overrides.
        new ItemTouchHelper(this).attachToRecyclerView(recyclerView);
    }
}
