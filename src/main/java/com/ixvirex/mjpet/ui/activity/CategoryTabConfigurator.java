/*
 * Gives each tab set up by a TabLayoutMediator the title at the same position in the activity's
 * tabTitles list, cast to CharSequence.
 */
package com.ixvirex.mjpet.ui.activity;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

class CategoryTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {

    final CategoryActivity activity;

    CategoryTabConfigurator (CategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        tab.setText((CharSequence) activity.tabTitles.get(position));
    }
}
