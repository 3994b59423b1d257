/*
 * Feeds the outcome of an HttpFetcher request into that fetcher's retry policy, but only while the
 * FETCH_LOGGING flag reads true. A failure records the status code parsed from the error message.
 * A success records the response's code and stores its time as the policy's next time.
 */
package unnamed;

import java.util.regex.Matcher;

public final class ProgressCallback implements FutureCallback {
  public final HttpFetcher owner;
  @Override
  public final void onFailure(Throwable error) {
    Preference<Boolean> key = FlagKeys.FETCH_LOGGING;
    if (AdServiceLocator.services.flagStore.get(key).booleanValue() && error.getMessage() != null) {
      // The null check keeps matcher from throwing, and the whole message must fit the pattern for
      // a code to be recorded.
      Matcher matcher = HttpFetcher.HTTP_ERROR_PATTERN.matcher(error.getMessage());
      if (matcher.matches()) {
        String name = matcher.group(1);
        this.owner.retryPolicy.recordError(Integer.parseInt(name));
      }
    }
  }
  @Override
  public final void onSuccess(Object param) {
    ConfigPair target = (ConfigPair) param;
    Preference<Boolean> key = FlagKeys.FETCH_LOGGING;
    if (AdServiceLocator.services.flagStore.get(key).booleanValue()) {
      this.owner.retryPolicy.recordError(target.secondary.common.code);
      RetryPolicy retryPolicy = this.owner.retryPolicy;
      long time = target.secondary.common.time;
      // Writing nextTime under the policy's lock makes the new value visible to code that reads it
      // under the same lock.
      synchronized (retryPolicy.lock) {
        retryPolicy.nextTime = time;
      }
    }
  }
  public ProgressCallback(HttpFetcher fetcher) {
    this.owner = fetcher;
  }
}
