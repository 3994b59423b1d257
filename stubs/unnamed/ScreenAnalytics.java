package unnamed;

/** Stand-in for the measurement SDK's service interface (s5 owns the name): smallest form, the type the client holds. */
public interface ScreenAnalytics {
}
