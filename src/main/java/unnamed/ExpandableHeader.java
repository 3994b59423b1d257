package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

/**
 * The clickable header row of a ConfirmDialog panel: a click toggles the panel, and the optional
 * indicator view turns to point down while the panel is open.
 */
public class ExpandableHeader extends LinearLayout {
    public ConfirmDialog expansionLayout;
    public View indicator;

    public ExpandableHeader(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (expansionLayout != null) {
                    expansionLayout.toggle();
                }
            }
        });
    }

    public void setExpansionLayout(ConfirmDialog layout) {
        this.expansionLayout = layout;
        layout.addListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onExpansionChanged(ConfirmDialog panel, boolean expanded) {
                updateIndicator();
            }
        });
        updateIndicator();
    }

    public void setExpansionHeaderIndicator(View indicator) {
        this.indicator = indicator;
        updateIndicator();
    }

    public void updateIndicator() {
        if (indicator != null) {
            indicator.setRotation(expansionLayout != null && expansionLayout.isExpanded() ? 180f : 0f);
        }
    }
}
