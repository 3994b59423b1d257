/*
 * A RelativeLayout with only the context constructor and no added behaviour.
 */
package unnamed;

import android.content.Context;
import android.widget.RelativeLayout;

public class RelativeContainer extends RelativeLayout {
    public RelativeContainer(Context context) {
        super(context);
    }
}
