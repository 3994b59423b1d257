package unnamed;

/** Stand-in for an HTTP client internal (the tagged target type that TargetClassHolder names). */
public interface Target {
}
