/*
 * Plain holder of seven public int fields, each starting at zero.
 */
package unnamed;

public final class ViewMetrics {


    public int metricA;
    public int metricB;
    public int metricC;
    public int metricD;
    public int metricE;
    public int metricF;
    public int metricG;
}
