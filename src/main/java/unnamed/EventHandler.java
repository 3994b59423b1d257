package unnamed;

/**
 * An event handler. An event handler can decide whether to accept a day, and what to do with an
 * item.
 */
public interface EventHandler {

  /**
   * Returns whether the {@link EventHandler} should handle a {@link CalendarDay}.
   */
  boolean shouldHandle(CalendarDay day);

  /**
   * Handle a {@link DrawableMenu}.
   */
  void handle(DrawableMenu item);
}
