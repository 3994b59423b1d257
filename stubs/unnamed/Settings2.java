package unnamed;

// Stand-in for an internal of the ads SDK.
public class Settings2 {
}
