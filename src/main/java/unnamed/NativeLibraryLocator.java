/*
 * Searches the app's base APK and then any split APKs for a native library entry named lib, then
 * the ABI, then libName, trying the ABIs in the order given. Each APK is opened as a zip with up
 * to five tries. On the first matching entry it returns the still-open ZipFile together with the
 * entry, so the caller holds and must close that zip. If an APK has no match its zip is closed
 * before the next path; if none match, null is returned.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.io.File;
import java.io.IOException;
import java.util.Locale;
import java.util.Objects;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class NativeLibraryLocator implements LibraryLocator {
    /**
     * The zip stays open so the caller can still read the entry from it.
     */
    public static class LibraryEntry {
        public ZipFile zipFile;
        public ZipEntry entry;

        public LibraryEntry(ZipFile zipFile, ZipEntry entry) {
            this.zipFile = zipFile;
            this.entry = entry;
        }
    }

    public final LibraryEntry findNativeLibrary(Context context, String[] supportedABIs, String libName, LibraryLogger logger) {
        ApplicationInfo appInfo = context.getApplicationInfo();
        int apkRetries;
        int i;
        ZipFile apk = null;
        String[] apkPaths;
        // The base APK is always searched first, followed by the splits in their listed order.
        if (appInfo.splitSourceDirs == null || appInfo.splitSourceDirs.length == 0) {
            apkPaths = new String[]{appInfo.sourceDir};
        } else {
            apkPaths = new String[(appInfo.splitSourceDirs.length + 1)];
            apkPaths[0] = appInfo.sourceDir;
            System.arraycopy(appInfo.splitSourceDirs, 0, apkPaths, 1, appInfo.splitSourceDirs.length);
        }
        for (String apkPath : apkPaths) {
            apk = null;
            apkRetries = 0;
            while (true) {
                // i is the next try count; after five failed opens (tries 0 to 4) apk stays null
                // and this path is skipped.
                i = apkRetries + 1;
                if (apkRetries >= 5) {
                    break;
                }
                try {
                    // Mode 1 is ZipFile.OPEN_READ.
                    apk = new ZipFile(new File(apkPath), 1);
                    break;
                } catch (IOException e) {
                    apkRetries = i;
                }
            }
            if (apk != null) {
                apkRetries = 0;
                // Up to five passes over the ABIs; a match returns at once and leaves the zip
                // open.
                while (true) {
                    i = apkRetries + 1;
                    if (apkRetries >= 5) {
                        break;
                    }
                    for (String abi : supportedABIs) {
                        // For example, abi "arm64-v8a" and libName "libfoo.so" give
                        // lib/arm64-v8a/libfoo.so, since File.separatorChar is '/' on Android.
                        String entryName = new StringBuilder().append("lib").append(File.separatorChar).append(abi).append(File.separatorChar).append(libName).toString();
                        // Throws if logger is null once an APK has opened.
                        Objects.requireNonNull(logger);
                        String.format(Locale.US, "Looking for %s in APK %s...", new Object[]{entryName, apkPath});
                        ZipEntry entry = apk.getEntry(entryName);
                        if (entry != null) {
                            return new LibraryEntry(apk, entry);
                        }
                    }
                    apkRetries = i;
                }
                try {
                    // Close failures are ignored, and the loop moves on to the next path.
                    apk.close();
                } catch (IOException e2) {
                }
            }
        }
        return null;
    }
}
