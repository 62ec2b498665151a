/*
 * Extends the shared floating-action-button implementation so that elevation and translation Z
 * come from the button view s itself. On API 21 exactly, i() sets them directly from the view's
 * enabled, pressed, focused and hovered state. On later levels, j() installs a StateListAnimator
 * built from createElevationAnimator plus a sequenced set for state C. The superclass hooks g, r
 * and n are left empty here, and o() together with d() uses the delegate's B flag and q() to
 * decide whether s() runs and which insets are reported.
 */
package ui.fab;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButtonImpl;

import java.util.ArrayList;
import java.util.List;

import com.google.android.material.shadow.ShadowViewDelegate;

public class FabImplLollipop extends FloatingActionButtonImpl {
    public FabImplLollipop(FloatingActionButton floatingActionButton, ShadowViewDelegate shadowDelegate) {
        super(floatingActionButton, shadowDelegate);
    }

    @Override
    public float c() {
        // Reads the live elevation from the view rather than a stored field, so it reflects
        // whatever i() or the animator last set.
        return s.getElevation();
    }


    @Override
    public void g() {
    }


    @Override
    public void h() {
        s();
    }


    @Override
    public void i(int[] state) {
        // Only this exact level is handled here; on any other level the method does nothing and
        // the StateListAnimator installed by j() drives the values.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
            if (s.isEnabled()) {
                s.setElevation(d);

                // Pressed wins over focus and hover: a pressed and focused button gets f_3, not e.
                if (s.isPressed()) {
                    s.setTranslationZ(f_3);
                } else {
                     if (s.isFocused() || s.isHovered()) {
                        s.setTranslationZ(e);
                        return;
                    }
                    s.setTranslationZ(0.0f);
                }
            } else {
                // A disabled button lies flat, with both elevation and translation Z at zero,
                // whatever d holds.
                s.setElevation(0.0f);
                s.setTranslationZ(0.0f);
            }
        }
    }


    @Override
    public void r() {

    }


    @Override
    public void n(ColorStateList colorStateList) {
    }

    /**
     * Elevation jumps to its target at once (duration 0) while translation Z moves to its target
     * over 100 ms, both starting together; e.g. (6, 2) snaps elevation to 6 and slides translation
     * Z to 2.
     */
    public final Animator createElevationAnimator(float elevation, float translationZ) {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(ObjectAnimator.ofFloat(s, "elevation", elevation).setDuration(0))
                .with(ObjectAnimator.ofFloat(s, View.TRANSLATION_Z, translationZ).setDuration(100));
        animatorSet.setInterpolator(FloatingActionButtonImpl.x);
        return animatorSet;
    }


    @Override
    public void j(float elevation, float hoveredFocusedTranslationZ, float pressedTranslationZ) {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt == Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 no animator is built; the view's drawable state is refreshed instead, and
            // i() handles this level directly.
            s.refreshDrawableState();
        } else {
            StateListAnimator stateListAnimator = new StateListAnimator();
            // A state list animator plays the first state set that matches, in the order added, so
            // y gets the pressed translation Z and z, A and B the hovered or focused one before C
            // and D are tried.
            stateListAnimator.addState(FloatingActionButtonImpl.y, createElevationAnimator(elevation, pressedTranslationZ));
            stateListAnimator.addState(FloatingActionButtonImpl.z, createElevationAnimator(elevation, hoveredFocusedTranslationZ));
            stateListAnimator.addState(FloatingActionButtonImpl.A, createElevationAnimator(elevation, hoveredFocusedTranslationZ));
            stateListAnimator.addState(FloatingActionButtonImpl.B, createElevationAnimator(elevation, hoveredFocusedTranslationZ));
            // For state C the steps run one after another: elevation snaps to its value, then on
            // API 22 to 24 only translation Z is held at its current value for 100 ms, and then it
            // eases to 0 over 100 ms.
            AnimatorSet animatorSet = new AnimatorSet();
            List<Animator> animators = new ArrayList<>();
            animators.add(ObjectAnimator.ofFloat(s, "elevation", elevation).setDuration(0L));
            if (sdkInt >= Build.VERSION_CODES.LOLLIPOP_MR1 && sdkInt <= Build.VERSION_CODES.N) {
                animators.add(ObjectAnimator.ofFloat(s, View.TRANSLATION_Z, s.getTranslationZ()).setDuration(100L));
            }
            animators.add(ObjectAnimator.ofFloat(s, View.TRANSLATION_Z, 0f).setDuration(100));
            animatorSet.playSequentially(animators.toArray(new Animator[0]));
            animatorSet.setInterpolator(FloatingActionButtonImpl.x);
            stateListAnimator.addState(FloatingActionButtonImpl.C, animatorSet);
            // Last match for D: both elevation and translation Z go to zero.
            stateListAnimator.addState(FloatingActionButtonImpl.D, createElevationAnimator(0.0f, 0.0f));
            s.setStateListAnimator(stateListAnimator);
        }
        // Whatever the API level, s() then runs when o() holds.
        if (o()) {
           s();
        }
    }


    @Override
    public boolean o() {
        // True when the delegate's outer button has B set, or when q() is false.
        return ((FloatingActionButton.ShadowDelegateImpl) this.t).this$0.B || !q();
    }

    @Override
    public void d(Rect rect) {
        // When B is set the superclass fills the insets; otherwise q() chooses between insets
        // that grow the button to the minimum touch target and zero insets.
        if (((FloatingActionButton.ShadowDelegateImpl) this.t).this$0.B) {
            super.d(rect);
        } else if (!q()) {
            // Half the shortfall on every edge, e.g. size 40 and a 48 target give 4; integer
            // division truncates toward zero, so 41 gives 3.
            int inset = (minTouchTargetSize - s.getSizeDimension()) / 2;
            rect.set(inset, inset, inset, inset);
        } else {
            rect.set(0, 0, 0, 0);
        }
    }
}
