package unnamed;

import java.util.ArrayList;

// Stand-in for a ConstraintLayout solver internal, rebuilt from what the first commit's solver copies call.
/**
 * A widget of the constraint solver: position (mX, mY), size, the five anchors, how each
 * dimension behaves, and the per-orientation runs of the dependency solver. The anchors go by two
 * names each (mLeft and leftAnchor are the same object).
 */
public class ConstraintWidget {

    public enum DimensionBehaviour {
        FIXED,
        WRAP_CONTENT,
        MATCH_CONSTRAINT,
        MATCH_PARENT
    }

    public final ConstraintAnchor mLeft = new ConstraintAnchor(this, ConstraintAnchor.Type.LEFT);
    public final ConstraintAnchor mTop = new ConstraintAnchor(this, ConstraintAnchor.Type.TOP);
    public final ConstraintAnchor mRight = new ConstraintAnchor(this, ConstraintAnchor.Type.RIGHT);
    public final ConstraintAnchor mBottom = new ConstraintAnchor(this, ConstraintAnchor.Type.BOTTOM);
    public final ConstraintAnchor mBaseline = new ConstraintAnchor(this, ConstraintAnchor.Type.BASELINE);
    public final ConstraintAnchor leftAnchor = mLeft;
    public final ConstraintAnchor topAnchor = mTop;
    public final ConstraintAnchor rightAnchor = mRight;
    public final ConstraintAnchor bottomAnchor = mBottom;
    public final ConstraintAnchor baselineAnchor = mBaseline;
    public final ArrayList<ConstraintAnchor> mAnchors = new ArrayList<>();
    public final ConstraintAnchor[] mListAnchors = {mLeft, mRight, mTop, mBottom, mBaseline};
    public final DimensionBehaviour[] mListDimensionBehaviors = {DimensionBehaviour.FIXED, DimensionBehaviour.FIXED};

    public ConstraintWidget mParent;
    public int mX;
    public int mY;
    public int width;
    public int height;
    public int minWidth;
    public int minHeight;
    /** 0 means no upper limit. */
    public int maxWidth;
    public int maxHeight;
    public int measuredHeight;
    /** 0 visible, 4 invisible, 8 gone. */
    public int visibility;
    public boolean hasBaseline;
    public int baselineDistance;
    public float horizontalBias = 0.5f;
    public float verticalBias = 0.5f;
    /** Width over height; 0 when none is set. */
    public float dimensionRatio;
    public float horizontalMatchPercent = 1f;
    public float verticalMatchPercent = 1f;
    /** Match-constraint modes: 0 spread, 1 wrap, 2 percent, 3 ratio. */
    public int matchConstraintDefaultWidth;
    public int matchConstraintDefaultHeight;
    public ConstraintWidget referenceWidget;
    /** -1 unknown, 2 resolved directly. */
    public int horizontalResolution = -1;
    public int verticalResolution = -1;
    /** Set while the widget is held by a chain or a virtual layout, where the direct pass leaves it. */
    public boolean locked;
    /** Set while the widget waits to be measured. */
    public boolean needsUpdate;
    /** Set by a helper (FrameFlagSet) on the widgets it holds. */
    public boolean marked;
    private boolean horizontalResolved;
    private boolean verticalResolved;
    public final AxisWidgetRun horizontalRun = new AxisWidgetRun(this, 0);
    public final AxisWidgetRun verticalRun = new AxisWidgetRun(this, 1);

    public ConstraintWidget() {
        mAnchors.add(mLeft);
        mAnchors.add(mTop);
        mAnchors.add(mRight);
        mAnchors.add(mBottom);
        mAnchors.add(mBaseline);
    }

    public void reset() {
        for (ConstraintAnchor anchor : mAnchors) {
            anchor.reset();
        }
        mParent = null;
        mX = 0;
        mY = 0;
        width = 0;
        height = 0;
        horizontalResolution = -1;
        verticalResolution = -1;
        horizontalResolved = false;
        verticalResolved = false;
        needsUpdate = false;
    }

    public void resetSolverVariables(SolverCache cache) {
        for (ConstraintAnchor anchor : mAnchors) {
            anchor.resetSolverVariable(cache);
        }
    }

    public ConstraintAnchor getAnchor(ConstraintAnchor.Type type) {
        switch (type) {
            case LEFT:
                return mLeft;
            case TOP:
                return mTop;
            case RIGHT:
                return mRight;
            case BOTTOM:
                return mBottom;
            case BASELINE:
                return mBaseline;
            default:
                return null;
        }
    }

