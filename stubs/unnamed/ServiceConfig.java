package unnamed;

// Stand-in for a library internal that the first commit's library copies ServiceFactory17 and ServiceFactory5 name.
/**
 * The service settings that ServiceFactory5 and ServiceFactory17 hand on to the services they build.
 */
public class ServiceConfig {
}
