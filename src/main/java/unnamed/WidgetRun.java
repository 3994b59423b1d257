/*
 * Base class for one widget's layout run in one orientation. It holds start and end anchor nodes
 * and a dimension node, and subclasses decide whether they can resolve, build their dependencies,
 * and write results back. The helpers link anchors into a dependency graph, map a constraint
 * anchor's target to the matching node of its owner's runs, and clamp sizes to the widget's
 * limits. resolveDimension computes the size and position once both target nodes are known, using
 * the match-constraint mode, bias, percent and ratio fields from the widget.
 */
package unnamed;

public abstract class WidgetRun implements Dependency2 {
    public ConstraintWidget widget;
    public ConstraintWidget.DimensionBehaviour dimensionBehaviour;
    public DependencyNode dimensionNode = new DependencyNode(this);
    public int matchConstraintMode;
    public int pending = 0;
    public boolean resolved = false;
    public WidgetRunGroup runGroup;
    public ResolutionAnchor startNode = new ResolutionAnchor(this);
    public ResolutionAnchor endNode = new ResolutionAnchor(this);
    public Alignment alignment = Alignment.NONE;

    public abstract boolean canResolve();
    public abstract void applyToWidget();
    public abstract void buildDependencies();
    public abstract void updateWidget();

    public enum Alignment {
        NONE,
        START,
        END,
        CENTER;

        Alignment() {
        }
    }

    public WidgetRun(ConstraintWidget widget) {
        this.widget = widget;
    }

    /**
     * Makes startNode depend on endNode: endNode is recorded as a target with an offset, and
     * startNode is added to endNode's dependents.
     */
    public final void connect(ResolutionAnchor startNode, ResolutionAnchor endNode, int value) {
        startNode.targets.add(endNode);
        startNode.offset = value;
        endNode.dependents.add(startNode);
    }

    /**
     * Like connect, but startNode also targets this run's dimension node, stores startValue as its
     * size and startSize as its size node, and becomes a dependent of both endNode and startSize.
     */
    public final void connectWithSize(ResolutionAnchor startNode, ResolutionAnchor endNode, int startValue, DependencyNode startSize) {
        startNode.targets.add(endNode);
        startNode.targets.add(this.dimensionNode);
        startNode.size = startValue;
        startNode.sizeNode = startSize;
        endNode.dependents.add(startNode);
        startSize.dependents.add(startNode);
    }

    /**
     * Orientation 0 uses width limits and any other value uses height. A positive max caps the
     * size, and the minimum applies only when max is not positive. Example: maxWidth 100 and size
     * 150 give 100; maxWidth 0, minWidth 40 and size 20 give 40.
     */
    public final int clampToLimits(int size, int orientation) {
        int max;
        if (orientation == 0) {
            ConstraintWidget constraintWidget = this.widget;
            int maxDimension = constraintWidget.maxWidth;
            if (maxDimension > 0) {
                max = Math.min(maxDimension, size);
            } else {
                max = Math.max(constraintWidget.minWidth, size);
            }
            return max == size ? size : max;
        }
        ConstraintWidget constraintWidget2 = this.widget;
        int maxDimension2 = constraintWidget2.maxHeight;
        if (maxDimension2 > 0) {
            max = Math.min(maxDimension2, size);
        } else {
            max = Math.max(constraintWidget2.minHeight, size);
        }
        return max == size ? size : max;
    }

