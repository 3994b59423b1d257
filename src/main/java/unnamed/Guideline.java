/*
 * Layout-solver widget for a guideline: a zero-thickness line with one active anchor that every
 * anchor slot points to. Orientation 0 is horizontal and uses the top anchor; orientation 1 is
 * vertical and uses the left anchor. apply turns the line's position into solver equations, taken
 * from a one-shot offset set through setAnchorOffset or from a begin distance, end distance or
 * percent of the parent. resolve then reads the solved value back and stretches the line across
 * the parent. Changing orientation through setOrientation rebuilds the anchor lists to match.
 */
package unnamed;

public class Guideline extends ConstraintWidget {
    /**
     * setAnchorOffset sets this flag and apply clears it after using that offset once. isPending
     * and hasPendingUpdate both report it.
     */
    public boolean resolved;
    /**
     * A value of -1 marks each of these three positioning modes as unset. apply checks begin
     * first, then end, then percent, so only the first mode that is set takes effect.
     */
    public float relativePercent = -1.0f;
    public int relativeBegin = -1;
    public int relativeEnd = -1;
    /**
     * Starts as mTop, so a newly built guideline is horizontal, matching orientation 0.
     */
    public ConstraintAnchor anchor = this.mTop;
    public int orientation = 0;

    /**
     * Reads the solved anchor value back into position. A vertical guideline takes it as x, with
     * zero width and the parent's height; a horizontal one takes it as y, with zero height and the
     * parent's width. Without a parent nothing changes.
     */
    @Override
    public void resolve(LinearSystem linearSystem, boolean z) {
        if (this.mParent != null) {
            int objectVariableValue = linearSystem.getObjectVariableValue(this.anchor);
            if (this.orientation == 1) {
                this.mX = objectVariableValue;
                this.mY = 0;
                setHeight(this.mParent.getHeight());
                setWidth(0);
                return;
            }
            this.mX = 0;
            this.mY = objectVariableValue;
            setWidth(this.mParent.getWidth());
            setHeight(0);
        }
    }

    /**
     * Fixes the anchor at offset i and marks both the anchor and the guideline resolved, so the
     * next apply uses this exact value instead of begin, end or percent.
     */
    public void setAnchorOffset(int i) {
        ConstraintAnchor anchor = this.anchor;
        anchor.margin = i;
        anchor.resolved = true;
        this.resolved = true;
    }

