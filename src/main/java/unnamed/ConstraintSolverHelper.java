/*
 * Pins a widget that matches its parent straight to the container's edges in the linear system.
 * This happens only on each axis the container does not wrap. A pinned axis gets fixed equalities
 * for its two anchors, a resolution of 2, a position, and a size raised to its minimum. On the
 * vertical axis the baseline is also pinned when a baseline distance is set or the visibility is
 * 8.
 */
package unnamed;

public class ConstraintSolverHelper {

    public static boolean[] flags = new boolean[3];

    /**
     * True only when every bit of mask2 is also set in mask. For example, mask 6 with mask2 2
     * gives true, and with mask2 3 gives false. A mask2 of 0 always gives true.
     */
    public static final boolean hasFlag(int mask, int mask2) {
        return (mask & mask2) == mask2;
    }

    public static void applyMatchConstraints(ConstraintWidgetContainer constraintWidgetContainer, LinearSystem system, ConstraintWidget widget) {
        ConstraintWidget.DimensionBehaviour matchParent = ConstraintWidget.DimensionBehaviour.MATCH_PARENT;
        // Both resolutions start at -1. Each becomes 2 only when its axis is pinned below.
        widget.horizontalResolution = -1;
        widget.verticalResolution = -1;
        if (constraintWidgetContainer.mListDimensionBehaviors[0] != ConstraintWidget.DimensionBehaviour.WRAP_CONTENT && widget.mListDimensionBehaviors[0] == matchParent) {

            int left = widget.mLeft.margin;
            // The right edge is the container width less the right margin. For example, width 400
            // with margins 10 and 30 gives left 10, right 370 and width 360.
            int right = constraintWidgetContainer.getWidth() - widget.mRight.margin;

            widget.mLeft.solverVariable = system.createObjectVariable(widget.mLeft);
            widget.mRight.solverVariable = system.createObjectVariable(widget.mRight);
            system.addEquality(widget.mLeft.solverVariable, left);
            system.addEquality(widget.mRight.solverVariable, right);
            widget.horizontalResolution = 2;
            widget.mX = left;
            widget.width = (right - left);
            int width = widget.minWidth;
            // The size is only ever raised to minWidth, never cut, so a widget can end up wider
            // than the space between its pinned anchors.
            if (widget.width < width) {
                widget.width = width;
            }
        }

        if (constraintWidgetContainer.mListDimensionBehaviors[1] != ConstraintWidget.DimensionBehaviour.WRAP_CONTENT && widget.mListDimensionBehaviors[1] == matchParent) {
            int top = widget.mTop.margin;
            int bottom = constraintWidgetContainer.getHeight() - widget.mBottom.margin;
            widget.mTop.solverVariable = system.createObjectVariable(widget.mTop);
            widget.mBottom.solverVariable = system.createObjectVariable(widget.mBottom);
            system.addEquality(widget.mTop.solverVariable, top);
            system.addEquality(widget.mBottom.solverVariable, bottom);
            // The baseline is fixed at top plus baselineDistance. For example, top 20 with
            // distance 15 pins it at 35.
            if (widget.baselineDistance > 0 || widget.visibility == 8) {
                widget.mBaseline.solverVariable = system.createObjectVariable(widget.mBaseline);
                system.addEquality(widget.mBaseline.solverVariable, widget.baselineDistance + top);
            }
            widget.verticalResolution = 2;
            widget.mY = top;
            // For example, top 20 and bottom 500 give 480, raised to minHeight if smaller.
            widget.height = bottom - top;
            int height = widget.minHeight;
            if (widget.height < height) {
                widget.height = height;
            }
        }
    }
}
