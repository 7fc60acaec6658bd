/*
 * Shows a tips view with an enter animation and hides it with an exit animation. showTips can
 * chain into hideTips: when autohide is set, the end of the enter animation schedules the exit
 * 1500 ms later. hideTips delays through a Handler, plays the exit animation and only then sets
 * the view to GONE, so the view stays visible while it animates out. Both methods load their
 * animations from the view's own context.
 */
package cn.briroza.tianjian.utils;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import cn.briroza.tianjian.R;

public class NetworkTipsUtil {


    public static void showTips(final View tipsView, final boolean autohide) {
        // A null view is silently ignored here, but hideTips has no such check, so callers of
        // hideTips must pass a non-null view.
        if (tipsView != null) {
            Animation enterAnim = AnimationUtils.loadAnimation(tipsView.getContext(), R.anim.pop_enter_anim);
            tipsView.startAnimation(enterAnim);
            tipsView.setVisibility(View.VISIBLE);
            // The listener is attached after startAnimation, but the animation only advances on
            // later frames, so its end callback still arrives.
            enterAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (autohide) {
                        hideTips(tipsView, 1500);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });


        }
    }


    public static void hideTips(final View tipsView, int delayed) {
        // new Handler() binds to the calling thread's Looper, so this must be called from a thread
        // that has one, normally the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Animation exitAnim1 = AnimationUtils.loadAnimation(tipsView.getContext(), R.anim.pop_exit_anim);
                exitAnim1.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // GONE rather than INVISIBLE, so the tip stops taking layout space once it
                        // has animated out.
                        tipsView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                tipsView.startAnimation(exitAnim1);
            }
        }, delayed);
    }
}
