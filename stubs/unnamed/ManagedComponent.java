package unnamed;

/** Stand-in for a Google Play services measurement internal (a component its host manages). */
public interface ManagedComponent {
}
