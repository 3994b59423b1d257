package unnamed;

// Stand-in for a ConstraintLayout solver internal, rebuilt from what the first commit's solver copies call.
/**
 * A barrier: a line on the side (barrierType 0 left, 1 right, 2 top, 3 bottom) of the widgets it
 * references, margin away. Gone widgets count only with allowsGoneWidget.
 */
public class BarrierWidget extends ConstraintWidget {
    public int barrierType = 0;
    public int margin = 0;
    public boolean allowsGoneWidget = true;
    public ConstraintWidget[] widgets = new ConstraintWidget[4];
    public int widgetsCount = 0;

}
