package unnamed;

/**
 * A group of widget runs that are solved together (a run's runGroup).
 */
public class WidgetRunGroup {
}
