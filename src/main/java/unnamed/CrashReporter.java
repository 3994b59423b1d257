/*
 * Records each object that reports a crash while reporting is enabled, and sends the throwable to
 * the error log and to a CrashShield crash report when Diagnostics is enabled.
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.WeakHashMap;

public class CrashReporter
        {
            /**
             * Backed by a WeakHashMap, so being in the set does not keep a reporter from being
             * garbage-collected.
             */
            public static final Set<Object> reportedObjects = Collections.newSetFromMap(new WeakHashMap<>());
            /**
             * Starts false, so reportCrash returns before recording anything until some code sets
             * it true.
             */
            public static boolean enabled = false;

            public static void reportCrash(Throwable throwable, Object reportingInstance)
            {
                if (!enabled)
                {
                    return;
                }

                // Recorded before the Diagnostics check, so isReported is true even when no report
                // is sent.
                reportedObjects.add(reportingInstance);

                HashSet<ExtraItem> extraItems = SdkSettings.extraItems;

                if (Diagnostics.isEnabled())
                {
                    ErrorLog.log(throwable);
                    CrashReport.Category category = CrashReport.Category.CrashShield;
                    new CrashReport(throwable, category, null).send();
                }
            }

            public static boolean isReported(Object crashReporterClient)
            {
                return reportedObjects.contains(crashReporterClient);
            }
        }
