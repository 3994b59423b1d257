package unnamed;

// Stand-in for an internal of the ads SDK: its debug settings, handed to the debug receiver.
public class AdDebugSettings {
}
