package unnamed;

// Stand-in for an internal of the ads SDK: the settings store its data manager reads.
public class SettingsStore3 {
}
