/*
 * Declares a maximum width and height and whether those limits apply.
 */
package unnamed;

public interface CodecLimits {

    int getMaxWidth();

    int getMaxHeight();

    boolean isLimited();

}
