/*
 * An animation property that reads and writes an ImageView's image matrix.
 */
package unnamed;

import android.graphics.Matrix;
import android.util.Property;
import android.widget.ImageView;

public class MatrixProperty  extends Property {
    public final Matrix matrix = new Matrix();

    public MatrixProperty() {
        super(Matrix.class, "imageMatrixProperty");
    }

    @Override
    public Object get(Object object) {
        ImageView view = (ImageView) object;
        // Each get copies into one shared matrix and returns that same instance, so a caller must
        // copy it before the next get overwrites it.
        matrix.set(view.getImageMatrix());
        return matrix;
    }

    @Override
    public void set(Object object, Object value) {
        ImageView view = (ImageView) object;
        view.setImageMatrix((Matrix) value);
    }
}
