/*
 * Handles the match list response for HomeActivity2. It dismisses the progress dialog and either
 * shows the empty view or fills the static HomeActivity2.matches list. On success it builds a
 * three-tab pager (Upcoming, Live, Completed) when the fragment is attached and links it to the
 * tab layout. It then counts matches by status into the fragment's counters and uses those
 * counters to choose the opening tab. onFailure shows the empty view and reports the error through
 * HomeActivity2.showError.
 */
package unnamed;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Objects;

public class MatchListCallback5
        implements ApiCallback<MatchInfoResponse>{
    public final HomeActivity2 fragment;
    public MatchListCallback5(HomeActivity2 fragment) {this.fragment = fragment;}

    @Override
    public void onResponse(ApiCall<MatchInfoResponse> call,
                           ApiResponse9<MatchInfoResponse> response) {
        MatchInfoResponse matchInfoResponse = response.body;
        // The dialog is dismissed only while the host activity is not finishing.
        if(!HomeActivity2.hostActivity.isFinishing()){
            if(fragment.progressDialog != null) fragment.progressDialog.dismiss();
        }

        // A null body, a null status or any status other than "OK" all lead to the empty view.
        if(matchInfoResponse == null || !"OK".equals(matchInfoResponse.getStatus())){
            fragment.contentView.setVisibility(View.GONE);
            fragment.loadingView.setVisibility(View.GONE);
            fragment.emptyView.setVisibility(View.VISIBLE);
        }else{
            // Each successful response replaces the shared static list instead of adding to the
            // previous one.
            HomeActivity2.matches = new ArrayList<>();
            HomeActivity2.matches.addAll(matchInfoResponse.getResult());
            if(HomeActivity2.matches.size() > 0){
                int pagerPosition;
                ViewPager viewPager = fragment.viewPager;
                // getChildFragmentManager needs an attached fragment, so the pages are only built
                // while isAdded is true.
                if(fragment.isAdded()){
                    FragmentTabAdapter adapter = new FragmentTabAdapter(fragment.getChildFragmentManager());
                    // Inside this block the name fragment refers to this new page, not to the
                    // HomeActivity2 field.
                    MyMatchesUpcomingFragment fragment = new MyMatchesUpcomingFragment();
                    adapter.fragments.add(fragment);
                    adapter.titles.add("Upcoming");
                    MyLiveMatchesFragment uncompletedfragment = new MyLiveMatchesFragment();
                    adapter.fragments.add(uncompletedfragment);
                    adapter.titles.add("Live");
                    MatchListFragment completedfragment = new MatchListFragment();
                    adapter.fragments.add(completedfragment);
                    adapter.titles.add("Completed");
                    viewPager.setAdapter(adapter);
                }

                // The tabs are linked even when no adapter was set because the fragment was
                // detached.
                fragment.tabLayout.setupWithViewPager(fragment.viewPager);
                fragment.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(fragment.tabLayout));
                // The counts add to whatever values the fields already hold, because nothing here
                // resets them.
                for(int i = 0; i < HomeActivity2.matches.size(); ++ i){
                    if(HomeActivity2.matches.get(i).getMatchStatus() != null){
                        String string = HomeActivity2.matches.get(i).getMatchStatus();
                        int n = -1;
                        // Matches the status on its hash, then confirms with equals: "L" gives 0
                        // (firstCount), "R" gives 1 (secondCount) and "U" gives 2 (thirdCount).
                        // Any other status leaves n at -1 and counts nowhere.
                        switch (string.hashCode()) {
                            case 85: {
                                if (!string.equals("U")) break;
                                n = 2;
                                break;
                            }
                            case 82: {
                                if (!string.equals("R")) break;
                                n = 1;
                                break;
                            }
                            case 76: {
                                if (!string.equals("L")) break;
                                n = 0;
                                break;
                            }
                        }
                        switch (n) {
                            case 2: {
                                ++fragment.thirdCount;
                                break;
                            }
                            case 1: {
                                ++fragment.secondCount;
                                break;
                            }
                            case 0: {
                                ++fragment.firstCount;
                                break;
                            }
                        }
                    }
                }
                // A fragment detached during counting stops here, leaving the views untouched.
                if(!fragment.isAdded()) return;
                // Tab indices follow the adapter order: 0 Upcoming, 1 Live, 2 Completed. Any "L"
                // match selects tab 1. Otherwise tab 2 is chosen only when there is at least one
                // "R" and no "U"; for example, 0 L, 3 R and 0 U selects Completed, while 0 L, 3 R
                // and 1 U selects Upcoming.
                if(fragment.firstCount > 0){
                    pagerPosition = 1;
                    TabLayout.Tab tabLayout = fragment.tabLayout.getTabAt(pagerPosition);
                    // Throws NullPointerException if the tab layout has no tab at that index.
                    Objects.requireNonNull(tabLayout);
                    tabLayout.select();
                }else
                    if((fragment.thirdCount > 0 && fragment.firstCount == 0)
                            || fragment.secondCount <= 0 || fragment.thirdCount != 0 || fragment.firstCount != 0){
                        pagerPosition = 0;
                        TabLayout.Tab tabLayout = fragment.tabLayout.getTabAt(pagerPosition);
                        Objects.requireNonNull(tabLayout);
                        tabLayout.select();
                    }else{
                        pagerPosition = 2;
                        TabLayout.Tab tabLayout = fragment.tabLayout.getTabAt(pagerPosition);
                        Objects.requireNonNull(tabLayout);
                        tabLayout.select();
                    }
                // The content view is shown only after a tab has been selected.
                fragment.contentView.setVisibility(View.VISIBLE);
                fragment.loadingView.setVisibility(View.GONE);
                fragment.emptyView.setVisibility(View.GONE);
            }else{
                // A response that is "OK" but has an empty result list also shows the empty view.
                fragment.contentView.setVisibility(View.GONE);
                fragment.loadingView.setVisibility(View.GONE);
                fragment.emptyView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onFailure(ApiCall<MatchInfoResponse> call, Throwable t) {
        // Mirrors the dismiss rule in onResponse before showing the empty view and the error.
        if(!HomeActivity2.hostActivity.isFinishing()){
            if(fragment.progressDialog != null) fragment.progressDialog.dismiss();
        }
        fragment.contentView.setVisibility(View.GONE);
        fragment.loadingView.setVisibility(View.GONE);
        fragment.emptyView.setVisibility(View.VISIBLE);
        HomeActivity2.showError(fragment, t);
    }
}
