package unnamed;

/** Stand-in for a Flurry SDK internal (not rebuilt): a value the agent's bridge provider publishes. */
public class BridgeMessage {
}
