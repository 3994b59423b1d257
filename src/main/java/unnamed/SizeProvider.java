/*
 * Interface with a single size method that returns an int.
 */
package unnamed;

public interface SizeProvider
{
    int size();
    
}
