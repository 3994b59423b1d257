package unnamed;

import android.content.Context;

import java.io.File;

/**
 * This class holds the reference to the referrer file.
 */
public final class ReferrerFileHolder {

  public boolean checked;
  public String referrer;
  public final File referrerFile;

  public ReferrerFileHolder() {
    Context appContext = AppContext.context;
    referrerFile = appContext.getFileStreamPath(".flurryinstallreceiver.");
    // Built but not used.
    String message = "Referrer file name if it exists:  " + referrerFile;
  }

}
