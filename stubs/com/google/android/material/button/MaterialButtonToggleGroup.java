// Stand-in for Material's MaterialButtonToggleGroup in single-selection mode (obfuscated members:
// b(id, checked) is check/uncheck, r the checked-listener set): clicking a child button checks it,
// or unchecks it when it is the checked one; each change is reported to the listeners.
package com.google.android.material.button;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.LinkedHashSet;

import buttons.ButtonCheckedListener;

public class MaterialButtonToggleGroup extends LinearLayout {
    public final LinkedHashSet<ButtonCheckedListener> r = new LinkedHashSet<>();
    private int checkedId = NO_ID;

    public MaterialButtonToggleGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        child.setOnClickListener(v -> b(v.getId(), v.getId() != checkedId));
    }

    public int getCheckedButtonId() {
        return checkedId;
    }

    /** Checks or unchecks the button with this id; checking one unchecks the one checked before. */
    public void b(int id, boolean checked) {
        if (checked == (id == checkedId)) {
            return;
        }
        int previous = checkedId;
        checkedId = checked ? id : NO_ID;
        for (int i = 0; i < getChildCount(); i++) {
            // Buttons are marked as selected, not checked; Material sets the checked state of the
            // MaterialButton itself.
            getChildAt(i).setSelected(getChildAt(i).getId() == checkedId);
        }
        if (checked && previous != NO_ID) {
            notifyChecked(previous, false);
        }
        notifyChecked(id, checked);
    }

    private void notifyChecked(int id, boolean checked) {
        for (ButtonCheckedListener listener : new LinkedHashSet<>(r)) {
            listener.onButtonChecked(id, checked);
        }
    }
}
