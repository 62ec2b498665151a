// Stand-in for Material's FloatingActionButtonImpl: a floating action button's elevations by state
// and the padding that its shadow and touch target need.
package com.google.android.material.floatingactionbutton;

import android.animation.TimeInterpolator;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.util.StateSet;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.google.android.material.shadow.ShadowViewDelegate;

public class FloatingActionButtonImpl {
    public static TimeInterpolator x = new AccelerateDecelerateInterpolator();
    public static int[] y = {android.R.attr.state_pressed, android.R.attr.state_enabled};
    public static int[] z = {android.R.attr.state_hovered, android.R.attr.state_focused, android.R.attr.state_enabled};
    public static int[] A = {android.R.attr.state_focused, android.R.attr.state_enabled};
    public static int[] B = {android.R.attr.state_hovered, android.R.attr.state_enabled};
    public static int[] C = {android.R.attr.state_enabled};
    public static int[] D = {};

    public FloatingActionButton s;
    public ShadowViewDelegate t;
    // Resting elevation, hovered/focused translation Z, pressed translation Z, last seen rotation.
    public float d;
    public float e;
    public float f_3;
    public float m;
    // The 48dp minimum touch target, in pixels.
    public int minTouchTargetSize;

    public FloatingActionButtonImpl(FloatingActionButton button, ShadowViewDelegate shadowDelegate) {
        this.s = button;
        this.t = shadowDelegate;
        this.minTouchTargetSize = Math.round(48 * button.getResources().getDisplayMetrics().density);
    }

    // The elevation.
    public float c() {
        return d;
    }

    // Jumps the button's drawables to their current state.
    public void g() {
        s.jumpDrawablesToCurrentState();
    }

    // The compat-padding setting changed.
    public void h() {
        s();
    }

    // Lifts the button for its drawable state.
    public void i(int[] state) {
        if (StateSet.stateSetMatches(y, state)) {
            s.setTranslationZ(f_3);
        } else if (StateSet.stateSetMatches(z, state) || StateSet.stateSetMatches(A, state)
                || StateSet.stateSetMatches(B, state)) {
            s.setTranslationZ(e);
        } else {
            s.setTranslationZ(0.0f);
        }
    }

    // The button's rotation changed; this stand-in draws no shadow of its own to turn with it.
    public void r() {
    }

    public void n(ColorStateList rippleColor) {
        s.setBackgroundTintList(rippleColor);
    }

    // New elevations: resting, hovered/focused, pressed.
    public void j(float elevation, float hoveredFocusedTranslationZ, float pressedTranslationZ) {
        d = elevation;
        e = hoveredFocusedTranslationZ;
        f_3 = pressedTranslationZ;
        s.setElevation(elevation);
        i(s.getDrawableState());
        if (o()) {
            s();
        }
    }

    // Whether the button needs padding for its shadow.
    public boolean o() {
        return s.B;
    }

    // The shadow's insets: its elevation plus the pressed lift on each side, when compat padding
    // is on.
    public void d(Rect rect) {
        int inset = s.B ? (int) Math.ceil(c() + f_3) : 0;
        rect.set(inset, inset, inset, inset);
    }

    // Whether the button is at least the minimum touch target.
    public boolean q() {
        return s.getSizeDimension() >= minTouchTargetSize;
    }

    // Applies d(Rect) as the button's shadow padding.
    public void s() {
        Rect rect = new Rect();
        d(rect);
        t.setShadowPadding(rect.left, rect.top, rect.right, rect.bottom);
    }
}
