package unnamed;

/** Stand-in for a push SDK internal (not rebuilt): the RPC client topic operations go through. */
public class TaskHelper {
}
