/*
 * Resolves a barrier's single position from the widgets it references. applyToWidget wires the
 * graph: startNode targets the chosen edge node of each referenced widget, and the barrier's own
 * run start and end nodes are linked to startNode through linkDependency. update then reads those
 * target values and resolves startNode, and buildDependencies copies the result into the widget's
 * mX or mY. updateWidget clears startNode and runGroup for a fresh pass.
 */
package unnamed;

public class BarrierAnchor extends WidgetRun {

  public BarrierAnchor(ConstraintWidget widget) {
    super(widget);
  }

  @Override
  public void update(Dependency2 dependency) {
    BarrierWidget barrier = (BarrierWidget) widget;
    int barrierType = barrier.barrierType;
    // Despite its name, max tracks the smallest target value and target tracks the largest; e.g.
    // values 10, 40 and 25 give max 10 and target 40.
    int max = -1;
    int target = 0;
    for (ResolutionAnchor dependencyTo : startNode.targets) {
      int value = dependencyTo.value;
      if (max == -1 || value < max) {
        max = value;
      }
      if (target < value) {
        target = value;
      }
    }
    // Types 0 and 2 take the smallest edge plus margin, and types 1 and 3 take the largest; with
    // margin 5 the example above gives 15 or 45. With no targets, types 0 and 2 resolve to margin
    // - 1 and types 1 and 3 to margin.
    if (barrierType == 0 || barrierType == 2) {
      startNode.resolve(max + barrier.margin);
    } else {
      startNode.resolve(target + barrier.margin);
    }
  }

  @Override
  public void applyToWidget() {
    if (widget instanceof BarrierWidget) {
      this.startNode.delegateToRun = true;
      BarrierWidget barrier = (BarrierWidget) widget;
      int barrierType = barrier.barrierType;
      boolean allowsGoneWidget = barrier.allowsGoneWidget;
      // Types 0 and 1 use horizontal runs and types 2 and 3 vertical ones, taking the start node
      // for 0 and 2 and the end node for 1 and 3; any other type links nothing. Widgets with
      // visibility 8 are skipped unless allowsGoneWidget is set.
      switch (barrierType) {
        case 0:
          startNode.type = ResolutionAnchor.Type.LEFT;
          for (int i = 0; i < barrier.widgetsCount; i++) {
            ConstraintWidget constraintWidget = barrier.widgets[i];
            if (allowsGoneWidget || constraintWidget.visibility != 8) {
              ResolutionAnchor node = constraintWidget.horizontalRun.startNode;
              node.dependencies.add(this.startNode);
              this.startNode.targets.add(node);
            }
          }
          linkDependency(widget.horizontalRun.startNode);
          linkDependency(widget.horizontalRun.endNode);
          break;
        case 1:
          startNode.type = ResolutionAnchor.Type.RIGHT;
          for (int i = 0; i < barrier.widgetsCount; i++) {
            ConstraintWidget constraintWidget = barrier.widgets[i];
            if (allowsGoneWidget || constraintWidget.visibility != 8) {
              ResolutionAnchor node = constraintWidget.horizontalRun.endNode;
              node.dependencies.add(startNode);
              this.startNode.targets.add(node);
            }
          }
          linkDependency(widget.horizontalRun.startNode);
          linkDependency(widget.horizontalRun.endNode);
          break;
        case 2:
          startNode.type = ResolutionAnchor.Type.TOP;
          for (int i = 0; i < barrier.widgetsCount; i++) {
            ConstraintWidget constraintWidget = barrier.widgets[i];
            if (allowsGoneWidget || constraintWidget.visibility != 8) {
              ResolutionAnchor node = constraintWidget.verticalRun.startNode;
              node.dependencies.add(startNode);
              this.startNode.targets.add(node);
            }
          }
          linkDependency(widget.verticalRun.startNode);
          linkDependency(widget.verticalRun.endNode);
          break;
        case 3:
          startNode.type = ResolutionAnchor.Type.BOTTOM;
          for (int i = 0; i < barrier.widgetsCount; i++) {
            ConstraintWidget constraintWidget = barrier.widgets[i];
            if (allowsGoneWidget || constraintWidget.visibility != 8) {
              ResolutionAnchor node = constraintWidget.verticalRun.endNode;
              node.dependencies.add(startNode);
              this.startNode.targets.add(node);
            }
          }
          linkDependency(widget.verticalRun.startNode);
          linkDependency(widget.verticalRun.endNode);
          break;
      }
    }
  }

  /**
   * The resolved value is written to mX for types 0 and 1 and to mY otherwise, so
   * startNode must be resolved first.
   */
  @Override
  public void buildDependencies() {
    // Widgets that are not barriers keep their coordinates.
    if (widget instanceof BarrierWidget) {
      ConstraintWidget parent = this.widget;
      BarrierWidget barrier = (BarrierWidget) parent;
      int barrierType = barrier.barrierType;
      if (barrierType == 0 || barrierType == 1) {
        parent.mX = this.startNode.value;
      } else {
        parent.mY = this.startNode.value;
      }
    }
  }

  @Override
  public void updateWidget() {
    this.runGroup = null;
    this.startNode.clear();
  }

  @Override
  public boolean canResolve() {
    // Always reports false, whatever state the targets are in.
    return false;
  }

  /**
   * Links in the opposite direction to the loops above: node goes into startNode's dependencies,
   * and startNode goes into node's targets.
   */
  public final void linkDependency(ResolutionAnchor node) {
    this.startNode.dependencies.add(node);
    node.targets.add(this.startNode);
  }
}
