/*
 * Accepts an id only when AdSignalSource.forNumber finds an entry for it.
 */
package unnamed;

public final class ExperimentIdValidator implements AdFormatChecker {
    public static final AdFormatChecker INSTANCE = new ExperimentIdValidator();

    @Override
    public final boolean isValid(int experimentId) {
        return AdSignalSource.forNumber(experimentId) != null;
    }
}
