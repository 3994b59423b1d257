/*
 * ImageView that uses the theme's borderless selectable-item background as its own background and
 * drops to 10% opacity when disabled.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.widget.ImageView;

public class SelectableImageView extends ImageView {
    public SelectableImageView(final Context context) {
        super(context);

        // Retrieve the selectable item background for this View.
        final int attrBackground;
        int resourceId =
                context
                        .getResources()
                        .getIdentifier(
                                "selectableItemBackgroundBorderless",
                                "attr",
                                context.getPackageName());
        // getIdentifier returns 0 when the app package defines no such attr, so the platform
        // attribute is used instead.
        if (resourceId == 0) { // Not found in attrs.xml
            attrBackground = android.R.attr.selectableItemBackgroundBorderless;
        } else {
            attrBackground = resourceId;
        }

        final TypedValue value = new TypedValue();
        // With resolveRefs true, theme references are followed, so value.resourceId ends up naming
        // the drawable to apply as the background.
        context.getTheme().resolveAttribute(attrBackground, value, true);

        this.setBackgroundResource(value.resourceId);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        this.setAlpha(enabled ? 1.0f : .1f);
    }
   
}
