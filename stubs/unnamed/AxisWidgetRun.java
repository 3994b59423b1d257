package unnamed;

// Stand-in for a ConstraintLayout solver internal, rebuilt from what the first commit's solver copies call.
/**
 * The run of one widget along one orientation (0 horizontal, 1 vertical): its start and end nodes
 * follow the nodes of the anchors' targets, and its size comes from the widget or, for a
 * match-constraint widget, from the space between the targets. The vertical run also has a
 * baseline node.
 */
public class AxisWidgetRun extends WidgetRun {
    public final int orientation;
    public final ResolutionAnchor baseline;

    public AxisWidgetRun(ConstraintWidget widget, int orientation) {
        super(widget);
        this.orientation = orientation;
        this.baseline = orientation == 1 ? new ResolutionAnchor(this) : null;
        startNode.type = orientation == 0 ? ResolutionAnchor.Type.LEFT : ResolutionAnchor.Type.TOP;
        endNode.type = orientation == 0 ? ResolutionAnchor.Type.RIGHT : ResolutionAnchor.Type.BOTTOM;
        dimensionNode.type = orientation == 0 ? ResolutionAnchor.Type.HORIZONTAL_DIMENSION : ResolutionAnchor.Type.VERTICAL_DIMENSION;
        if (baseline != null) {
            baseline.type = ResolutionAnchor.Type.BASELINE;
        }
    }

    private ConstraintAnchor startAnchor() {
        return orientation == 0 ? widget.leftAnchor : widget.topAnchor;
    }

    private ConstraintAnchor endAnchor() {
        return orientation == 0 ? widget.rightAnchor : widget.bottomAnchor;
    }

    private int widgetSize() {
        return orientation == 0 ? widget.getWidth() : widget.getHeight();
    }

    /** A wrapped size can be computed unless the size depends on the constraints. */
    @Override
    public boolean canResolve() {
        return dimensionBehaviour != ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT || matchConstraintMode == 0;
    }

    /** Links the nodes to the target nodes, with margins, and resolves a size the widget sets. */
    @Override
    public void applyToWidget() {
        dimensionBehaviour = orientation == 0 ? widget.getHorizontalDimensionBehaviour() : widget.getVerticalDimensionBehaviour();
        matchConstraintMode = orientation == 0 ? widget.matchConstraintDefaultWidth : widget.matchConstraintDefaultHeight;
        dimensionNode.fixedValue = widgetSize();
        if (dimensionBehaviour != ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
            dimensionNode.resolve(widgetSize());
        }
        ResolutionAnchor startTarget = getTargetNode(startAnchor());
        ResolutionAnchor endTarget = getTargetNode(endAnchor());
        if (startTarget != null && endTarget != null) {
            // both sides connected: update places the widget between them
            startNode.delegateToRun = true;
            endNode.delegateToRun = true;
            startTarget.dependents.add(this);
            endTarget.dependents.add(this);
            dimensionNode.dependents.add(this);
            startNode.targets.add(startTarget);
            endNode.targets.add(endTarget);
        } else if (startTarget != null) {
            connect(startNode, startTarget, startAnchor().getMargin());
            connectWithSize(endNode, startNode, 1, dimensionNode);
        } else if (endTarget != null) {
            connect(endNode, endTarget, -endAnchor().getMargin());
            connectWithSize(startNode, endNode, -1, dimensionNode);
        }
        if (baseline != null && widget.hasBaseline) {
            connect(baseline, startNode, widget.baselineDistance);
        }
        // targets that are already resolved place the nodes now
        if (startNode.delegateToRun) {
            update(this);
        } else {
            startNode.update(startNode);
            endNode.update(endNode);
        }
    }

    /** Writes the resolved position and size to the widget. */
    @Override
    public void buildDependencies() {
        if (startNode.resolved) {
            if (orientation == 0) {
                widget.mX = startNode.value;
            } else {
                widget.mY = startNode.value;
            }
        }
        if (dimensionNode.resolved) {
            if (orientation == 0) {
                widget.setWidth(dimensionNode.value);
            } else {
                widget.setHeight(dimensionNode.value);
            }
        }
    }

    /** Forgets the links and the resolved values. */
    @Override
    public void updateWidget() {
        runGroup = null;
        startNode.clear();
        endNode.clear();
        dimensionNode.clear();
        if (baseline != null) {
            baseline.clear();
        }
        resolved = false;
    }

    @Override
    public void update(Dependency2 dependency) {
        if (startNode.delegateToRun) {
            resolveDimension(startAnchor(), endAnchor(), orientation);
        }
    }
}
