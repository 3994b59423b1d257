/*
 * Unpacks a Bundle into the settings of a permission request: button texts, rationale, theme,
 * request code and permissions. A missing string or array becomes null, and a missing int becomes
 * 0.
 */
package unnamed;

import android.os.Bundle;

public class PermissionRequestArgs {

  public String positiveButtonText, negativeButtonText, rationaleMessage;
  public int theme, requestCode;
  public String[] permissions;

  public PermissionRequestArgs(final Bundle argumentBundle) {
    this.positiveButtonText = argumentBundle.getString("positiveButton");
    this.negativeButtonText = argumentBundle.getString("negativeButton");
    this.rationaleMessage = argumentBundle.getString("rationaleMsg");
    this.theme = argumentBundle.getInt("theme");
    this.requestCode = argumentBundle.getInt("requestCode");
    this.permissions = argumentBundle.getStringArray("permissions");
  }
}
