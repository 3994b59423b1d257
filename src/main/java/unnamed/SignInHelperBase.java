package unnamed;

/**
 * Base of DefaultSignInHelper, its only subtype; the first commit uses none of its members.
 */
public abstract class SignInHelperBase {
}
