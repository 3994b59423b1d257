/*
 * Callback that, when run, asks its owner's analytics object to clear the conditional user
 * property given by the stored package name, name and parameter bundle.
 */
package unnamed;

import android.os.Bundle;

public final class ConditionalPropertyClearer extends AppMeasurementImpl.AbstractCallback{

  public final String name;
  public final String packageName;
  public final Bundle params;
  public final AppMeasurementImpl owner;
  public ConditionalPropertyClearer(final AppMeasurementImpl owner, final String packageName,
      final String name, final Bundle params) {
    // AbstractCallback is an inner class of AppMeasurementImpl, so its constructor must be called
    // on the owner instance.
    owner.super(true);
    this.owner = owner;
    this.packageName = packageName;
    this.name = name;
    this.params = params;
  }

  @Override
  public final void run() {
    this.owner.analytics.clearConditionalUserProperty(this.packageName, this.name, this.params);
  }
}
