/*
 * One yes-or-no check that implementers answer through isEnabled.
 */
package unnamed;

public interface ConditionCheck
{

			public abstract boolean isEnabled();
}
