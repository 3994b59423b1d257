package unnamed;

/** Stand-in for Material's edge treatment: this plain one adds nothing to the edge's path. */
public class EdgeTreatment {
    public void getEdgePath(float length, float center, float interpolation, ShapePath shapePath) {
    }
}
