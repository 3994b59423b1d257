package unnamed;

/** Stand-in for Firebase's event publisher component interface (not rebuilt). */
public interface Publisher {
}
