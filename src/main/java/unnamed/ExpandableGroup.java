/*
 * Keeps every added panel in a list and registers one listener on each. When openOnlyOne is true
 * and a panel reports that it opened, every other registered panel is collapsed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The panels of one list. With openOnlyOne set, opening a panel closes the others.
 */
public class ExpandableGroup {
    public final List<ConfirmDialog> panels = new ArrayList<>();
    public boolean openOnlyOne;

    public void add(final ConfirmDialog panel) {
        panels.add(panel);
        panel.addListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onExpansionChanged(ConfirmDialog opened, boolean expanded) {
                // Reports with expanded false are ignored, so the collapse calls below do not set
                // off further closing.
                if (expanded && openOnlyOne) {
                    for (ConfirmDialog other : panels) {
                        // Compared by reference, so only the panel that just opened stays open.
                        if (other != opened) {
                            other.collapse();
                        }
                    }
                }
            }
        });
    }
}
