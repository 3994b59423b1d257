/*
 * Four constants, AUTO, TEXT, BYTE and NUMERIC, naming the selectable input modes.
 */
package unnamed;

public enum InputMode {
    AUTO,
    TEXT,
    BYTE,
    NUMERIC
}
