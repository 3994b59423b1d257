package unnamed;

/**
 * Adds only a final controller reference; no methods are overridden here.
 */
public class ControllerListener implements EventHub.Listener {
  public final Controller controller;

  /**
   * Constructs a new listener for the specified Controller.
   */
  public ControllerListener(Controller controller) {
    this.controller = controller;
  }
}
