/*
 * A row of a linear system, read as basicVariable = constant + the sum of coefficient times
 * variable, with the pairs kept in a RowStorage. The create methods append coefficients to a fresh
 * row and return this for chaining. setBasicVariable then picks the variable the row defines, and
 * the two update methods substitute known values or other rows' definitions, marking the row
 * solved and setting the system's hasEmptyRow once no variables remain.
 */
package unnamed;

import java.util.ArrayList;

public class SolverRow implements LinearSystem.Row {
    public SolverVariable basicVariable;
    public float constant;
    public boolean solved;
    public ArrayList<SolverVariable> variables;
    public RowStorage storage;
    /**
     * Leaves storage null, so any method that touches storage needs it assigned first; the
     * SolverCache constructor supplies a LinkedVariables.
     */
    public SolverRow(){
        basicVariable = null;
        constant = 0;
        variables = new ArrayList<>();
        solved = false;
    }

    public SolverRow(SolverCache cache){
        basicVariable = null;
        constant = 0;
        variables = new ArrayList<>();
        solved = false;
        storage = new LinkedVariables(this,cache);

    }

    /**
     * Encodes 0 = -A + B + m*C - m*D, so on a fresh row B - A = m*(D - C); e.g. m 0.5, C 0 and D
     * 100 give B - A = 50.
     */
    public SolverRow createRowDefinition(SolverVariable A, SolverVariable B, SolverVariable C, SolverVariable D, float m) {
        storage.addVariable(A, -1);
        storage.addVariable(B, 1);
        storage.addVariable(C, m);
        storage.addVariable(D, -m);
        return this;
    }

    /**
     * Both branches encode A = B + margin + slack, so a non-negative slack gives A >= B + margin.
     * A negative margin flips every sign to keep the constant positive; e.g. margin -8 stores
     * constant 8 with +A - B - slack, which is A = B - 8 + slack.
     */
    public SolverRow createRowGreaterThan(SolverVariable A, SolverVariable B, SolverVariable slack, int margin) {
        boolean negate = false;
        if (margin != 0) {
            if (margin < 0) {
                margin = -1 * margin;
                negate = true;
            }
            this.constant = margin;
        }
        if (negate) {
            storage.addVariable(A, 1);
            storage.addVariable(B, -1);
            storage.addVariable(slack, -1);
        } else {
            storage.addVariable(A, -1);
            storage.addVariable(B, 1);
            storage.addVariable(slack, 1);
        }
        return this;
    }

    /**
     * Both branches encode A = B + margin - slack, so a non-negative slack gives A <= B + margin;
     * e.g. margin 10 stores constant 10 with -A + B - slack.
     */
    public SolverRow createRowLowerThan(SolverVariable A, SolverVariable B, SolverVariable slack, int margin) {
        boolean negate = false;
        if (margin != 0) {
            if (margin < 0) {
                this.constant = -1 * margin;
                negate = true;
            } else {
                this.constant = margin;
            }
        }
        if (negate) {
            storage.addVariable(A, 1);
            storage.addVariable(B, -1);
            storage.addVariable(slack, 1);
        } else {
            storage.addVariable(A, -1);
            storage.addVariable(B, 1);
            storage.addVariable(slack, -1);
        }
        return this;
    }

    @Override
    public void clear() {
        storage.clear();
        basicVariable = null;
        constant = 0;
    }

    /**
     * The pair +ep - em lets the row miss its target in either direction at the given strength.
     */
    public SolverRow addError(LinearSystem system, int strength) {
        storage.addVariable(system.createErrorVariable(strength, "ep"), 1);
        storage.addVariable(system.createErrorVariable(strength, "em"), -1);
        return this;
    }

    /**
     * Encodes 0 = -yStrength + (s + result - A - B)/2, so s + result = A + B + 2*yStrength; e.g. A
     * 10, B 30 and yStrength 0 give s + result = 40.
     */
    public SolverRow createRowAverage(SolverVariable A, SolverVariable B, SolverVariable s, SolverVariable result, float yStrength) {
        storage.addVariable(s, 0.5f);
        storage.addVariable(result, 0.5f);
        storage.addVariable(A, -0.5f);
        storage.addVariable(B, -0.5f);
        constant = -yStrength;
        return this;
    }

    public final boolean isSimpleVariable(SolverVariable variable) {
        return variable.usageInRowCount <= 1;
    }

    public final SolverVariable pickPivotCandidate(boolean[] avoid, SolverVariable exclude) {
        // Picks the slack or error variable with the most negative coefficient.
        SolverVariable pivotCandidate = null;
        float min = 0;
        int size = storage.getSize();
        for (int i = 0; i < size; i++) {
            float val = storage.getValueAt(i);
            if (val < 0) {
                SolverVariable v = storage.getVariable(i);
                // avoid is indexed by variable id, so it must be longer than every id in the row;
                // a null avoid array skips nothing.
                if (avoid != null && avoid[v.id]) {
                    continue;
                }
                if (v == exclude) {
                    continue;
                }
                if (v.type == SolverVariable.Type.SLACK || v.type == SolverVariable.Type.ERROR) {
                    // The strict comparison keeps the first of equal minimums, and variables of
                    // other types are ignored: slack -2, error -5 and an other-typed -9 pick the
                    // error variable. The result is null when no slack or error variable has a
                    // negative coefficient.
                    if (val < min) {
                        min = val;
                        pivotCandidate = v;
                    }
                }
            }
        }
        return pivotCandidate;
    }

