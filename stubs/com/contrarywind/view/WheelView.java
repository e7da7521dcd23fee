// Stand-in for Android-PickerView's wheel (com.contrarywind / com.bigkoo.pickerview, not served by any registry), written from the app's calls.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * A vertical wheel of items: the selected item sits in the middle (dark, between two lines) with
 * its neighbours above and below (grey). Dragging up or down moves the selection by whole rows;
 * on release the new selection is reported. A cyclic wheel wraps around its ends.
 */
public class WheelView extends View {

    private static final int VISIBLE_ROWS = 5;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private final int rowHeight;
    private WheelAdapter adapter;
    private OnItemSelectedListener listener;
    private boolean cyclic = true;
    private int currentItem;
    private float downY;
    private float dragOffset;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics()));
        linePaint.setColor(0xFFD0D0D0);
        rowHeight = (int) (textPaint.getTextSize() * 2.2f);
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        currentItem = 0;
        requestLayout();
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    /** The item index at this many rows from the selection, or -1 past a non-cyclic end. */
    private int indexAt(int rows) {
        int index = currentItem + rows;
        if (cyclic && count() > 0) {
            return ((index % count()) + count()) % count();
        }
        return index >= 0 && index < count() ? index : -1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(rowHeight * VISIBLE_ROWS, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float middle = getHeight() / 2f;
        canvas.drawLine(0, middle - rowHeight / 2f, getWidth(), middle - rowHeight / 2f, linePaint);
        canvas.drawLine(0, middle + rowHeight / 2f, getWidth(), middle + rowHeight / 2f, linePaint);
        int shift = Math.round(dragOffset / rowHeight);
        for (int row = -VISIBLE_ROWS / 2 - 1; row <= VISIBLE_ROWS / 2 + 1; row++) {
            int index = indexAt(row - shift);
            if (index < 0) {
                continue;
            }
            textPaint.setColor(row == 0 ? 0xFF2A2A2A : 0xFFA8A8A8);
            float baseline = middle + row * rowHeight - (textPaint.descent() + textPaint.ascent()) / 2;
            canvas.drawText(String.valueOf(adapter.getItem(index)), getWidth() / 2f, baseline, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset = event.getY() - downY;
                invalidate();
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragOffset = 0;
                invalidate();
                return true;
            // On release the selection jumps by whole rows with no animation, the listener is
            // called at once, and a tap without a drag changes nothing. The library's wheel also
            // flings with inertia, eases onto the nearest row, scrolls to a tapped row, and
            // reports the choice only once scrolling has stopped.
            case MotionEvent.ACTION_UP:
                int moved = indexAt(-Math.round((event.getY() - downY) / rowHeight));
                if (moved < 0) {
                    moved = event.getY() < downY ? count() - 1 : 0;
                }
                dragOffset = 0;
                invalidate();
                if (moved != currentItem && count() > 0) {
                    currentItem = moved;
                    if (listener != null) {
                        listener.onItemSelected(currentItem);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
