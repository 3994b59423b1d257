package unnamed;

// Stand-in for an internal of the ads SDK: a component joined to the message bridge of its ad.
public class BridgedComponent {
    public final ComponentSource source;
    public final MessageBridge bridge;

    public BridgedComponent(ComponentSource source, MessageBridge bridge) {
        this.source = source;
        this.bridge = bridge;
    }
}
