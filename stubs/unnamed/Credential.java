package unnamed;

// Stand-in for a Google sign-in (Play services auth) internal (sign-in is not rebuilt).
/**
 * Base of EmailSession: a state kept under a name ("email" plus a domain) and whether it is
 * federated. The first commit calls nothing else on it.
 */
public abstract class Credential {
    public final String name;
    public final boolean isFederated;

    public Credential(String name, boolean isFederated) {
        this.name = name;
        this.isFederated = isFederated;
    }
}
