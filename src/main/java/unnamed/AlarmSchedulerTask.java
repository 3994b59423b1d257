package unnamed;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

/**
 * One shared instance serves every caller, since the task holds no state.
 */
public final class AlarmSchedulerTask implements Runnable {
  public static final AlarmSchedulerTask INSTANCE = new AlarmSchedulerTask();

  @Override
  public final void run() {
    // Only reads the receiver's static field; the value is not used.
    int unused = AlarmManagerSchedulerBroadcastReceiver.a;
  }
}
