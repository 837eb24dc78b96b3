/* Stand-in for the chart library's renderer settings (public fields as the app sets them). baseScope is
 * {xMin, xMax, yMin, yMax}; padding is {top, left, bottom, right} in pixels. */
package chart;

import android.graphics.Paint;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChartConfig {
    public String title;
    public String[] yTitles = new String[1];
    public int titleColor, titleBackColor, dividerColor, color, lineColor, pixelFont;
    public int[] yLabelsColors = new int[1];
    public boolean titleBar, showXAxis, showYAxis, showHorizontalLabels, showVerticalLabels, showLegend, showGrid;
    public boolean baseChartType, showCurveGrid;
    public float textSizeX, textSizeY, limitTextSize, verticalLimitTextAngle;
    public Paint.Align textAlign;
    public int[] padding;
    public int marginX, marginY;
    public double[] baseScope = new double[4];
    public double baseValueRatio;
    public List<ChartSeries> seriesList = new ArrayList<>();
    public Map<Double, String> xTextLabels = new HashMap<>();

    /** setYAxisMin(value, scale). */
    public void addVerticalLimitMinimum(double value, int scale) {
        baseScope[2] = value;
    }

    /** setYAxisMax(value, scale). */
    public void addVerticalLimitMax(double value, int scale) {
        baseScope[3] = value;
    }

    /** setXAxisMin(value, scale). */
    public void addHorizontalLimitMinimum(double value, int scale) {
        baseScope[0] = value;
    }
}
