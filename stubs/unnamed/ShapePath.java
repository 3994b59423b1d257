package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Material's shape path (its operations and shadow operations are package-private
 * there): a start and end point and the shadow operations; it records no path operations.
 */
public class ShapePath {
    public float startX;
    public float startY;
    public float endX;
    public float endY;
    public float endShadowAngle;
    public final List<ShadowOperation> shadowOperations = new ArrayList<>();

    public void setValues(float x, float y, float shadowStartAngle, float shadowSweepAngle) {
        startX = endX = x;
        startY = endY = y;
        endShadowAngle = shadowStartAngle + shadowSweepAngle;
        shadowOperations.clear();
    }

    public void applyToPath(Matrix transform, Path path) {
    }

    public void addConnectingShadow(float nextShadowAngle) {
    }

    /** A shadow drawn along part of the path. */
    public abstract static class ShadowOperation {
    }
}
