package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the task graph a signals request runs on (the same graph as TaskPipeline). */
public class AdTaskRunner extends TaskPipeline {
}
