package unnamed;

public class ConstraintSolverHelper {

    public static boolean[] flags = new boolean[3];

    /**
     * True only when every bit of mask2 is set in mask. For example, mask 0b1011 and mask2 0b0011
     * give true.
     */
    public static final boolean hasFlag(int mask, int mask2) {
        return (mask & mask2) == mask2;
    }

    public static void applyMatchConstraints(g5 constraintWidgetContainer, y4 system, f5 widget) {
        f5.a matchParent = f5.a.MATCH_PARENT;
        // Both k and l start at -1. Each becomes 2 only when its axis is pinned below.
        widget.k = -1;
        widget.l = -1;
        // Applies only when the container does not wrap content on this axis and the widget
        // matches its parent.
        if (constraintWidgetContainer.P[0] != f5.a.WRAP_CONTENT && widget.P[0] == matchParent) {

            int left = widget.E.g;
            int right = constraintWidgetContainer.r() - widget.G.g;

            widget.E.i = system.l(widget.E);
            widget.G.i = system.l(widget.G);
            system.e(widget.E.i, left);
            system.e(widget.G.i, right);
            widget.k = 2;
            widget.V = left;
            // The span is right minus left, raised to the minimum if smaller. For example, left 16
            // and right 304 give 288.
            com.solrerix.bigshot.R = (right - left);
            int width = widget.Y;
            if (com.solrerix.bigshot.R < width) {
                com.solrerix.bigshot.R = width;
            }
        }

        if (constraintWidgetContainer.P[1] != f5.a.WRAP_CONTENT && widget.P[1] == matchParent) {
            int top = widget.F.g;
            int bottom = constraintWidgetContainer.l() - widget.H.g;
            widget.F.i = system.l(widget.F);
            widget.H.i = system.l(widget.H);
            system.e(widget.F.i, top);
            system.e(widget.H.i, bottom);
            if (widget.X > 0 || widget.d0 == 8) {
                widget.I.i = system.l(widget.I);
                system.e(widget.I.i, widget.X + top);
            }
            widget.l = 2;
            widget.W = top;
            // For example, top 20 and bottom 500 give 480, raised to Z if smaller.
            widget.S = bottom - top;
            int height = widget.Z;
            if (widget.S < height) {
                widget.S = height;
            }
        }
    }
}
