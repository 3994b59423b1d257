package unnamed;

// Stand-in for a Google sign-in (Play services auth) internal (sign-in is not rebuilt).
/**
 * Base of DefaultSignInHelper, its only subtype; the first commit uses none of its members.
 */
public abstract class SignInHelperBase {
}