    /**
     * Maps the target's type ordinal to a node of the owner: 1 and 3 give the horizontal start and
     * end, 2 and 4 give the vertical start and end, 5 gives the vertical baseline, and no target
     * or any other ordinal gives null.
     */
    public final ResolutionAnchor getTargetNode(ConstraintAnchor constraintAnchor) {
        ConstraintAnchor constraintAnchor2 = constraintAnchor.target;
        if (constraintAnchor2 == null) {
            return null;
        }
        ConstraintWidget owner = constraintAnchor2.owner;
        int i = constraintAnchor2.type.ordinal();
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i != 5) {
                            return null;
                        }
                        return owner.verticalRun.baseline;
                    }
                    return owner.verticalRun.endNode;
                }
                return owner.horizontalRun.endNode;
            }
            return owner.verticalRun.startNode;
        }
        return owner.horizontalRun.startNode;
    }

    /**
     * Here the orientation picks the run, and the ordinal picks only the side: 1 or 2 give its
     * start, 3 or 4 give its end, and anything else gives null.
     */
    public final ResolutionAnchor getTargetNodeForSide(ConstraintAnchor anchor, int orientation) {
        ConstraintAnchor target = anchor.target;
        if (target == null) {
            return null;
        }
        ConstraintWidget widget1 = target.owner;
        WidgetRun widgetRun = orientation == 0 ? widget1.horizontalRun : widget1.verticalRun;
        int ordinal = target.type.ordinal();
        if (ordinal != 1 && ordinal != 2) {
            if (ordinal != 3 && ordinal != 4) {
                return null;
            }
            return widgetRun.endNode;
        }
        return widgetRun.startNode;
    }

    public final void resolveDimension(ConstraintAnchor startAnchor, ConstraintAnchor endAnchor, int orientation) {
        int value;
        int targetAvailableWidth;
        ResolutionAnchor startTargetNode = getTargetNode(startAnchor);
        ResolutionAnchor endTargetNode = getTargetNode(endAnchor);
        // Both anchors need targets; nothing is resolved until both target nodes have their
        // values.
        if (!startTargetNode.resolved || !endTargetNode.resolved) {
            return;
        }
        // The span runs from the start target plus its margin to the end target minus its margin.
        // Example: targets 0 and 200 with margins 10 and 20 give 10 to 180, a span of 170.
        int startPos = startTargetNode.value + startAnchor.getMargin();
        int endPos = endTargetNode.value - endAnchor.getMargin();
        int targetDimension = endPos - startPos;
        // The size is derived here only for a match-constraint run whose size is still unresolved.
        // Mode 0 clamps the span, mode 1 caps the clamped fixed value by the span, mode 2 takes a
        // percentage of a reference widget, and mode 3 uses the ratio.
        if (!this.dimensionNode.resolved && this.dimensionBehaviour == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
            int i = this.matchConstraintMode;
            if (i != 0) {
                if (i == 1) {
                    value = clampToLimits(this.dimensionNode.fixedValue, orientation);
                    this.dimensionNode.resolve(Math.min(value, targetDimension));
                } else if (i == 2) {
                    Object obj = this.widget;
                    ConstraintWidget referenceWidget = ((ConstraintWidget) obj).referenceWidget;
                    if (referenceWidget != null) {
                        WidgetRun run = orientation == 0 ? referenceWidget.horizontalRun : referenceWidget.verticalRun;
                        if (run.dimensionNode.resolved) {
                            float dimensionPercent = orientation == 0 ? ((ConstraintWidget) obj).horizontalMatchPercent : ((ConstraintWidget) obj).verticalMatchPercent;
                            // Example: a reference size of 300 and percent 0.5 give 150.5, which
                            // truncates to 150 and is then clamped.
                            value = clampToLimits((int) ((run.dimensionNode.value * dimensionPercent) + 0.5f), orientation);
                            this.dimensionNode.resolve(value);
                        }
                    }
                } else if (i == 3) {
                    ConstraintWidget constraintWidget = this.widget;
                    // Skipped when both orientations are in mode 3, so neither size is derived
                    // from the other here.
                    if (constraintWidget.horizontalRun.dimensionBehaviour != ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT || constraintWidget.horizontalRun.matchConstraintMode != 3 || constraintWidget.verticalRun.dimensionBehaviour != ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT || constraintWidget.verticalRun.matchConstraintMode != 3) {
                        WidgetRun run2 = orientation == 0 ? constraintWidget.verticalRun : constraintWidget.horizontalRun;
                        if (run2.dimensionNode.resolved) {
                            float dimensionRatio = constraintWidget.dimensionRatio;
                            // A vertical size divides the width by the ratio, and a horizontal
                            // size multiplies the height by it. Example: with ratio 2, a width of
                            // 100 gives a height of 50, and a height of 100 gives a width of 200.
                            int size = orientation == 1 ? (int) ((run2.dimensionNode.value / dimensionRatio) + 0.5f) : (int) ((run2.dimensionNode.value * dimensionRatio) + 0.5f);
                            this.dimensionNode.resolve(size);
                        }
                    }
                }
            } else {
                value = clampToLimits(targetDimension, orientation);
                this.dimensionNode.resolve(value);
            }
        }
        if (this.dimensionNode.resolved) {
            int dimensionValue = this.dimensionNode.value;
            // When the size fills the span exactly, the two nodes take the span's ends directly.
            if (dimensionValue == targetDimension) {
                this.startNode.resolve(startPos);
                this.endNode.resolve(endPos);
                return;
            }
            float bias = orientation == 0 ? this.widget.horizontalBias : this.widget.verticalBias;
            // When both sides target the same node, the margins are dropped and the widget is
            // centred on it with bias 0.5.
            if (startTargetNode == endTargetNode) {
                startPos = startTargetNode.value;
                endPos = endTargetNode.value;
                bias = 0.5f;
            }
            int gapBetweenBounds = endPos - startPos;
            targetAvailableWidth = gapBetweenBounds - dimensionValue;
            // The leftover space is split by bias and rounded by adding 0.5. Example: span 10 to
            // 180, size 100 and bias 0.3 give a leftover of 70, a start of 21 + 10.5, which
            // truncates to 31, and an end of 131.
            this.startNode.resolve((int) ((targetAvailableWidth * bias) + (startPos + 0.5f)));
            this.endNode.resolve(this.startNode.value + this.dimensionNode.value);
        }
    }

    /**
     * Reports 0 until the dimension node is resolved.
     */
    public long getDimensionValue() {
        if (this.dimensionNode.resolved) {
            return this.dimensionNode.value;
        }
        return 0L;
    }

    /**
     * Does nothing in this base class.
     */
    @Override 
    public void update(Dependency2 dependency) {
    }
}
