package com.tf.normeno.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Small view animations.
 */
public class AnimUtils {

    /** Turns the view half a turn, then runs the callback with it. */
    public static void clickRotateAnim(View view, View.OnClickListener callback) {
        ObjectAnimator anim = ObjectAnimator.ofFloat(view, "rotation", 0f, 180f).setDuration(200);
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setRotation(0f);
                callback.onClick(view);
            }
        });
        anim.start();
    }
}
