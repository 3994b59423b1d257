package unnamed;

import java.util.ArrayList;

// Stand-in for a ConstraintLayout solver internal, rebuilt from what the first commit's solver copies call.
/**
 * A variable of the constraint solver's linear system. values holds the 9 strengths a goal row
 * (PriorityGoalRow) compares; rows lists the rows whose terms use it.
 */
public class SolverVariable {

    public enum Type {
        UNRESTRICTED,
        CONSTANT,
        SLACK,
        ERROR,
        UNKNOWN
    }

    public int id = -1;
    public String name;
    public Type type;
    public int strength = 0;
    public int usageInRowCount = 0;
    public int definitionId = -1;
    public boolean isFinalValue = false;
    public float computedValue;
    public boolean inGoal;
    public final float[] values = new float[9];
    public final ArrayList<SolverRow> rows = new ArrayList<>();

    public SolverVariable(Type type, String name) {
        this.type = type;
        this.name = name;
    }

    public final void addToRow(SolverRow row) {
        if (!rows.contains(row)) {
            rows.add(row);
        }
    }

    public final void removeFromRow(SolverRow row) {
        rows.remove(row);
    }

    /** Fixes the value; the rows that use the variable fold it into their constants. */
    public void setFinalValue(LinearSystem system, float value) {
        computedValue = value;
        isFinalValue = true;
        SolverRow[] users = rows.toArray(new SolverRow[0]);
        for (SolverRow row : users) {
            row.updateFromSolvedVariable(system, this, false);
        }
    }

    /** Back to a fresh unrestricted variable, keeping its id. */
    public void reset() {
        type = Type.UNKNOWN;
        strength = 0;
        usageInRowCount = 0;
        definitionId = -1;
        isFinalValue = false;
        computedValue = 0;
        inGoal = false;
        java.util.Arrays.fill(values, 0f);
        rows.clear();
    }

    @Override
    public String toString() {
        return name != null ? name : "v" + id;
    }
}
