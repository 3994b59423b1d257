package unnamed;

// Stand-in for a ConstraintLayout solver internal, rebuilt from what the first commit's solver copies call.
/**
 * A group of widget runs that are solved together (a run's runGroup).
 */
public class WidgetRunGroup {
}
