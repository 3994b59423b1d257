package unnamed;

/**
 * The service settings that ServiceFactory5 and ServiceFactory17 hand on to the services they build.
 */
public class ServiceConfig {
}
