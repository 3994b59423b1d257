/*
 * Copies three consent values captured at construction into the parameters Bundle passed to apply,
 * under the keys consent_string, fc_consent and iab_consent_info.
 */
package unnamed;

import android.os.Bundle;

public final class ConsentBundleWriter implements BundleConsumer {

  public final String consentString;
  public final String fcConsent;
  public final Bundle iabConsentInfo;

  public ConsentBundleWriter(String consentString, String fcConsent, Bundle iabConsentInfo, ConsentSignalSource source) {
    this.consentString = consentString;
    this.fcConsent = fcConsent;
    this.iabConsentInfo = iabConsentInfo;
  }

  @Override
  public final void apply(Object bundle) {
    // The argument must be a Bundle, or the cast throws; values already stored under these keys
    // are overwritten.
    Bundle parametersBundle = (Bundle) bundle;
    parametersBundle.putString("consent_string", this.consentString);
    parametersBundle.putString("fc_consent", this.fcConsent);
    parametersBundle.putBundle("iab_consent_info", this.iabConsentInfo);
  }
}
