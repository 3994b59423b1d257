package unnamed;

// Stand-in for a ConstraintLayout solver internal, rebuilt from what the first commit's solver copies call.
/**
 * A helper widget that acts on a group of other widgets (widgets[0..widgetCount)) when the
 * container lays them out.
 */
public abstract class WidgetGroup extends ConstraintWidget {
    public ConstraintWidget[] widgets = new ConstraintWidget[4];
    public int widgetCount = 0;

    public abstract void apply(ConstraintWidgetContainer container);
}
