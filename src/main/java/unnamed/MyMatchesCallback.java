package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * The football My Matches tab's joined fixtures (FE/GetMyMatchesList): kept in
 * HomeMatchesFragment.contestEntries, counted by status (U upcoming, L live, R completed) into the
 * fragment's counters, and shown in the pager's pages with their counts: Upcoming and Completed
 * (ContestFragment), Live (MyMatchesLiveFragment); with none joined the empty layout shows.
 */
public class MyMatchesCallback implements ApiCallback<ContestEntry2> {
    public final HomeMatchesFragment fragment;

    public MyMatchesCallback(HomeMatchesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(ApiCall<ContestEntry2> call, ApiResponse9<ContestEntry2> response) {
        if (fragment.progressDialog != null) {
            fragment.progressDialog.dismiss();
        }
        // A reply that comes after the page left (the screen turned, another tab chosen) is dropped.
        if (!fragment.isAdded()) return;
        ContestEntry2 body = response.body;
        if (body == null || !"OK".equals(body.getStatus()) || body.getResults() == null || body.getResults().isEmpty()) {
            fragment.noMatchesLayout.setVisibility(View.VISIBLE);
            fragment.myMatchesLayout.setVisibility(View.GONE);
            return;
        }
        HomeMatchesFragment.contestEntries = body.getResults();
        // Counted afresh: the fragment sends the request from both onActivityCreated and onResume,
        // so two replies can follow one reset of the counters.
        fragment.upcomingCount = 0;
        fragment.liveCount = 0;
        fragment.completedCount = 0;
        for (ContestEntry2 entry : body.getResults()) {
            if ("U".equalsIgnoreCase(entry.getStatus())) fragment.upcomingCount++;
            else if ("L".equalsIgnoreCase(entry.getStatus())) fragment.liveCount++;
            else if ("R".equalsIgnoreCase(entry.getStatus())) fragment.completedCount++;
        }
        fragment.noMatchesLayout.setVisibility(View.GONE);
        fragment.myMatchesLayout.setVisibility(View.VISIBLE);
        final String[] titles = {"Upcoming (" + fragment.upcomingCount + ")", "Live (" + fragment.liveCount + ")",
                "Completed (" + fragment.completedCount + ")"};
        fragment.viewPager.setAdapter(new FragmentStatePagerAdapter(fragment.getChildFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return position == 1 ? new MyMatchesLiveFragment() : new ContestFragment(position == 0 ? "U" : "R");
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        fragment.tabLayout.setupWithViewPager(fragment.viewPager);
    }

    @Override
    public void onFailure(ApiCall<ContestEntry2> call, Throwable t) {
        if (fragment.progressDialog != null) {
            fragment.progressDialog.dismiss();
        }
        HomeMatchesFragment.handleApiError(fragment, t);
    }
}
