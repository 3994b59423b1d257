package unnamed;

/**
 * Ordinal lookup tables for switches over {@link FieldType} and {@link JavaType}.
 */
public final class WireTypeSwitchMap {
    /**
     * Indexed by enum ordinal, and each value is the case number of a switch. Unlisted constants
     * keep 0 and fall to the default branch.
     */
    public static final int[] $SwitchMap$unnamed$FieldType;
    public static final int[] $SwitchMap$unnamed$JavaType;

    static {
        // Sized from values() so every ordinal has a slot. If a constant is absent at run time,
        // NoSuchFieldError is caught and that slot stays 0, instead of class init failing.
        $SwitchMap$unnamed$FieldType = new int[FieldType.values().length];
        try {
            // Case numbers 1 to 18 follow the listing order here, not the enum's ordinals. Any
            // switch reading this table must use the same numbers.
            $SwitchMap$unnamed$FieldType[FieldType.DOUBLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$FieldType[FieldType.FLOAT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$FieldType[FieldType.INT64.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$FieldType[FieldType.UINT64.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$FieldType[FieldType.INT32.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$FieldType[FieldType.FIXED64.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$FieldType[FieldType.FIXED32.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$FieldType[FieldType.BOOL.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$FieldType[FieldType.GROUP.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$FieldType[FieldType.MESSAGE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$FieldType[FieldType.STRING.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$FieldType[FieldType.BYTES.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$FieldType[FieldType.UINT32.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$FieldType[FieldType.SFIXED32.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$FieldType[FieldType.SFIXED64.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$FieldType[FieldType.SINT32.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$FieldType[FieldType.SINT64.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$FieldType[FieldType.ENUM.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}

        // Same scheme for JavaType, with case numbers 1 to 9 in listing order.
        $SwitchMap$unnamed$JavaType = new int[JavaType.values().length];
        try {
            $SwitchMap$unnamed$JavaType[JavaType.INT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$JavaType[JavaType.LONG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$JavaType[JavaType.FLOAT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$JavaType[JavaType.DOUBLE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$JavaType[JavaType.BOOLEAN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$JavaType[JavaType.STRING.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$JavaType[JavaType.BYTE_STRING.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$JavaType[JavaType.ENUM.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$JavaType[JavaType.MESSAGE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
    }
}
