/* Stand-in for the chart library's per-series renderer: bar colour and the label under each bar. */
package chart;

public class ChartSeries {
    public boolean barBottomTitle;
    public float barBottomLabelSize;
    public int barColor;
}
