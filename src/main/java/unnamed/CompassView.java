/*
 * Builds a view holding one ImageView that shows a compass needle image loaded from an asset. The
 * constructor scales the asset twice and draws the smaller copy centred on a transparent bitmap
 * the size of the larger copy. It then attaches click and touch listeners that each receive this
 * view. destory recycles both kept bitmaps and clears their fields.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * 罗盘视图，可以显示方向
 *
 */
public class CompassView extends LinearLayout {

	public Bitmap needleBitmap;
	public ImageView imageView;
	/**罗盘图片*/
	public Bitmap compositeBitmap;
	public CompassSensor sensor;
	public CompassDataSource dataSource;

	/**
	 * 构造方法
	 */
	public CompassView(Context context, CompassDataSource dataSource, CompassSensor sensor) {
		super(context);

		this.dataSource = dataSource;
		this.sensor = sensor;

		try {
			Bitmap compassSource = AMapImageUtils.loadAssetBitmap("maps_dav_compass_needle_large2d.png");
			needleBitmap = AMapImageUtils.zoomBitmap(compassSource, Dimens.scale * 0.8f);
			// If scaling returned null, compositeBitmap stays null and the ImageView later
			// receives a null bitmap, so it shows nothing.
			if (needleBitmap != null) {
				Bitmap pointBitmap = AMapImageUtils.zoomBitmap(compassSource, Dimens.scale * 0.7f);
				compositeBitmap = Bitmap.createBitmap(needleBitmap.getWidth(), needleBitmap.getHeight(),
						Bitmap.Config.ARGB_8888);
				Canvas canvas = new Canvas(compositeBitmap);
				Paint paint = new Paint();
				paint.setAntiAlias(true);
				paint.setFilterBitmap(true);
				// The offset is half the size difference, using integer division. For example, a
				// 100 px needle copy and an 87 px point copy give (100 - 87) / 2 = 6.
				canvas.drawBitmap(pointBitmap,
						(needleBitmap.getWidth() - pointBitmap.getWidth()) / 2,
						(needleBitmap.getHeight() - pointBitmap.getHeight()) / 2, paint);
			}
		} catch (Throwable e) {
			// Any Throwable is caught here, so a failed load still produces a view, just without
			// an image.
			AMapImageUtils.logException(e, "CompassView", "CompassView");
		}

		imageView = new ImageView(context);
		imageView.setScaleType(ImageView.ScaleType.MATRIX);
		imageView.setImageBitmap(compositeBitmap);
		imageView.setOnClickListener(new CompassClickListener(this));
		imageView.setOnTouchListener(new CompassTouchListener(this));
		addView(imageView);
	}

	/**
	 * 销毁视图
	 */
	public void destory() {
		try {
			if (compositeBitmap != null) {
				compositeBitmap.recycle();
			}
			if (needleBitmap != null) {
				needleBitmap.recycle();
			}
			compositeBitmap = null;
			needleBitmap = null;
		} catch (Exception e) {
			AMapImageUtils.logException(e, "CompassView", "destory");
		}
	}
}
