/*
 * Supplies one constant ad format string on every get call.
 */
package unnamed;

public final class AppOpenAdIdProvider implements Provider3<String> {
  @Override
  public final String get() {
    return "app_open_ad";
  }
}
