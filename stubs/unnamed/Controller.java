package unnamed;

/** Stand-in for an SDK's controller that a ControllerListener is made for. */
public class Controller {
}
