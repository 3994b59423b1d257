package unnamed;

/** Stand-in for the measurement SDK's service interface (s5 owns the name): smallest form, the type the client holds. */
public interface ScreenAnalytics {
    void logHealthData(int level, String tag, ObjectWrapper2<Object> message, ObjectWrapper2<Object> first, ObjectWrapper2<Object> second);
}
