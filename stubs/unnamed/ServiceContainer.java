package unnamed;

/** Stand-in for a measurement SDK internal (not rebuilt): the container of the measurement services, started and stopped with the component. */
public class ServiceContainer {
    public void start() {
    }

    public void stop() {
    }
}
