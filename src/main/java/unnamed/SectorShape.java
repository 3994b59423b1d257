/*
 * A corner shape cut as a straight edge from (0, angle*radius) toward a point set by sweep. For
 * example, with sweep 90 and angle*radius 10, the path runs from (0, 10) to (10, 0).
 */
package unnamed;

import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.ShapePath;

public class SectorShape extends CornerTreatment {

    @Override
    public void getCornerPath(ShapePath sector, float sweep, float radius, float angle) {
        sector.reset(0.0f, angle * radius, 180.0f, 180.0f - sweep);
        double sin = Math.sin(Math.toRadians((double) sweep));
        double sin2 = Math.sin(Math.toRadians((double) (90.0f - sweep)));
        float x = (float) ((sin * ((double) angle)) * ((double) radius));
        float y = (float) ((sin2 * ((double) angle)) * ((double) radius));
        sector.lineTo(x, y);
    }

}
