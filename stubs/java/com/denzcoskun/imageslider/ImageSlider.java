package com.denzcoskun.imageslider;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import app.slider.SlideChangeListener;
import app.tasks.HandlerPostTask;
import app.tasks.MultiTaskRunnable;
import app.tasks.SliderAttrs;
import app.tasks.SliderPageListener;
import slider.SlideItem;

/**
 * Stand-in for the image slider view (not served): a pager of images with one dot per image,
 * which can move on by itself (app.tasks.HandlerPostTask and MultiTaskRunnable kind 0). Its page listener is app.tasks.SliderPageListener and its
 * attributes are app.tasks.SliderAttrs (0 the selected dot, 1 the other dots); this build's
 * resource tool keeps attributes in another id range, so the dots' defaults apply.
 */
public class ImageSlider extends FrameLayout {
    public ViewPager r;
    public ImageView[] u;
    public int v;
    public int w;
    public int selectedDotRes;
    public int unselectedDotRes;
    public SlideChangeListener I;
    private final LinearLayout dotBar;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Timer timer;

    public ImageSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray values = context.obtainStyledAttributes(attrs, SliderAttrs.attrIds);
        selectedDotRes = values.getResourceId(0, android.R.drawable.radiobutton_on_background);
        unselectedDotRes = values.getResourceId(1, android.R.drawable.radiobutton_off_background);
        values.recycle();
        r = new ViewPager(context);
        r.setId(View.generateViewId());
        addView(r, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        dotBar = new LinearLayout(context);
        addView(dotBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        r.addOnPageChangeListener(new SliderPageListener(this));
    }

    public final void setImageList(List<SlideItem> items) {
        List<SlideItem> slides = new ArrayList<>(items);
        w = slides.size();
        v = 0;
        dotBar.removeAllViews();
        u = new ImageView[w];
        for (int i = 0; i < w; i++) {
            u[i] = new ImageView(getContext());
            u[i].setImageDrawable(ContextCompat.getDrawable(getContext(), i == 0 ? selectedDotRes : unselectedDotRes));
            dotBar.addView(u[i]);
        }
        r.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return slides.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(container.getContext()).load(slides.get(position).imageUrl).into(image);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    /**
     * Moves to the next image every period milliseconds, back to the first after the last.
     */
    public final void startSliding(long period) {
        stopSliding();
        timer = new Timer();
        // Each tick posts the slider's step (MultiTaskRunnable kind 0) to the main thread.
        timer.schedule(new HandlerPostTask(handler, new MultiTaskRunnable(this, 0)), period, period);
    }

    public final void stopSliding() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public final void setItemChangeListener(SlideChangeListener listener) {
        I = listener;
    }

    @Override
    protected void onDetachedFromWindow() {
        stopSliding();
        super.onDetachedFromWindow();
    }
}
