package unnamed;

/**
 * Implemented by objects that can hand out an AdDelegate as their video controller.
 */
public interface VideoControllerProvider {
    AdDelegate getVideoController();
}
