package com.valtaza.imgedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A crop frame laid over the picture it crops. Dragging near an edge or corner moves that edge or
 * corner, dragging inside moves the whole frame; the frame never leaves the picture's rectangle,
 * so the crop always lies inside the bitmap.
 */
public class CropImageView extends View {

    private final RectF cropRect = new RectF();
    /**
     * The picture's rectangle in this view's coordinates: the bounds of the frame.
     */
    private final RectF imageRect = new RectF();
    private final Paint shadePaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * How near (px) a touch must be to an edge to take hold of it, and the smallest frame side.
     */
    private final float touchSlop;
    private final float minSize;
    /**
     * The edges held by the current drag (left, top, right, bottom); none held moves the frame.
     */
    private boolean dragL, dragT, dragR, dragB;
    private float lastX, lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        touchSlop = 24 * density;
        minSize = 48 * density;
        shadePaint.setColor(0x99000000);
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * density);
    }

    /**
     * Sets where the picture lies in this view and resets the frame to cover all of it. The same
     * rectangle again (a layout that moved nothing) keeps the frame the user made.
     */
    public void setImageRect(RectF rect) {
        if (rect.equals(imageRect)) {
            return;
        }
        imageRect.set(rect);
        cropRect.set(rect);
        invalidate();
    }

    /**
     * The crop frame in this view's coordinates.
     */
    public RectF getCropRect() {
        return new RectF(cropRect);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Shade the four bands outside the frame, then outline the frame.
        canvas.drawRect(0, 0, getWidth(), cropRect.top, shadePaint);
        canvas.drawRect(0, cropRect.bottom, getWidth(), getHeight(), shadePaint);
        canvas.drawRect(0, cropRect.top, cropRect.left, cropRect.bottom, shadePaint);
        canvas.drawRect(cropRect.right, cropRect.top, getWidth(), cropRect.bottom, shadePaint);
        canvas.drawRect(cropRect, framePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragL = Math.abs(x - cropRect.left) < touchSlop;
                dragR = !dragL && Math.abs(x - cropRect.right) < touchSlop;
                dragT = Math.abs(y - cropRect.top) < touchSlop;
                dragB = !dragT && Math.abs(y - cropRect.bottom) < touchSlop;
                lastX = x;
                lastY = y;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = x - lastX;
                float dy = y - lastY;
                lastX = x;
                lastY = y;
                if (!dragL && !dragT && !dragR && !dragB) {
                    // Move the whole frame, stopped at the picture's edges.
                    dx = Math.max(imageRect.left - cropRect.left, Math.min(dx, imageRect.right - cropRect.right));
                    dy = Math.max(imageRect.top - cropRect.top, Math.min(dy, imageRect.bottom - cropRect.bottom));
                    cropRect.offset(dx, dy);
                } else {
                    if (dragL) cropRect.left = Math.max(imageRect.left, Math.min(cropRect.left + dx, cropRect.right - minSize));
                    if (dragR) cropRect.right = Math.min(imageRect.right, Math.max(cropRect.right + dx, cropRect.left + minSize));
                    if (dragT) cropRect.top = Math.max(imageRect.top, Math.min(cropRect.top + dy, cropRect.bottom - minSize));
                    if (dragB) cropRect.bottom = Math.min(imageRect.bottom, Math.max(cropRect.bottom + dy, cropRect.top + minSize));
                }
                invalidate();
                return true;
            default:
                return true;
        }
    }
}
