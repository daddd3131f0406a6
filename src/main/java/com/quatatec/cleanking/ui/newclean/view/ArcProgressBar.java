/*
 * Draws a semicircular gauge: a ring of radial ticks, a background arc over the top half and a
 * colored foreground arc whose sweep follows progress. Styled attributes and defaults are read
 * once at construction into fields and paints. onSizeChanged then derives the center, the arc oval
 * and the tick radii from the view size, and onDraw uses them on every frame. setProgress maps a
 * level against mProgressMax to a count of highlighted ticks, which also sets the arc's sweep, and
 * then redraws; restart zeroes both values. Most setters only store a field and don't redraw.
 */
package com.quatatec.cleanking.ui.newclean.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import com.quatatec.cleanking.R;

public class ArcProgressBar extends View {

    /**
     * Paints built once in initView; mArcForePaint gets its shader or color later, in
     * onSizeChanged and drawRunFullLineArc.
     */
    public Paint mArcBgPaint;
    public Paint mArcForePaint;
    public Paint mDottedLinePaint;
    public Paint mRoundRectPaint;
    public Paint mProgressPaint;

    /**
     * Arc stroke width in dp; dp2px turns it into pixels for the paints and for the oval inset.
     */
    public float mArcWidth = 7;
    public int mArcBgColor;
    public int mArcForeStartColor;
    public int mArcForeEndColor;
    public int mDottedDefaultColor;
    public int mDottedRunColor;


    public int mPdDistance = 50;
    /**
     * Tick geometry: ticks sit evenly around a full circle, mDottedLineWidth is each tick's radial
     * length in dp, mDottedLineHeight its stroke thickness in dp and mLineDistance the dp gap
     * between the arc stroke and the outer tick ends.
     */
    public int mDottedLineCount = 100;
    public int mDottedLineWidth = 40;
    public int mDottedLineHeight = 6;
    public int mLineDistance = 8;
    /**
     * Level that maps to a full half-circle in setProgress; it must not be 0, since setProgress
     * divides by it.
     */
    public int mProgressMax = 100;
    public double aDistance;
    public double bDistance;
    public int mProgressTextSize = 35;
    /**
     * Null when the XML attribute is absent.
     */
    public String mProgressDesc;
    public int mProgressTextRunColor = 0xffda6e81;
    public RectF mArcRect;
    public int mArcRadius;
    public float mInsideDottedLineRadius;
    public float mExternalDottedLineRadius;
    public int mArcCenterX;
    public int mArcCenterY;
    public int mScreenWidth;
    /**
     * Number of highlighted ticks, from 0 up to mDottedLineCount / 2 when the level equals
     * mProgressMax; it also drives the arc sweep.
     */
    public int mProgress;
    public boolean useGradient = false;
    /**
     * Set by restart and cleared by setProgress; while set, onDraw repeats the default tick pass.
     */
    public boolean isRestart = false;
    /**
     * Raw level as passed to setProgress, unscaled; the arc color bands compare against it.
     */
    public int mRealProgress;

    public ArcProgressBar(Context context) {
        this(context, null);
    }

    public ArcProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArcProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Defaults are set before initAttributes so values from XML override them.
        mArcBgColor = 0xff85e3cc;
        mArcForeStartColor = 0xffff5732;
        mArcForeEndColor = 0xff46d0fa;
        mDottedDefaultColor = 0xff85e3cc;
        mDottedRunColor = 0xff3895eb;

