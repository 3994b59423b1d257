package unnamed;

/** Stand-in for the Firebase components SDK's component description. */
public class h95<T> {
}
