/*
 * Holds the platform line separator, read once from the system property when the class loads.
 */
package unnamed;

public final class LineSeparators {
    public static final String LINE_SEPARATOR = System.getProperty("line.separator");
}
