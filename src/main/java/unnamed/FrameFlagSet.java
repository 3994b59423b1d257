/*
 * apply sets marked on each non-null widget among the first widgetCount entries of widgets.
 */
package unnamed;

public class FrameFlagSet extends WidgetGroup {
  @Override
  public void apply(ConstraintWidgetContainer container) {
    for (int i = 0; i < widgetCount; ++i) {
      ConstraintWidget widget = widgets[i];
      if (widget != null) {
        widget.marked = true;
      }
    }
  }
}
