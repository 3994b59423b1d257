/*
 * Constraint widget that owns a list of child widgets. Solver-variable resets are forwarded to
 * every child, and a full reset empties the child list before resetting the widget itself.
 */
package unnamed;

import java.util.ArrayList;

public class CompositeWidget extends ConstraintWidget {
    public ArrayList<ConstraintWidget> children = new ArrayList<>();

    public CompositeWidget() {
    }

    @Override
    public void reset() {
        // The children are dropped before the parent reset, so the reset leaves no child links
        // behind.
        children.clear();
        super.reset();
    }

    @Override
    public void resetSolverVariables(SolverCache system) {
        super.resetSolverVariables(system);
        // The size is read once, so children added by a child's reset are not visited in this
        // pass.
        int count = children.size();
        for (int i = 0; i < count; i++) {
            ConstraintWidget widget = children.get(i);
            widget.resetSolverVariables(system);
        }
    }

    /**
     * Recursively calls this on nested composite widgets.
     */
    public void resetChildren() {
        // The list is created with the field but is public, so this guards against it being set to
        // null later.
        if (children == null) {
            return;
        }
        int count = children.size();
        for (int i = 0; i < count; i++) {
            ConstraintWidget widget = children.get(i);
            // Only composite children are descended into; plain widgets are skipped.
            if (widget instanceof CompositeWidget) {
                ((CompositeWidget) widget).resetChildren();
            }
        }
    }
}