    public int getWidth() {
        return visibility == 8 ? 0 : width;
    }

    public int getHeight() {
        return visibility == 8 ? 0 : height;
    }

    public void setWidth(int w) {
        width = Math.max(w, minWidth);
    }

    public void setHeight(int h) {
        height = Math.max(h, minHeight);
    }

    public DimensionBehaviour getHorizontalDimensionBehaviour() {
        return mListDimensionBehaviors[0];
    }

    public DimensionBehaviour getVerticalDimensionBehaviour() {
        return mListDimensionBehaviors[1];
    }

    /** Whether the widget is connected on at most one side along orientation (0 horizontal). */
    public boolean isDimensionRatioUsable(int orientation) {
        ConstraintAnchor start = orientation == 0 ? mLeft : mTop;
        ConstraintAnchor end = orientation == 0 ? mRight : mBottom;
        return (start.target != null ? 1 : 0) + (end.target != null ? 1 : 0) < 2;
    }

    /** Places the widget between left and right and marks the horizontal axis resolved. */
    public void setHorizontalDimension(int left, int right) {
        mX = left;
        width = right - left;
        mLeft.setFinalValue(left);
        mRight.setFinalValue(right);
        horizontalResolved = true;
    }

    /** Places the widget between top and bottom, with its baseline, and marks the vertical axis resolved. */
    public void setVerticalDimension(int top, int bottom) {
        mY = top;
        height = bottom - top;
        mTop.setFinalValue(top);
        mBottom.setFinalValue(bottom);
        if (hasBaseline) {
            mBaseline.setFinalValue(top + baselineDistance);
        }
        verticalResolved = true;
    }

    public boolean isHorizontalResolved() {
        return horizontalResolved;
    }

    public boolean isVerticalResolved() {
        return verticalResolved;
    }

    public boolean isHorizontalDimensionDetermined() {
        return horizontalResolved || horizontalResolution == 2;
    }

    public boolean isVerticalDimensionDetermined() {
        return verticalResolved || verticalResolution == 2;
    }

    /** Whether the widget waits to be measured. */
    public boolean isSolved() {
        return needsUpdate;
    }

    public boolean isGuideline() {
        return false;
    }

    public boolean isPending() {
        return false;
    }

    public boolean hasPendingUpdate() {
        return false;
    }

    /**
     * Adds the widget's constraints: each connected side sits its margin from its target, a
     * fixed or wrapped size ties the two sides, and a widget connected on both sides with a set
     * size is placed by its bias.
     */
    public void apply(LinearSystem system, boolean optimize) {
        applyAxis(system, mLeft, mRight, getHorizontalDimensionBehaviour(), getWidth(), horizontalBias);
        applyAxis(system, mTop, mBottom, getVerticalDimensionBehaviour(), getHeight(), verticalBias);
    }

    private void applyAxis(LinearSystem system, ConstraintAnchor start, ConstraintAnchor end,
            DimensionBehaviour behaviour, int size, float bias) {
        SolverVariable startVar = system.createObjectVariable(start);
        SolverVariable endVar = system.createObjectVariable(end);
        boolean sized = behaviour == DimensionBehaviour.FIXED || behaviour == DimensionBehaviour.WRAP_CONTENT;
        if (sized) {
            system.addEquality(endVar, startVar, size, 8);
        }
        if (start.target != null && end.target != null && sized) {
            // start = (1 - bias) * (startTarget + startMargin) + bias * (endTarget - endMargin - size)
            SolverRow row = system.createRow();
            row.storage.addVariable(startVar, -1);
            row.storage.addVariable(system.createObjectVariable(start.target), 1 - bias);
            row.storage.addVariable(system.createObjectVariable(end.target), bias);
            row.constant = (1 - bias) * start.getMargin() - bias * (end.getMargin() + size);
            system.addConstraint(row);
            return;
        }
        if (start.target != null) {
            system.addEquality(startVar, system.createObjectVariable(start.target), start.getMargin(), 8);
        }
        if (end.target != null) {
            system.addEquality(endVar, system.createObjectVariable(end.target), -end.getMargin(), 8);
        }
    }

    /** Reads the solved position and size back from the system. */
    public void resolve(LinearSystem system, boolean optimize) {
        int left = system.getObjectVariableValue(mLeft);
        int top = system.getObjectVariableValue(mTop);
        int right = system.getObjectVariableValue(mRight);
        int bottom = system.getObjectVariableValue(mBottom);
        mX = left;
        mY = top;
        width = Math.max(right - left, minWidth);
        height = Math.max(bottom - top, minHeight);
    }
}
