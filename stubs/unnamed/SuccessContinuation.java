package unnamed;

/** Stand-in for a Play services tasks internal (not rebuilt): makes the next task from a successful result. */
public interface SuccessContinuation {
    ResultPayload2 apply(Object result);
}
