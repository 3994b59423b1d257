/*
 * Callback that receives one result of type R through setResult.
 */
package unnamed;

public interface ResultCallback9<R> {
  public abstract void setResult(R param);
}
