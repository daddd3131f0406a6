/*
 * Fluent settings object for a BasePopupWindow: margins, alignment offsets, gravities, background,
 * show and dismiss animations, listeners and a bit-set of boolean options. Each setter stores one
 * value or flips one bit in flags through setFlag, and returns this so calls can chain. The
 * getters hand the stored values back to the code that builds the popup. createDefault adds
 * animations from AnimationFactory and sets the dismiss-on-outside-touch bit according to the
 * platform version.
 */
package unnamed;

import android.animation.Animator;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import razerdp.basepopup.BasePopupWindow;

public class PopupConfig implements PopupSettings {
    public int marginBottom;
    public int marginTop;
    public int marginRight;
    public int marginLeft;
    public int alignmentX;
    public int alignmentY;
    public Drawable background;
    public int anchorGravity;
    public int dismissGravity;
    public Animation showAnimation;
    public Animation dismissAnimation;
    public Animator showAnimator;
    public Animator dismissAnimator;
    public int gravity;
    public PopupCallback callback;
    public BasePopupWindow.OnDismissListener dismissListener;
    public HashMap<Integer, Pair<View.OnClickListener, Boolean>> clickListeners;
    public View contentView;
    public WeakReference<BasePopupWindow.OnBlurOptionInitListener> blurOptionListener;
    /**
     * Boolean options packed as bits and changed only by setFlag. The start value 125 is
     * 64+32+16+8+4+1, so bits 1, 4, 8, 16, 32 and 64 start set, and bits 2, 128, 1024 and 2048
     * start cleared.
     */
    public int flags = 125;

