package unnamed;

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
