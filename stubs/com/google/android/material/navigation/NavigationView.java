// Stand-in for Material's NavigationView: a vertical list built from the menu resource named by the
// "menu" attribute; each item is a row with its title and action view,
// and clicking a row calls the item-selected listener.
package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import navigation.NavItemListener;

public class NavigationView extends LinearLayout {
    private final Menu menu;
    private NavItemListener listener;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        menu = inflateMenu(this, attrs);
        for (int i = 0; i < menu.size(); i++) {
            final MenuItem item = menu.getItem(i);
            LinearLayout row = new LinearLayout(context);
            row.setId(item.getItemId());
            row.setTag(item);
            TextView title = new TextView(context);
            title.setText(item.getTitle());
            title.setCompoundDrawablesRelativeWithIntrinsicBounds(item.getIcon(), null, null, null);
            row.addView(title, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f));
            if (item.getActionView() != null) {
                row.addView(item.getActionView());
            }
            // A click only calls the listener and never marks the item checked, unlike Material's
            // NavigationView, which checks the item when its listener returns true.
            row.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onNavigationItem(item);
                }
            });
            addView(row);
        }
    }

    /** The resource id given to the named attribute in the layout, or 0. */
    public static int resourceAttribute(AttributeSet attrs, String name) {
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if (name.equals(attrs.getAttributeName(i))) {
                return attrs.getAttributeResourceValue(i, 0);
            }
        }
        return 0;
    }

    /** A menu filled from the resource named by the view's "menu" attribute (platform menu inflater). */
    public static Menu inflateMenu(View owner, AttributeSet attrs) {
        Menu menu = new PopupMenu(owner.getContext(), owner).getMenu();
        int res = resourceAttribute(attrs, "menu");
        if (res != 0) {
            new MenuInflater(owner.getContext()).inflate(res, menu);
        }
        return menu;
    }

    public Menu getMenu() {
        return menu;
    }

    public void setNavigationItemSelectedListener(NavItemListener listener) {
        this.listener = listener;
    }

    /** Rows follow their items' visibility. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only visibility is synced, and only when the view is measured, so titles, icons or
        // action views changed on the menu later never show here; Material's view rebuilds its
        // rows from its menu presenter whenever the menu changes.
        for (int i = 0; i < getChildCount(); i++) {
            View row = getChildAt(i);
            if (row.getTag() instanceof MenuItem) {
                row.setVisibility(((MenuItem) row.getTag()).isVisible() ? VISIBLE : GONE);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
