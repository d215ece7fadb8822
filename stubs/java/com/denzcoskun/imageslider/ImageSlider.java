// Stand-in for the image slider's ImageSlider: a FrameLayout holding one ImageView that shows the
// first slide of the list and, once sliding starts, the next one every period, wrapping around.
package com.denzcoskun.imageslider;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.denzcoskun.imageslider.models.SlideModel;

import java.util.ArrayList;
import java.util.List;

public class ImageSlider extends FrameLayout {
    private final ImageView imageView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private List<SlideModel> slides = new ArrayList<>();
    private int current;
    private long period;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (!slides.isEmpty()) {
                show((current + 1) % slides.size());
            }
            handler.postDelayed(this, period);
        }
    };

    public ImageSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        // One ImageView holds each slide in turn, so this stub has no swiping and no indicator
        // dots, unlike the library's slider, which pages its slides in a ViewPager.
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setImageList(List<SlideModel> imageList) {
        slides = new ArrayList<>(imageList);
        if (!slides.isEmpty()) {
            show(0);
        }
    }

    public void startSliding(long changeablePeriod) {
        period = changeablePeriod;
        handler.removeCallbacks(next);
        handler.postDelayed(next, period);
    }

    private void show(int index) {
        current = index;
        SlideModel slide = slides.get(index);
        imageView.setScaleType(ImageView.ScaleType.valueOf(slide.getScaleType().name()));
        imageView.setImageResource(slide.getImageResource());
    }
}