    {
        // The instance initializer runs before any constructor body, so every config starts
        // centred, with top dismiss gravity and the library's default background colour.
        gravity = Gravity.CENTER;
        dismissGravity = Gravity.TOP;
        this.background = new ColorDrawable(BasePopupWindow.DEFAULT_BACKGROUND_COLOR);
        // On API 23 bit 64 (dismiss when touching outside) is cleared, for example 125 & ~64 gives
        // 61.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.M) {
            flags &= ~64;
        }
    }

    public static PopupConfig createDefault(){
        // setDismissWhenTouchOutside receives false only on API 23, which keeps the initializer's
        // cleared bit 64 there; on every other version it sets bit 64 again.
        return new PopupConfig()
                .setShowAnimation(AnimationFactory.createAnimation(true))
                .setDismissAnimation(AnimationFactory.createAnimation(false))
                .setDismissWhenTouchOutside(Build.VERSION.SDK_INT != Build.VERSION_CODES.M);
    }

    public PopupConfig setShowAnimation(Animation show) {
        showAnimation = show;
        return this;
    }

    /**
     * Bit 128 starts cleared, so keyboard adaptation is off unless this is called with true.
     */
    public PopupConfig setKeyboardAdaptive(boolean adapt) {
        setFlag(128, adapt);
        return this;
    }

    public PopupConfig setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public PopupConfig setBlurBackground(boolean blur) {
        // Passes a null listener, so getBlurOptionListener returns null afterwards.
        return setBlurOption(blur, null);
    }

    public PopupConfig setAllowInterceptTouch(boolean intercept) {
        setFlag(16, intercept);
        return this;
    }

    public PopupConfig setOutSideTouchable(boolean touchable) {
        setFlag(32, touchable);
        return this;
    }

    public PopupConfig setAutoShowing(boolean autoShowing) {
        setFlag(1, autoShowing);
        return this;
    }

    public PopupConfig setDismissWhenTouchOutside(boolean dismissWhenTouchOutside) {
        setFlag(64, dismissWhenTouchOutside);
        return this;
    }

    public PopupConfig setAlignmentY(int alignmentY) {
        this.alignmentY = alignmentY;
        return this;
    }

    public PopupConfig setBlurEnabled(boolean enable) {
        // Sets the same bit 2048 as setBlurOption but leaves any blur listener already stored in
        // place.
        setFlag(2048, enable);
        return this;
    }

    public PopupConfig setOutSideDismiss(boolean outSideDismiss) {
        // Bit 2 starts cleared, so outside dismiss stays off until this is called with true.
        setFlag(2, outSideDismiss);
        return this;
    }

    public int getMarginRight() {
        return marginRight;
    }

    public int getMarginLeft() {
        return marginLeft;
    }

    public int getAlignmentX() {
        return alignmentX;
    }

    public int getAlignmentY() {
        return alignmentY;
    }

    public BasePopupWindow.OnBlurOptionInitListener getBlurOptionListener() {
        // The listener is held only weakly, so the result is null when no blur option was set,
        // when null was passed, or once the listener has been garbage collected.
        return blurOptionListener == null ? null : blurOptionListener.get();
    }

    public PopupCallback getCallback() {
        return callback;
    }

    public Animation getShowAnimation() {
        return showAnimation;
    }

    /**
     * 获取显示动画
     */
    public Animator getShowAnimator() {
        return showAnimator;
    }

    /**
     * 设置显示动画
     */
    public PopupConfig setShowAnimator(Animator showAnimator) {
        this.showAnimator = showAnimator;
        return this;
    }

    public PopupConfig setAnchorGravity(int anchorGravity) {
        this.anchorGravity = anchorGravity;
        return this;
    }

    public PopupConfig setFocusable(boolean focusable) {
        setFlag(4, focusable);
        return this;
    }

    /**
     * 设置外边距
     */
    public PopupConfig setMarginBottom(int margin) {
        marginBottom = margin;
        return this;
    }

    /**
     * 设置外边距
     */
    public PopupConfig setMarginTop(int margin) {
        marginTop = margin;
        return this;
    }

    public PopupConfig setMarginRight(int margin) {
        marginRight = margin;
        return this;
    }

    public PopupConfig setMarginLeft(int margin) {
        marginLeft = margin;
        return this;
    }

    public PopupConfig setAlignmentX(int margin) {
        alignmentX = margin;
        return this;
    }

    public PopupConfig setAutoLocation(boolean autoLocatePopup) {
        setFlag(8, autoLocatePopup);
        return this;
    }

    public int getMarginBottom() {
        return marginBottom;
    }

    public int getMarginTop() {
        return marginTop;
    }

    public PopupConfig setBackgroundColor(int backgroundColor) {
        // Wraps the colour in a new ColorDrawable, replacing any earlier background, including the
        // initializer's default.
        return setBackground(new ColorDrawable(backgroundColor));
    }

    public Drawable getBackground() {
        return background;
    }

    public int getAnchorGravity() {
        return anchorGravity;
    }

    public Animation getDismissAnimation() {
        return dismissAnimation;
    }

    public Animator getDismissAnimator() {
        return dismissAnimator;
    }

    public BasePopupWindow.OnDismissListener getDismissListener() {
        return dismissListener;
    }

    public int getGravity() {
        return gravity;
    }

    public View getContentView() {
        return contentView;
    }

    public HashMap<Integer, Pair<View.OnClickListener, Boolean>> getClickListeners() {
        return clickListeners;
    }

    @Deprecated
    public PopupConfig setOutSideDismissInverted(boolean outSideDismiss) {
        // Inverted form of setOutSideDismiss: true clears bit 2 and false sets it.
        setFlag(2, !outSideDismiss);
        return this;
    }

    public PopupConfig setDismissAnimation(Animation dismissAnimation) {
        this.dismissAnimation = dismissAnimation;
        return this;
    }

    public int getDismissGravity() {
        return dismissGravity;
    }

    /**
     * 设置隐藏动画
     */
    public PopupConfig setDismissAnimator(Animator dismissAnimator) {
        this.dismissAnimator = dismissAnimator;
        return this;
    }

    public PopupConfig setDismissListener(BasePopupWindow.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
        return this;
    }

    public PopupConfig setBlurOption(boolean enable, BasePopupWindow.OnBlurOptionInitListener listener) {
        setFlag(2048, enable);
        // Each call makes a new weak reference, so a later setBlurBackground call replaces a
        // listener stored here with null.
        blurOptionListener = new WeakReference<>(listener);
        return this;
    }

    public PopupConfig setCallback(PopupCallback callback) {
        this.callback = callback;
        return this;
    }

    public PopupConfig setClickListener(int id, View.OnClickListener clickListener) {
        // Stores the listener with false as the pair's second element.
        return setClickListenerWithState(id, clickListener, false);
    }

    public PopupConfig setClickListenerWithState(int id, View.OnClickListener clickListener, boolean init) {
        // The map is created on first registration, so getClickListeners returns null until a
        // listener is added. A second listener for the same view id replaces the first.
        if (clickListeners == null) {
            clickListeners = new HashMap<>();
        }
        clickListeners.put(id, Pair.create(clickListener, init));
        return this;
    }

    public PopupConfig setBlurEnabledAlt(boolean enable) {
        // Toggles bit 1024, which is separate from bit 2048 used by setBlurEnabled and
        // setBlurOption.
        this.setFlag(1024, enable);
        return this;
    }

    public PopupConfig setDismissGravity(int gravity) {
        this.dismissGravity = gravity;
        return this;
    }

    public PopupConfig setBackground(Drawable background) {
        this.background = background;
        return this;
    }

    public PopupConfig setContentView(View contentView) {
        this.contentView = contentView;
        return this;
    }
    private void setFlag(int flag, boolean enable) {
        // Clears the bit with AND NOT or sets it with OR, leaving the other bits alone; for
        // example setFlag(128, true) turns 61 into 189.
        if (!enable) {
            flags &= ~flag;
        } else {
            flags |= flag;
        }
    }
}
