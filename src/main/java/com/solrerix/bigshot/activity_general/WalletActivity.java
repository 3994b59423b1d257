package com.solrerix.bigshot.activity_general;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.solrerix.bigshot.R;

import java.util.Stack;

import unnamed.BaseActivity4;
import unnamed.FragmentEntry;
import unnamed.FragmentManagerWrapper;
import unnamed.UiHelpers;
import unnamed.ViewClickListener;
import unnamed.WalletFragment;

/**
 * The wallet opened from the kabaddi home's drawer: its pages (WalletFragment first, then
 * AddCashFragment) take turns in walletMainContainer under one header. The views' clicks
 * (android:onClick="onViewClick") go to the page shown, and back returns to the page before.
 */
public class WalletActivity extends BaseActivity4 implements ViewClickListener {

    /** The header's title, which each page sets to its own name. */
    public static TextView headerView;
    public ViewClickListener viewClickListener;
    public Fragment currentFragment;
    /** The pages shown, in the order they were opened; the pages push themselves after the first. */
    public Stack<FragmentEntry> fragmentStack = new Stack<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cw_activity_wallet);
        headerView = findViewById(R.id.MatchHeader);

        WalletFragment walletFragment = new WalletFragment();
        viewClickListener = walletFragment;
        currentFragment = walletFragment;
        FragmentManagerWrapper transaction = new FragmentManagerWrapper(getFragmentManagerCompat());
        transaction.replace(R.id.walletMainContainer, walletFragment, WalletFragment.class.getName());
        transaction.commit();
        UiHelpers.pushFragmentToStack(walletFragment, fragmentStack);
    }

    @Override
    public void onDestroy() {
        if (headerView == findViewById(R.id.MatchHeader)) {
            headerView = null;
        }
        super.onDestroy();
    }

    @Override
    public void onViewClick(View view) {
        viewClickListener.onViewClick(view);
    }

    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0 && fragmentStack.size() > 1) {
            getSupportFragmentManager().popBackStack();
            fragmentStack.pop();
            currentFragment = fragmentStack.peek().fragment;
            viewClickListener = (ViewClickListener) currentFragment;
        } else {
            finish();
        }
    }
}
