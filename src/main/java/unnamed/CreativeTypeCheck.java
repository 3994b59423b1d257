/*
 * Accepts only the format codes 0 and 1, which map to TYPE_UNKNOWN and TYPE_CREATIVE; any other
 * code, such as 2, selects no type and returns false.
 */
package unnamed;

public final class CreativeTypeCheck implements AdFormatChecker {
    public static final AdFormatChecker INSTANCE = new CreativeTypeCheck();

    @Override
    public final boolean isValid(int iFormat) {
        Object obj;
        switch (iFormat) {
            case 0: {
                obj = CreativeTypes.CreativeType.TYPE_UNKNOWN;
                break;
            }
            case 1: {
                obj = CreativeTypes.CreativeType.TYPE_CREATIVE;
                break;
            }
            default: {
                obj = null;
            }
        }

        return obj != null;

    }
}
