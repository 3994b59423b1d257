/*
 * Marker interface that extends DataChannel and adds no members of its own.
 */
package unnamed;

public interface ContentSource extends DataChannel {
}
