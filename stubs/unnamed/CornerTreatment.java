package unnamed;

/** Stand-in for Material's corner treatment: this plain one adds nothing to the corner's path. */
public class CornerTreatment {
    public void getCornerPath(ShapePath shapePath, float angle, float interpolation, float radius) {
    }
}