    @Override
    public void apply(LinearSystem linearSystem, boolean z) {
        ConstraintWidget.DimensionBehaviour wrapContent = ConstraintWidget.DimensionBehaviour.WRAP_CONTENT;
        ConstraintWidget constraintWidget = (ConstraintWidgetContainer) this.mParent;
        if (constraintWidget == null) {
            return;
        }
        ConstraintAnchor constraintAnchor2 = constraintWidget.getAnchor(ConstraintAnchor.Type.LEFT);
        ConstraintAnchor constraintAnchor3 = constraintWidget.getAnchor(ConstraintAnchor.Type.RIGHT);
        ConstraintWidget parent = this.mParent;
        // These defaults suit a vertical guideline: the parent's left and right anchors and its
        // horizontal wrap-content behaviour. For orientation 0, the block below swaps in top,
        // bottom and the vertical behaviour.
        boolean parentWrapsContent = parent != null && parent.mListDimensionBehaviors[0] == wrapContent;
        if (this.orientation == 0) {
            constraintAnchor2 = constraintWidget.getAnchor(ConstraintAnchor.Type.TOP);
            constraintAnchor3 = constraintWidget.getAnchor(ConstraintAnchor.Type.BOTTOM);
            parent = this.mParent;
            parentWrapsContent = parent != null && parent.mListDimensionBehaviors[1] == wrapContent;
        }
        // A position set through setAnchorOffset is applied once, then the normal constraints take over again.
        if (this.resolved && this.anchor.resolved) {
            SolverVariable createObjectVariable4 = linearSystem.createObjectVariable(this.anchor);
            linearSystem.addEquality(createObjectVariable4, this.anchor.getMargin());
            // When the parent wraps content, its end must stay at or past the guideline at
            // strength 5 so the parent grows to hold it. For an end-based guideline, the parent's
            // start must also stay at or before it.
            if (this.relativeBegin != -1) {
                if (parentWrapsContent) {
                    SolverVariable createObjectVariable5 = linearSystem.createObjectVariable(constraintAnchor3);
                    linearSystem.addGreaterThan(createObjectVariable5, createObjectVariable4, 0, 5);
                }
            } else if (this.relativeEnd != -1 && parentWrapsContent) {
                SolverVariable createObjectVariable6 = linearSystem.createObjectVariable(constraintAnchor3);
                linearSystem.addGreaterThan(createObjectVariable4, linearSystem.createObjectVariable(constraintAnchor2), 0, 5);
                linearSystem.addGreaterThan(createObjectVariable6, createObjectVariable4, 0, 5);
            }
            this.resolved = false;
            return;
        }
        SolverVariable solverVariable;
        SolverVariable parentEnd;
        if (this.relativeBegin != -1) {
            solverVariable = linearSystem.createObjectVariable(this.anchor);
            linearSystem.addEquality(solverVariable, linearSystem.createObjectVariable(constraintAnchor2), this.relativeBegin, 8);
            if (!parentWrapsContent) {
                return;
            }
            parentEnd = linearSystem.createObjectVariable(constraintAnchor3);
        } else {
            // When neither begin nor end is set, only a percent can place the line, and with no
            // mode set at all, apply adds no equation.
            if (this.relativeEnd == -1) {
                // Builds the row -anchor + percent × parent end = 0, which gives anchor = percent
                // × parent end. For example, percent 0.5 with a parent end of 600 puts the line at
                // 300.
                if (this.relativePercent != -1.0f) {
                    SolverVariable createObjectVariable = linearSystem.createObjectVariable(this.anchor);
                    SolverVariable parentVariable = linearSystem.createObjectVariable(constraintAnchor3);
                    float f = this.relativePercent;
                    SolverRow createRow = linearSystem.createRow();
                    createRow.storage.addVariable(createObjectVariable, -1.0f);
                    createRow.storage.addVariable(parentVariable, f);
                    linearSystem.addConstraint(createRow);
                }
                return;
            }
            solverVariable = linearSystem.createObjectVariable(this.anchor);
            parentEnd = linearSystem.createObjectVariable(constraintAnchor3);
            // End mode sets anchor = parent end − relativeEnd. For example, relativeEnd 40 with a
            // parent end of 600 gives 560.
            linearSystem.addEquality(solverVariable, parentEnd, -this.relativeEnd, 8);
            if (!parentWrapsContent) {
                return;
            }
            linearSystem.addGreaterThan(solverVariable, linearSystem.createObjectVariable(constraintAnchor2), 0, 5);
        }
        // Shared tail for begin and end modes under wrap-content: it keeps the parent's end at or
        // after the line.
        linearSystem.addGreaterThan(parentEnd, solverVariable, 0, 5);
    }

    @Override
    public boolean isGuideline() {
        return true;
    }

    /**
     * Points every anchor slot at the single active anchor, so any side lookup through the anchor
     * lists reaches the line itself.
     */
    public Guideline() {
        this.mAnchors.clear();
        this.mAnchors.add(this.anchor);
        int length = this.mListAnchors.length;
        for (int i = 0; i < length; i++) {
            this.mListAnchors[i] = this.anchor;
        }
    }

    @Override
    public boolean isPending() {
        return this.resolved;
    }

    /**
     * Swaps the active anchor to left for 1 or top for any other value, then repoints both lists.
     * Passing the current orientation does nothing.
     */
    public void setOrientation(int i) {
        if (this.orientation != i) {
            this.orientation = i;
            this.mAnchors.clear();
            if (this.orientation == 1) {
                this.anchor = this.mLeft;
            } else {
                this.anchor = this.mTop;
            }
            this.mAnchors.add(this.anchor);
            int length = this.mListAnchors.length;
            for (int index = 0; index < length; index++) {
                this.mListAnchors[index] = this.anchor;
            }
        }
    }

    @Override
    public boolean hasPendingUpdate() {
        return this.resolved;
    }

    /**
     * Only sides along the guideline's own axis resolve: left and right for vertical, top and
     * bottom for horizontal. Baseline and center types return null. A side of the other axis, such
     * as TOP on a vertical guideline, throws an AssertionError.
     */
    @Override
    public ConstraintAnchor getAnchor(ConstraintAnchor.Type type) {
        switch (type) {
            case LEFT:
            case RIGHT:
                if (this.orientation == 1) {
                    return this.anchor;
                }
                break;
            case TOP:
            case BOTTOM:
                if (this.orientation == 0) {
                    return this.anchor;
                }
                break;
            case BASELINE:
            case CENTER:
            case CENTER_X:
            case CENTER_Y:
            case NONE:
                return null;
            default:
                break;
        }
        throw new AssertionError(type.name());
    }
}
