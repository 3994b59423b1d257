package unnamed;

import java.util.Arrays;

// Stand-in for a ConstraintLayout solver internal, rebuilt from what the first commit's solver copies call.
/**
 * The terms of one SolverRow: variables with their coefficients, in insertion order. A coefficient
 * that sums to (nearly) zero removes its term.
 */
public class LinkedVariables implements SolverRow.RowStorage {
    private static final float EPSILON = 0.001f;

    private final SolverRow row;
    private final SolverCache cache;
    private SolverVariable[] variables = new SolverVariable[8];
    private float[] coefficients = new float[8];
    private int size;

    public LinkedVariables(SolverRow row, SolverCache cache) {
        this.row = row;
        this.cache = cache;
    }

    private int indexOf(SolverVariable v) {
        for (int i = 0; i < size; i++) {
            if (variables[i] == v) {
                return i;
            }
        }
        return -1;
    }

    private float removeAt(int index, boolean removeFromDefinition) {
        SolverVariable v = variables[index];
        float value = coefficients[index];
        System.arraycopy(variables, index + 1, variables, index, size - index - 1);
        System.arraycopy(coefficients, index + 1, coefficients, index, size - index - 1);
        size--;
        variables[size] = null;
        v.usageInRowCount--;
        if (removeFromDefinition) {
            v.removeFromRow(row);
        }
        return value;
    }

    @Override
    public void addVariable(SolverVariable variable, float value) {
        addToRow(variable, value, true);
    }

    @Override
    public void addToRow(SolverVariable var, float amount, boolean removeFromDefinition) {
        if (var == null || Math.abs(amount) < EPSILON) {
            return;
        }
        int index = indexOf(var);
        if (index >= 0) {
            coefficients[index] += amount;
            if (Math.abs(coefficients[index]) < EPSILON) {
                removeAt(index, removeFromDefinition);
            }
            return;
        }
        if (size == variables.length) {
            variables = Arrays.copyOf(variables, size * 2);
            coefficients = Arrays.copyOf(coefficients, size * 2);
        }
        variables[size] = var;
        coefficients[size] = amount;
        size++;
        var.usageInRowCount++;
        var.addToRow(row);
        if (var.id >= 0 && cache != null) {
            cache.register(var);
        }
    }

    @Override
    public float getVariableValue(SolverVariable v) {
        int index = indexOf(v);
        return index >= 0 ? coefficients[index] : 0;
    }

    @Override
    public void divideRow(float d) {
        for (int i = 0; i < size; i++) {
            coefficients[i] /= d;
        }
    }

    @Override
    public int getSize() {
        return size;
    }

    @Override
    public SolverVariable getVariable(int index) {
        return index < size ? variables[index] : null;
    }

    @Override
    public float getValueAt(int index) {
        return index < size ? coefficients[index] : 0;
    }

    @Override
    public void clear() {
        while (size > 0) {
            removeAt(size - 1, true);
        }
    }

    @Override
    public float removeVariable(SolverVariable variableToRemove, boolean removeFromDefinition) {
        int index = indexOf(variableToRemove);
        if (index < 0) {
            return 0;
        }
        return removeAt(index, removeFromDefinition);
    }

    @Override
    public boolean hasVariable(SolverVariable var) {
        return indexOf(var) >= 0;
    }

    /**
     * Replaces the term of definition's basic variable by the definition's terms, scaled by that
     * term's coefficient, which is returned.
     */
    @Override
    public float addRow(SolverRow definition, boolean removeFromDefinition) {
        float value = removeVariable(definition.basicVariable, removeFromDefinition);
        SolverRow.RowStorage terms = definition.storage;
        int count = terms.getSize();
        for (int i = 0; i < count; i++) {
            addToRow(terms.getVariable(i), terms.getValueAt(i) * value, removeFromDefinition);
        }
        return value;
    }

    @Override
    public void display() {
        System.out.println(this);
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder("{ ");
        for (int i = 0; i < size; i++) {
            result.append(variables[i]).append(" = ").append(coefficients[i]).append(' ');
        }
        return result.append('}').toString();
    }
}
