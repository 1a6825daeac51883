// Stand-in for Material's Chip: a platform CheckBox that keeps its checked-change listener in field x
// (obfuscated name of Chip's own listener field).
package com.google.android.material.chip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

/**
 * Extends the platform CheckBox, so no chip background, icons or close button are drawn, unlike
 * Material's Chip, which builds on AppCompatCheckBox with its own chip drawable.
 */
public class Chip extends CheckBox {
    public OnCheckedChangeListener x;

    public Chip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        x = listener;
        super.setOnCheckedChangeListener(listener);
    }
}
