/*
 * Three app states, each holding a numeric code: -1, 0 or 1.
 */
package unnamed;

public enum AppState2 {
    UNKNOWN(-1), FOREGROUND(0),BACKGROUND(1);
    public int code;
    AppState2(int code) {
        this.code = code;
    }
}
