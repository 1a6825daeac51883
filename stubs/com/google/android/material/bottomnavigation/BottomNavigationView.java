// Stand-in for Material's BottomNavigationView: a row of tabs built from the menu resource named by the
// "menu" attribute, each tab with its item's id (styled by "itemBackground" and "itemTextColor", whose
// selected state marks the selected tab); selecting an item calls the item-selected listener
// and makes it the selected item, selecting the selected item again calls the reselected listener.
package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;

import navigation.BarItemListener;

public class BottomNavigationView extends LinearLayout {
    public interface OnItemReselectedListener {
        void onNavigationItemReselected(MenuItem item);
    }

    private final Menu menu;
    private BarItemListener selectedListener;
    private OnItemReselectedListener reselectedListener;
    private int selectedItemId = NO_ID;

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        menu = NavigationView.inflateMenu(this, attrs);
        int itemBackground = NavigationView.resourceAttribute(attrs, "itemBackground");
        int itemTextColor = NavigationView.resourceAttribute(attrs, "itemTextColor");
        // There is no limit on the item count here; Material's BottomNavigationView throws when
        // the menu has more than five items.
        for (int i = 0; i < menu.size(); i++) {
            final MenuItem item = menu.getItem(i);
            TextView tab = new TextView(context);
            tab.setId(item.getItemId());
            tab.setText(item.getTitle());
            tab.setGravity(Gravity.CENTER);
            tab.setCompoundDrawablesRelativeWithIntrinsicBounds(null, item.getIcon(), null, null);
            if (itemBackground != 0) {
                tab.setBackgroundResource(itemBackground);
            }
            if (itemTextColor != 0) {
                tab.setTextColor(context.getColorStateList(itemTextColor));
            }
            tab.setOnClickListener(v -> select(item));
            addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f));
        }
        if (menu.size() > 0) {
            mark(menu.getItem(0).getItemId());
        }
    }

    private void mark(int itemId) {
        selectedItemId = itemId;
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            item.setChecked(item.getItemId() == itemId);
            findViewById(item.getItemId()).setSelected(item.getItemId() == itemId);
        }
    }

    private void select(MenuItem item) {
        if (item.getItemId() == selectedItemId) {
            if (reselectedListener != null) {
                reselectedListener.onNavigationItemReselected(item);
            }
            return;
        }
        // The listener cannot stop the selection here; in Material, an item-selected listener that
        // returns false keeps the old item selected.
        if (selectedListener != null) {
            selectedListener.onNavigationItem(item);
        }
        mark(item.getItemId());
    }

    public Menu getMenu() {
        return menu;
    }

    public int getSelectedItemId() {
        return selectedItemId;
    }

    public void setSelectedItemId(int itemId) {
        MenuItem item = menu.findItem(itemId);
        if (item != null) {
            select(item);
        }
    }

    public void setOnItemSelectedListener(BarItemListener listener) {
        selectedListener = listener;
    }

    public void setOnItemReselectedListener(OnItemReselectedListener listener) {
        reselectedListener = listener;
    }
}
