/* Stand-in for the chart library's factory check: dataset and renderer must be given and hold as many series. */
package chart;

public class ChartDataBinder {
    public static void checkParameters(SeriesDataset dataset, ChartConfig config) {
        if (dataset == null || config == null || dataset.series.size() != config.seriesList.size()) {
            throw new IllegalArgumentException("Dataset and renderer should be not null and have the same number of series");
        }
    }
}
