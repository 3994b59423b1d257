package unnamed;

/**
 * Receives an action's outcome as a single ResultData3.
 */
public interface ActionListener {
  void onResult(ResultData3 result);
}
