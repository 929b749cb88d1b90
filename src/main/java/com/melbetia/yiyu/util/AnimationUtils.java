package com.melbetia.yiyu.util;

import android.view.View;
import android.view.animation.AlphaAnimation;

public class AnimationUtils {

    public enum AnimationState {
        STATE_SHOW,
        STATE_HIDDEN
    }

    /**
     * The visibility is set at once, so callers see the final state right away. A parent still
     * draws a GONE child while it has an animation, at its last bounds, so the fade-out shows.
     */
    public static void showAndHiddenAnimation(View view, AnimationState state, long duration) {
        AlphaAnimation animation;
        // Any state other than STATE_SHOW, including null, takes the fade-out branch.
        if (state == AnimationState.STATE_SHOW) {
            view.setVisibility(View.VISIBLE);
            animation = new AlphaAnimation(0f, 1f);
        } else {
            view.setVisibility(View.GONE);
            animation = new AlphaAnimation(1f, 0f);
        }
        // The duration is in milliseconds, like every Animation duration.
        animation.setDuration(duration);
        view.startAnimation(animation);
    }
}
