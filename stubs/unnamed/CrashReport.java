package unnamed;

/** Stand-in for the Facebook SDK's crash-shield instrument report (not sent: no SDK server). */
public final class CrashReport {
    public enum Category { CrashShield }

    public CrashReport(Throwable throwable, Category category, Object extra) {
    }

    public void send() {
    }
}
