package unnamed;

/** Stand-in for the ads SDK's stored ad state (its shared-preferences manager): times and counts kept between ads. */
public interface Clock2 {
    long getLastUpdateTime();

    void setLastUpdateTime(long time);

    int getStoredValue();

    void setStoredValue(int value);

    void setContentVerticalOptedOut(boolean contentVerticalOptedOut);
}
