package com.valtaza.imgedit.view.imagezoom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Shows its picture whole and centred (fit-centre), drawn through an explicit matrix so that an
 * overlay such as CropImageView can map view coordinates back to bitmap pixels.
 */
public class ImageViewTouch extends AppCompatImageView {

    public ImageViewTouch(Context context) {
        this(context, null);
    }

    public ImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    /**
     * The matrix that maps the picture's pixels to this view: scaled to fit the view and centred.
     * It is worked out from the current size and picture on each call, so it is right after a
     * layout or a new picture; with no picture or no size it is the identity.
     */
    public Matrix getImageViewMatrix() {
        Drawable drawable = getDrawable();
        // A BitmapDrawable may be density-scaled; the crop needs the bitmap's own pixels.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            return fitMatrix(bitmap.getWidth(), bitmap.getHeight());
        }
        return drawable == null ? new Matrix() : fitMatrix(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    }

    private Matrix fitMatrix(int srcW, int srcH) {
        Matrix matrix = new Matrix();
        int viewW = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewH = getHeight() - getPaddingTop() - getPaddingBottom();
        if (srcW <= 0 || srcH <= 0 || viewW <= 0 || viewH <= 0) {
            return matrix;
        }
        matrix.setRectToRect(new RectF(0, 0, srcW, srcH),
                new RectF(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + viewW, getPaddingTop() + viewH),
                Matrix.ScaleToFit.CENTER);
        return matrix;
    }

    /**
     * Where the picture lies in this view, in view coordinates.
     */
    public RectF getBitmapRect() {
        Drawable drawable = getDrawable();
        RectF rect = new RectF();
        if (drawable != null) {
            rect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            drawMatrix().mapRect(rect);
        }
        return rect;
    }

    /**
     * The drawable is drawn at its intrinsic size, so the matrix shown fits that size.
     */
    private Matrix drawMatrix() {
        Drawable drawable = getDrawable();
        return drawable == null ? new Matrix() : fitMatrix(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        setImageMatrix(drawMatrix());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        setImageMatrix(drawMatrix());
    }
}
