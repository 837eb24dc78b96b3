/* Stand-in for the chart library's view: draws the title bar, the grid, one bar per point on the configured
 * y range (baseScope[2]..baseScope[3]) in the series colour, and each x label under its bar. */
package chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/**
 * showXAxis, showYAxis, showLegend and the axis-label settings are read nowhere in this view, so
 * no axes, legend or y labels are ever drawn.
 */
public class ChartView extends View {
    private final ChartModel model;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ChartView(Context context, ChartModel model) {
        super(context);
        this.model = model;
    }

    public void repaint() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        ChartConfig config = model.config;
        int top = config.padding[0], left = config.padding[1];
        int bottom = getHeight() - config.padding[2], right = getWidth() - config.padding[3];
        if (config.titleBar) {
            paint.setColor(config.titleBackColor);
            canvas.drawRect(0, 0, getWidth(), top, paint);
        }
        paint.setColor(config.titleColor);
        paint.setTextSize(config.textSizeY);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(config.title, getWidth() / 2f, (top + config.textSizeY) / 2f, paint);
        double yMin = config.baseScope[2], yMax = config.baseScope[3];
        if (config.showGrid) {
            paint.setColor(config.dividerColor);
            for (int i = 0; i <= 10; i++) {
                float y = bottom - (bottom - top) * i / 10f;
                canvas.drawLine(left, y, right, y, paint);
            }
        }
        for (int s = 0; s < model.dataset.series.size(); s++) {
            ValueSeries series = model.dataset.series.get(s);
            ChartSeries style = config.seriesList.get(s);
            int count = series.points.size();
            float slot = (right - left) / (float) Math.max(count, 1);
            for (int i = 0; i < count; i++) {
                double[] point = series.points.get(i);
                float x = left + slot * i;
                float y = (float) (bottom - (bottom - top) * (point[1] - yMin) / (yMax - yMin));
                paint.setColor(style.barColor);
                canvas.drawRect(x + slot / 4, Math.min(y, bottom), x + slot * 3 / 4, Math.max(y, bottom), paint);
                String label = config.xTextLabels.get(point[0]);
                if (style.barBottomTitle && label != null) {
                    paint.setColor(config.color);
                    paint.setTextSize(style.barBottomLabelSize);
                    paint.setTextAlign(Paint.Align.LEFT);
                    canvas.save();
                    canvas.rotate(config.verticalLimitTextAngle, x + slot / 2, bottom + 5);
                    canvas.drawText(label, x + slot / 2, bottom + 5, paint);
                    canvas.restore();
                }
            }
        }
    }
}
