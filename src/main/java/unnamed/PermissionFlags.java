package unnamed;

public class PermissionFlags {

    /**
     * Bits 1 and 2 combined, value 3; static but not final.
     */
    public static int DEFAULT_FLAGS = 1 | 2;
}
