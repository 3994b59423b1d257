package unnamed;

/** Stand-in for a Firebase component interface that the SDK's shrunk code names pa5 (not rebuilt). */
public interface pa5 {
}
