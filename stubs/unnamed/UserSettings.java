package unnamed;

/** Stand-in for a measurement SDK internal (not rebuilt): the stored measurement settings part of the component graph. */
public class UserSettings {
}
