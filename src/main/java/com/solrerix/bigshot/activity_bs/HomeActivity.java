/*
 * Main screen that hosts one fragment at a time under bottom navigation, with a side drawer of
 * account actions and a draggable floating button that opens the shop. Every fragment shown goes
 * through showFragment, which updates currentFragment, currentClickListener and fragmentStack;
 * onBackPressed and onViewClick later read these. onCreate builds the drawer, shows HomeFragment2,
 * loads profile images from stored preferences and subscribes to a messaging topic. It also starts
 * two network requests, one for the wallet balance and one for a floating special offer. onTouch
 * tells dragging the floating button apart from tapping it.
 */
package com.solrerix.bigshot.activity_bs;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.solrerix.bigshot.BaseApplication;
import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.MyStatsActivity;
import com.solrerix.bigshot.activity_general.InfoWebViewDetails;
import com.solrerix.bigshot.activity_general.InviteFriendsActivity;
import com.solrerix.bigshot.activity_general.MyProfileActivity;
import com.solrerix.bigshot.activity_general.ShopActivity;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import unnamed.ApiCall;
import unnamed.ApiCallback;
import unnamed.ApiClient3;
import unnamed.ApiResponse11;
import unnamed.ApiResponse9;
import unnamed.BaseActivity4;
import unnamed.CoinAddFragment;
import unnamed.ContestUserAccount;
import unnamed.DrawerAdapter;
import unnamed.FragmentEntry;
import unnamed.FragmentManager3;
import unnamed.FragmentManagerWrapper;
import unnamed.HomeBalanceCallback2;
import unnamed.HomeFragment2;
import unnamed.HomeMatchesFragment;
import unnamed.HomeRefreshClickListener;
import unnamed.LogoutCancelListener;
import unnamed.MenuItemModel;
import unnamed.MoreFragment;
import unnamed.PrefsManager;
import unnamed.ResultListener2;
import unnamed.ResultPayload2;
import unnamed.ToastUtils;
import unnamed.UiHelpers;
import unnamed.DisplayUtils;
import unnamed.ViewClickListener;

public class HomeActivity extends BaseActivity4 implements ViewClickListener,  View.OnTouchListener {
    /**
     * Mirrors the fragments passed to showFragment. onBackPressed pops it together with the
     * fragment manager's back stack and reads the new top to restore the current fragment.
     */
    public Stack<FragmentEntry> fragmentStack = new Stack<>();
    public ListView mListView;
    public LinearLayout mLinearLayout, profileClickLayout;
    public DrawerLayout mDrawerLayout;
    public ImageView profileImageView, ringImageView;

    public DrawerAdapter drawerListAdapter;
    /**
     * Always the fragment last shown or restored, cast to ViewClickListener; onViewClick forwards
     * every click to it.
     */
    public ViewClickListener currentClickListener;
    public Fragment currentFragment;
    public ProgressDialog progressDialog;
    public static int selectedIndex;
    /**
     * Static, so it survives activity recreation within a process; it is also saved to and
     * restored from the instance state bundle under "popupImage".
     */
    public static int popupImage;
    public TextView txtProfileName, txtfloatBtnValue;
    public List<MenuItemModel> mMenuList = new ArrayList<>();
    public View floatingButton;
    /**
     * Raw screen coordinates of the last touch event, used to compute drag deltas event by event.
     */
    public float lastRawX, lastRawY;
    public GestureDetector gestureDetector;
    /**
     * Set by the first back press on the home fragment and cleared after 2000 ms; a second press
     * while it is set exits.
     */
    public boolean backPressed = false;
    /**
     * Set by any move event and cleared on release; a release after a drag does not trigger the
     * fallback click.
     */
    public boolean dragged = false;

