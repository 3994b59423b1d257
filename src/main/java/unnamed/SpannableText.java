/*
 * Indexed text contract: a length, per-index span and style lookups, and a segment group.
 */
package unnamed;

public interface SpannableText {

    ConfigSource3 getSpanAt(int index);

    TrackGroup getSegments();

    int length();

    int getStyleAt(int index);
}
