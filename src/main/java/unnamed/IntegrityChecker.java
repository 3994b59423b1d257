/*
 * Asks MtmlEngine's integrity-detection model about a package name and returns true only when the
 * model reports a finding.
 */
package unnamed;

import java.util.Arrays;

public final class IntegrityChecker {
  public static boolean checking = false;
  public static boolean initialized = false;

  // Runs the integrity model on the text; a result of "none" means nothing was detected.
  public static boolean checkIntegrity(final String packageName) {
    // After CrashReporter has recorded a crash for this class, every call returns false without
    // running the model.
    if (CrashReporter.isReported(IntegrityChecker.class)) return false;
    String result = null;
    try {
      if (!CrashReporter.isReported(IntegrityChecker.class)) {
        try {
          final float[] categoryRate = new float[30];
          
          Arrays.fill(categoryRate, 0);
          
          final String[] results = MtmlEngine.runModel(
              MtmlEngine.TaskType.MTML_INTEGRITY_DETECT, new float[][] {categoryRate},
              new String[] {packageName});
          
          // A null result array counts as "none"; any thrown error is reported and makes the
          // method return false.
          result = results == null ? "none" : results[0];
        } catch (final Throwable tr) {
          CrashReporter.reportCrash(tr, IntegrityChecker.class);
          return false;
        }
      }
    } catch (final Throwable tr) {
      CrashReporter.reportCrash(tr, IntegrityChecker.class);
      
      return false;
    }
    return !"none".equals(result);
  }
}