    public static BottomNavigationView bottomNavigation;
    /**
     * Reselecting the tab that is already selected does nothing and returns false. Every other tab
     * replaces the fragment with a new instance, so tab state is not kept between switches. The
     * floating button is hidden only on the MoreFragment tab.
     */
    public final BottomNavigationView.OnNavigationItemSelectedListener navListener = new BottomNavigationView.OnNavigationItemSelectedListener() {
        @SuppressLint("NonConstantResourceId")
        @Override
        public boolean onNavigationItemSelected(MenuItem menuItem) {
            BottomNavigationView navigationView = bottomNavigation;
            Fragment selectedFragment = null;
            if (navigationView.getSelectedItemId() != menuItem.getItemId()) {
                switch (menuItem.getItemId()) {
                    case R.id.navigation_home:
                        selectedFragment = new HomeFragment2();
                        showFragment(selectedFragment);
                        floatingButton.setVisibility(View.VISIBLE);
                        return true;
                    case R.id.navigation_gifts:
                        selectedFragment = new HomeMatchesFragment();
                        showFragment(selectedFragment);
                        floatingButton.setVisibility(View.VISIBLE);
                        return true;
                    case R.id.navigation_cart:
                        selectedFragment = new MoreFragment();
                        showFragment(selectedFragment);
                        floatingButton.setVisibility(View.GONE);
                        return true;
                    case R.id.navigation_shop:
                        selectedFragment = new CoinAddFragment();
                        showFragment(selectedFragment);
                        floatingButton.setVisibility(View.VISIBLE);
                        return true;

                }
            }
            return false;
        }
    };

    /**
     * Network IOExceptions other than timeouts get the connectivity message; timeouts and all
     * other errors get the generic one. Both messages use the red color.
     */
    public static void showError(HomeActivity activity, Throwable throwable) {

        int msgColor;
        String msg;
        if (throwable instanceof IOException && !(throwable instanceof SocketTimeoutException)) {
            msgColor = activity.getResources().getColor(R.color.red);
            msg = "Please check your internet connection..";
        } else {
            msgColor = activity.getResources().getColor(R.color.red);
            msg = "Oops something went wrong";
        }
        ToastUtils.show(msg, msgColor);

    }

    /**
     * Every fragment passed here must implement ViewClickListener, or the cast throws
     * ClassCastException. The replace is tagged with the fragment's class name, and the fragment
     * is then recorded in fragmentStack.
     */
    public void showFragment(Fragment fragment) {
        this.currentClickListener = (ViewClickListener) fragment;
        this.currentFragment = fragment;
        BaseApplication application = BaseApplication.instance;
        FragmentManager3 fmm = this.getFragmentManagerCompat();
        FragmentManagerWrapper fragmentManagerWrapper = new FragmentManagerWrapper(fmm);
        fragmentManagerWrapper.replace(R.id.container, fragment, fragment.getClass().getName());
        fragmentManagerWrapper.commit();
        UiHelpers.pushFragmentToStack(fragment, fragmentStack);
    }

