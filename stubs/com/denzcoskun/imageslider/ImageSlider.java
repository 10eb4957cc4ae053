// Stand-in for the image slider library: shows the slides one at a time and moves on by itself.
package com.denzcoskun.imageslider;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.denzcoskun.imageslider.constants.ScaleTypes;
import com.denzcoskun.imageslider.models.SlideModel;

import java.util.List;

public class ImageSlider extends FrameLayout {
    static final int SLIDE_INTERVAL = 3000;
    ImageView imageView;
    TextView titleView;
    List<SlideModel> slides;
    ScaleTypes scaleType;
    int current;
    Runnable next = new Runnable() {
        @Override
        public void run() {
            show((current + 1) % slides.size());
        }
    };

    public ImageSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setShadowLayer(4, 0, 0, Color.BLACK);
        titleView.setPadding(16, 16, 16, 16);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public void setImageList(List<SlideModel> imageList, ScaleTypes scaleType) {
        slides = imageList;
        this.scaleType = scaleType;
        show(0);
    }

    void show(int index) {
        current = index;
        SlideModel slide = slides.get(index);
        imageView.setImageResource(slide.image);
        imageView.setScaleType(ImageView.ScaleType.valueOf((slide.scaleType != null ? slide.scaleType : scaleType).name()));
        titleView.setText(slide.title);
        removeCallbacks(next);
        postDelayed(next, SLIDE_INTERVAL);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(next);
    }
}
