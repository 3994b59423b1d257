package unnamed;

// Stand-in for a measurement SDK internal (s4 owns the name; smallest form here): the settings reader of the component graph.
public class SettingsReader {
}
