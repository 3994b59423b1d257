/*
 * Accepts only 0 and 1, which map to Field2.Mode UNSPECIFIED and IN_MEMORY. Any other number maps
 * to null and is rejected.
 */
package unnamed;

public final class ValidTypeChecker implements AdFormatChecker {

    public static final AdFormatChecker INSTANCE = new ValidTypeChecker();

    public ValidTypeChecker() {

    }

    @Override
    public final boolean isValid(int number) {
        return (number == 0 ? Field2.Mode.UNSPECIFIED :
                (number == 1 ? Field2.Mode.IN_MEMORY : null)) != null;
    }
}
