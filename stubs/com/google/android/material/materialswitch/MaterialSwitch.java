// Stand-in for Material 3's MaterialSwitch: a platform Switch.
package com.google.android.material.materialswitch;

import android.content.Context;
import android.widget.Switch;

public class MaterialSwitch extends Switch {
    /**
     * Only this constructor exists here, so the view cannot be inflated from a layout; Material's
     * switch also takes an AttributeSet.
     */
    public MaterialSwitch(Context context) {
        super(context);
    }
}
