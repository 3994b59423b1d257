/*
 * A final subclass of SignInHelperBase that adds no members.
 */
package unnamed;

public final class DefaultSignInHelper extends SignInHelperBase {
}
