package unnamed;

import java.util.BitSet;

/** Stand-in for Material's shape drawable (its shadow operations are private there): the corner and edge shadows it draws. */
public class ShadowDrawable {
    public final BitSet incompatibleShadowOps = new BitSet(8);
    public final ShapePath.ShadowOperation[] cornerShadowOperations = new ShapePath.ShadowOperation[4];
    public final ShapePath.ShadowOperation[] edgeShadowOperations = new ShapePath.ShadowOperation[4];

    /** Hears each corner and edge path as the path provider builds the outline. */
    public static class PathCallback implements ShapeAppearancePathProvider.Callback {
        public final ShadowDrawable drawable;

        public PathCallback(ShadowDrawable drawable) {
            this.drawable = drawable;
        }
    }
}
