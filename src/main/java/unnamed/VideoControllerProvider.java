package unnamed;

/**
 * Implemented by objects that can hand out a VideoControllerInternal as their video controller.
 */
public interface VideoControllerProvider {
    VideoControllerInternal getVideoController();
}
