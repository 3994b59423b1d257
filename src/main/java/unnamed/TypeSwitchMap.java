package unnamed;

public final class TypeSwitchMap {

    public static final int[] $SwitchMap$unnamed$TriState;

    // Maps the enum's ordinals to the case labels of a switch over it
    static {
        TriState.values();
        $SwitchMap$unnamed$TriState = new int[3];
        try {
            // Ordinal 1 maps to case 1, ordinal 0 to case 2, and ordinal 2 to case 3. The array
            // size of 3 equals the constant count.
            $SwitchMap$unnamed$TriState[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$TriState[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$TriState[2] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
