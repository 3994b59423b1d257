/*
 * Home screen that hosts fragments in R.id.container, switched by a bottom navigation bar. Each
 * shown fragment is recorded in fragmentStack, and currentFragment and currentListener are kept
 * pointing at it so clicks can be forwarded there. A left drawer with seven entries is locked
 * against swiping open; its entries launch other activities or ask to confirm logout. On creation
 * the screen loads the avatar and team name from PrefsManager, subscribes to a push topic, and
 * requests landing data handled by HomeDetailsCallback while a loading dialog shows. Back presses
 * close the drawer, pop fragments, return to the match home fragment, or exit only on a second
 * press within two seconds. A draggable floating button opens the shop.
 */
package com.solrerix.bigshot.activity_kb;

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
import com.solrerix.bigshot.R;
import com.solrerix.bigshot.activity_cw.MyStatsActivity;
import com.solrerix.bigshot.activity_general.BlogActivity;
import com.solrerix.bigshot.activity_general.InviteFriendsActivity;
import com.solrerix.bigshot.activity_general.MyProfileActivity;
import com.solrerix.bigshot.activity_general.ShopActivity;
import com.solrerix.bigshot.activity_general.WalletActivity;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import unnamed.BaseActivity4;
import unnamed.FragmentEntry;
import unnamed.FragmentManagerWrapper;
import unnamed.HomeActivity2;
import unnamed.ApiClient3;
import unnamed.ShopFragment;
import unnamed.ResultListener2;
import unnamed.ResultPayload2;
import unnamed.MatchHomeFragment;
import unnamed.MoreFragment3;
import unnamed.PrefsManager;
import unnamed.ViewClickListener;
import unnamed.ToastUtils;
import unnamed.UiHelpers;
import unnamed.DisplayUtils;
import unnamed.MenuItemModel;
import unnamed.DrawerAdapter2;
import unnamed.HomeDetailsCallback;
import unnamed.LogoutConfirmListener;
import unnamed.LogoutCancelListener;

public class KbHomeActivity extends BaseActivity4 implements ViewClickListener, View.OnTouchListener {

