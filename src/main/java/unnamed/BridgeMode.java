/*
 * Enumerates three bridge modes, each carrying a lowercase string that toString returns instead of
 * the constant's name.
 */
package unnamed;

public enum BridgeMode
{
    NATIVE("native"),
    JAVASCRIPT("javascript"),
    NONE("none");

    public final String value;

    BridgeMode(String value)
    {
        this.value = value;
    }

    @Override
    public String toString()
    {
        return this.value;
    }
}
