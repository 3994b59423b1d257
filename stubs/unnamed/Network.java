package unnamed;

/** Stand-in for the ads SDK's internal HTTP transport (its copy of Volley's Network). */
public interface Network {
}
