/* Stand-in for the chart library's multiple-series dataset. */
package chart;

import java.util.ArrayList;
import java.util.List;

public class SeriesDataset {
    public final List<ValueSeries> series = new ArrayList<>();

    public void addSeries(ValueSeries valueSeries) {
        series.add(valueSeries);
    }
}
