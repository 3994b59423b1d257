/*
 * Goal row for a linear solver that keeps its variables sorted by id, each with nine strength
 * values compared from index 8 down to 0. Error variables enter with one unit strength.
 * updateFromRow substitutes a pivoted row into the goal and drops variables whose strengths all
 * reach zero. getPivotCandidate returns the variable with the smallest strength vector whose
 * leading non-zero strength is negative. One shared cursor is reused by every method.
 */
package unnamed;

import java.util.Arrays;
import java.util.Comparator;

public class PriorityGoalRow extends SolverRow {

  /**
   * Holds one variable so its nine strengths can be printed.
   */
  public class Cursor2 implements Comparable {

    public SolverVariable variable;

    @Override
    public String toString() {
      String message = "[ ";
      if (variable != null) {
        for (int j = 0; j < 9; j++) {
          message = new StringBuilder().append(message).append(variable.values[j]).append(" ").toString();
        }
      }
      return new StringBuilder().append(message).append("] ").append(variable).toString();
    }

    @Override
    public int compareTo(Object o) {
      SolverVariable other = (SolverVariable) o;
      // Orders by id difference, the same order insertSorted keeps.
      return this.variable.id - other.id;
    }

    public Cursor2(PriorityGoalRow row) {
    }
  }

  public int capacity = 128;

  /**
   * Slots 0 to variableCount-1 hold the goal's variables in ascending id order; later slots are
   * not cleared.
   */
  public SolverVariable[] variables = new SolverVariable[capacity];

  public SolverVariable[] tempVariables = new SolverVariable[capacity];

  public int variableCount = 0;

  public Cursor2 cursor;

  public PriorityGoalRow(SolverCache cache) {
    super(cache);
    cursor = new Cursor2(this);
  }

  @Override
  public void clear() {
    variableCount = 0;
    constant = 0;
  }

  @Override
  public SolverVariable getPivotCandidate(LinearSystem system, boolean[] avoid) {
    int pivot = -1;
    // Variables flagged in avoid, indexed by id, are skipped.
    for (int i = 0; i < variableCount; i++) {
      SolverVariable v = variables[i];
      if (avoid[v.id]) {
        continue;
      }
      cursor.variable = v;
      if (pivot == -1) {
        // the first non-zero strength decides: only a negative one makes a candidate
        for (int j = 8; j >= 0; j--) {
          if (cursor.variable.values[j] > 0) {
            break;
          } else if (cursor.variable.values[j] < 0) {
            pivot = i;
            break;
          }
        }
      } else {
        SolverVariable pivotV = variables[pivot];
        // the first differing strength decides: a smaller one replaces the pivot
        for (int j = 8; j >= 0; j--) {
          float pivotValue = pivotV.values[j];
          float value = cursor.variable.values[j];
          if (value == pivotValue) {
            continue;
          }
          // A replacement must be smaller than a pivot whose leading strength is negative, so the
          // chosen variable keeps a negative leading strength. For example, a pivot with
          // values[8]=0 and values[7]=-1 and a candidate with values[8]=0 and values[7]=-2 first
          // differ at index 7, so the candidate wins.
          boolean candidate = value < pivotValue;
          if (candidate) {
            pivot = i;
          }
          break;
        }
      }
    }

    if (pivot == -1) {
      return null;
    }
    return variables[pivot];
  }

  @Override
  public void addErrorVariable(SolverVariable variable) {
    cursor.variable = variable;
    // All 9 strengths are reset, then the variable's own strength index is set to 1. That index must lie in
    // 0..8.
    Arrays.fill(variable.values, 0f);
    variable.values[variable.strength] = 1f;
    insertSorted(variable);
  }

