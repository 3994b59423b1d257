package unnamed;

import java.util.ArrayList;

// Stand-in for a ConstraintLayout solver internal, rebuilt from what the first commit's solver copies call.
/**
 * The constraint solver's linear system: variables for widget anchors, and rows
 * (0 = constant + sum of coefficient * variable) for equalities and inequalities.
 * Values are found by propagation, not by optimisation: each time a row is added, every row with a
 * single unknown variable left is solved for it, slack and error variables counting as 0, until
 * nothing changes. That solves the chains of equalities and bounds the copies build; a system that
 * needs the simplex goal (PriorityGoalRow) is not minimised here.
 */
public class LinearSystem {

    /** A row of the system, as the goal rows and plain rows share it. */
    public interface Row {
        SolverVariable getPivotCandidate(LinearSystem system, boolean[] avoid);

        void clear();

        void addErrorVariable(SolverVariable variable);

        boolean isEmpty();
    }

    /** The measure of one widget: what is asked (behaviours, dimensions) and what comes back. */
    public static class Measurer {
        public ConstraintWidget.DimensionBehaviour horizontalBehavior;
        public ConstraintWidget.DimensionBehaviour verticalBehavior;
        public int horizontalDimension;
        public int verticalDimension;
        public int measuredWidth;
        public int measuredHeight;
        public int measuredBaseline;
        public boolean measuredHasBaseline;
        /** Whether the widget's current dimensions are offered to the solver as given. */
        public boolean useCurrentDimensions;
    }

    /** Measures widgets, such as the views behind them. */
    public interface Solver {
        void measure(ConstraintWidget widget, Measurer measure);
    }

    public final SolverCache cache = new SolverCache();
    public boolean hasEmptyRow;
    public final ArrayList<SolverRow> rows = new ArrayList<>();
    private int variableCount = 0;

    private SolverVariable newVariable(SolverVariable.Type type, String prefix) {
        SolverVariable variable = new SolverVariable(type, null);
        variable.id = variableCount++;
        variable.name = prefix != null ? prefix + variable.id : null;
        cache.register(variable);
        return variable;
    }

    /** The variable of a ConstraintAnchor, made on first use. */
    public SolverVariable createObjectVariable(Object anchor) {
        if (!(anchor instanceof ConstraintAnchor)) {
            return null;
        }
        ConstraintAnchor constraintAnchor = (ConstraintAnchor) anchor;
        SolverVariable variable = constraintAnchor.solverVariable;
        if (variable == null) {
            constraintAnchor.resetSolverVariable(cache);
            variable = constraintAnchor.solverVariable;
        }
        if (variable.id == -1 || variable.id >= variableCount || cache.indexedVariables[variable.id] != variable) {
            variable.id = variableCount++;
            variable.type = SolverVariable.Type.UNRESTRICTED;
            cache.register(variable);
        }
        return variable;
    }

    public SolverVariable createSlackVariable() {
        return newVariable(SolverVariable.Type.SLACK, null);
    }

    public SolverVariable createErrorVariable(int strength, String prefix) {
        SolverVariable variable = newVariable(SolverVariable.Type.ERROR, prefix);
        variable.strength = strength;
        return variable;
    }

    public SolverRow createRow() {
        return new SolverRow(cache);
    }

    public void addConstraint(SolverRow row) {
        if (row == null) {
            return;
        }
        rows.add(row);
        propagate();
    }

    /** a = value: fixes a when no row defines it yet, else adds the row. */
    public void addEquality(SolverVariable a, int value) {
        if (a.definitionId == -1) {
            a.setFinalValue(this, value);
            propagate();
            return;
        }
        SolverRow row = createRow();
        row.constant = value;
        row.storage.addVariable(a, -1);
        addConstraint(row);
    }

    /** a = b + margin, with a pair of error variables unless the strength is 8 (fixed). */
    public void addEquality(SolverVariable a, SolverVariable b, int margin, int strength) {
        SolverRow row = createRow();
        row.constant = margin;
        row.storage.addVariable(a, -1);
        row.storage.addVariable(b, 1);
        if (strength != 8) {
            row.addError(this, strength);
        }
        addConstraint(row);
    }

    /** a >= b + margin. */
    public void addGreaterThan(SolverVariable a, SolverVariable b, int margin, int strength) {
        SolverRow row = createRow();
        row.createRowGreaterThan(a, b, createSlackVariable(), margin);
        addConstraint(row);
    }

    public int getObjectVariableValue(Object anchor) {
        SolverVariable variable = ((ConstraintAnchor) anchor).solverVariable;
        if (variable != null) {
            return (int) (variable.computedValue + 0.5f);
        }
        return 0;
    }

    private void propagate() {
        boolean changed = true;
        while (changed) {
            changed = false;
            for (SolverRow row : rows) {
                SolverVariable unknown = null;
                float unknownCoefficient = 0;
                float sum = row.constant;
                int unknowns = 0;
                int size = row.storage.getSize();
                for (int i = 0; i < size; i++) {
                    SolverVariable v = row.storage.getVariable(i);
                    float coefficient = row.storage.getValueAt(i);
                    if (v.isFinalValue) {
                        sum += coefficient * v.computedValue;
                    } else if (v.type != SolverVariable.Type.SLACK && v.type != SolverVariable.Type.ERROR) {
                        unknowns++;
                        unknown = v;
                        unknownCoefficient = coefficient;
                    }
                }
                if (unknowns == 1) {
                    unknown.computedValue = -sum / unknownCoefficient;
                    unknown.isFinalValue = true;
                    changed = true;
                }
            }
        }
    }
}
