/*
 * Runs the main screen. A bottom navigation bar swaps four fragments into R.id.container, and a
 * left drawer lists account actions that either start an activity or ask to confirm logout. A
 * draggable floating button opens the shop. The navigation listener, onBackPressed and onCreate
 * all change fragments through showFragment, which makes the new fragment both currentFragment and
 * the click target and pushes it onto fragmentBackStack; onBackPressed later pops that stack.
 * onCreate must run before any callback, because it creates the stack, the gesture detector and
 * the drawer adapter they use, and it also starts the wallet-balance and special-offer requests.
 */
package com.solrerix.bigshot.activity_cw;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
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
import unnamed.ContestUserAccount;
import unnamed.DrawerAdapter2;
import unnamed.FirebaseHelper;
import unnamed.FragmentEntry;
import unnamed.FragmentManager3;
import unnamed.FragmentManagerWrapper;
import unnamed.HomeBalanceCallback;
import unnamed.HomeFragment;
import unnamed.LoadingClickListener;
import unnamed.LogoutNegativeListener;
import unnamed.MenuItemModel;
import unnamed.MoreFragment2;
import unnamed.MyMatchesFragment;
import unnamed.PrefsManager;
import unnamed.ResultListener2;
import unnamed.ResultPayload2;
import unnamed.ShopFragment2;
import unnamed.SubscribeTask;
import unnamed.ToastUtils;
import unnamed.UiHelpers;
import unnamed.ViewClickListener;
import unnamed.DisplayUtils;

public class HomeActivity extends BaseActivity4 implements ViewClickListener, View.OnTouchListener {

    /**
     * Held statically and reassigned in every onCreate, so it points at the bar of the most
     * recently created instance.
     */
    public static BottomNavigationView bottomNavigation;
    public static int defaultTabPosition;
    public static int currentTabPosition;
    /**
     * Returns false without changing anything when the tapped item is already selected, so tapping
     * the current tab again does not rebuild its fragment. Each other known item shows a new
     * fragment instance. The floating button is hidden only for navigation_cart, which shows
     * MoreFragment2.
     */
    public final BottomNavigationView.OnNavigationItemSelectedListener navigationItemSelectedListener = new BottomNavigationView.OnNavigationItemSelectedListener() {
        @Override
        @SuppressLint("NonConstantResourceId")
        public boolean onNavigationItemSelected(MenuItem menuItem) {
            if (bottomNavigation.getSelectedItemId() != menuItem.getItemId()) {
                switch (menuItem.getItemId()) {
                    case R.id.navigation_home:
                        showFragment(new HomeFragment());
                        floatingButton.setVisibility(View.VISIBLE);
                        return true;
                    case R.id.navigation_shop:
                        showFragment(new ShopFragment2());
                        floatingButton.setVisibility(View.VISIBLE);
                        return true;
                    case R.id.navigation_gifts:
                        showFragment(new MyMatchesFragment());
                        floatingButton.setVisibility(View.VISIBLE);
                        return true;
                    case R.id.navigation_cart:
                        showFragment(new MoreFragment2());
                        floatingButton.setVisibility(View.GONE);
                        return true;
                }
            }
            return false;
        }
    };
    /**
     * Raw screen coordinates of the last touch point on the floating button. They are reset on
     * each ACTION_MOVE, so every move applies only the distance since the previous event.
     */
    public float touchDownRawX;
    public float touchDownRawY;
    /**
     * Set on any ACTION_MOVE and cleared on ACTION_UP, so it stops the click that ACTION_UP would
     * otherwise send after a drag.
     */
    public boolean isDragging;
    /**
     * Turns a single tap on the floating button into performClick. It is created in onCreate.
     */
    public GestureDetector gestureDetector;
    public ListView drawerListView;
    public DrawerAdapter2 drawerAdapter;
    public DrawerLayout drawerLayout;
    public LinearLayout drawerMenuPanel, profileClickArea;
    public TextView teamNameText;
    public List<MenuItemModel> drawerItems;
    public ProgressDialog loadingDialog;
    public ImageView profileImage, profileRingImage;
    /**
     * Record of the fragments shown through showFragment. onBackPressed pops it and restores
     * currentFragment from its new top entry.
     */
    public Stack<FragmentEntry> fragmentBackStack;
    public Fragment currentFragment;
    /**
     * Receives every onViewClick before this activity handles it. It is the shown fragment cast to
     * ViewClickListener, so each fragment passed to showFragment must implement that interface or
     * the cast throws ClassCastException.
     */
    public ViewClickListener currentFragmentClickListener;
    /**
     * True for 2000 ms after the first back press on the home fragment. A second press inside that
     * window exits.
     */
    public boolean exitPending;
    public android.widget.TextView floatButtonValueText;

