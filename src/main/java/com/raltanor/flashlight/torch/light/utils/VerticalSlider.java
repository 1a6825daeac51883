/*
 * Hosts a horizontal SliderView rotated -90 degrees about its top-left corner and shifted down by
 * the container height, so a tall, narrow container shows it vertically. Measuring and layout swap
 * width and height to match, and value and listener calls pass straight through to the inner
 * slider.
 */
package com.raltanor.flashlight.torch.light.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.slider.SliderView;
import app.ui.compat.SliderProgressListener;

/** A vertical slider: its SliderView turned a quarter to the left, so the minimum is at the bottom. */
public class VerticalSlider extends FrameLayout {
    public static final int state = 0;

    public final SliderView slider;

    public VerticalSlider(Context context) {
        this(context, null);
    }

    public VerticalSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        slider = new SliderView(context);
        slider.setPivotX(0.0f);
        slider.setPivotY(0.0f);
        // Rotating about (0,0) swings the bar up above the container; after the translation in
        // onLayout, a point at distance x along the bar ends up at height minus x.
        slider.setRotation(-90.0f);
        addView(slider);
    }

    /** The slider is measured with width and height swapped. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The slider's measured height becomes the container's width request, and its measured
        // width becomes the container's height request.
        slider.measure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(resolveSize(slider.getMeasuredHeight(), widthMeasureSpec),
                resolveSize(slider.getMeasuredWidth(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left;
        int height = bottom - top;
        // Measured again at the final size with EXACTLY specs, since the parent may assign a size
        // other than the one requested.
        slider.measure(MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY));
        slider.layout(0, 0, height, width);
        // Without this shift, the rotated slider would sit above the container's top edge and be
        // clipped by it.
        slider.setTranslationY(height);
    }

    public float getValue() {
        return slider.getValue();
    }

    public void setProgressChangeListener(SliderProgressListener listener) {
        slider.setProgressChangeListener(listener);
    }
}
