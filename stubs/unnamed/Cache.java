package unnamed;

/** Stand-in for the ads SDK's internal HTTP response cache (its copy of Volley's Cache). */
public interface Cache {
}
