/*
 * Builds two static int tables indexed by enum ordinal that turn each constant into a small fixed
 * case number for switch statements: 18 numbers for WireFieldType and 9 for FieldType. Each table
 * is sized to its enum's values().length, and slots start at 0, a number never assigned here, so
 * any constant without a case number reads as 0. Every store sits in its own try block, so a
 * constant missing at run time skips only its own entry.
 */
package unnamed;

/**
 * Ordinal lookup tables for switches over {@link WireFieldType} and {@link FieldType}.
 */
public final class WireTypeSwitchMap {
    /**
     * Despite its name, this table is indexed by WireFieldType ordinals, and the next one by
     * FieldType ordinals.
     */
    public static final int[] $SwitchMap$unnamed$FieldType;
    public static final int[] $SwitchMap$unnamed$JavaType;

    static {
        $SwitchMap$unnamed$FieldType = new int[WireFieldType.values().length];
        // Reading a constant that no longer exists in the loaded enum throws NoSuchFieldError;
        // catching it per entry lets the remaining entries still fill.
        try {
            // Case numbers follow listing order, not ordinals. For example, if DOUBLE had ordinal
            // 4, slot 4 would still hold 1.
            $SwitchMap$unnamed$FieldType[WireFieldType.DOUBLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$FieldType[WireFieldType.FLOAT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$FieldType[WireFieldType.INT64.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$FieldType[WireFieldType.UINT64.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            // Each integer encoding gets its own number (INT32 5, UINT32 13, SINT32 16), so a
            // switch can handle each encoding separately.
            $SwitchMap$unnamed$FieldType[WireFieldType.INT32.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$FieldType[WireFieldType.FIXED64.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$FieldType[WireFieldType.FIXED32.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$FieldType[WireFieldType.BOOL.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            // GROUP (9) and MESSAGE (10) sit next to each other, so one switch can place them in
            // adjacent cases.
            $SwitchMap$unnamed$FieldType[WireFieldType.GROUP.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$FieldType[WireFieldType.MESSAGE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$FieldType[WireFieldType.STRING.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$FieldType[WireFieldType.BYTES.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$FieldType[WireFieldType.UINT32.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            // SFIXED32 gets 14, apart from FIXED32's 7, so signed and unsigned fixed-width kinds
            // stay distinct.
            $SwitchMap$unnamed$FieldType[WireFieldType.SFIXED32.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$FieldType[WireFieldType.SFIXED64.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$FieldType[WireFieldType.SINT32.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$FieldType[WireFieldType.SINT64.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            // ENUM closes the table at 18, so the values run from 1 to 18 with no gaps or repeats.
            $SwitchMap$unnamed$FieldType[WireFieldType.ENUM.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}

        // Same scheme for FieldType, with case numbers 1 to 9 in listing order.
        $SwitchMap$unnamed$JavaType = new int[FieldType.values().length];
        try {
            // INT's slot gets 1, the lowest number, whatever INT's ordinal is.
            $SwitchMap$unnamed$JavaType[FieldType.INT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$JavaType[FieldType.LONG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            // FieldType.FLOAT is a different constant from WireFieldType.FLOAT, so its number 3 is
            // unrelated to the wire table's 2.
            $SwitchMap$unnamed$JavaType[FieldType.FLOAT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$JavaType[FieldType.DOUBLE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$JavaType[FieldType.BOOLEAN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$JavaType[FieldType.STRING.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            // BYTE_STRING gets 7, one past STRING's 6.
            $SwitchMap$unnamed$JavaType[FieldType.BYTE_STRING.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$JavaType[FieldType.ENUM.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            // MESSAGE closes this table with 9, its highest value.
            $SwitchMap$unnamed$JavaType[FieldType.MESSAGE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
    }
}
