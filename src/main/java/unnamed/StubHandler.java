/*
 * Both methods throw a NullPointerException on every call and never return.
 */
package unnamed;

public class StubHandler {

  public void reset() {
    throw null;
  }

  public void handle(DetailedErrorResponse response) {
    throw null;
  }
}