    @Override
    public boolean isEmpty() {
        return basicVariable == null && constant == 0 && storage.getSize() == 0;
    }

    @Override
    public void addErrorVariable(SolverVariable v) {

            // Each strength level from 2 to 5 weighs 1000 times the one before (1, 1e3, 1e6, 1e9,
            // 1e12); strengths outside 1 to 5 keep weight 1.
            float weight = 1;
            switch (v.strength) {
                case 1: {
                    weight = 1;
                }
                break;
                case 2: {
                    weight = 1000.0f;
                }
                break;
                case 3: {
                    weight = 1000000.0f;
                }
                break;
                case 4: {
                    weight = 1000000000.0f;
                }
                break;
                case 5: {
                    weight = 1000000000000.0f;
                }
                break;
            }
            storage.addVariable(v, weight);
    }

    @Override
    public String toString() {
        // E.g. basic x, constant 5 and coefficients y -1 and z 2 print "x = 5.0 - y + 2.0 z". Zero
        // coefficients and null variables are skipped, and an empty row with no basic variable
        // prints "0 = 0.0".
        String result = "";
        result += (basicVariable == null) ? "0" : "" + basicVariable;
        result += " = ";
        boolean addedElement = false;
        if (constant != 0) {
            result += constant;
            addedElement = true;
        }

        int count = storage.getSize();
        for (int i = 0; i < count; i++) {
            SolverVariable v = storage.getVariable(i);
            if (v == null) continue;
            float amount = storage.getValueAt(i);
            if (amount == 0) continue;
            String name = v.toString();

            if (!addedElement) {
                // first element
                if (amount < 0) {
                    result += "- ";
                    amount *= -1;
                }
            } else {
                if (amount > 0) {
                    result += " + ";
                } else {
                    result += " - ";
                    amount *= -1;
                }
            }

            if (amount == 1) {
                result += name;
            } else {
                result += amount + " " + name;
            }

            addedElement = true;
        }
        if (!addedElement) {
            result += "0.0";
        }

        return result;
    }

    @Override
    public SolverVariable getPivotCandidate(LinearSystem c_tableau, boolean[] avoid) {
        return pickPivotCandidate(avoid, null);
    }

    public void setBasicVariable(SolverVariable variable) {
        // The old basic variable goes back into the terms with coefficient -1 and loses its
        // definitionId before the new one is removed.
        if (basicVariable != null) {
            storage.addVariable(basicVariable, -1);
            basicVariable.definitionId = -1;
            basicVariable = null;
        }
        // Negated because moving the variable across the equals sign flips its sign. E.g. constant
        // 6 and a returned value of 2 for x give coeff -2, so the constant becomes -3 and the rest
        // goes through divideRow(-2); a coeff of exactly 1 skips the division.
        float coeff = storage.removeVariable(variable, true) * -1;
        basicVariable = variable;
        if (coeff == 1) {
            return;
        }
        constant /= coeff;
        storage.divideRow(coeff);
    }
    public void updateFromSolvedVariable(LinearSystem system, SolverVariable variable, boolean removeFromDefinition) {
        // Only variables with a final value are substituted; any other variable leaves the row
        // unchanged.
        if (!variable.isFinalValue) {
            return;
        }
        float amount = storage.getVariableValue(variable);
        // The computed value times the stored coefficient moves into the constant; e.g.
        // coefficient 2 and computed value 7 add 14.
        constant += (variable.computedValue * amount);
        storage.removeVariable(variable, removeFromDefinition);
        if (removeFromDefinition) {
            variable.removeFromRow(this);
        }
        if (storage.getSize() == 0) {  // no more variables
            solved = true;
            system.hasEmptyRow = true;
        }
    }
    public void updateFromRow(LinearSystem system, SolverRow row, boolean removeFromDefinition) {
        float amount = storage.addRow(row, removeFromDefinition);
        constant += row.constant * amount;
        if (removeFromDefinition) {
            row.basicVariable.removeFromRow(this);
        }
        // Unlike updateFromSolvedVariable, an emptied row counts as solved only when it has a
        // basic variable.
        if (basicVariable != null) {
            if (storage.getSize() == 0) {  // no more variables
                solved = true;
                system.hasEmptyRow = true;
            }
        }
    }

    public interface RowStorage {
        void addVariable(SolverVariable variable, float value);

        float getVariableValue(SolverVariable v);

        void divideRow(float d);

        int getSize();

        SolverVariable getVariable(int index);

        float getValueAt(int index);

        void clear();

        float removeVariable(SolverVariable variableToRemove, boolean removeFromDefinition);

        boolean hasVariable(SolverVariable var);

        float addRow(SolverRow row, boolean removeFromDefinition);

        void addToRow(SolverVariable var, float amount, boolean removeFromDefinition);

        void display();
    }


}
