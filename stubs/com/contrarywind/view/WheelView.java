// Stands in for com.contrarywind.view.WheelView (Android-PickerView wheelview, not served on Maven).
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * A three-row picker: the current item in the middle between two divider lines, its neighbours
 * above and below. A tap on the upper half steps back one item, on the lower half forward one,
 * and tells the listener.
 */
public class WheelView extends View {

    public enum DividerType {
        FILL, WRAP, CIRCLE
    }

    private static final int VISIBLE_ROWS = 3;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private WheelAdapter adapter;
    private OnItemSelectedListener listener;
    private int currentItem;
    private boolean cyclic = true;
    private int textColorCenter = 0xFF2A2A2A;
    private int textColorOut = 0xFFA8A8A8;
    private float lineSpacingMultiplier = 1.6f;
    private DividerType dividerType = DividerType.FILL;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        dividerPaint.setColor(0xFFD5D5D5);
        dividerPaint.setStyle(Paint.Style.STROKE);
        setTextSize(16);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        requestLayout();
        invalidate();
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    /** size in sp. */
    public void setTextSize(float size) {
        textPaint.setTextSize(size * getResources().getDisplayMetrics().scaledDensity);
        requestLayout();
    }

    public void setTextColorCenter(int color) {
        textColorCenter = color;
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerPaint.setColor(color);
        invalidate();
    }

    public void setDividerType(DividerType dividerType) {
        this.dividerType = dividerType;
        invalidate();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        lineSpacingMultiplier = multiplier;
        requestLayout();
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private float rowHeight() {
        return textPaint.getTextSize() * lineSpacingMultiplier;
    }

    /** The label of index, wrapped round when cyclic; null where there is no item. */
    private String label(int index) {
        int n = count();
        if (n == 0) {
            return null;
        }
        if (cyclic) {
            index = ((index % n) + n) % n;
        } else if (index < 0 || index >= n) {
            return null;
        }
        Object item = adapter.getItem(index);
        return item == null ? null : item.toString();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is fixed at three flat rows. The library's WheelView instead draws its items
        // bent around a curved wheel.
        int height = (int) Math.ceil(rowHeight() * VISIBLE_ROWS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float row = rowHeight();
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float baselineShift = -(fm.ascent + fm.descent) / 2f;
        for (int offset = -1; offset <= 1; offset++) {
            String text = label(currentItem + offset);
            if (text != null) {
                textPaint.setColor(offset == 0 ? textColorCenter : textColorOut);
                canvas.drawText(text, centerX, centerY + offset * row + baselineShift, textPaint);
            }
        }
        float top = centerY - row / 2f;
        float bottom = centerY + row / 2f;
        if (dividerType == DividerType.CIRCLE) {
            canvas.drawCircle(centerX, centerY, row / 2f, dividerPaint);
            return;
        }
        float left = 0;
        float right = getWidth();
        if (dividerType == DividerType.WRAP) {
            String text = label(currentItem);
            float half = (text == null ? 0 : textPaint.measureText(text)) / 2f + textPaint.getTextSize();
            left = centerX - half;
            right = centerX + half;
        }
        canvas.drawLine(left, top, right, top, dividerPaint);
        canvas.drawLine(left, bottom, right, bottom, dividerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a finished touch moves the wheel here, one item toward the half that was tapped.
        // The library's WheelView also scrolls by dragging and flinging, which this stub does not
        // do.
        if (event.getAction() == MotionEvent.ACTION_UP && count() > 0) {
            int step = event.getY() < getHeight() / 2f ? -1 : 1;
            int n = count();
            int next = currentItem + step;
            if (cyclic) {
                next = ((next % n) + n) % n;
            } else {
                next = Math.max(0, Math.min(n - 1, next));
            }
            if (next != currentItem) {
                currentItem = next;
                invalidate();
                if (listener != null) {
                    listener.onItemSelected(currentItem);
                }
            }
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
