package unnamed;

/** Stand-in for the Firebase components SDK's component description. */
public class FirebaseComponent<T> {
}
