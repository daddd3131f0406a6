/*
 * Custom view that draws a map scale: a label centred above a horizontal bar with short end ticks,
 * anchored at the map view's scale origin. setText and setScaleWidth supply the label and the bar
 * length. onDraw draws nothing while the text is empty, the width is zero or the projection
 * reports scaling disabled.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.RemoteException;
import android.view.View;

public class ScaleView extends View {

    public MapView mapView;

    public Rect textBounds;
    public Paint textPaint;
    public Paint linePaint;

    public String text = "";
    public int scaleWidth = 0;

    public ScaleView(Context context, MapView mapView) {
        super(context);
        this.mapView = mapView;
        this.linePaint = new Paint();
        this.textBounds = new Rect();
        this.linePaint.setAntiAlias(true);// 抗锯齿
        this.linePaint.setColor(Color.BLACK);
        this.linePaint.setStrokeWidth(2.0F *
                Dimens.density);
        this.linePaint.setStyle(Paint.Style.STROKE);
        this.textPaint = new Paint();
        this.textPaint.setAntiAlias(true);
        this.textPaint.setColor(Color.BLACK);
        this.textPaint.setTextSize(20.0F *
                Dimens.density);
    }

    public void release() {
        this.linePaint = null;
        this.textPaint = null;
        this.textBounds = null;
        this.text = null;
    }

    @Override
    public void onDraw(Canvas canvas) {
        try {
            MapProjection projection = this.mapView.getProjection();
            if (!projection.isScaleEnabled()) {
                return;
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        if (!this.text.equals("") && this.scaleWidth != 0) {
            int barWidth = this.scaleWidth;
            try {
                // The bar is capped at a fifth of the map width: a width of 1000 and a scaleWidth
                // of 300 give a 200-pixel bar.
                if (barWidth > this.mapView.getWidth() / 5) {
                    barWidth = this.mapView.getWidth() / 5;
                }
            } catch (Exception e) {
                AMapImageUtils.logException(e,
                        "ScaleView", "onDraw");
            }

            Point origin =
                    this.mapView.getScaleOrigin();
            this.textPaint.getTextBounds(this.text, 0, this.text.length(),
                    this.textBounds);
            // Example with width 1000, bar 200 and text 60: origin x 100 gives text at 170, and
            // the bar, shifted back 70, spans 100 to 300. Origin x 850 is past 790, so the text
            // goes at 860 and the bar spans 790 to 990, 10 pixels from the right edge.
            int x = origin.x > this.mapView.getWidth() - 10 -
                    barWidth ? this.mapView.getWidth() - 10 - (barWidth + this.textBounds.width()) / 2 :
                    origin.x + (barWidth - this.textBounds.width()) / 2;
            int textY = origin.y - this.textBounds.height() + 5;
            canvas.drawText(this.text, (float) x, (float) textY, this.textPaint);
            x -= (barWidth -
                    this.textBounds.width()) / 2;
            // barY equals origin.y because the text height and the 5-pixel offset cancel; the end
            // ticks reach 2 pixels above and below it.
            int barY = textY + (this.textBounds.height() - 5);
            canvas.drawLine((float) x, (float) (barY - 2),
                    (float) x, (float) (barY + 2), this.linePaint);
            canvas.drawLine((float) x,
                    (float) barY, (float) (x + barWidth), (float) barY, this.linePaint);
            canvas.drawLine((float) (x + barWidth),
                    (float) (barY - 2), (float) (x + barWidth), (float) (barY + 2), this.linePaint);
        }
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setScaleWidth(int scaleWidth) {
        this.scaleWidth = scaleWidth;
    }
}
