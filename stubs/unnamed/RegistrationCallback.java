package unnamed;

/** Stand-in for a push SDK internal (not rebuilt): hears the device's registration. */
public class RegistrationCallback {
    public static final RegistrationCallback INSTANCE = new RegistrationCallback();
}