    public View floatingButton;

    /**
     * Picks the toast text from the failure type. An IOException that is not a
     * SocketTimeoutException gets the connectivity message, while a timeout or any other Throwable
     * gets the generic message. Both use red.
     */
    public static void showErrorToast(HomeActivity model, Throwable t) {
        int color;
        String messageText;
        if (t instanceof IOException && !(t instanceof SocketTimeoutException)) {
            color = model.getResources().getColor(R.color.red);
            messageText = "Please check your internet connection..";
        } else {
            color = model.getResources().getColor(R.color.red);
            messageText = "Oops something went wrong";
        }
        ToastUtils.show(messageText, color);
    }

    /**
     * Sets the click target and currentFragment before the transaction, so onViewClick and
     * onBackPressed see the new fragment at once. It then replaces the container content, tagged
     * with the fragment's class name, and records the fragment via UiHelpers.pushFragmentToStack.
     */
    public  void showFragment(Fragment fragment) {
        currentFragmentClickListener = (ViewClickListener) fragment;
        currentFragment = fragment;
        FragmentManagerWrapper supportFragmentManager = new FragmentManagerWrapper(getFragmentManagerCompat());
        supportFragmentManager.replace(R.id.container, fragment, fragment.getClass().getName());
        supportFragmentManager.commit();
        UiHelpers.pushFragmentToStack(fragment, fragmentBackStack);
    }

