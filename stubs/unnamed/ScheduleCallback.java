package unnamed;

// Stand-in for a data-transport SDK internal (not rebuilt): the callback of an event sent without one.
public final class ScheduleCallback implements EventCallback {
    public static final ScheduleCallback INSTANCE = new ScheduleCallback();

    @Override
    public void onSchedule(Exception error) {
    }
}
