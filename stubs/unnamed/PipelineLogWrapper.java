package unnamed;

/** Stand-in for a push SDK internal (not rebuilt): the SDK's logger as an outcome pipeline stage holds it. */
public class PipelineLogWrapper {
}
