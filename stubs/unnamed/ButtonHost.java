package unnamed;

// Stand-in for a library internal that the first commit's library copy CallbackAdapter names.
/**
 * A view with buttons that report to a ButtonListener.
 */
public class ButtonHost {
    public interface ButtonListener {
    }
}
