package matrix;

/**
 * A 3x3 matrix of floats kept row by row, in the order android.graphics.Matrix.getValues gives.
 * CropImageTask inverts the image view matrix with it to map the crop frame back to bitmap pixels.
 */
public final class Matrix3 {

    private final float[] values;

    public Matrix3(float[] values) {
        this.values = values.clone();
    }

    /**
     * The inverse through the adjugate: each entry is a cofactor of the transposed matrix divided
     * by the determinant. A singular matrix (determinant 0) gives infinite or NaN entries.
     */
    public Matrix3 inverse() {
        float a = values[0], b = values[1], c = values[2];
        float d = values[3], e = values[4], f = values[5];
        float g = values[6], h = values[7], i = values[8];
        float det = a * (e * i - f * h) - b * (d * i - f * g) + c * (d * h - e * g);
        return new Matrix3(new float[]{
                (e * i - f * h) / det, (c * h - b * i) / det, (b * f - c * e) / det,
                (f * g - d * i) / det, (a * i - c * g) / det, (c * d - a * f) / det,
                (d * h - e * g) / det, (b * g - a * h) / det, (a * e - b * d) / det});
    }

    public float[] getValues() {
        return values.clone();
    }
}
