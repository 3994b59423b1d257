package unnamed;

// Stand-in for a ConstraintLayout solver internal, rebuilt from what the first commit's solver copies call.
/**
 * The root widget that holds the others (a ConstraintLayout's own widget). rtl mirrors horizontal
 * biases.
 */
public class ConstraintWidgetContainer extends CompositeWidget {
    public boolean rtl;

    /**
     * Measures one child through solver and takes the result: its size, its baseline, and the end
     * of its wait for a measure. With useCurrentDimensions the child's present size is offered.
     */
    public static void solveChild(ConstraintWidget widget, LinearSystem.Solver solver,
            LinearSystem.Measurer measure, boolean useCurrentDimensions) {
        measure.horizontalBehavior = widget.getHorizontalDimensionBehaviour();
        measure.verticalBehavior = widget.getVerticalDimensionBehaviour();
        measure.horizontalDimension = widget.getWidth();
        measure.verticalDimension = widget.getHeight();
        measure.measuredWidth = widget.getWidth();
        measure.measuredHeight = widget.getHeight();
        measure.measuredBaseline = widget.baselineDistance;
        measure.measuredHasBaseline = widget.hasBaseline;
        measure.useCurrentDimensions = useCurrentDimensions;
        if (solver != null) {
            solver.measure(widget, measure);
        }
        widget.setWidth(measure.measuredWidth);
        widget.setHeight(measure.measuredHeight);
        widget.measuredHeight = measure.measuredHeight;
        widget.hasBaseline = measure.measuredHasBaseline;
        widget.baselineDistance = measure.measuredBaseline;
        widget.needsUpdate = false;
    }
}
