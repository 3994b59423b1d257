package unnamed;

import java.util.ArrayList;

public class CompositeWidget extends ConstraintWidget {
    public ArrayList<ConstraintWidget> children = new ArrayList<>();

    public CompositeWidget() {
    }

    @Override
    public void B() {
        children.clear();
        super.B();
    }

    @Override
    public void D(x4 system) {
        super.D(system);
        int count = children.size();
        for (int i = 0; i < count; i++) {
            ConstraintWidget widget = children.get(i);
            widget.D(system);
        }
    }

    /**
     * Recursively calls this on nested composite widgets.
     */
    public void resetChildren() {
        if (children == null) {
            return;
        }
        int count = children.size();
        for (int i = 0; i < count; i++) {
            ConstraintWidget widget = children.get(i);
            if (widget instanceof CompositeWidget) {
                ((CompositeWidget) widget).resetChildren();
            }
        }
    }
}
