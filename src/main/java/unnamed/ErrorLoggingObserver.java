package unnamed;

public final class ErrorLoggingObserver implements j83<Object> {
  @Override
  public void b(Object result) {}

  /**
   * Results are ignored; only failures are logged, under the given tag.
   */
  @Override
  public void a(Throwable t) {
    AppGlobals.instance.logger.error(t, tag);
  }

  public ErrorLoggingObserver(String tag) {
    this.tag = tag;
  }

  public final String tag;
}
