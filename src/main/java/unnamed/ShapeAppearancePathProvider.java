package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.BitSet;

/**
 * Builds a shape outline from four corner paths and four edge paths. Every field is scratch state
 * reused across calls, so one instance must not run two calculatePath calls at the same time.
 */
public class ShapeAppearancePathProvider {

  public interface Callback {}

  public final ShapePath[] cornerPaths =
      new ShapePath[4];
  public final Matrix[] cornerTransforms = new Matrix[4];
  public final Matrix[] edgeTransforms = new Matrix[4];
  public final PointF pointF = new PointF();
  public final Path edgePath = new Path();
  public final Path boundsPath = new Path();
  public final ShapePath shapePath =
      new ShapePath();
  public final float[] scratch = new float[2];
  public final float[] scratch2 = new float[2];
  public final Path overlappedEdgePath = new Path();
  public final Path boundsInsidePath = new Path();
  public boolean edgeIntersectionCheckEnabled = true;

  /**
   * The JVM initializes this holder only when INSTANCE is first read, so the shared provider is
   * created lazily without extra locking.
   */
  public static class InstanceHolder {
    public static final ShapeAppearancePathProvider INSTANCE =
        new ShapeAppearancePathProvider();
  }

  /**
   * Allocates one ShapePath and two matrices per corner up front, so calculatePath reuses them
   * instead of allocating them on every call.
   */
  public ShapeAppearancePathProvider() {
    for (int i = 0; i < 4; i++) {
      cornerPaths[i] = new ShapePath();
      cornerTransforms[i] = new Matrix();
      edgeTransforms[i] = new Matrix();
    }
  }

