// Stands in for the GuideView library's GuideBuilder (com.binioter.guideview, not served), under the short
// member names the app calls: a(View) the target, a(int) the mask's alpha, g(int) the highlight's padding,
// f(int) the highlight's shape, a(OnVisibilityChangedListener), a(Component), a() builds the Guide.
package com.binioter.guideview;

import android.view.LayoutInflater;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class GuideBuilder {
    View targetView;
    int alpha = 255;
    int highTargetPadding;
    int highTargetGraphStyle;
    OnVisibilityChangedListener listener;
    final List<Component> components = new ArrayList<>();

    public GuideBuilder a(View targetView) {
        this.targetView = targetView;
        return this;
    }

    public GuideBuilder a(int alpha) {
        this.alpha = alpha;
        return this;
    }

    /**
     * Stored only: Guide draws no highlight, so padding here has no effect, unlike GuideView,
     * which sizes the highlight by it.
     */
    public GuideBuilder g(int padding) {
        this.highTargetPadding = padding;
        return this;
    }

    /**
     * Stored only, for the same reason; GuideView shapes the highlight by this style.
     */
    public GuideBuilder f(int style) {
        this.highTargetGraphStyle = style;
        return this;
    }

    public GuideBuilder a(OnVisibilityChangedListener listener) {
        this.listener = listener;
        return this;
    }

    public GuideBuilder a(Component component) {
        components.add(component);
        return this;
    }

    public Guide a() {
        return new Guide(this);
    }

    /** Told when the guide shows and when it goes away. */
    public interface OnVisibilityChangedListener {
        void onShown();

        void onDismiss();
    }

    /** A view laid out beside the highlighted target. */
    public interface Component {
        int ANCHOR_BOTTOM = 4;
        int FIT_CENTER = 32;

        View getView(LayoutInflater inflater);

        int getAnchor();

        int getFitPosition();

        int getXOffset();

        int getYOffset();
    }
}
