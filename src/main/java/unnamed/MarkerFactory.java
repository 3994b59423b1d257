/*
 * Final class that implements Marker while declaring no members of its own.
 */
package unnamed;

public final class MarkerFactory implements Marker
{
}
