/*
 * Places widgets straight from anchor positions that are already solved, so the full linear solver
 * is not needed for them. solveHorizontalAnchors and solveVerticalAnchors start from one widget
 * and read the solved values of its edges. They then visit the anchors on other widgets that
 * depend on those edges. Each dependent widget may be pre-solved through
 * ConstraintWidgetContainer.solveChild, stretched between its targets, pinned to one side at its
 * own size, or centered by bias. Placing a widget recurses into its own dependents, directly or
 * through the center and match-constraint helpers, so resolution spreads along chains of
 * constraints. The walk both reads and writes each widget's resolved flags and final values.
 */
package unnamed;

/**
 * Resolves widget positions directly by walking the dependents of resolved anchors.
 */
public class AnchorSolver {

  public static LinearSystem.Measurer sharedMeasurer = new LinearSystem.Measurer();

  /**
   * Returns whether both dimensions of the widget can be determined without the full solver.
   */
  public static boolean canSolveWidget(ConstraintWidget widget) {
    ConstraintWidget.DimensionBehaviour FIXED = ConstraintWidget.DimensionBehaviour.FIXED;
    ConstraintWidget.DimensionBehaviour WRAP_CONTENT = ConstraintWidget.DimensionBehaviour.WRAP_CONTENT;
    ConstraintWidget.DimensionBehaviour MATCH_CONSTRAINT = ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT;

    // An axis counts as solvable in four cases: it is FIXED; it is WRAP_CONTENT; it is
    // MATCH_CONSTRAINT with default mode 0, no ratio and a usable ratio check on that axis (0 for
    // horizontal, 1 for vertical); or the widget already reports it as determined.
    boolean solveHorizontal = false;
    boolean solveVertical = false;

    ConstraintWidget.DimensionBehaviour widgetHorizontal = widget.getHorizontalDimensionBehaviour();
    ConstraintWidget.DimensionBehaviour widgetVertical = widget.getVerticalDimensionBehaviour();

    // Get the parent.
    ConstraintWidgetContainer container = null;
    if (widget.mParent != null) {
      // The cast requires any parent to be a ConstraintWidgetContainer; any other parent type
      // throws ClassCastException here.
      container = (ConstraintWidgetContainer) widget.mParent;
    }

    // The parent's behaviours are read but not used.
    if (container != null) {
      container.getHorizontalDimensionBehaviour();
    }
    if (container != null) {
      container.getVerticalDimensionBehaviour();
    }

    // Check if we can solve the horizontal dimension.
    if (widgetHorizontal == FIXED
      || widgetHorizontal == WRAP_CONTENT
      || (widgetHorizontal == MATCH_CONSTRAINT && widget.matchConstraintDefaultWidth == 0
        && widget.dimensionRatio == 0 && widget.isDimensionRatioUsable(0))
      || widget.isHorizontalDimensionDetermined()) {
      solveHorizontal = true;
    }

    // Check if we can solve the vertical dimension.
    if (widgetVertical == FIXED
      || widgetVertical == WRAP_CONTENT
      || (widgetVertical == MATCH_CONSTRAINT && widget.matchConstraintDefaultHeight == 0
        && widget.dimensionRatio == 0 && widget.isDimensionRatioUsable(1))
      || widget.isVerticalDimensionDetermined()) {
      solveVertical = true;
    }

    // We can also solve the horizontal & vertical dimensions if we have a dimension ratio set
    if (widget.dimensionRatio > 0) {
      // With a ratio above zero the MATCH_CONSTRAINT clause cannot match, because it needs a ratio
      // of 0. So one axis that passes through FIXED, WRAP_CONTENT or determined is enough.
      // Example: ratio 1.5, FIXED width and MATCH_CONSTRAINT height returns true.
      if (solveHorizontal || solveVertical) {
        return true;
      }
    }

    // Without a ratio both axes must pass. Example: FIXED width with MATCH_CONSTRAINT height in
    // default mode 1 returns false.
    if (solveHorizontal && solveVertical) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * Recursively positions the widgets that depend on the widget's left and right anchors.
   */
  public static void solveHorizontalAnchors(ConstraintWidget widget, LinearSystem.Solver solver) {
    ConstraintWidget.DimensionBehaviour MATCH_CONSTRAINT = ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT;

    // Containers skip this step. A solved, solvable child is pushed through solveChild with a
    // fresh Measurer before its edges are read below.
    if (!(widget instanceof ConstraintWidgetContainer)) {
      if (widget.isSolved() && canSolveWidget(widget)) {
        ConstraintWidgetContainer.solveChild(widget, solver, new LinearSystem.Measurer(), false);
      }
    }

    ConstraintAnchor left = widget.getAnchor(ConstraintAnchor.Type.LEFT);
    ConstraintAnchor right = widget.getAnchor(ConstraintAnchor.Type.RIGHT);

    // These edge values are read once, and every dependent in both loops is placed relative to
    // them.
    int widgetMinX = left.getSolvedValue();
    int widgetMaxX = right.getSolvedValue();

    // Dependents are only walked from a resolved edge. Each dependent is an anchor on another
    // widget, its owner.
    if (left.dependents != null && left.resolved) {
      for (ConstraintAnchor leftAnchor : left.dependents) {
        ConstraintWidget widgetToSolve = leftAnchor.owner;

        // Computed once per dependent, and reused for the pre-solve and for the match-constraint
        // test.
        boolean widgetSolved = canSolveWidget(widgetToSolve);

        if (widgetToSolve.isSolved() && widgetSolved) {
          ConstraintWidgetContainer.solveChild(widgetToSolve, solver, new LinearSystem.Measurer(), false);
        }

        // Match-constraint widgets are stretched between their resolved targets.
        if (widgetToSolve.getHorizontalDimensionBehaviour() == MATCH_CONSTRAINT && !widgetSolved) {
          if (widgetToSolve.getHorizontalDimensionBehaviour() == MATCH_CONSTRAINT) {
            // Only widgets with visibility 8, or with default mode 0 and no ratio, are stretched.
            // Other MATCH_CONSTRAINT dependents fall through to the continue without being placed.
            if (widgetToSolve.visibility == 8 || (widgetToSolve.matchConstraintDefaultWidth ==
              0 && widgetToSolve.dimensionRatio == 0)) {
              // Locked widgets and widgets already resolved horizontally are left untouched.
              if (!widgetToSolve.isHorizontalResolved() && !widgetToSolve.locked) {


                boolean applicableAnchor = false;

                // Stretching needs the target on the opposite side resolved. A dependent hooked by
                // its left anchor waits for its right target, and one hooked by its right anchor
                // waits for its left target.
                if (leftAnchor == widgetToSolve.leftAnchor) {

                  if (widgetToSolve.rightAnchor.target != null && widgetToSolve
                    .rightAnchor.target.resolved) {
                    applicableAnchor = true;
                  }

                } else if (leftAnchor == widgetToSolve.rightAnchor) {
                  if (widgetToSolve.leftAnchor.target != null && widgetToSolve
                    .leftAnchor.target.resolved) {
                    applicableAnchor = true;
                  }
                }

                if (applicableAnchor && !widgetToSolve.isHorizontalResolved()) {
                  // The walked widget is passed so that percent mode can size against it, or
                  // against its parent when it is not a container.
                  applyHorizontalMatchConstraint(widget, solver, widgetToSolve);
                }

              }
            }
          }
          // Every unsolvable MATCH_CONSTRAINT dependent stops here, stretched or not, so it never
          // reaches the fixed-size placement below.
          continue;
        }

        // Widgets already placed keep their position.
        if (widgetToSolve.isSolved()) {
          continue;
        }

        if (leftAnchor == widgetToSolve.leftAnchor && widgetToSolve.rightAnchor.target == null) {
          // Attached only on its left side: with widgetMinX 100, margin 8 and width 50, the
          // dependent spans 108 to 158.
          int left_x = widgetMinX + leftAnchor.getMargin();
          int right_x = left_x + widgetToSolve.getWidth();
          widgetToSolve.setHorizontalDimension(left_x, right_x);
        } else if (leftAnchor == widgetToSolve.rightAnchor && widgetToSolve.leftAnchor.target == null) {
          // Attached by its right anchor to this left edge, with no left target, the dependent
          // sits to the left. With 100, 8 and 50, right_x ends up 42 and left_x 92, so it is set
          // as (42, 92).
          int left_x = widgetMinX - leftAnchor.getMargin();
          int right_x = left_x - widgetToSolve.getWidth();
          widgetToSolve.setHorizontalDimension(right_x, left_x);
        } else if (leftAnchor == widgetToSolve.leftAnchor &&
          widgetToSolve.rightAnchor.target != null && widgetToSolve.rightAnchor.target.resolved &&
          !widgetToSolve.isHorizontalResolved()) {
          // Both sides are attached and the right target is resolved, so the dependent is centered
          // by bias. centerHorizontally recurses itself, which is why the continue skips the
          // recursion below.
          centerHorizontally(solver, widgetToSolve);
          continue;
        } else {
          // Other combinations, such as a right target that is not yet resolved, wait until a walk
          // from that target reaches the widget.
          continue;
        }

        // Recursing spreads the new position to the widgets that hang off this one.
        solveHorizontalAnchors(widgetToSolve, solver);
      }
    }

    // For a Guideline only the left dependents are walked.
    if (widget instanceof Guideline) {
      return;
    }

    if (right.dependents != null && right.resolved) {
      for (ConstraintAnchor rightAnchor : right.dependents) {
        ConstraintWidget widgetToSolve = rightAnchor.owner;

        boolean widgetSolved = canSolveWidget(widgetToSolve);

        if (widgetToSolve.isSolved() && widgetSolved) {
          ConstraintWidgetContainer.solveChild(widgetToSolve, solver, new LinearSystem.Measurer(), false);
        }

        // Computed before the match-constraint test and reused by the centering branch. It holds
        // when the dependent's anchor on the opposite side has a resolved target.
        boolean applicableAnchor = false;

        if (rightAnchor == widgetToSolve.rightAnchor) {

          if (widgetToSolve.leftAnchor.target != null && widgetToSolve
            .leftAnchor.target.resolved) {
            applicableAnchor = true;
          }

        } else if (rightAnchor == widgetToSolve.leftAnchor) {
          if (widgetToSolve.rightAnchor.target != null && widgetToSolve
            .rightAnchor.target.resolved) {
            applicableAnchor = true;
          }
        }

        if (widgetToSolve.getHorizontalDimensionBehaviour() == MATCH_CONSTRAINT && !widgetSolved) {
          if (widgetToSolve.getHorizontalDimensionBehaviour() == MATCH_CONSTRAINT) {
            if (widgetToSolve.visibility == 8 || (widgetToSolve.matchConstraintDefaultWidth ==
              0 && widgetToSolve.dimensionRatio == 0)) {
              if (!widgetToSolve.isHorizontalResolved() && !widgetToSolve.locked) {

                if (applicableAnchor && !widgetToSolve.isHorizontalResolved()) {
                  applyHorizontalMatchConstraint(widget, solver, widgetToSolve);
                }

              }
            }
          }
          continue;
        }

        if (widgetToSolve.isSolved()) {
          continue;
        }

        if (rightAnchor == widgetToSolve.leftAnchor && widgetToSolve.rightAnchor.target == null) {
          // Hooked by its left anchor to this right edge: with widgetMaxX 300, margin 8 and width
          // 50, the dependent spans 308 to 358.
          int left_x = widgetMaxX + rightAnchor.getMargin();
          int right_x = left_x + widgetToSolve.getWidth();
          widgetToSolve.setHorizontalDimension(left_x, right_x);
        } else if (rightAnchor == widgetToSolve.rightAnchor && widgetToSolve.leftAnchor.target == null) {
          // Hooked by its right anchor: with the same numbers it ends at 292 and starts at 242.
          int right_x = widgetMaxX - rightAnchor.getMargin();
          int left_x = right_x - widgetToSolve.getWidth();
          widgetToSolve.setHorizontalDimension(left_x, right_x);
        } else if (applicableAnchor && !widgetToSolve.isHorizontalResolved()) {
          // Unlike the left loop, centering here happens whichever of the dependent's anchors is
          // attached, as long as the opposite target is resolved.
          centerHorizontally(solver, widgetToSolve);
          continue;
        } else {
          continue;
        }

        solveHorizontalAnchors(widgetToSolve, solver);
      }
    }
  }

  /**
   * Positions the widget between its left and right targets using its own width and the horizontal
   * bias, then walks its dependents. Example: targets at 0 and 100, margins 10 and 10, width 40,
   * bias 0.5. The space becomes 10 to 90, fullGap is 40, offset is 20, and the widget spans 30 to
   * 70.
   */
  public static void centerHorizontally(LinearSystem.Solver solver, ConstraintWidget widget) {
    float biasPercent = widget.horizontalBias;

    // Target info
    int targetMinLeft = widget.leftAnchor.target.getSolvedValue(); // left anchor
    int targetMinRight = widget.rightAnchor.target.getSolvedValue(); // right anchor

    int leftDistance = widget.leftAnchor.getMargin();
    int rightDistance = widget.rightAnchor.getMargin();

    // Check if on the same point
    if (targetMinLeft == targetMinRight) {
      // When both targets coincide, the margins are ignored and the bias is forced to 0.5.
      // Example: both at 50, width 20. fullGap is -20, offset is (int)(-9.5), which is -9, so the
      // widget spans 41 to 61.
      biasPercent = 0.5f;
    } else {
      // Compute target space
      targetMinLeft += leftDistance; // Add the distance from the left anchor
      targetMinRight -= rightDistance; // subtract the distance of the right anchor
    }


    int gap = widget.getWidth();
    // fullGap is the free space left after the width. It goes negative when the widget is wider
    // than the space.
    int fullGap = targetMinLeft > targetMinRight
      ? targetMinLeft - targetMinRight - gap : targetMinRight - targetMinLeft - gap;

    // Mirror the bias for right-to-left layouts
    if (((ConstraintWidgetContainer)widget.mParent).rtl) {
      biasPercent = 1 - biasPercent;
    }

    // Adding 0.5 before the int cast rounds positive values to the nearest integer. Negative
    // values truncate toward zero.
    int offset = (int)((fullGap * biasPercent) + 0.5f);
    // If the left target lies right of the right target, the offset and width are measured
    // leftward from targetMinLeft, which gives left greater than right.
    int left = targetMinLeft > targetMinRight ? targetMinLeft - offset : targetMinLeft + offset;

    int right;
    if (targetMinLeft > targetMinRight) {
      right = left - gap;
    } else {
      right = left + gap;
    }

    widget.setHorizontalDimension(left, right);
    solveHorizontalAnchors(widget, solver);
  }

  /**
   * Stretches matchSource between its resolved targets. The start is the left target plus margin
   * and the end is the right target minus margin. The size comes from the mode and is clamped by
   * minWidth and maxWidth. The horizontal bias places any leftover space, and the method then
   * walks matchSource's dependents.
   */
  public static void applyHorizontalMatchConstraint(ConstraintWidget constraintWidget, LinearSystem.Solver solver, ConstraintWidget matchSource) {
    float dimensionRatio = matchSource.horizontalBias;

    int optimizerStartRange = matchSource.leftAnchor.target.getSolvedValue() + matchSource.leftAnchor.getMargin();
    int optimizerEndRange = matchSource.rightAnchor.target.getSolvedValue() - matchSource.rightAnchor.getMargin();
    // If the margins leave a negative range, nothing is set and no recursion happens.
    if (optimizerEndRange >= optimizerStartRange) {
      // Starts from the current width
      int optimizerRangeSize = matchSource.getWidth();

      // A widget with visibility 8 keeps its current width, unclamped.
      if (matchSource.visibility != 8) {
        if (matchSource.matchConstraintDefaultWidth == 2) {
          ConstraintWidget target = constraintWidget instanceof ConstraintWidgetContainer
            ? constraintWidget : constraintWidget.mParent;
          // Mode 2 sizes from the bias and the reference width. Example: bias 0.5 and reference
          // width 400 give 0.5 × 0.5 × 400 = 100.
          optimizerRangeSize = (int) (dimensionRatio * 0.5f * target.getWidth());
        } else if (matchSource.matchConstraintDefaultWidth == 0) {
          optimizerRangeSize = (optimizerEndRange - optimizerStartRange);
        }

        // The minimum is always applied. The maximum applies only when above zero, so a maxWidth
        // of 0 means no cap.
        optimizerRangeSize = Math.max(matchSource.minWidth, optimizerRangeSize);
        if (matchSource.maxWidth > 0) {
          optimizerRangeSize = Math.min(matchSource.maxWidth, optimizerRangeSize);
        }
      }

      // Example: range 10 to 90, mode 0, maxWidth 60, bias 0.5. The size becomes 60, left = 10 +
      // (int)(10 + 0.5) = 20, and right is 80.
      int left = optimizerStartRange + (int) ((dimensionRatio * (optimizerEndRange - optimizerStartRange -
        optimizerRangeSize)) + 0.5f);
      int right = left + optimizerRangeSize;

      matchSource.setHorizontalDimension(left, right);
      solveHorizontalAnchors(matchSource, solver);
    }
  }

  /**
   * The vertical counterpart of centerHorizontally, using height and verticalBias. It has no RTL
   * mirroring. targetMinleft holds the bottom target's value.
   */
  public static void centerVertically(LinearSystem.Solver solver, ConstraintWidget widget) {
    float biasPercent = widget.verticalBias;

    // Target info
    int targetMinTop = widget.topAnchor.target.getSolvedValue(); // top anchor
    int targetMinleft = widget.bottomAnchor.target.getSolvedValue(); // bottom anchor

    int topDistance = widget.topAnchor.getMargin();
    int bottomDistance = widget.bottomAnchor.getMargin();

    // Check if on the same point
    if (targetMinTop == targetMinleft) {
      biasPercent = 0.5f;
    } else {
      // Compute target space
      targetMinTop += topDistance; // Add the distance from the top anchor
      targetMinleft -= bottomDistance; // subtract the distance of the bottom anchor
    }

    int gap = widget.getHeight();
    int fullGap = targetMinTop > targetMinleft
      ? targetMinTop - targetMinleft - gap : targetMinleft - targetMinTop - gap;

    int offset = (int)((fullGap * biasPercent) + 0.5f);
    // Top starts at targetMinTop plus the offset. It is recomputed downward from targetMinTop when
    // the targets are inverted.
    int top = targetMinTop + offset;

    int bottom;
    if (targetMinTop > targetMinleft) {
      top = targetMinTop - offset;
      bottom = top - gap;
    } else {
      bottom = top + gap;
    }

    widget.setVerticalDimension(top, bottom);
    solveVerticalAnchors(widget, solver);
  }

  /**
   * The vertical counterpart of applyHorizontalMatchConstraint, using heights, verticalBias,
   * matchConstraintDefaultHeight, minHeight and maxHeight. Example: top target 0 with margin 20
   * and bottom target 200 with margin 20 give range 20 to 180. Mode 0 makes the height 160, so the
   * widget spans 20 to 180.
   */
  public static void applyVerticalMatchConstraint(ConstraintWidget constraintWidget, LinearSystem.Solver solver, ConstraintWidget matchSource) {
    float dimensionRatio = matchSource.verticalBias;

    int optimizerStartRange = matchSource.topAnchor.target.getSolvedValue() + matchSource.topAnchor.getMargin();
    int optimizerEndRange = matchSource.bottomAnchor.target.getSolvedValue() - matchSource.bottomAnchor.getMargin();
    if (optimizerEndRange >= optimizerStartRange) {
      // Starts from the current height
      int optimizerRangeSize = matchSource.getHeight();

      if (matchSource.visibility != 8) {
        if (matchSource.matchConstraintDefaultHeight == 2) {
          ConstraintWidget target = constraintWidget instanceof ConstraintWidgetContainer
            ? constraintWidget : constraintWidget.mParent;
          optimizerRangeSize = (int) (dimensionRatio * 0.5f * target.getHeight());
        } else if (matchSource.matchConstraintDefaultHeight == 0) {
          optimizerRangeSize = (optimizerEndRange - optimizerStartRange);
        }

        optimizerRangeSize = Math.max(matchSource.minHeight, optimizerRangeSize);
        if (matchSource.maxHeight > 0) {
          optimizerRangeSize = Math.min(matchSource.maxHeight, optimizerRangeSize);
        }
      }

      int top = optimizerStartRange + (int) ((dimensionRatio * (optimizerEndRange - optimizerStartRange -
        optimizerRangeSize)) + 0.5f);
      int bottom = top + optimizerRangeSize;

      matchSource.setVerticalDimension(top, bottom);
      solveVerticalAnchors(matchSource, solver);
    }
  }

  /**
   * Recursively positions the widgets that depend on the widget's top, bottom and baseline anchors.
   */
  public static void solveVerticalAnchors(ConstraintWidget widget, LinearSystem.Solver solver) {
    ConstraintWidget.DimensionBehaviour MATCH_CONSTRAINT = ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT;

    // The same pre-solve as the horizontal walk, applied to non-container widgets only.
    if (!(widget instanceof ConstraintWidgetContainer)) {
      if (widget.isSolved() && canSolveWidget(widget)) {
        ConstraintWidgetContainer.solveChild(widget, solver, new LinearSystem.Measurer(), false);
      }
    }

    ConstraintAnchor top = widget.getAnchor(ConstraintAnchor.Type.TOP);
    ConstraintAnchor bottom = widget.getAnchor(ConstraintAnchor.Type.BOTTOM);

    int widgetMinY = top.getSolvedValue();
    int widgetMaxY = bottom.getSolvedValue();

    // Walks the widgets attached to this top edge, and only once that edge is resolved.
    if (top.dependents != null && top.resolved) {
      for (ConstraintAnchor topAnchor : top.dependents) {
        ConstraintWidget widgetToSolve = topAnchor.owner;
        boolean widgetSolved = canSolveWidget(widgetToSolve);

        if (widgetToSolve.isSolved() && widgetSolved) {
          ConstraintWidgetContainer.solveChild(widgetToSolve, solver, new LinearSystem.Measurer(), false);
        }

        // Match-constraint widgets are stretched between their resolved targets.
        if (widgetToSolve.getVerticalDimensionBehaviour() == MATCH_CONSTRAINT && !widgetSolved) {
          if (widgetToSolve.getVerticalDimensionBehaviour() == MATCH_CONSTRAINT) {
            if (widgetToSolve.visibility == 8 || (widgetToSolve.matchConstraintDefaultHeight ==
              0 && widgetToSolve.dimensionRatio == 0)) {

              // Locked widgets and widgets already resolved vertically are not stretched.
              if (!widgetToSolve.isVerticalResolved() && !widgetToSolve.locked) {

                boolean applicableAnchor = false;

                if (topAnchor == widgetToSolve.topAnchor) {

                  if (widgetToSolve.bottomAnchor.target != null && widgetToSolve
                    .bottomAnchor.target.resolved) {
                    applicableAnchor = true;
                  }

                } else if (topAnchor == widgetToSolve.bottomAnchor) {
                  if (widgetToSolve.topAnchor.target != null && widgetToSolve
                    .topAnchor.target.resolved) {
                    applicableAnchor = true;
                  }
                }

                if (applicableAnchor && !widgetToSolve.isVerticalResolved()) {
                  applyVerticalMatchConstraint(widget, solver, widgetToSolve);
                }
              }
            }
          }
          continue;
        }

        if (widgetToSolve.isSolved()) {
          continue;
        }

        if (topAnchor == widgetToSolve.topAnchor && widgetToSolve.bottomAnchor.target == null) {
          // Example: widgetMinY 100, margin 8, height 50 place the dependent from 108 to 158.
          int y_top = widgetMinY + topAnchor.getMargin();
          int y_bottom = y_top + widgetToSolve.getHeight();
          widgetToSolve.setVerticalDimension(y_top, y_bottom);
        } else if (topAnchor == widgetToSolve.bottomAnchor && widgetToSolve.topAnchor.target == null) {
          // Hooked by its bottom anchor: with 100, 8 and 50, y_top is 92 and y_bottom is 42, so it
          // is set as (42, 92).
          int y_top = widgetMinY - topAnchor.getMargin();
          int y_bottom = y_top - widgetToSolve.getHeight();
          widgetToSolve.setVerticalDimension(y_bottom, y_top);
        } else if (topAnchor == widgetToSolve.topAnchor &&
          widgetToSolve.bottomAnchor.target != null && widgetToSolve.bottomAnchor.target.resolved) {
          // The dependent is centered whenever its bottom target is resolved. centerVertically
          // does the recursion.
          centerVertically(solver, widgetToSolve);
          continue;
        } else {
          continue;
        }

        solveVerticalAnchors(widgetToSolve, solver);
      }
    }

    // For a Guideline, the bottom and baseline dependents are not walked.
    if (widget instanceof Guideline) {
      return;
    }

    if (bottom.dependents != null && bottom.resolved) {
      for (ConstraintAnchor bottomAnchor : bottom.dependents) {
        ConstraintWidget widgetToSolve = bottomAnchor.owner;
        boolean widgetSolved = canSolveWidget(widgetToSolve);

        if (widgetToSolve.isSolved() && widgetSolved) {
          ConstraintWidgetContainer.solveChild(widgetToSolve, solver, new LinearSystem.Measurer(), false);
        }

        boolean applicableAnchor = false;

        if (bottomAnchor == widgetToSolve.bottomAnchor) {

          if (widgetToSolve.topAnchor.target != null && widgetToSolve
            .topAnchor.target.resolved) {
            applicableAnchor = true;
          }

        } else if (bottomAnchor == widgetToSolve.topAnchor) {
          if (widgetToSolve.bottomAnchor.target != null && widgetToSolve
            .bottomAnchor.target.resolved) {
            applicableAnchor = true;
          }
        }

        if (widgetToSolve.getVerticalDimensionBehaviour() == MATCH_CONSTRAINT && !widgetSolved) {
          if (widgetToSolve.getVerticalDimensionBehaviour() == MATCH_CONSTRAINT) {
            if (widgetToSolve.visibility == 8 || (widgetToSolve.matchConstraintDefaultHeight ==
              0 && widgetToSolve.dimensionRatio == 0)) {

              if (!widgetToSolve.isVerticalResolved() && !widgetToSolve.locked) {

                if (applicableAnchor && !widgetToSolve.isVerticalResolved()) {
                  applyVerticalMatchConstraint(widget, solver, widgetToSolve);
                }
              }
            }
          }
          continue;
        }

        if (widgetToSolve.isSolved()) {
          continue;
        }

        if (bottomAnchor == widgetToSolve.topAnchor && widgetToSolve.bottomAnchor.target == null) {
          // Example: widgetMaxY 300, margin 8, height 50 give 308 to 358.
          int y_top = widgetMaxY + bottomAnchor.getMargin();
          int y_bottom = y_top + widgetToSolve.getHeight();
          widgetToSolve.setVerticalDimension(y_top, y_bottom);
        } else if (bottomAnchor == widgetToSolve.bottomAnchor && widgetToSolve.topAnchor.target == null) {
          // Hooked by its bottom anchor, the dependent ends at widgetMaxY minus margin and extends
          // upward by its height.
          int y_bottom = widgetMaxY - bottomAnchor.getMargin();
          int y_top = y_bottom - widgetToSolve.getHeight();
          widgetToSolve.setVerticalDimension(y_top, y_bottom);
        } else if (applicableAnchor && !widgetToSolve.isVerticalResolved()) {
          // Centering happens whichever of the dependent's vertical anchors is attached, as long
          // as the opposite target is resolved.
          centerVertically(solver, widgetToSolve);
          continue;
        } else {
          continue;
        }

        solveVerticalAnchors(widgetToSolve, solver);
      }
    }

    // Baseline dependents are handled last, after the top and bottom edges have placed what they
    // can.
    ConstraintAnchor baseline = widget.getAnchor(ConstraintAnchor.Type.BASELINE);

    if (baseline.dependents != null && baseline.resolved) {

      int baselineStart = baseline.getSolvedValue();

      for (ConstraintAnchor baselineAnchor : baseline.dependents) {
        ConstraintWidget widgetToSolve = baselineAnchor.owner;

        boolean widgetSolved = canSolveWidget(widgetToSolve);
        if (widgetToSolve.isSolved() && widgetSolved) {
          ConstraintWidgetContainer.solveChild(widgetToSolve, solver, new LinearSystem.Measurer(), false);
        }

        if (widgetToSolve.getVerticalDimensionBehaviour() == MATCH_CONSTRAINT && !widgetSolved) {
          continue;
        }

        if (widgetToSolve.isSolved()) {
          continue;
        }

        // Only widgets attached through their own baseline anchor are aligned here.
        if (baselineAnchor != widgetToSolve.baselineAnchor) {
          continue;
        }

        if (widgetToSolve.hasBaseline) {

          // Example: baselineStart 120, baselineDistance 14 and measuredHeight 40 give a top of
          // 106 and a bottom of 146.
          int top_value = baselineStart - widgetToSolve.baselineDistance;
          int bottom_value = widgetToSolve.measuredHeight + top_value;

          // widget scope
          widgetToSolve.mY = (top_value);

          // widget anchors
          widgetToSolve.topAnchor.setFinalValue(top_value);
          widgetToSolve.bottomAnchor.setFinalValue(bottom_value);

          widgetToSolve.baselineAnchor.solvedValue = baselineStart;
          // Marking the baseline resolved lets the recursive call below walk this widget's own
          // baseline dependents.
          widgetToSolve.baselineAnchor.resolved = true;

          widgetToSolve.needsUpdate = true;

        }

        try {
          // The recursion runs even when the widget has no baseline, so its other edges are still
          // walked.
          solveVerticalAnchors(widgetToSolve, solver);
        } catch (Throwable throwable) {
          throw throwable;
        }
      }
    }
  }
}
