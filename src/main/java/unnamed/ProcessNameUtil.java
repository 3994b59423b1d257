/*
 * Finds and caches the current process name by reading /proc/<pid>/cmdline. The pid is fetched on
 * first use, and the trimmed first line of the file is kept in processName. openProcFile relaxes
 * StrictMode's disk-read rule only while the file is opened.
 */
package unnamed;

import android.os.StrictMode;

import androidx.annotation.RecentlyNullable;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.Objects;

import javax.annotation.Nullable;

public class ProcessNameUtil {

  public static int pid;
  @Nullable
  public static String processName;

  @RecentlyNullable
  public static String getProcessName() {
    // Only a non-null name is a cache hit. A failed read leaves processName null, so the next call
    // reads the file again.
    if (processName == null) {
      if (pid == 0) {
        pid = android.os.Process.myPid();
      }
      BufferedReader bufferedReader = null;
      String trim = null;
      if (pid > 0) {
        try {
          bufferedReader = openProcFile("/proc/" + pid + "/cmdline");
          // trim also strips the NUL bytes that /proc cmdline uses between arguments. An empty
          // file makes requireNonNull throw NullPointerException. The IOException handler does not
          // catch it, so it reaches the caller after the reader is closed.
          trim = Objects.requireNonNull(bufferedReader.readLine(), "null reference").trim();
        } catch (IOException e) {
          // the name stays unknown
        } finally {
          if (bufferedReader != null) {
            try {
              bufferedReader.close();
            } catch (IOException e2) {
              // ignored
            }
          }
        }
      }
      processName = trim;
    }
    return processName;
  }

  public static BufferedReader openProcFile(String path) throws FileNotFoundException {
    // allowThreadDiskReads returns the previous policy, and the finally block restores it. Only
    // opening the file runs under the relaxed policy; the later readLine runs under the caller's
    // policy.
    StrictMode.ThreadPolicy threadPolicy = StrictMode.allowThreadDiskReads();
    try {
      return new BufferedReader(new FileReader(path));
    } finally {
      StrictMode.setThreadPolicy(threadPolicy);
    }
  }
}
