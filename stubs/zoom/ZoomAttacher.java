// Stands in for a photo-zoom library's attacher: the scale matrix of one ImageView.
package zoom;

import android.graphics.Matrix;
import android.widget.ImageView;

public class ZoomAttacher {
    public final ImageView imageView;
    public final Matrix scaleMatrix = new Matrix();
    public final float maxScale;

    public ZoomAttacher(ImageView imageView, float maxScale) {
        this.imageView = imageView;
        this.maxScale = maxScale;
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
    }

    /** The scale of the matrix along x (rotation does not change it). */
    public float currentScale() {
        float[] values = new float[9];
        scaleMatrix.getValues(values);
        return (float) Math.hypot(values[Matrix.MSCALE_X], values[Matrix.MSKEW_Y]);
    }

    public void applyMatrix() {
        imageView.setImageMatrix(scaleMatrix);
    }
}