    @Override
    public void onBackPressed() {
        // Checks run in order: an open drawer is closed first; otherwise one fragment-manager back
        // stack entry is popped together with fragmentStack. Only with an empty back stack does
        // the home or exit logic run.
        if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            mDrawerLayout.closeDrawer(mLinearLayout);
        } else {
            if (getFragmentManagerCompat().getBackStackEntryCount() > 0) {
                if (!fragmentStack.isEmpty()) {
                    getFragmentManagerCompat().popBackStack();
                    fragmentStack.pop();
                    // After popping, the new top becomes the current fragment; if fragmentStack is
                    // now empty, the previous current fragment is kept.
                    if (!fragmentStack.isEmpty()) {
                        Fragment myFragment = fragmentStack.peek().fragment;
                        currentClickListener = (ViewClickListener) myFragment;
                        currentFragment = myFragment;
                    }
                }
            } else
                {
                for(int i = 0; i <= getFragmentManagerCompat().getBackStackEntryCount(); i++) {
                    getFragmentManagerCompat().popBackStack();
                }
                // On the home fragment, the first press only arms backPressed and shows a hint,
                // and a second press within 2000 ms finishes through the default handler. On any
                // other fragment, back returns to a new HomeFragment2 and checks the home tab
                // again.
                if (currentFragment instanceof HomeFragment2) {
                    if (backPressed) {
                        super.onBackPressed();
                    } else {
                        backPressed = true;
                        ToastUtils.show("Please click BACK again to exit");
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                backPressed = false;
                            }
                        }, 2000);
                    }

                } else {
                    showFragment(new HomeFragment2());
                    bottomNavigation.getMenu().getItem(0).setChecked(true);
                    floatingButton.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bs_activity_home);
        // Restores the static popupImage saved in onSaveInstanceState.
        if (savedInstanceState != null)
            popupImage = savedInstanceState.getInt("popupImage");
        mListView = (ListView) findViewById(R.id.lv_drawer);
        mLinearLayout = (LinearLayout) findViewById(R.id.left_drawer);
        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        profileClickLayout = (LinearLayout) findViewById(R.id.LinearProfileClick);
        profileImageView = (ImageView) findViewById(R.id.img_user_profile);
        txtProfileName = (TextView) findViewById(R.id.txt_drawer_team_name);
        ringImageView = (ImageView) findViewById(R.id.img_user_ring);
        txtfloatBtnValue = (TextView) findViewById(R.id.txtfloatBtnValue);
        floatingButton = findViewById(R.id.floatingButton);
        // The touch listener consumes every event, so clicks on the floating button come only from
        // the gesture detector's tap or from the fallback in onTouch.
        floatingButton.setOnTouchListener(this);
        progressDialog = new ProgressDialog(this);
        GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                floatingButton.performClick(); // Call performClick on the floating button
                return true;
            }
        };
        gestureDetector = new GestureDetector(this, gestureListener);
        // The order of these entries fixes the positions handled in onItemClick: 0 my info, 1 buy
        // coins, 2 my profile, 3 points system, 4 invite, 5 logout. Reordering the list requires
        // updating that switch.
        mMenuList = new ArrayList<>();
        MenuItemModel item1 = new MenuItemModel();
        item1.setTitle(getString(R.string.my_info));
        item1.setIcon(R.mipmap.drawer_user);
        mMenuList.add(item1);

        MenuItemModel item6 = new MenuItemModel();
        item6.setTitle(getString(R.string.buy_coins));
        item6.setIcon(R.mipmap.coin_icon);
        mMenuList.add(item6);

        MenuItemModel item2 = new MenuItemModel();
        item2.setTitle(getString(R.string.my_profile));
        item2.setIcon(R.mipmap.bigshot_icon);
        mMenuList.add(item2);

        MenuItemModel item3 = new MenuItemModel();
        item3.setTitle(getString(R.string.points_system));
        item3.setIcon(R.mipmap.drawer_pts);
        mMenuList.add(item3);

        MenuItemModel item4 = new MenuItemModel();
        item4.setTitle(getString(R.string.invite_friend));
        item4.setIcon(R.mipmap.icon_invite_friends);
        mMenuList.add(item4);

        MenuItemModel item5 = new MenuItemModel();
        item5.setTitle(getString(R.string.logout));
        item5.setIcon(R.mipmap.drawer_logout);
        mMenuList.add(item5);

        drawerListAdapter = new DrawerAdapter(HomeActivity.this, mMenuList);
        mListView.setAdapter(drawerListAdapter);

        // Starts locked closed, so the drawer cannot be swiped open. The listener below unlocks it
        // in onDrawerOpened and locks it again in onDrawerClosed.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        mDrawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            }

            @Override
            public void onDrawerClosed(View drawerView) {

                mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mDrawerLayout.closeDrawer(mLinearLayout);
                Intent intent = null;

                // Logout returns early after showing its confirmation dialog, so only the other
                // positions reach startActivity. An unknown position leaves intent null and
                // nothing starts.
                switch (position) {
                    case 0:
                        intent = new Intent(HomeActivity.this, MyProfileActivity.class);
                        break;
                    case 1:
                        intent = new Intent(HomeActivity.this, ShopActivity.class);
                        break;
                    case 2:
                        intent = new Intent(HomeActivity.this, MyStatsActivity.class).putExtra("UserId", PrefsManager.getInstance().getString("user_id", ""));
                        break;
                    case 3:
                        intent = new Intent(HomeActivity.this, InfoWebViewDetails.class)
                                .putExtra("webview_url", "http://points.example/fb-pointsystem-mobile/")
                                .putExtra("webview_title", getString(R.string.points_system));
                        break;
                    case 4:
                        intent = new Intent(HomeActivity.this, InviteFriendsActivity.class);
                        break;
                    case 5:
                        AlertDialog.Builder builder = new AlertDialog.Builder(HomeActivity.this);
                        builder.setMessage("Are you sure you want to logout?");
                        builder.setPositiveButton("Yes", new HomeRefreshClickListener(HomeActivity.this));
                        builder.setNegativeButton("No", new LogoutCancelListener(HomeActivity.this));
                        AlertDialog alertDialog = builder.create();
                        alertDialog.show();
                        return;

                }

                if (intent != null) {
                    startActivity(intent);
                }
            }
        });

        // Shows the initial fragment before the bottom navigation is wired up, which also sets
        // currentClickListener before any click can arrive.
        showFragment(new HomeFragment2());
        profileClickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDrawerLayout.closeDrawer(mLinearLayout);
                startActivity(new Intent(HomeActivity.this, MyProfileActivity.class));
            }
        });
        String userImage;

        // The avatar URL is the stored someStringUCI base plus "Avatar/" and either the stored
        // user_profile name or default.png; for example, base "b/" and profile "p.png" give
        // "b/Avatar/p.png". The ring image follows the same pattern under "Ringimage/" with
        // AVATAR_RING.
        if (!PrefsManager.getInstance().getString("user_profile", "").isEmpty()) {
            userImage = PrefsManager.getInstance().getString("someStringUCI", "").concat("Avatar/").concat(PrefsManager.getInstance().getString("user_profile", ""));
        } else {
            userImage = PrefsManager.getInstance().getString("someStringUCI", "").concat("Avatar/").concat("default.png");
        }
        DisplayUtils.loadImageWithLogoFallback(profileImageView, userImage);
        String userRingImage = PrefsManager.getInstance().getString("someStringUCI", "").concat("Ringimage/").concat(PrefsManager.getInstance().getString("AVATAR_RING", ""));


        DisplayUtils.loadImageOffline(ringImageView, userRingImage);

        if (PrefsManager.getInstance().getString("user_team_name", "") != null)
            txtProfileName.setText(PrefsManager.getInstance().getString("user_team_name", ""));
        final FirebaseMessaging fm = FirebaseMessaging.getInstance();

        // Only a failed subscription is logged; success is silent and nothing else depends on the
        // result.
        fm.subscribeToTopic("registered").addOnCompleteListener(new ResultListener2<Void>() {
            @Override
            public void onComplete(ResultPayload2<Void> task) {
                if (!task.isSuccessful()) {
                    String msg = "subscription fail";
                    Log.v("firebase sub", msg);
                }

            }
        });
        bottomNavigation = findViewById(R.id.btmnavigationbs);
        bottomNavigation.setOnNavigationItemSelectedListener(navListener);
        // Checks the first tab to match HomeFragment2, which was already shown directly above.
        bottomNavigation.getMenu().getItem(0).setChecked(true);
        loadWalletBalance();
        // The loading dialog is shown just before the special-offer request is enqueued, and
        // HomeBalanceCallback2 receives this activity for the response.
        if (progressDialog != null) {
            progressDialog.setMessage("Loading...");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }
        ApiClient3.getClient(PrefsManager.getInstance().getString("someStringH", ""),
                PrefsManager.getInstance().getString("someStringUC", ""))
                .getSpecialOfferFloating(PrefsManager.getInstance().getString("user_id", "0"), 1)
                .enqueue(new HomeBalanceCallback2(this));
    }

    /**
     * Fetches the balance asynchronously. On an OK status with a non-empty table, the first row's
     * total amount is stored as a string under user_total_wallet_amt and the drawer adapter is
     * told to redraw. An empty table toasts "No records.", a non-OK status toasts the server
     * message, a null body does nothing, and a transport failure goes to showError.
     */
    public final void loadWalletBalance() {
        ApiCall<ApiResponse11> apiCall = ApiClient3.getClient(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUB", "")).
                getUserAmountBalance(PrefsManager.getInstance().getString("user_id", ""), 1);
        apiCall.enqueue(new ApiCallback<ApiResponse11>() {

            @Override
            public void onResponse(ApiCall<ApiResponse11> call, ApiResponse9<ApiResponse11> response) {
                if (response.body != null) {
                    ApiResponse11 body = response.body;
                    if ("OK".equals(body.getStatus())) {
                        ContestUserAccount dataObject = body.data;
                        if (dataObject != null && !dataObject.getTable().isEmpty()) {
                            List<ContestUserAccount> tbl1 = dataObject.getTable();
                            PrefsManager.getInstance().putString("user_total_wallet_amt", String.valueOf(tbl1.get(0).getTotalAmount()));
                            drawerListAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.show("No records.", getResources().getColor(R.color.red));
                        }
                    } else {
                        ToastUtils.show(response.body.getMessage(), getResources().getColor(R.color.red));
                    }
                }
            }

            @Override
            public void onFailure(ApiCall<ApiResponse11> call, Throwable throwable) {
                showError(HomeActivity.this, throwable);
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("popupImage", popupImage);
    }


    /**
     * The return value is always true, so events on any view this listener is attached to are
     * consumed.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (view == floatingButton) {
            // The detector sees every event first; its onSingleTapUp performs the click and
            // returns true, which marks this release as already handled.
            boolean tapped = gestureDetector.onTouchEvent(event);
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    lastRawX = event.getRawX();
                    lastRawY = event.getRawY();
                    break;
                case MotionEvent.ACTION_UP:
                    // This is the fallback click for a release with no move events that the
                    // detector did not treat as a tap. Any move event blocks this path, but the
                    // detector may already have clicked for movement within its tap tolerance.
                    if (!dragged && !tapped) {
                        view.performClick();
                    }
                    dragged = false; // Reset the flag

                    break;
                case MotionEvent.ACTION_MOVE:
                    dragged = true;
                    // Moves the button by the finger's raw delta and keeps the raw coordinates for
                    // the next delta.
                    float dx = event.getRawX() - lastRawX;
                    floatingButton.setX(floatingButton.getX() + dx);
                    lastRawX = event.getRawX();
                    float dy = event.getRawY() - lastRawY;
                    floatingButton.setY(floatingButton.getY() + dy);
                    lastRawY = event.getRawY();

                    float screenWidth = getResources().getDisplayMetrics().widthPixels;
                    float screenHeight = getResources().getDisplayMetrics().heightPixels;
                    Log.e("wwww", "" + screenWidth);
                    Log.e("height", "" + screenHeight);
                    Log.e("moveX", "" + dx);
                    Log.e("moveY", "" + dy);
                    // undo the move if the button would leave the screen
                    if (floatingButton.getX() + floatingButton.getWidth() >= screenWidth || floatingButton.getX() <= 0) {
                        floatingButton.setX(floatingButton.getX() - dx);
                    }
                    if (floatingButton.getY() + floatingButton.getHeight() >= screenHeight || floatingButton.getY() <= 0) {
                        floatingButton.setY(floatingButton.getY() - dy);
                    }
                    break;
            }
            return true;
        }
        return true;
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onViewClick(View view) {
        // The current fragment receives every click first; a click on the floating button also
        // opens ShopActivity.
        currentClickListener.onViewClick(view);
        if (view.getId() == R.id.floatingButton) {
            startActivity(new Intent(this, ShopActivity.class));
        }
    }


}
