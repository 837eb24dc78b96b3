/* Stand-in for the chart library's chart object: dataset, settings and chart type (2 = bar chart). */
package chart;

public class ChartModel {
    public final SeriesDataset dataset;
    public final ChartConfig config;
    public final int type;

    public ChartModel(SeriesDataset dataset, ChartConfig config, int type) {
        this.dataset = dataset;
        this.config = config;
        this.type = type;
    }
}
