/*
 * One-method callback interface; an implementer receives a ResultData3 through onResult.
 */
package unnamed;

public interface ResultDataListener {
  void onResult(ResultData3 result);
}
