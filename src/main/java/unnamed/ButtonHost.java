package unnamed;

/**
 * A view with buttons that report to a ButtonListener.
 */
public class ButtonHost {
    public interface ButtonListener {
    }
}
