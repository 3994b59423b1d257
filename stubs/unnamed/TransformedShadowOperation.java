package unnamed;

import android.graphics.Matrix;

import java.util.List;

/** Stand-in for Material's shape path shadow operation: a path's shadow operations under a transform. */
public class TransformedShadowOperation extends ShapePath.ShadowOperation {
    public final ShapePath path;
    public final List<ShapePath.ShadowOperation> operations;
    public final Matrix transform;

    public TransformedShadowOperation(ShapePath path, List<ShapePath.ShadowOperation> operations, Matrix transform) {
        this.path = path;
        this.operations = operations;
        this.transform = transform;
    }
}
