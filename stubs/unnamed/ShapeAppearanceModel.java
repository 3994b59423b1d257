package unnamed;

/** Stand-in for Material's shape appearance model (its corners and edges are package-private there). */
public class ShapeAppearanceModel {
    public CornerSize topLeftCornerSize;
    public CornerSize topRightCornerSize;
    public CornerSize bottomRightCornerSize;
    public CornerSize bottomLeftCornerSize;
    public CornerTreatment topLeftCorner;
    public CornerTreatment topRightCorner;
    public CornerTreatment bottomRightCorner;
    public CornerTreatment bottomLeftCorner;
    public EdgeTreatment topEdge;
    public EdgeTreatment rightEdge;
    public EdgeTreatment bottomEdge;
    public EdgeTreatment leftEdge;
}
