package unnamed;

/** Stand-in for the Google Mobile Ads SDK's internal JS engine start-up step (ads are not rebuilt): hands the engine on. */
public class EngineInitFunction implements ExceptionMapper<Object, Object> {
    public EngineInitFunction(StateManager stateManager) {
    }

    @Override
    public Object map(Object engine) {
        return engine;
    }
}
