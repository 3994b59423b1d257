package unnamed;

// Stand-in for a ConstraintLayout solver internal, rebuilt from what the first commit's solver copies call.
/**
 * The dimension node of a WidgetRun: the widget's size along the run's orientation. fixedValue is
 * the size a match-constraint widget wraps to (mode 1).
 */
public class DependencyNode extends ResolutionAnchor {
    public int fixedValue;

    public DependencyNode(WidgetRun run) {
        super(run);
    }
}
