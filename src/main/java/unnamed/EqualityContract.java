/*
 * Requires implementers to redeclare equals and hashCode from Object.
 */
package unnamed;

public interface EqualityContract {
	@Override
	public boolean equals(Object object);
	@Override
	public int hashCode();
}
