package unnamed;

// Stand-in for a ConstraintLayout solver internal, rebuilt from what the first commit's solver copies call.
/**
 * What the rows and variables of one LinearSystem share: the variables by id.
 */
public class SolverCache {
    public SolverVariable[] indexedVariables = new SolverVariable[32];

    public final void register(SolverVariable variable) {
        if (variable.id >= indexedVariables.length) {
            indexedVariables = java.util.Arrays.copyOf(indexedVariables, Math.max(variable.id + 1, indexedVariables.length * 2));
        }
        indexedVariables[variable.id] = variable;
    }
}
