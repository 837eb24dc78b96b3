/* Stand-in for the chart library's XY series: a titled list of (x, y) points. */
package chart;

import java.util.ArrayList;
import java.util.List;

public class ValueSeries {
    public final String title;
    public final List<double[]> points = new ArrayList<>();

    public ValueSeries(String title) {
        this.title = title;
    }

    public void add(double x, double y) {
        points.add(new double[]{x, y});
    }
}