    /**
     * Handles back in three steps. An open drawer is closed first. If the support fragment
     * manager's back stack is empty, the home fragment uses double-press-to-exit, and any other
     * fragment is replaced by a new HomeFragment with the first tab checked. Otherwise the
     * framework stack and fragmentBackStack are popped together.
     */
    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(drawerMenuPanel);
        } else if (getSupportFragmentManager().getBackStackEntryCount() <= 0) {
            for (int i = 0; i <= getSupportFragmentManager().getBackStackEntryCount(); i++) {
                getSupportFragmentManager().popBackStack();
            }

            // Only the home fragment can exit the app. Back from any other tab first returns home.
            if ((currentFragment instanceof HomeFragment)) {
                if (exitPending) {
                    super.onBackPressed();
                    finish();
                    System.exit(0);
                } else {
                    exitPending = true;
                    ToastUtils.show("Please click BACK again to exit");
                    // Clears the flag 2000 ms later, so two presses more than two seconds apart
                    // show the toast again instead of exiting.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            exitPending = false;
                        }
                    }, 2000);
                }
            } else {
                showFragment(new HomeFragment());
                // Checks the first bottom item so the bar matches the HomeFragment just shown.
                bottomNavigation.getMenu().getItem(0).setChecked(true);
            }
        } else if (!fragmentBackStack.isEmpty()) {
            getSupportFragmentManager().popBackStack();
            fragmentBackStack.pop();
            // Guarded because popping the last entry leaves nothing to restore. In that case
            // currentFragment keeps the fragment that was popped.
            if (!fragmentBackStack.isEmpty()) {
                Fragment fm = fragmentBackStack.peek().fragment;
                currentFragmentClickListener = (ViewClickListener) fm;
                currentFragment = fm;
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.cw_activity_home);
        drawerListView = findViewById(R.id.lv_drawer);
        drawerMenuPanel = findViewById(R.id.left_drawer);
        drawerLayout = findViewById(R.id.drawer_layout);
        profileClickArea = findViewById(R.id.LinearProfileClick);
        profileImage = findViewById(R.id.img_user_profile);
        profileRingImage = findViewById(R.id.img_user_ring);
        teamNameText = findViewById(R.id.txt_drawer_team_name);
        bottomNavigation = findViewById(R.id.btmNavigationCW);
        floatButtonValueText = findViewById(R.id.txtfloatBtnValue);
        floatingButton = findViewById(R.id.floatingButton);
        // This activity's onTouch handles both dragging and tapping for the button.
        floatingButton.setOnTouchListener(this);

        loadingDialog = new ProgressDialog(this);
        fragmentBackStack = new Stack<>();
        exitPending = false;

        GestureDetector.SimpleOnGestureListener simpleOnGestureListener = new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent motionEvent) {
                floatingButton.performClick();
                return true;
            }
        };
        gestureDetector = new GestureDetector(this, simpleOnGestureListener);
        // Passes the stored user id, empty if none is stored, to SubscribeTask. The task runs now
        // only when FirebaseHelper is initialized and not queuing tasks; otherwise it is wrapped
        // in a PendingTask and queued.
        String userIds = PrefsManager.getInstance().getString("user_id", "");
        if (!FirebaseHelper.isMethodBlocked("setExternalUserId()")) {
            SubscribeTask subscribeTask = new SubscribeTask(userIds, null);
            if (FirebaseHelper.initializedState != null && !FirebaseHelper.shouldQueueTask()) {
                subscribeTask.run();
            } else {
                FirebaseHelper.queueTask(new FirebaseHelper.PendingTask(subscribeTask));
            }
        }
        // use for my account drawer
        drawerItems = new ArrayList<>();
        MenuItemModel menuItemModel = new MenuItemModel();
        menuItemModel.setTitle(getString(R.string.my_info));
        menuItemModel.setIcon(R.mipmap.drawer_user);
        drawerItems.add(menuItemModel);

        MenuItemModel menuItemModel2 = new MenuItemModel();
        menuItemModel2.setTitle(getString(R.string.buy_coins));
        menuItemModel2.setIcon(R.mipmap.drawer_wallet);
        drawerItems.add(menuItemModel2);

        MenuItemModel menuItemModel3 = new MenuItemModel();
        menuItemModel3.setTitle(getString(R.string.my_profile));
        // stats drawer icon resource
        menuItemModel3.setIcon(2131230871);
        drawerItems.add(menuItemModel3);

        MenuItemModel menuItemModel4 = new MenuItemModel();
        menuItemModel4.setTitle(getString(R.string.points_system));
        menuItemModel4.setIcon(R.mipmap.drawer_pts);
        drawerItems.add(menuItemModel4);

        MenuItemModel menuItemModel5 = new MenuItemModel();
        menuItemModel5.setTitle(getString(R.string.invite_friend));
        menuItemModel5.setIcon(R.mipmap.icon_invite_friends);
        drawerItems.add(menuItemModel5);

        MenuItemModel menuItemModel7 = new MenuItemModel();
        menuItemModel7.setTitle(getString(R.string.logout));
        menuItemModel7.setIcon(R.mipmap.drawer_logout);
        drawerItems.add(menuItemModel7);

        // The order items were added in is the position order the item-click switch depends on: 0
        // info, 1 buy coins, 2 profile, 3 points system, 4 invite, 5 logout. Adding or removing an
        // item shifts every later case.
        drawerAdapter = new DrawerAdapter2(this, drawerItems);
        drawerListView.setAdapter(drawerAdapter);

        // The drawer starts locked closed. Opening unlocks it, and closing locks it closed
        // again.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerStateChanged(int newState) {
            }

            @Override
            public void onDrawerOpened(View view) {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            }

            @Override
            public void onDrawerSlide(View view, float slideOffset) {
            }

            @Override
            public void onDrawerClosed(View view) {
                drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }
        });

        // Closes the drawer before acting. Cases 0 and 1 start their activity and return. Cases 2
        // to 4 build an intent and break out of the switch to the single startActivity call. Case
        // 5 only shows a Yes/No dialog. Any other position does nothing.
        drawerListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                drawerLayout.closeDrawer(drawerMenuPanel);
                Intent menuItemClick;
                switch (position) {
                    case 0:
                        startActivity(new Intent(HomeActivity.this, MyProfileActivity.class));
                        return;
                    case 1:
                        startActivity(new Intent(HomeActivity.this, ShopActivity.class));
                        return;
                    case 2:
                        // MyStatsActivity gets the stored user id as the UserId extra, or an empty
                        // string if none is stored.
                        menuItemClick = new Intent(HomeActivity.this, MyStatsActivity.class).putExtra("UserId", PrefsManager.getInstance().getString("user_id", ""));
                        break;
                    case 3:
                        menuItemClick = new Intent(HomeActivity.this, InfoWebViewDetails.class).putExtra("webview_url", "http://lite.fantasy.example/point-system-Web/").putExtra("webview_title", getString(R.string.points_system));
                        break;
                    case 4:
                        menuItemClick = new Intent(HomeActivity.this, InviteFriendsActivity.class);
                        break;
                    case 5:
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(HomeActivity.this);
                        alertDialog.setMessage("Are you sure you want to logout?");

                        alertDialog.setPositiveButton("Yes", new LoadingClickListener(HomeActivity.this));
                        alertDialog.setNegativeButton("No", new LogoutNegativeListener(HomeActivity.this));
                        AlertDialog alertDialog1 = alertDialog.create();
                        alertDialog1.show();
                        return;
                    default:
                        return;
                }
                startActivity(menuItemClick);
            }
        });
        // Shows the home fragment, which also becomes the first fragmentBackStack entry and the
        // first click target.
        showFragment(new HomeFragment());

        // Tapping the profile header does the same as drawer item 0.
        profileClickArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawerLayout.closeDrawer(drawerMenuPanel);
                startActivity(new Intent(HomeActivity.this, MyProfileActivity.class));
            }
        });

        String strTestImageURL;

        // The avatar path is base + "Avatar/" + file name. For example, base "X/" and name
        // "u7.png" give "X/Avatar/u7.png". default.png is used when the stored value is null or empty.
        if (!TextUtils.isEmpty(PrefsManager.getInstance().getString("user_profile", ""))) {
            strTestImageURL = PrefsManager.getInstance().getString("someStringUCI", "") + "Avatar/" + PrefsManager.getInstance().getString("user_profile", "");
        } else {
            strTestImageURL = PrefsManager.getInstance().getString("someStringUCI", "") + "Avatar/" + "default.png";
        }
        DisplayUtils.loadImageWithLogoFallback(profileImage, strTestImageURL);

        // Unlike the avatar path, the ring path has no default file name.
        String strTestImage = PrefsManager.getInstance().getString("someStringUCI", "") + "Ringimage/" + PrefsManager.getInstance().getString("AVATAR_RING", "");
        DisplayUtils.loadImageOffline(profileRingImage, strTestImage);

        if (PrefsManager.getInstance().getString("user_team_name", "") != null) {
            teamNameText.setText(PrefsManager.getInstance().getString("user_team_name", ""));
        }

        /*
         *Topic subscription initiation FireBase
         */
        FirebaseMessaging.getInstance().subscribeToTopic("registeredLite")
                .addOnCompleteListener(new ResultListener2<Void>() {
                    @Override
                    public void onComplete(ResultPayload2<Void> task) {
                        if (!task.isSuccessful()) {
                            Log.v("firebase sub", "subscription fail");
                        }
                    }
                });

        bottomNavigation.setOnNavigationItemSelectedListener(navigationItemSelectedListener);
        // Checks the home item to match the HomeFragment shown above.
        bottomNavigation.getMenu().getItem(0).setChecked(true);

        PrefsManager.getInstance().getString("user_id", "");
        // The wallet request and the special-offer request run independently. The loading dialog
        // is shown after the wallet request is enqueued and before the offer request is made.
        loadWalletAmount();
        if (loadingDialog != null) {
            loadingDialog.setMessage("Loading...");
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.show();
        }
        // A missing user id defaults to "0" here, unlike the empty default used by the wallet
        // request. HomeBalanceCallback receives this activity and handles the response.
        ApiClient3.create(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", "")).getSpecialOfferFloating(PrefsManager.getInstance().getString("user_id", "0"), 1).enqueue(new HomeBalanceCallback(this));
    }

    /**
     * Asks for the user's balance. On an OK status with a non-empty table, it stores the first
     * row's total as user_total_wallet_amt and refreshes the drawer adapter. A non-OK status shows
     * the server's message, and an OK status with no rows shows "No records.", both in red through
     * UiHelpers. A null body does nothing, and a transport failure goes to showErrorToast.
     */
    public final void loadWalletAmount() {
        ApiClient3.create(PrefsManager.getInstance().getString("someStringH", ""), PrefsManager.getInstance().getString("someStringUC", "")).getUserAmountBalance(PrefsManager.getInstance().getString("user_id", ""), 1).enqueue(new ApiCallback<ApiResponse11>() {
            @Override
            public void onResponse(ApiCall<ApiResponse11> baseResponseRobi, ApiResponse9<ApiResponse11> response) {
                if (response.body != null) {
                    if (!"OK".equals(response.body.getStatus())) {
                        String res = response.body.getMessage();
                        UiHelpers.setHomeTextColor(HomeActivity.this, R.color.red, res);
                    } else if (response.body.data != null && !response.body.data.getTable().isEmpty()) {
                        List<ContestUserAccount> list = response.body.data.getTable();
                        // Only row 0 is read; any further rows are ignored.
                        PrefsManager.getInstance().putDouble("user_total_wallet_amt", list.get(0).getTotalAmount());
                        drawerAdapter.notifyDataSetChanged();

                    } else {
                        UiHelpers.setHomeTextColor(HomeActivity.this, R.color.red, "No records.");
                    }
                }
            }

            @Override
            public void onFailure(ApiCall<ApiResponse11> call, Throwable throwable) {
                showErrorToast(HomeActivity.this, throwable);
            }
        });
    }

    /**
     * Always returns true and so consumes every event. The button therefore gets clicks only
     * through explicit performClick calls: one from the gesture detector's single tap, and one on
     * ACTION_UP when no drag happened and the detector did not handle the event.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (view == floatingButton) {
            boolean tapped = gestureDetector.onTouchEvent(event);
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    touchDownRawX = event.getRawX();
                    touchDownRawY = event.getRawY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    isDragging = true;

                    // Moves the button by the raw distance since the last event. For example, a
                    // last x of 100 and a new x of 130 move it 30 px right, and 130 becomes the
                    // new reference point.
                    float moveX = event.getRawX() - touchDownRawX;
                    floatingButton.setX(floatingButton.getX() + moveX);
                    touchDownRawX = event.getRawX();

                    float moveY = event.getRawY() - touchDownRawY;
                    floatingButton.setY(floatingButton.getY() + moveY);
                    touchDownRawY = event.getRawY();

                    float width = getResources().getDisplayMetrics().widthPixels;
                    float height = getResources().getDisplayMetrics().heightPixels;

                    Log.e("wwww", width + "");
                    Log.e("height", height + "");
                    Log.e("moveX", moveX + "");
                    Log.e("moveY", moveY + "");

                    // If the move puts the left edge at or below 0, or the right edge at or past
                    // the screen width, the same distance is subtracted again, which undoes that
                    // axis's step. For example, with a width of 1080, a 150 px button at x 920
                    // moved +20 reaches 940, and 940 + 150 = 1090 ≥ 1080, so it goes back to 920.
                    if (floatingButton.getX() + floatingButton.getWidth() >= width || floatingButton.getX() <= 0) {
                        floatingButton.setX(floatingButton.getX() - moveX);
                    }
                    // The same undo is applied vertically, using the top edge and the screen
                    // height.
                    if (floatingButton.getY() + floatingButton.getHeight() >= height || floatingButton.getY() <= 0) {
                        floatingButton.setY(floatingButton.getY() - moveY);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    if (!isDragging && !tapped) {
                        view.performClick();
                    }
                    isDragging = false;
                    break;

            }
        }
        return true;
    }

    /**
     * Sends every click to the current fragment first, then opens ShopActivity if the click came
     * from the floating button.
     */
    @Override
    @SuppressLint("NonConstantResourceId")
    public void onViewClick(View view) {
        currentFragmentClickListener.onViewClick(view);

        switch (view.getId()) {
            case R.id.floatingButton:
                startActivity(new Intent(this, ShopActivity.class));
                break;
        }

    }
}