    /**
     * A parallel record of fragments shown through showFragment. onBackPressed pops it together
     * with the support back stack and restores currentFragment and currentListener from its top.
     */
    public Stack<FragmentEntry> fragmentStack = new Stack<>();
    public static int savedIndex = 0;
    public LinearLayout drawerMenuLayout, profileClickLayout;
    public androidx.drawerlayout.widget.DrawerLayout drawerLayout;
    /**
     * Static, so one value is shared by every instance; it is written to and restored from the
     * saved-state bundle under "popupImage".
     */
    public static int popupImage = 0;
    public DrawerAdapter2 drawerAdapter;
    public ListView drawerList;
    public List<MenuItemModel> drawerItems = new ArrayList<>();
    /**
     * Set by the first back press on the match home fragment and cleared 2000 ms later by a posted
     * runnable.
     */
    public boolean exitPressed = false;
    public Fragment currentFragment;
    /**
     * Receives every click forwarded by onViewClick. Each fragment passed to showFragment is cast
     * to ViewClickListener, so a fragment that does not implement it makes that cast throw.
     */
    public ViewClickListener currentListener;
    public ProgressDialog progressDialog;
    public ImageView profileImage;
    public TextView teamNameText, floatBtnValueText;
    public View floatingButton;
    /**
     * The previous raw touch coordinates. Each move event subtracts them to get the drag distance
     * since the last event.
     */
    public float lastTouchX, lastTouchY;
    public GestureDetector gestureDetector;
    /**
     * Set by any move event and cleared on release, so a press and release with no movement can
     * still count as a click.
     */
    public boolean isDragging = false;
    /**
     * Static and assigned in onCreate, so it refers to the bar of the most recently created
     * instance.
     */
    public static BottomNavigationView bottomNavigation;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kb_activity_home);

        if (savedInstanceState != null) {
            popupImage = savedInstanceState.getInt("popupImage");
        }

        drawerList = findViewById(R.id.lv_drawer);
        drawerMenuLayout = findViewById(R.id.left_drawer);
        drawerLayout = findViewById(R.id.drawer_layout);
        profileClickLayout = findViewById(R.id.LinearProfileClick);
        profileImage = findViewById(R.id.img_user_profile);
        teamNameText = findViewById(R.id.txt_drawer_team_name);
        floatBtnValueText = findViewById(R.id.txtfloatBtnValue);
        floatingButton = findViewById(R.id.floatingButton);

        floatingButton.setOnTouchListener(this);
        progressDialog = new ProgressDialog(this);

        // A single tap on the floating button is turned into performClick here, and onTouch uses
        // the detector's result to avoid a second click on release.
        gestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                floatingButton.performClick(); // Perform the click action
                return true;
            }
        });

        // Order matters because the item-click switch works by position: 0 profile, 1 wallet, 2
        // stats, 3 blog, 4 points system, 5 invite, 6 logout. Position 4 has no case, so tapping
        // it only closes the drawer.
        drawerItems = new ArrayList<>();
        MenuItemModel item = new MenuItemModel();
        item.setTitle(getString(R.string.my_profile));
        item.setIcon(R.mipmap.drawer_user);
        drawerItems.add(item);

        item = new MenuItemModel();
        item.setTitle(getString(R.string.my_wallet));
        item.setIcon(R.mipmap.drawer_wallet);
        drawerItems.add(item);

        item = new MenuItemModel();
        item.setTitle(getString(R.string.statistics));
        item.setIcon(R.mipmap.bigshot_icon);
        drawerItems.add(item);

        item = new MenuItemModel();
        item.setTitle(getString(R.string.sportpulse));
        item.setIcon(R.mipmap.sportpulse);
        drawerItems.add(item);

        item = new MenuItemModel();
        item.setTitle(getString(R.string.points_system));
        item.setIcon(R.mipmap.drawer_pts);
        drawerItems.add(item);

        item = new MenuItemModel();
        item.setTitle(getString(R.string.invite_friend));
        item.setIcon(R.mipmap.icon_invite_friends);
        drawerItems.add(item);


        item = new MenuItemModel();
        item.setTitle(getString(R.string.logout));
        item.setIcon(R.mipmap.drawer_logout);
        drawerItems.add(item);

        drawerAdapter = new DrawerAdapter2(this, drawerItems);
        drawerList.setAdapter(drawerAdapter);
        // Locked closed means swipe gestures cannot open the drawer. The listener unlocks it while
        // it is open so it can be swiped shut, then locks it again once it closes.
        drawerLayout.setDrawerLockMode(androidx.drawerlayout.widget.DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        drawerLayout.addDrawerListener(new androidx.drawerlayout.widget.DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                drawerLayout.setDrawerLockMode(androidx.drawerlayout.widget.DrawerLayout.LOCK_MODE_UNLOCKED);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                drawerLayout.setDrawerLockMode(androidx.drawerlayout.widget.DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });

        drawerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                drawerLayout.closeDrawer(drawerMenuLayout);
                Intent intent;
                switch (position) {
                    case 0:
                        intent = new Intent(KbHomeActivity.this, MyProfileActivity.class);
                        startActivity(intent);
                        break;
                    case 1:
                        intent = new Intent(KbHomeActivity.this, WalletActivity.class);
                        startActivity(intent);
                        break;
                    case 2:
                        // The stats screen receives the stored user id under "UserId", or an empty
                        // string when none is stored.
                        intent = new Intent(KbHomeActivity.this, MyStatsActivity.class).putExtra("UserId", PrefsManager.getInstance().getString("user_id", ""));
                        startActivity(intent);
                        break;
                    case 3:
                        intent = new Intent(KbHomeActivity.this, BlogActivity.class);
                        startActivity(intent);
                        break;
                    case 5:
                        intent = new Intent(KbHomeActivity.this, InviteFriendsActivity.class);
                        startActivity(intent);
                        break;
                    case 6:
                        // The Yes and No choices are handled by listener classes that receive this
                        // activity.
                        AlertDialog.Builder builder = new AlertDialog.Builder(KbHomeActivity.this);
                        builder.setMessage("Are you sure you want to logout?");
                        builder.setPositiveButton("Yes", new LogoutConfirmListener(KbHomeActivity.this));
                        builder.setNegativeButton("No", new LogoutCancelListener(KbHomeActivity.this));
                        AlertDialog dialog = builder.create();
                        dialog.show();
                        break;
                }
            }
        });
        // The first fragment goes through showFragment so that currentListener and fragmentStack
        // are set before any click is forwarded.
        showFragment(new MatchHomeFragment());

        profileClickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.closeDrawer(drawerMenuLayout);
                startActivity(new Intent(KbHomeActivity.this, MyProfileActivity.class));
            }
        });

        // The avatar path is the "someStringUBI" base, then "Avatar/", then the stored file name,
        // or "default.png" when none is stored. For example, a stored "a.jpg" gives base +
        // "Avatar/a.jpg".
        String profilePic = "";
        if (!PrefsManager.getInstance().getString("user_profile", "").isEmpty()) {
            profilePic = PrefsManager.getInstance().getString("someStringUBI", "").concat("Avatar/").concat(PrefsManager.getInstance().getString("user_profile", ""));
        } else {
            profilePic = PrefsManager.getInstance().getString("someStringUBI", "").concat("Avatar/").concat("default.png");
        }

        DisplayUtils.loadImageWithLogoFallback(profileImage, profilePic);

        if (PrefsManager.getInstance().getString("user_team_name", "") != null) {
            teamNameText.setText(PrefsManager.getInstance().getString("user_team_name", ""));
        }

        // A failed topic subscription is only logged, and the screen continues either way.
        FirebaseMessaging.getInstance().subscribeToTopic("registered").addOnCompleteListener(new ResultListener2<Void>() {
            @Override
            public void onComplete(ResultPayload2<Void> resultPayload2) {
                if (!resultPayload2.isSuccessful()) {
                    Log.v("firebase sub", "subscription fail");
                }
            }
        });

        bottomNavigation = findViewById(R.id.btmnavigationbs);

        bottomNavigation.setOnNavigationItemSelectedListener(navigationListener);
        // Checks item 0 to match the initial MatchHomeFragment. Note that the landing request
        // below defaults the user id to "0", unlike the "" used elsewhere.
        bottomNavigation.getMenu().getItem(0).setChecked(true);

        if (progressDialog != null) {
            progressDialog.setMessage("Loading...");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }
        // The loading dialog shown just above stays up while this request runs, and the result
        // goes to HomeDetailsCallback with this activity.
        ApiClient3.getService(
                        PrefsManager.getInstance().getString("someStringH", ""),
                        PrefsManager.getInstance().getString("someStringUC", ""))
                .getLandingScreen(PrefsManager.getInstance().getString("user_id", "0"), 1)
                .enqueue(new HomeDetailsCallback(this));

    }

    /**
     * Replaces the container content, tagging the fragment with its class name, and records it in
     * fragmentStack. currentListener and currentFragment are set before the transaction.
     */
    public void showFragment(Fragment fragment) {
        currentListener = (ViewClickListener) fragment;
        currentFragment = fragment;
        FragmentManagerWrapper transaction = new FragmentManagerWrapper(getFragmentManagerCompat());
        transaction.replace(R.id.container, fragment, fragment.getClass().getName());
        transaction.commit();
        UiHelpers.pushFragmentToStack(fragment, fragmentStack);
    }

    /**
     * Any IOException other than a socket timeout gets the connection toast. Every other error,
     * timeouts included, gets the generic toast.
     */
    public static void showError(KbHomeActivity ctx, Throwable e) {
        if ((e instanceof IOException) && !(e instanceof SocketTimeoutException))
            ToastUtils.show("Please check your internet connection..", ctx.getResources().getColor(R.color.red));
        else
            ToastUtils.show("Oops something went wrong", ctx.getResources().getColor(R.color.red));
    }

    @Override
    public void onBackPressed() {
        // The checks run in order: an open drawer first, then back stack entries, then the home
        // and exit handling.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(drawerMenuLayout);
        } else {
            // Pops one support back stack entry and the matching fragmentStack entry.
            // currentFragment and currentListener are updated only if fragmentStack still has
            // entries.
            if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                if (!fragmentStack.isEmpty()) {
                    getSupportFragmentManager().popBackStack();
                    fragmentStack.pop();
                    if (!fragmentStack.isEmpty()) {
                        Fragment fragment = fragmentStack.peek().fragment;
                        currentListener = (ViewClickListener) fragment;
                        currentFragment = fragment;
                    }
                }
            } else {
                // This branch runs only when the count is 0. The condition i <= count still runs
                // the loop once, so popBackStack is called once.
                for (int i = 0; i <= getSupportFragmentManager().getBackStackEntryCount(); i++) {
                    getSupportFragmentManager().popBackStack();
                }
                // On the home fragment, two back presses within 2000 ms exit. On any other
                // fragment, back returns to home, checks the home item again and shows the
                // floating button, which the cart tab hides.
                if (currentFragment instanceof MatchHomeFragment) {
                    if (exitPressed) {
                        super.onBackPressed();
                    } else {
                        exitPressed = true;
                        ToastUtils.show("Please click BACK again to exit");
                        // The no-argument Handler uses the calling thread's looper, here the main
                        // thread. The reset means a later single press does not exit.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                exitPressed = false;
                            }
                        }, 2000L);
                    }
                } else {
                    showFragment(new MatchHomeFragment());
                    bottomNavigation.getMenu().getItem(0).setChecked(true);
                    floatingButton.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Each tab replaces the fragment through showFragment and sets the floating button's
     * visibility, which is hidden only for navigation_cart. Returning true lets the bar mark the
     * tapped item as selected.
     */
    public final BottomNavigationView.OnNavigationItemSelectedListener navigationListener = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @SuppressLint("NonConstantResourceId")
        @Override
        public boolean onNavigationItemSelected(MenuItem item) {
            boolean retval = false;
            // Compares against the item selected before this tap, so tapping the active tab again
            // returns false and does nothing.
            if (bottomNavigation.getSelectedItemId() != item.getItemId()) {
                switch (item.getItemId()) {
                    case R.id.navigation_home:
                        showFragment(new MatchHomeFragment());
                        floatingButton.setVisibility(View.VISIBLE);
                        retval = true;
                        break;
                    case R.id.navigation_gifts:
                        showFragment(new HomeActivity2());
                        floatingButton.setVisibility(View.VISIBLE);
                        retval = true;
                        break;
                    case R.id.navigation_shop:
                        showFragment(new ShopFragment());
                        floatingButton.setVisibility(View.VISIBLE);
                        retval = true;
                        break;
                    case R.id.navigation_cart:
                        showFragment(new MoreFragment3());
                        floatingButton.setVisibility(View.GONE);
                        retval = true;
                        break;
                }
            }
            return retval;
        }
    };

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("popupImage", popupImage);
    }


    /**
     * Drags the floating button by the change in raw touch coordinates between events. It returns
     * true for every event on every view, so all touches it receives are consumed.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (view == floatingButton) {
            // The gesture detector sees every event first. tapped is true on a single tap up, when
            // onSingleTapUp has already called performClick.
            boolean tapped = gestureDetector.onTouchEvent(event);
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    lastTouchX = event.getRawX();
                    lastTouchY = event.getRawY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    isDragging = true;
                    // For example, a last raw X of 100 and a new raw X of 112 give moveX 12, so
                    // the button shifts 12 px right.
                    float moveX = event.getRawX() - lastTouchX;
                    floatingButton.setX(floatingButton.getX() + moveX);
                    lastTouchX = event.getRawX();
                    float moveY = event.getRawY() - lastTouchY;
                    floatingButton.setY(floatingButton.getY() + moveY);
                    lastTouchY = event.getRawY();
                    float screenWidth = getResources().getDisplayMetrics().widthPixels;
                    float screenHeight = getResources().getDisplayMetrics().heightPixels;
                    Log.e("wwww", "" + screenWidth);
                    Log.e("height", "" + screenHeight);
                    Log.e("moveX", "" + moveX);
                    Log.e("moveY", "" + moveY);

                    // If a move puts an edge at or past the screen bounds, that axis's move is
                    // undone. For example, an X of 5 moved by -5 reaches 0 and is reset to 5.
                    if ((floatingButton.getX() + floatingButton.getWidth()) >= screenWidth || floatingButton.getX() <= 0) {
                        floatingButton.setX(floatingButton.getX() - moveX);
                    }
                    if ((floatingButton.getY() + floatingButton.getHeight()) >= screenHeight || floatingButton.getY() <= 0) {
                        floatingButton.setY(floatingButton.getY() - moveY);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // Clicks here only when no move happened and the detector did not report a
                    // tap, so one tap never produces two clicks.
                    if (!isDragging && !tapped) {
                        view.performClick();
                    }
                    isDragging = false;
                    break;
            }
        }
        return true;
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onViewClick(View v) {
        // Every click goes to the current fragment first, and the floating button also opens
        // ShopActivity.
        currentListener.onViewClick(v);
        if (v.getId() == floatingButton.getId()) {
            startActivity(new Intent(KbHomeActivity.this, ShopActivity.class));
        }
    }

}
