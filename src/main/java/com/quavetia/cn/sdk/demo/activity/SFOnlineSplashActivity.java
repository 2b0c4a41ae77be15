/*
 * Base splash screen that plays every drawable named sfonlie_splash_image_N in turn, each fading
 * in and out over the subclass's background colour. onCreate collects the images and builds a
 * full-screen layout; onResume starts the chain at index 0, and each animation's end callback
 * hides the layout and starts the next index. When the index passes the last image, onSplashStop
 * is called.
 */
package com.quavetia.cn.sdk.demo.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

public abstract class SFOnlineSplashActivity extends Activity {

    private RelativeLayout layout;

    private ImageView imageView;

    private List<Integer> resources = new ArrayList<Integer>();

    /**
     * Guards against starting a second chain while one image is still animating, such as when
     * onResume runs again mid-sequence.
     */
    private boolean inAnimation = false;

    private Animation getAnimation() {
        AlphaAnimation inAnimation = new AlphaAnimation(0.0f, 1.0f);
        inAnimation.setInterpolator(new DecelerateInterpolator());
        inAnimation.setDuration(500);

        AlphaAnimation outAnimation = new AlphaAnimation(1.0f, 0.0f);
        outAnimation.setInterpolator(new AccelerateInterpolator());
        // Fade-out starts at 1500 ms and lasts 500 ms, so each image takes 2000 ms: 500 ms in,
        // 1000 ms fully shown, 500 ms out.
        outAnimation.setStartOffset(2000 - 500);
        outAnimation.setDuration(500);


        // false lets each child keep its own interpolator instead of sharing the set's.
        AnimationSet as = new AnimationSet(false);
        as.addAnimation(inAnimation);
        as.addAnimation(outAnimation);
        return as;

    }

    private void startAnimationFrom(final int index) {
        if (resources.size() > index) {
            if (!inAnimation) {
                inAnimation = true;
                imageView.setImageResource(resources.get(index));
                Animation a = getAnimation();
                a.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        SFOnlineSplashActivity.this.layout.setVisibility(View.INVISIBLE);
                        // Cleared before recursing so the guard lets the next image start.
                        inAnimation = false;
                        startAnimationFrom(index + 1);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                layout.startAnimation(a);
                layout.setVisibility(View.VISIBLE);
            }

        } else {
            // Reached after the last image, or at once on resume if no splash images were found.
            onSplashStop();
        }
    }

    public abstract void onSplashStop();

    public abstract int getBackgroundColor();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, which happens at the end of onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        int i = 0;
        // Probes indices from 0 until getIdentifier returns 0; the first gap stops the scan, so
        // with images _0 and _2 only _0 is shown.
        while (true) {
            int id = getResources().getIdentifier("sfonlie_splash_image_" + i, "drawable", getPackageName());
            if (id == 0) {
                break;
            } else {
                resources.add(id);
            }
            i++;
        }
        layout = new RelativeLayout(this);
        layout.setBackgroundColor(getBackgroundColor());
        layout.setVisibility(View.INVISIBLE);

        RelativeLayout.LayoutParams rLP = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT,
                RelativeLayout.LayoutParams.FILL_PARENT);

        imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        RelativeLayout.LayoutParams ILP = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.FILL_PARENT,
                RelativeLayout.LayoutParams.FILL_PARENT);
        layout.addView(imageView, ILP);

        setContentView(layout, rLP);

    }

    @Override
    protected void onResume() {
        super.onResume();
        startAnimationFrom(0);
    }
}
