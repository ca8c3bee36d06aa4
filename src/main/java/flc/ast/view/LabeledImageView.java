package flc.ast.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image button whose art is a plain placeholder: the layout's android:text is drawn over its
 * bottom edge, on a light strip so it stays readable on any art, and it shows and hides with the
 * view. It stays an ImageView for the bindings and code that set its image.
 */
public class LabeledImageView extends AppCompatImageView {
    private final String label;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint stripPaint = new Paint();

    public LabeledImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        label = a.getString(0);
        a.recycle();
        textPaint.setColor(Color.parseColor("#1A3458"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 9,
                getResources().getDisplayMetrics()));
        stripPaint.setColor(Color.parseColor("#E6FFFFFF"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (label == null) {
            return;
        }
        float half = textPaint.measureText(label) / 2 + 2;
        float top = getHeight() - textPaint.getFontSpacing();
        canvas.drawRect(getWidth() / 2f - half, top, getWidth() / 2f + half, getHeight(), stripPaint);
        canvas.drawText(label, getWidth() / 2f, getHeight() - textPaint.descent(), textPaint);
    }
}
