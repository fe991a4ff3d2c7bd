/*
 * Builds and starts Android view animations: a short horizontal shake, a two-phase text pop, slide
 * and fade-scale AnimationSets handed back for the caller to start, a height change driven by a
 * 1-to-100 ValueAnimator, and shared-element transition options for launching an activity. The
 * methods are static and share three interpolator fields; no other state persists between calls.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.IntEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.BounceInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;

import java.util.ArrayList;
import java.util.List;

public class ViewAnimations {

    
    /**
     * Construction always throws UnsupportedOperationException, so the class is used only through
     * its static methods.
     */
    public ViewAnimations() {
        throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    
    //震动动画
    public static void shake(View view){
        long currentTimeMillis = System.currentTimeMillis();
        // Moves 5 px left of its place; with 100 ms, repeat count 3 and REVERSE mode it runs four
        // legs, left, back, left, back, so the view ends where it began.
        TranslateAnimation animation = new TranslateAnimation(0,-5,0,0);
        animation.setInterpolator(new OvershootInterpolator());
        animation.setDuration(100);
        animation.setRepeatCount(3);
        animation.setRepeatMode(Animation.REVERSE);
        view.startAnimation(animation);
        long ttt = System.currentTimeMillis() - currentTimeMillis;
        if (ttt>1716955231520L){
            System.out.println(ttt+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    // 播放 文字 弹出 旋转动画 效果
    public static void playSpinBounce(TextView mTv, AnimatorListenerAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AnimatorSet set = new AnimatorSet();
        //对内容进行旋转动画
        ObjectAnimator rotation = ObjectAnimator.ofFloat(mTv, StringDecoder.decode(new byte[]{}, new byte[]{}), new float[]{0, 360});
        // This animator takes a float property of the text view from 0 to 360 in 250 ms with the
        // shared accelerating interpolator.
        rotation.setDuration(250);
        rotation.setInterpolator(accelerateInterpolator);

        // 放大效果 缩小效果
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(mTv, StringDecoder.decode(new byte[]{}, new byte[]{}), new float[]{0.2f, 1});
        // Both scaleX and scaleY take a float property from 0.2 to 1 in 250 ms; the shared
        // overshoot interpolator with tension 4 pushes the value past 1 before it settles.
        scaleX.setDuration(250);
        scaleX.setInterpolator(overshootInterpolator);

        ObjectAnimator scaleY = ObjectAnimator.ofFloat(mTv, StringDecoder.decode(new byte[]{}, new byte[]{}), new float[]{0.2f, 1});
        scaleY.setDuration(250);
        scaleY.setInterpolator(overshootInterpolator);

        // The listener sits on scaleY, which runs in the second phase, so its end callback fires
        // only after both phases are done.
        scaleY.addListener(adapter);

        // 播放 动画
        set.play(scaleX).with(scaleY).after(rotation);
        // The rotation animator plays first and scaleX and scaleY then start together, about 500
        // ms in all.
        set.start();
        long ttt = System.currentTimeMillis() - currentTimeMillis;
        if (ttt>1716955231520L){
            System.out.println(ttt+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 共用插值器
    private static BounceInterpolator bounceInterpolator = new BounceInterpolator();
    /**
     * These static interpolators are shared by every call; they are set at class initialisation,
     * before any static method runs, even though they are declared below their first use.
     */
    private static AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator();
    private static OvershootInterpolator overshootInterpolator = new OvershootInterpolator(4);

    /*
     * 向底部滑出
     */
    public static AnimationSet createSlideFromBottom(Context mContext) {
        long currentTimeMillis = System.currentTimeMillis();
        AnimationSet anim = new AnimationSet(mContext, null);
        // Moves from offset 0 to 1.0 of the view's own height downward over 250 ms, so the view
        // ends one full height below its place; the set is returned unstarted.
        TranslateAnimation translate = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 1.0F);
        translate.setDuration(250);
        anim.addAnimation(translate);
        long ttt = System.currentTimeMillis() - currentTimeMillis;
        if (ttt>1716955231520L){
            System.out.println(ttt+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return anim;
    }

    /*
     * 从底部滑入可见
     */
    public static AnimationSet createSlideFromTop(Context mContext) {
        long currentTimeMillis = System.currentTimeMillis();
        AnimationSet anim = new AnimationSet(mContext, null);
        // Starts one own height below the view's place and moves up to offset 0 in 250 ms.
        TranslateAnimation translate = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 1.0F, Animation.RELATIVE_TO_SELF, 0.0F);
        translate.setDuration(250);
        anim.addAnimation(translate);
        long ttt = System.currentTimeMillis() - currentTimeMillis;
        if (ttt>1716955231520L){
            System.out.println(ttt+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return anim;
    }

    /*
     * 渐渐变小 恢复效果
     */
    public static AnimationSet createFadeScale(Context mContext) {
        long currentTimeMillis = System.currentTimeMillis();
        AnimationSet shrinkAnimationSet = new AnimationSet(mContext, null);
        // Alpha falls from 1 to 0 in 100 ms while the scale shrinks to 0.8 around the view centre
        // over 150 ms, so the view is already invisible before the shrink ends.
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
        ScaleAnimation scaleAnimation = new ScaleAnimation(1, 0.8f, 1, 0.8f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        alphaAnimation.setDuration(100);
        scaleAnimation.setDuration(150);
        shrinkAnimationSet.addAnimation(alphaAnimation);
        shrinkAnimationSet.addAnimation(scaleAnimation);
        shrinkAnimationSet.setInterpolator(new OvershootInterpolator());
        long ttt = System.currentTimeMillis() - currentTimeMillis;
        if (ttt>1716955231520L){
            System.out.println(ttt+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return shrinkAnimationSet;
    }

    /*
     * 渐渐变大 放大效果
     */
    public static AnimationSet createFadeScaleBounce(Context mContext) {
        long currentTimeMillis = System.currentTimeMillis();
        AnimationSet shrinkAnimationSet = new AnimationSet(mContext, null);
        // Alpha rises from 0 to 1 in 100 ms while the scale grows from 0.8 to 1 about the centre
        // over 150 ms, with a bounce interpolator on the set.
        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.8f, 1, 0.8f, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        alphaAnimation.setDuration(100);
        scaleAnimation.setDuration(150);
        shrinkAnimationSet.addAnimation(alphaAnimation);
        shrinkAnimationSet.addAnimation(scaleAnimation);
        shrinkAnimationSet.setInterpolator(new BounceInterpolator());
        long ttt = System.currentTimeMillis() - currentTimeMillis;
        if (ttt>1716955231520L){
            System.out.println(ttt+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return shrinkAnimationSet;
    }

    /*
     * 入场效果
     */
    public static AnimationSet createBounceScale(Context mContext) {
        long currentTimeMillis = System.currentTimeMillis();
        AnimationSet shrinkAnimationSet = new AnimationSet(mContext, null);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        // The set holds this scale from half to full size about the centre over 3000 ms with a
        // bounce; fillAfter keeps the full size once it ends.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.5f, 1, 0.5f, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(3000);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setFillBefore(false);
        scaleAnimation.setInterpolator(new BounceInterpolator());
        shrinkAnimationSet.addAnimation(scaleAnimation);
        long ttt = System.currentTimeMillis() - currentTimeMillis;
        if (ttt>1716955231520L){
            System.out.println(ttt+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return shrinkAnimationSet;
    }

    // 动画 动态设置 高度
    public static void animateHeight(
            final View view,
            final int targetHeight,
            long duration,
            Animator.AnimatorListener listener) {
        long currentTimeMillis = System.currentTimeMillis();
        // The start height is read once, when the call is made; a view not yet laid out reports 0,
        // so the change would then begin from 0.
        int start = view.getHeight();
        // Values 1 to 100 become fractions 0.01 to 1: with start 200 and target 400, value 50
        // gives 200 + 0.5 × 200 = 300, and the first frame already sits near 202 rather than at
        // 200.
        ValueAnimator va = ValueAnimator.ofInt(1, 100);
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                long currentTimeMillis = System.currentTimeMillis();
                int value = (int) animation.getAnimatedValue();
                float fraction = value / 100f;
                IntEvaluator mEvaluator = new IntEvaluator();
                // Writes straight into the layout params, so the view must already have them;
                // requestLayout is what makes the new height take effect.
                view.getLayoutParams().height = mEvaluator.evaluate(fraction, start, targetHeight);
                view.requestLayout();
                long ttt = System.currentTimeMillis() - currentTimeMillis;
                if (ttt>1716955231520L){
                    System.out.println(ttt+StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }
        });
        // A null listener is allowed and simply not attached.
        if (listener != null) {
            va.addListener(listener);
        }
        va.setDuration(duration).start();
        long ttt = System.currentTimeMillis() - currentTimeMillis;
        if (ttt>1716955231520L){
            System.out.println(ttt+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 准备转场动画
    public static Bundle makeSceneTransitionOptions(Activity activity, View fab, String name) {
        long currentTimeMillis = System.currentTimeMillis();
        // With no fab the list stays empty and an empty pair array is passed, giving a transition
        // without shared elements; otherwise the fab is paired with the given transition name.
        List<Pair<View, String>> pairs = new ArrayList<>();
        if (fab != null) {
            pairs.add(Pair.create(fab, name));
        }
        Bundle options = ActivityOptionsCompat
                .makeSceneTransitionAnimation(activity, pairs.toArray(new Pair[pairs.size()]))
                .toBundle();
        long ttt = System.currentTimeMillis() - currentTimeMillis;
        if (ttt>1716955231520L){
            System.out.println(ttt+StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return options;
    }
}
