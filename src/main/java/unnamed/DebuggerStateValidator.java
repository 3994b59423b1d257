/*
 * Reports whether an int is one of the seven codes, 0 through 6, that the switch maps to a
 * SignalMessage.DebuggerState constant. The shared INSTANCE lets callers use it as an
 * AdFormatChecker without creating new objects.
 */
package unnamed;

/** Checks whether a number maps to a known debugger state. */
public final class DebuggerStateValidator implements AdFormatChecker {
  public static final AdFormatChecker INSTANCE = new DebuggerStateValidator();

  @Override
  public final boolean isValid(int number) {
    SignalMessage.DebuggerState state;
    switch (number) {
      case 0:
        state = SignalMessage.DebuggerState.DEBUGGER_STATE_UNSPECIFIED;
        break;
      case 1:
        state = SignalMessage.DebuggerState.DEBUGGER_STATE_NOT_INSTALLED;
        break;
      case 2:
        state = SignalMessage.DebuggerState.DEBUGGER_STATE_INSTALLED;
        break;
      case 3:
        state = SignalMessage.DebuggerState.DEBUGGER_STATE_ACTIVE;
        break;
      case 4:
        state = SignalMessage.DebuggerState.DEBUGGER_STATE_ENVVAR;
        break;
      case 5:
        state = SignalMessage.DebuggerState.DEBUGGER_STATE_MACHPORT;
        break;
      case 6:
        state = SignalMessage.DebuggerState.DEBUGGER_STATE_ENVVAR_MACHPORT;
        break;
      // Any other code, such as -1 or 7, leaves state null, so isValid returns false.
      default:
        state = null;
        break;
    }
    return state != null;
  }
}