  /**
   * Corner index 0 to 3 reads top-left, top-right, bottom-right and bottom-left from the model. A
   * non-null callback must be a ShadowDrawable.PathCallback, or the casts below throw
   * ClassCastException.
   */
  public void calculatePath(
      ShapeAppearanceModel shapeAppearanceModel,
      float interpolation,
      RectF bounds,
      Callback callback,
      Path path) {
    // Reset the path initially to ensure its in a clear state
    path.rewind();

    // Reset the reusable edge path
    Path edgePath = this.edgePath;
    this.edgePath.rewind();

    // Reset the path bounds
    boundsPath.rewind();
    boundsPath.addRect(bounds, Path.Direction.CW);

    // Calculate the transformations and paths for all the corners and edges
    for (int index = 0; index < 4; index++) {
      CornerSize size;
      CornerTreatment corner;
      switch (index) {
        case 1:
          size = shapeAppearanceModel.topRightCornerSize;
          corner = shapeAppearanceModel.topRightCorner;
          break;
        case 2:
          size = shapeAppearanceModel.bottomRightCornerSize;
          corner = shapeAppearanceModel.bottomRightCorner;
          break;
        case 3:
          size = shapeAppearanceModel.bottomLeftCornerSize;
          corner = shapeAppearanceModel.bottomLeftCorner;
          break;
        case 0:
        default:
          size = shapeAppearanceModel.topLeftCornerSize;
          corner = shapeAppearanceModel.topLeftCorner;
          break;
      }

      // Calculate the path for the corner
      ShapePath cornerPath = cornerPaths[index];
      // Every corner is built as a 90 degree turn, with its size resolved against the current
      // bounds.
      corner.getCornerPath(cornerPath, 90, interpolation, size.getCornerSize(bounds));

      // Compute the rotation to be applied to all edge/corner paths
      float edgeRotation = 90 * (index + 1);

      // Calculate a transform to place the path at the correct location and rotation
      cornerTransforms[index].reset();
      // The rotation applied below is 90, 180, 270 and 360 degrees for index 0, 1, 2 and 3.
      switch (index) {
        case 1:
          pointF.set(bounds.right, bounds.bottom);
          break;
        case 2:
          pointF.set(bounds.left, bounds.bottom);
          break;
        case 3:
          pointF.set(bounds.left, bounds.top);
          break;
        case 0:
        default:
          pointF.set(bounds.right, bounds.top);
          break;
      }
      cornerTransforms[index].setTranslate(pointF.x, pointF.y);
      // preRotate makes the rotation act on points before the translation, so each corner path
      // turns about its own origin and is then moved onto the bounds.
      cornerTransforms[index].preRotate(edgeRotation);

      // Map the current point by the corner transform
      scratch[0] = cornerPaths[index].startX;
      scratch[1] = cornerPaths[index].startY;
      cornerTransforms[index].mapPoints(scratch);

      // Use the transform on this point to move the edge transform to the right location
      edgeTransforms[index].reset();
      // Each edge is anchored at the mapped start of its corner and shares that corner's rotation.
      edgeTransforms[index].setTranslate(scratch[0], scratch[1]);
      edgeTransforms[index].preRotate(edgeRotation);
    }

    // Build the path from the corners
    for (int index = 0; index < 4; index++) {
      // Map the end of the corner path
      scratch[0] = cornerPaths[index].endX;
      scratch[1] = cornerPaths[index].endY;
      cornerTransforms[index].mapPoints(scratch);

      // If this is the first corner, then make sure we move the path to the correct starting point
      if (index == 0) {
        // Only the first corner starts a new contour. Later corners use lineTo so the outline
        // stays one connected figure.
        path.moveTo(scratch[0], scratch[1]);
      } else {
        path.lineTo(scratch[0], scratch[1]);
      }

      // Build the corner path
      cornerPaths[index].applyToPath(cornerTransforms[index], path);
      if (callback != null) {
        // Store a copy of the corner's shadow operations with its transform
        ShapePath cornerPath = cornerPaths[index];
        Matrix cornerTransform = cornerTransforms[index];
        ShadowDrawable drawable = ((ShadowDrawable.PathCallback) callback).drawable;
        BitSet incompatibleShadowOps = drawable.incompatibleShadowOps;
        // Bits 0 to 3 track corners and bits 4 to 7 track edges.
        incompatibleShadowOps.set(index, false);
        ShapePath.ShadowOperation[] cornerOperations = drawable.cornerShadowOperations;
        cornerPath.addConnectingShadow(cornerPath.endShadowAngle);
        // The matrix is copied because cornerTransforms is overwritten on the next call.
        Matrix transformCopy = new Matrix(cornerTransform);
        ArrayList operations = new ArrayList<>(cornerPath.shadowOperations);
        cornerOperations[index] = new TransformedShadowOperation(cornerPath, operations, transformCopy);
      }

      // Based on the index of the current corner, calculate the angle of the edge path
      int edgeIndex = (index + 1) % 4;

      // Map the start of the edge path
      scratch[0] = cornerPaths[index].startX;
      scratch[1] = cornerPaths[index].startY;
      cornerTransforms[index].mapPoints(scratch);

      // Map the end of the edge path
      scratch2[0] = cornerPaths[edgeIndex].endX;
      scratch2[1] = cornerPaths[edgeIndex].endY;
      cornerTransforms[edgeIndex].mapPoints(scratch2);

      // Length of the edge path, shortened by 0.001f and clamped at zero.
      // The distance is hypot(x2 - x1, y2 - y1)
      float dist = (float) Math.hypot(scratch[0] - scratch2[0], scratch[1] - scratch2[1]);
      // For example, a length of 10 becomes 9.999, and a length of 0.0005 clamps to 0.
      dist = Math.max((dist - 0.001f), 0);

      // Map the start of the edge path before calculating durations
      scratch[0] = cornerPaths[index].startX;
      scratch[1] = cornerPaths[index].startY;
      cornerTransforms[index].mapPoints(scratch);

      // Distance of the edge start from the center along a single axis, used as the
      // duration for the edge treatment
      float duration;
      // The right and left edges (1 and 3) measure along x, the others along y. With bounds from 0
      // to 100 and an edge start at x 80, the duration is 30.
      if (index == 1 || index == 3) {
        duration = Math.abs(bounds.centerX() - scratch[0]);
      } else {
        duration = Math.abs(bounds.centerY() - scratch[1]);
      }

      // Calculate the edge path for the corner
      shapePath.setValues(0, 0, 270, 0);

      EdgeTreatment edge;
      switch (index) {
        case 1:
          edge = shapeAppearanceModel.rightEdge;
          break;
        case 2:
          edge = shapeAppearanceModel.bottomEdge;
          break;
        case 3:
          edge = shapeAppearanceModel.leftEdge;
          break;
        case 0:
        default:
          edge = shapeAppearanceModel.topEdge;
          break;
      }
      edge.getEdgePath(dist, duration, interpolation, shapePath);

      // Build the edge path separately to check it against the corners
      overlappedEdgePath.reset();
      shapePath.applyToPath(edgeTransforms[index], overlappedEdgePath);
      // intersectsCorner intersects the path it is given in place. The second check therefore runs
      // on the result of the first.
      if (edgeIntersectionCheckEnabled
          && (intersectsCorner(overlappedEdgePath, index)
              || intersectsCorner(overlappedEdgePath, edgeIndex))) {
        // The edge overlaps a corner, so it is added to the separate edge path instead.

        // Compute the edge path region outside the shape bounds
        overlappedEdgePath.op(boundsPath, Path.Op.DIFFERENCE);

        // Move the edge path to the start of the edge
        scratch[0] = shapePath.endX;
        scratch[1] = shapePath.endY;
        edgeTransforms[index].mapPoints(scratch);
        // Each overlapping edge becomes its own subpath in edgePath, which is unioned with the
        // main path at the end.
        edgePath.moveTo(scratch[0], scratch[1]);

        // Draw the interior line
        shapePath.applyToPath(edgeTransforms[index], edgePath);
      } else {
        // Otherwise, draw the edge as normal
        shapePath.applyToPath(edgeTransforms[index], path);
      }

      // Store a copy of the edge's shadow operations with its transform
      if (callback != null) {
        ShapePath edgeShapePath = shapePath;
        Matrix edgeTransform = edgeTransforms[index];
        ShadowDrawable drawable = ((ShadowDrawable.PathCallback) callback).drawable;
        BitSet incompatibleShadowOps = drawable.incompatibleShadowOps;
        // Edge bits are offset by 4 so they do not collide with the corner bits.
        incompatibleShadowOps.set(index + 4, false);
        ShapePath.ShadowOperation[] edgeOperations = drawable.edgeShadowOperations;
        edgeShapePath.addConnectingShadow(edgeShapePath.endShadowAngle);
        Matrix transformCopy = new Matrix(edgeTransform);
        ArrayList operations = new ArrayList<>(edgeShapePath.shadowOperations);
        edgeOperations[index] = new TransformedShadowOperation(edgeShapePath, operations, transformCopy);
      }
    }

    // Close the path
    path.close();
    edgePath.close();

    // If there is an edge path, add that
    if (!edgePath.isEmpty()) {
      // The union runs only when at least one edge overlapped a corner.
      path.op(edgePath, Path.Op.UNION);
    }
  }

  /** Returns true if the {@link Path} intersects the corner at the provided index. */
  public final boolean intersectsCorner(Path edgePath, int cornerIndex) {
    boundsInsidePath.reset();

    // Build the corner path
    cornerPaths[cornerIndex].applyToPath(cornerTransforms[cornerIndex], boundsInsidePath);

    // Intersect the edge path with the corner path and measure what remains
    RectF bounds = new RectF();
    edgePath.computeBounds(bounds, true);
    boundsInsidePath.computeBounds(bounds, true);
    edgePath.op(boundsInsidePath, Path.Op.INTERSECT);
    edgePath.computeBounds(bounds, true);

    // Determine whether this is safe for the bounds (or if the path had issues)
    return !bounds.isEmpty() || bounds.width() > 1f && bounds.height() > 1f;
  }
}
