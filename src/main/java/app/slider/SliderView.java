/*
 * Keeps the float value as the source of truth and derives the SeekBar's integer progress from it.
 * Every setter recomputes max and progress through sync, while a touch converts progress back into
 * a value. Only setValue and user touches reach the listener; range and step changes only move the
 * thumb.
 */
package app.slider;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.widget.SeekBar;

import app.ui.compat.SliderProgressListener;

/**
 * A slider: a SeekBar holding a float value between valueFrom and valueTo, moved in steps of
 * stepSize (or in 1000 parts when the step is 0). Every change of the value, by touch or by
 * setValue, is reported to the progress change listener.
 */
public class SliderView extends SeekBar implements SeekBar.OnSeekBarChangeListener {
    /**
     * The stored value is not clamped to the range; only the progress derived from it is held
     * within 0 to max by SeekBar.
     */
    private float value;
    private float valueFrom;
    private float valueTo = 1.0f;
    private float stepSize;
    private SliderProgressListener listener;

    public SliderView(Context context) {
        this(context, null);
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnSeekBarChangeListener(this);
    }

    /**
     * Number of whole steps across the range, rounded: 0 to 1 with step 0.3 gives round(3.33) = 3,
     * so touch can reach only 0.9.
     */
    private int steps() {
        return stepSize > 0 ? Math.round((valueTo - valueFrom) / stepSize) : 1000;
    }

    private void sync() {
        setMax(steps());
        setKeyProgressIncrement(1);
        // Maps the value to a step index: range 0 to 100 with step 5 gives max 20, and value 35
        // gives progress round(0.35 × 20) = 7.
        setProgress(Math.round((value - valueFrom) / (valueTo - valueFrom) * steps()));
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        // Compared before storing, so setting the same value again resyncs the thumb without
        // notifying the listener.
        boolean changed = value != this.value;
        this.value = value;
        sync();
        if (changed && listener != null) {
            listener.onSliderChanged(this, value);
        }
    }

    public void setValueFrom(float valueFrom) {
        this.valueFrom = valueFrom;
        sync();
    }

    public void setValueTo(float valueTo) {
        this.valueTo = valueTo;
        sync();
    }

    public void setStepSize(float stepSize) {
        this.stepSize = stepSize;
        sync();
    }

    /** Shows a dot at each step, or none. */
    public void setTickVisible(boolean visible) {
        ShapeDrawable dot = null;
        if (visible) {
            // A 4 dp dot, converted to pixels with the display density.
            int size = Math.round(4 * getResources().getDisplayMetrics().density);
            dot = new ShapeDrawable(new OvalShape());
            dot.setIntrinsicWidth(size);
            dot.setIntrinsicHeight(size);
        }
        setTickMark(dot);
    }

    public void setProgressChangeListener(SliderProgressListener listener) {
        this.listener = listener;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The fromUser guard stops the setProgress call inside sync from reporting the change a
        // second time.
        if (fromUser) {
            // Inverse of sync. Progress 7 with step 5 from 0 gives 35; with step 0, progress 250
            // over 0 to 1 gives 0.25.
            value = stepSize > 0 ? valueFrom + progress * stepSize : valueFrom + (valueTo - valueFrom) * progress / 1000;
            if (listener != null) {
                listener.onSliderChanged(this, value);
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
