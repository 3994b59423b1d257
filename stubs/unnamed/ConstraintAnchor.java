package unnamed;

import java.util.HashSet;

// Stand-in for a ConstraintLayout solver internal, rebuilt from what the first commit's solver copies call.
/**
 * One side (or the baseline) of a ConstraintWidget. It may be connected to a target anchor with a
 * margin; the target then lists it among its dependents. A resolved anchor has a final position,
 * solvedValue.
 */
public class ConstraintAnchor {

    public enum Type {
        NONE,
        LEFT,
        TOP,
        RIGHT,
        BOTTOM,
        BASELINE,
        CENTER,
        CENTER_X,
        CENTER_Y
    }

    public final ConstraintWidget owner;
    public final Type type;
    public ConstraintAnchor target;
    public int margin;
    public HashSet<ConstraintAnchor> dependents;
    public boolean resolved;
    public int solvedValue;
    public SolverVariable solverVariable;

    public ConstraintAnchor(ConstraintWidget owner, Type type) {
        this.owner = owner;
        this.type = type;
    }

    /** Connects this anchor to toAnchor, margin away; null disconnects it. */
    public void connect(ConstraintAnchor toAnchor, int margin) {
        reset();
        if (toAnchor == null) {
            return;
        }
        target = toAnchor;
        if (target.dependents == null) {
            target.dependents = new HashSet<>();
        }
        target.dependents.add(this);
        this.margin = margin;
    }

    public void reset() {
        if (target != null && target.dependents != null) {
            target.dependents.remove(this);
            if (target.dependents.isEmpty()) {
                target.dependents = null;
            }
        }
        target = null;
        margin = 0;
        resolved = false;
        solvedValue = 0;
    }

    /** 0 while the owner is gone (visibility 8). */
    public int getMargin() {
        if (owner.visibility == 8) {
            return 0;
        }
        return margin;
    }

    /** The final position, 0 while unresolved. */
    public int getSolvedValue() {
        return resolved ? solvedValue : 0;
    }

    public void setFinalValue(int value) {
        solvedValue = value;
        resolved = true;
    }

    public void resetSolverVariable(SolverCache cache) {
        if (solverVariable == null) {
            solverVariable = new SolverVariable(SolverVariable.Type.UNRESTRICTED, null);
        } else {
            solverVariable.reset();
        }
    }

    @Override
    public String toString() {
        return owner + ":" + type;
    }
}
