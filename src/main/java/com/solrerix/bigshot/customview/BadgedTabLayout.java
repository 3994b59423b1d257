/*
 * Adds a bracketed badge after each tab's title. Badges and plain titles are kept in two maps
 * keyed by tab position, and show rebuilds a tab's text from the saved title, so badges never pile
 * up. setupWithViewPager clears the saved titles because the pager recreates the tabs, and then it
 * shows the kept badges again.
 */
package com.solrerix.bigshot.customview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * A TabLayout whose tabs carry a badge after their title (the team builders show how many players
 * of each role are picked). The badge is kept per tab position and shown again when the pager
 * refills the tabs.
 */
public class BadgedTabLayout extends TabLayout {
    /**
     * These entries outlive setupWithViewPager; a badge set before its tab exists is shown once
     * the tab appears.
     */
    private final Map<Integer, String> badges = new HashMap<>();
    /**
     * Holds each tab's text from before any badge. Text that other code sets on a tab after its
     * first show is overwritten by this cached title.
     */
    private final Map<Integer, CharSequence> titles = new HashMap<>();
    private TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;

    public BadgedTabLayout(Context context) {
        super(context);
    }

    public BadgedTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BadgedTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setBadgeText(int position, @Nullable String text) {
        // A null or empty text removes the badge and restores the plain title.
        if (text == null || text.isEmpty()) {
            badges.remove(position);
        } else {
            badges.put(position, text);
        }
        show(position);
    }

    public void setBadgeTruncateAt(TextUtils.TruncateAt truncateAt) {
        this.truncateAt = truncateAt;
    }

    @Override
    public void setupWithViewPager(@Nullable ViewPager viewPager) {
        super.setupWithViewPager(viewPager);
        titles.clear();
        for (int i = 0; i < getTabCount(); i++) show(i);
    }

    private void show(int position) {
        Tab tab = getTabAt(position);
        // With no tab at this position nothing is shown, but the badge stays in the map.
        if (tab == null) return;
        // Example: title "WK" with badge "2" shows "WK (2)". Changing the badge to "3" gives "WK
        // (3)", not "WK (2) (3)", because the cached title is used.
        CharSequence title = titles.get(position);
        if (title == null) {
            title = tab.getText() == null ? "" : tab.getText();
            titles.put(position, title);
        }
        String badge = badges.get(position);
        tab.setText(badge == null ? title : TextUtils.concat(title, " (", badge, ")"));
    }
}
