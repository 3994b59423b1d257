package unnamed;

/** Stand-in for a push SDK internal (not rebuilt): the outcome events controller and its factory of pipeline stages. */
public class DatabaseType {
    public final Outcomes outcomes = new Outcomes();

    public static class Outcomes {
        public AbstractPipelineStage getCache() {
            return null;
        }
    }
}