  @Override
  public void updateFromRow(LinearSystem system, SolverRow row, boolean removeFromDefinition) {
    // The row's basic variable carries the strengths that the row's other variables inherit,
    // scaled by their coefficients.
    SolverVariable pivotCandidate = row.basicVariable;
    if (pivotCandidate == null) {
      return;
    }
    SolverRow.RowStorage pivotStorage = row.storage;

    int sizePivotStorage = pivotStorage.getSize();
    for (int i = 0; i < sizePivotStorage; i++) {
      SolverVariable v = pivotStorage.getVariable(i);
      float amount = pivotStorage.getValueAt(i);
      cursor.variable = v;
      boolean inGoal = v.inGoal;
      boolean addToGoal = true;
      // For a variable already in the goal, amount times the basic variable's strengths is added
      // to its own. Results smaller than 0.0001 in size snap to zero, and if all nine end at zero
      // the variable leaves the goal.
      if (inGoal) {
        boolean fullyRemove = true;
        for (int j = 0; j < 9; j++) {
          cursor.variable.values[j] += amount * pivotCandidate.values[j];
          if (Math.abs(cursor.variable.values[j]) < 0.0001f) {
            cursor.variable.values[j] = 0;
          } else {
            fullyRemove = false;
          }
        }
        if (fullyRemove) {
          removeVariable(cursor.variable);
        }
        addToGoal = false;
      } else {
        // A variable new to the goal takes the basic variable's strengths scaled by amount, with
        // the same snapping, and is then inserted.
        for (int j = 0; j < 9; j++) {
          if (pivotCandidate.values[j] != 0f) {
            float val = pivotCandidate.values[j] * amount;
            if (Math.abs(val) < 0.0001f) {
              val = 0;
            }
            cursor.variable.values[j] = val;
          } else {
            cursor.variable.values[j] = 0f;
          }
        }
      }
      if (addToGoal) {
        insertSorted(v);
      }
      // The constant grows by the row constant times each coefficient, once for each variable in
      // the row.
      constant += row.constant * amount;
    }
    // The basic variable is removed last, after its strengths have served every substitution.
    removeVariable(pivotCandidate);
  }

  public final void insertSorted(SolverVariable variable) {
    if (variableCount + 1 > variables.length) {
      variables = Arrays.copyOf(variables, variables.length * 2);
      tempVariables = Arrays.copyOf(variables, variables.length * 2);
    }
    variables[variableCount] = variable;
    variableCount++;

    // Sorting runs only when the new id is below the previous last id; ids 2, 5, 9 plus 4 become
    // 2, 5, 9, 4 and then 2, 4, 5, 9.
    if (variableCount > 1 && variables[variableCount - 2].id > variable.id) {
      for (int i = 0; i < variableCount; i++) {
        tempVariables[i] = variables[i];
      }
      Arrays.sort(tempVariables, 0, variableCount, new Comparator() {
        @Override public int compare(Object o1, Object o2) {
          SolverVariable v1 = (SolverVariable) o1;
          SolverVariable v2 = (SolverVariable) o2;
          return v1.id - v2.id;
        }
      });
      for (int i = 0; i < variableCount; i++) {
        variables[i] = tempVariables[i];
      }
    }
    variable.inGoal = true;
    variable.addToRow(this);
  }

  /**
   * Finds the variable by identity, shifts later entries left and clears inGoal; a variable that
   * is not present leaves the row unchanged.
   */
  public final void removeVariable(SolverVariable variable) {
    for (int i = 0; i < variableCount; i++) {
      if (variables[i] == variable) {
        for (int j = i; j < variableCount - 1; j++) {
          variables[j] = variables[j + 1];
        }
        variableCount--;
        variable.inGoal = false;
        return;
      }
    }
  }

  @Override
  public boolean isEmpty() {
    return variableCount == 0;
  }


  @Override
  public String toString() {
    String represent = "";
    String message = new StringBuilder().append(represent).append(" goal -> (").append(constant).append(") : ").toString();
    represent = message;
    for (int i = 0; i < variableCount; i++) {
      SolverVariable v = variables[i];
      cursor.variable = v;
      represent = new StringBuilder().append(represent).append(cursor).append(" ").toString();
    }
    return represent;
  }
}
