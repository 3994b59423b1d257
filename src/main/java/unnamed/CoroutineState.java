/*
 * Three plain constants for coroutine result states, with no fields or methods.
 */
package unnamed;

public enum CoroutineState {
  COROUTINE_SUSPENDED, UNDECIDED, RESUMED
}