        // initAttributes must run before initView, which copies the resolved colors and sizes into
        // the paints.
        initAttributes(context, attrs);
        initView();
    }

    /**
     * initial attributes
     *
     * @param context
     * @param attrs
     */
    private void initAttributes(Context context, AttributeSet attrs) {
        // Each lookup falls back to the field's current value, so defaults from the fields or the
        // constructor survive when the XML omits an attribute.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.progressBar);
        mPdDistance = ta.getInteger(R.styleable.progressBar_pd_distance, mPdDistance);
        mArcBgColor = ta.getColor(R.styleable.progressBar_arc_bg_color, mArcBgColor);
        mArcForeStartColor = ta.getColor(R.styleable.progressBar_arc_fg_color_start, mArcForeStartColor);
        mArcForeEndColor = ta.getColor(R.styleable.progressBar_arc_fg_color_end, mArcForeEndColor);
        mDottedDefaultColor = ta.getColor(R.styleable.progressBar_dotted_line_default_color, mDottedDefaultColor);
        mDottedRunColor = ta.getColor(R.styleable.progressBar_dotted_run_color, mDottedRunColor);
        mDottedLineCount = ta.getInteger(R.styleable.progressBar_dotted_line_count, mDottedLineCount);
        mDottedLineWidth = ta.getInteger(R.styleable.progressBar_dotted_line_width, mDottedLineWidth);
        mDottedLineHeight = ta.getInteger(R.styleable.progressBar_dotted_line_height, mDottedLineHeight);
        mLineDistance = ta.getInteger(R.styleable.progressBar_line_distance, mLineDistance);
        mProgressMax = ta.getInteger(R.styleable.progressBar_max, mProgressMax);
        mProgressTextSize = ta.getInteger(R.styleable.progressBar_progress_text_size, mProgressTextSize);
        mProgressDesc = ta.getString(R.styleable.progressBar_progress_text_desc);
        mProgressTextRunColor = ta.getColor(R.styleable.progressBar_progress_text_color, mProgressTextRunColor);
        useGradient = ta.getBoolean(R.styleable.progressBar_arc_fg_gradient, useGradient);

        // Returns the TypedArray to the framework pool; it must not be read after this.
        ta.recycle();
    }


    /**
     * 初始化view
     */
    private void initView() {

        mScreenWidth = getScreenWH()[0];

        mArcBgPaint = new Paint();
        mArcBgPaint.setAntiAlias(true);
        mArcBgPaint.setStyle(Paint.Style.STROKE);
        mArcBgPaint.setStrokeWidth(dp2px(getResources(), mArcWidth));
        mArcBgPaint.setColor(mArcBgColor);
        // Round caps extend each end of the arc by half the stroke width.
        mArcBgPaint.setStrokeCap(Paint.Cap.ROUND);

        mArcForePaint = new Paint();
        mArcForePaint.setAntiAlias(true);
        mArcForePaint.setStyle(Paint.Style.STROKE);
        mArcForePaint.setStrokeWidth(dp2px(getResources(), mArcWidth));
        mArcForePaint.setStrokeCap(Paint.Cap.ROUND);

        mDottedLinePaint = new Paint();
        mDottedLinePaint.setAntiAlias(true);
        mDottedLinePaint.setStrokeWidth(dp2px(getResources(), mDottedLineHeight));
        // This color is overwritten on every frame: drawDottedLineArc sets the default color and
        // drawRunDottedLineArc sets white.
        mDottedLinePaint.setColor(mDottedDefaultColor);


        mRoundRectPaint = new Paint();
        mRoundRectPaint.setAntiAlias(true);
        mRoundRectPaint.setColor(mDottedRunColor);
        mRoundRectPaint.setStyle(Paint.Style.FILL);


        mProgressPaint = new Paint();
        mProgressPaint.setAntiAlias(true);


    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The center sits near the bottom edge, so the upper half of the circle fills the view.
        mArcCenterX = (int) (w / 2.f);
        mArcCenterY = (int) (h * .95f);

        mArcRect = new RectF();
        mArcRect.top = 0;
        mArcRect.left = 0;
        mArcRect.right = w;
        // The oval spans twice the distance from the top to mArcCenterY, so its center is exactly
        // (mArcCenterX, mArcCenterY) and only its upper half falls inside the view.
        mArcRect.bottom = h * .95f * 2;



        // Insets by half the stroke so the stroke's outer edge stays inside the view; for example,
        // 7dp at density 2 is 14.5px, an inset of 7.25px per side.
        mArcRect.inset(dp2px(getResources(), mArcWidth) / 2.f, dp2px(getResources(), mArcWidth) / 2.f);


        // With w = 400 this gives a width of 385.5 and a radius of 192 after the int cast.
        mArcRadius = (int) (mArcRect.width() / 2.f);


        bDistance = Math.cos(Math.PI / 4) * mArcRadius;

        aDistance = Math.sin(Math.PI / 4) * mArcRadius;


        // Outer tick ends sit inside the arc stroke by the gap; continuing the example with the
        // default 8dp gap (16.5px), 192 - 7.25 - 16.5 = 168.25.
        mExternalDottedLineRadius = mArcRadius - dp2px(getResources(), mArcWidth) / 2.f - dp2px(getResources(), mLineDistance);

        // Inner ends are one tick length further in: 168.25 - 80.5 = 87.75 for the default 40dp.
        mInsideDottedLineRadius = mExternalDottedLineRadius - dp2px(getResources(), mDottedLineWidth);


        if (useGradient) {
            // The gradient runs diagonally across the measured size, from the end color to the
            // start color; it is attached only here, on a size change.
            LinearGradient lg = new LinearGradient(0, 0, getMeasuredWidth(), getMeasuredHeight(), mArcForeEndColor, mArcForeStartColor, Shader.TileMode.CLAMP);
            mArcForePaint.setShader(lg);

        } else {

            mArcForePaint.setColor(mArcForeStartColor);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Re-applied on every frame, so setmArcBgColor shows on the next redraw without touching
        // the paint elsewhere.
        mArcBgPaint.setColor(mArcBgColor);

        // Both tick passes run before the rotation, in the unrotated frame.
        drawDottedLineArc(canvas);

        drawRunDottedLineArc(canvas);

        // drawArc angles start at three o'clock and run clockwise, so 0 to 180 would be the lower
        // half; turning the canvas 180 degrees about the center puts the arcs on the upper half,
        // growing clockwise from the left end.
        canvas.rotate(180, mArcCenterX, mArcCenterY);

        canvas.drawArc(mArcRect, 0, 180, false, mArcBgPaint);
        drawRunFullLineArc(canvas);
        // Runs only while isRestart is set, and this pass draws inside the rotated canvas.
        if (isRestart) {
            drawDottedLineArc(canvas);
        }
    }

    private void drawRunFullLineArc(Canvas canvas) {
        // The bands use mRealProgress, the unscaled level: 20 or less, up to 80, up to 100; a
        // level above 100 keeps whatever color the paint last had.
        if (mRealProgress <= 20) {
            mArcForePaint.setColor(Color.parseColor("#FF5732"));
        } else if (mRealProgress <= 80) {
            mArcForePaint.setColor(Color.parseColor("#FFD432"));
        } else if (mRealProgress <= 100) {
            mArcForePaint.setColor(Color.parseColor("#32FFB5"));
        }
        // mProgress tops out at half the ticks, giving a 180° sweep; with 100 ticks mProgress 20
        // gives 20*180/50 = 72°.
        canvas.drawArc(mArcRect, 0, mProgress * 180 / (mDottedLineCount * 2 / 4), false, mArcForePaint);
    }

    /**
     * Draws the default dotted ticks, leaving out the lower gap of the dial.
     */
    private void drawDottedLineArc(Canvas canvas) {
        mDottedLinePaint.setColor(mDottedDefaultColor);
        // Ticks are spaced evenly over a full turn, 3.6 degrees apart for 100 ticks; angles run
        // clockwise from straight up, since x adds sin and y subtracts cos.
        float perDegree = (float) (2 * Math.PI / mDottedLineCount);
        for (int i = 0; i < mDottedLineCount; i++) {
            float degree = perDegree * i;
            // Ticks whose angle lies between pointing right and the fixed angle, through the
            // bottom, are skipped, which leaves the gauge's lower gap.
            if (degree >= (float) (Math.PI / 2) && degree <= 4.764749f) {
                continue;
            }
            canvas.drawLine(mArcCenterX + mInsideDottedLineRadius * (float) Math.sin(degree),
                    mArcCenterY - mInsideDottedLineRadius * (float) Math.cos(degree),
                    mArcCenterX + mExternalDottedLineRadius * (float) Math.sin(degree),
                    mArcCenterY - mExternalDottedLineRadius * (float) Math.cos(degree),
                    mDottedLinePaint);
        }
    }

    /**
     * Draws the ticks already reached by the current progress.
     */
    private void drawRunDottedLineArc(Canvas canvas) {
        mDottedLinePaint.setColor(Color.parseColor("#ffffff"));
        float perDegree = (float) (2 * Math.PI / mDottedLineCount);
        // Draws mProgress ticks, starting at the fixed angle where the skipped gap ends and
        // stepping clockwise, in white over the default ticks; the full count of mDottedLineCount
        // / 2 covers half a turn.
        for (int i = 0; i < mProgress; i++) {
            float degree = perDegree * i + 4.764749f;

            canvas.drawLine(mArcCenterX + mInsideDottedLineRadius * (float) Math.sin(degree),
                    mArcCenterY - mInsideDottedLineRadius * (float) Math.cos(degree),
                    mArcCenterX + mExternalDottedLineRadius * (float) Math.sin(degree),
                    mArcCenterY - mExternalDottedLineRadius * (float) Math.cos(degree),
                    mDottedLinePaint);
        }
    }

    private void drawRunText(Canvas canvas) {
        // The default text is the level times 25, replaced by mProgressDesc when that is
        // non-empty.
        String realDesc = "" + mRealProgress * 25;
        if (!TextUtils.isEmpty(mProgressDesc)) {
            realDesc = mProgressDesc;
        }

        mProgressPaint.setTextSize(dp2px(getResources(), mProgressTextSize));
        mProgressPaint.setColor(mProgressTextRunColor);
        canvas.drawText(realDesc,
                mArcCenterX - (mProgressPaint.measureText(realDesc) / 2.f),
                mArcCenterX - (mProgressPaint.descent() + mProgressPaint.ascent()) / 2 + dp2px(getResources(), 13),
                mProgressPaint);
    }

    /**
     * set progress
     *
     * @param level
     */
    public void setProgress(int level) {
        mRealProgress =   level;
        isRestart = false;
        // Integer arithmetic: with 100 ticks and a max of 100, level 40 gives 50 * 40 / 100 = 20
        // ticks and a 72-degree sweep; multiplying before dividing keeps small levels from
        // truncating to zero.
        mProgress = (mDottedLineCount * 2 / 4) * mRealProgress / mProgressMax;
        // postInvalidate, unlike invalidate, may be called from a non-UI thread.
        postInvalidate();
    }

    /**
     * restart
     */
    public void restart() {

        // Both progress values are zeroed, so the sweep and the reached ticks go back to empty
        // and the arc color drops into the lowest band.
        isRestart = true;
        mRealProgress = 0;
        mProgress = 0;
        mProgressDesc = "";
        // invalidate must be called on the UI thread.
        invalidate();
    }

    /**
     * Converts dp to px, rounded up by half a pixel.
     */
    private float dp2px(Resources resources, float dp) {
        final float scale = resources.getDisplayMetrics().density;
        // The result stays a float with half a pixel added; for example, 40dp at density 2 is
        // 80.5px.
        return dp * scale + 0.5f;
    }

    public void setUseGradient(boolean useGradient) {
        // Read only in onSizeChanged, so it applies from the next size change.
        this.useGradient = useGradient;
    }


    /**
     * @param mPdDistance the mPdDistance to set
     */
    public void setmPdDistance(int mPdDistance) {
        this.mPdDistance = mPdDistance;
    }


    /**
     * @param mDottedLineHeight the mDottedLineHeight to set
     */
    public void setmDottedLineHeight(int mDottedLineHeight) {
        // Stores the value only; mDottedLinePaint got its stroke width in initView.
        this.mDottedLineHeight = mDottedLineHeight;
    }


    /**
     * @param mLineDistance the mLineDistance to set
     */
    public void setmLineDistance(int mLineDistance) {
        this.mLineDistance = mLineDistance;
    }


    /**
     * @param mArcBgColor the mArcBgColor to set
     */
    public void setmArcBgColor(int mArcBgColor) {
        this.mArcBgColor = mArcBgColor;
    }


    /**
     * @param mArcForeStartColor the mArcForeStartColor to set
     */
    public void setmArcForeStartColor(int mArcForeStartColor) {
        this.mArcForeStartColor = mArcForeStartColor;
    }


    /**
     * @param mArcForeEndColor the mArcForeEndColor to set
     */
    public void setmArcForeEndColor(int mArcForeEndColor) {
        this.mArcForeEndColor = mArcForeEndColor;
    }


    /**
     * @param mDottedDefaultColor the mDottedDefaultColor to set
     */
    public void setmDottedDefaultColor(int mDottedDefaultColor) {
        this.mDottedDefaultColor = mDottedDefaultColor;
    }


    /**
     * @param mDottedRunColor the mDottedRunColor to set
     */
    public void setmDottedRunColor(int mDottedRunColor) {
        this.mDottedRunColor = mDottedRunColor;
    }


    /**
     * @param mDottedLineCount the mDottedLineCount to set
     */
    public void setmDottedLineCount(int mDottedLineCount) {
        // Read on each draw, so a new count changes the tick spacing at the next redraw; a count
        // below 2 makes the sweep divisor in drawRunFullLineArc zero.
        this.mDottedLineCount = mDottedLineCount;
    }


    /**
     * @param mDottedLineWidth the mDottedLineWidth to set
     */
    public void setmDottedLineWidth(int mDottedLineWidth) {
        this.mDottedLineWidth = mDottedLineWidth;
    }


    /**
     * @param mProgressDesc the mProgressDesc to set
     */
    public void setmProgressDesc(String mProgressDesc) {
        // Stored without a redraw, unlike setProgressDesc.
        this.mProgressDesc = mProgressDesc;
    }


    /**
     * @param mProgressMax the mProgressMax to set
     */
    public void setmProgressMax(int mProgressMax) {
        // mProgress keeps its old scaling until the next setProgress call.
        this.mProgressMax = mProgressMax;
    }


    /**
     * @param mProgressTextSize the mProgressTextSize to set
     */
    public void setmProgressTextSize(int mProgressTextSize) {
        this.mProgressTextSize = mProgressTextSize;
    }


    /**
     * @param mProgressTextRunColor the mProgressTextRunColor to set
     */
    public void setmProgressTextRunColor(int mProgressTextRunColor) {
        this.mProgressTextRunColor = mProgressTextRunColor;
    }


    public void setMaxProgress(int max) {
        // Same effect as setmProgressMax: no rescale or redraw until setProgress runs.
        mProgressMax = max;
    }


    /**
     * get screen
     *
     * @return
     */
    private int[] getScreenWH() {
        WindowManager manager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        // Fills the metrics for the default display; the pair comes back as width, then height.
        manager.getDefaultDisplay().getMetrics(metrics);
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }

    public void setProgressDesc(String desc) {
        // Redraws through postInvalidate, so it may be called off the UI thread.
        mProgressDesc = desc;
        postInvalidate();
    }

}
