/*
 * Shows a full-height bottom sheet where the user picks options in four filter groups (entry fee,
 * team count, prize pool, contest type) and reports the picks to a listener. The full constructor
 * stores the option lists, the earlier selections as comma-separated id strings, and the listener.
 * setupDialog then binds the views, wires the back, clear and apply actions, and calls
 * renderFilters with those selections. renderFilters rebuilds the four working lists and lays each
 * group's items out as chips in two columns. Apply reads the working lists back into
 * comma-terminated id strings, so setupDialog must bind the column layouts before renderFilters
 * runs.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.solrerix.bigshot.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

@SuppressLint("ValidFragment")
public class FilterBottomSheetFragment extends ThemedDialogFragment {

    /**
     * Used to inflate chips, resolve colors and read the status bar height; only the full
     * constructor sets it.
     */
    public Context context;
    /**
     * When this is null at setupDialog, the sheet closes itself without binding any view.
     */
    public FilterApplyListener applyListener;
    /**
     * Each group lays its chips out in a left column and a right column.
     */
    public LinearLayout contestTypeLeftLayout, contestTypeRightLayout, teamRightLayout, teamLeftLayout, prizePoolLeftLayout, prizePoolRightLayout,
            entryFeeLeftLayout, entryFeeRightLayout;
    public Button applyButton;
    public TextView clearFilterText;
    /**
     * The *Options lists are the caller's lists, held by reference. The *Filters lists are rebuilt
     * by every renderFilters call and are what the chips show and what apply reads.
     */
    public List<ContestItem> entryFeeOptions, teamOptions, prizePoolOptions, contestTypeOptions,
            entryFeeFilters, teamFilters, prizePoolFilters, contestTypeFilters;
    /**
     * Earlier selections as comma-separated ids, used only for the first render; renderFilters
     * needs them non-null because it calls isEmpty on them.
     */
    public String selectedEntryFeeIds, selectedTeamIds, selectedPrizePoolIds, selectedContestTypeIds;



    /**
     * Dismisses through dismissDialog once the sheet is dragged fully hidden; slide progress is
     * ignored.
     */
    public BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismissDialog();
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        }
    };


    @Override
    @SuppressLint("RestrictedApi")
    public void setupDialog(final Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        @SuppressLint("InflateParams") View layout = View.inflate(getContext(), R.layout.kb_dialog_contest_filter, null);

        // Setting the content first gives layout a parent, which the sizing code further down
        // casts and reads.
        dialog.setContentView(layout);
        // Returning here also skips renderFilters, which would fail on the option lists and
        // selection strings that the no-arg constructor leaves null.
        if (applyListener == null) {
            dialog.dismiss();
            dismiss();
            return;
        }


        ImageView imgHeaderBack = layout.findViewById(R.id.imgHeaderBack);
        applyButton = layout.findViewById(R.id.btnFilterApply);

        entryFeeLeftLayout = layout.findViewById(R.id.llCWEntryFee1);
        entryFeeRightLayout = layout.findViewById(R.id.llCWEntryFee2);

        teamLeftLayout = layout.findViewById(R.id.llCWNoOfTeams1);
        teamRightLayout = layout.findViewById(R.id.llCWNoOfTeams2);

        prizePoolLeftLayout = layout.findViewById(R.id.llCWPrizePool1);
        prizePoolRightLayout = layout.findViewById(R.id.llCWPrizePool2);

        contestTypeLeftLayout = layout.findViewById(R.id.llCWContestType1);
        contestTypeRightLayout = layout.findViewById(R.id.llCWContestType2);

        clearFilterText = layout.findViewById(R.id.txtClearFilter);

        // Back only dismisses the dialog; nothing is reported to the listener.
        imgHeaderBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Clears the selected flag on the caller's own option items, then re-renders with empty
        // strings so every group shows those same objects, now unselected.
        clearFilterText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (entryFeeOptions != null) {

                    for (int i = 0; i < entryFeeOptions.size(); i++) {
                        entryFeeOptions.get(i).setSelected(false);
                    }
                }
                if (teamOptions != null) {

                    for (int i = 0; i < teamOptions.size(); i++) {
                        teamOptions.get(i).setSelected(false);
                    }
                }
                if (prizePoolOptions != null) {

                    for (int i = 0; i < prizePoolOptions.size(); i++) {
                        prizePoolOptions.get(i).setSelected(false);
                    }
                }
                if (contestTypeOptions != null) {

                    for (int i = 0; i < contestTypeOptions.size(); i++) {
                        contestTypeOptions.get(i).setSelected(false);
                    }
                }

                renderFilters("", "", "", "");

            }
        });


        // The first render reflects the selections passed to the constructor, and it must follow
        // the findViewById calls above.
        renderFilters(selectedEntryFeeIds, selectedTeamIds, selectedPrizePoolIds, selectedContestTypeIds);


        // Builds one comma-terminated string per group from the working lists: selected ids 3 and
        // 7 give "3,7,", and no selection gives "". The dialog is handed to the listener rather
        // than dismissed here, and the flag passed is always true.
        applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String filterEntryFeeIds = "", filterTeamNoIds = "", filterPrizePieIds = "", filterContestTypeIds = "";
                for (int i = 0; i < entryFeeFilters.size(); i++) {
                    if (entryFeeFilters.get(i).isSelected()) {
                        filterEntryFeeIds = filterEntryFeeIds + entryFeeFilters.get(i).getFiltId().toString() + ",";
                    }
                }
                for (int i = 0; i < teamFilters.size(); i++) {
                    if (teamFilters.get(i).isSelected()) {
                        filterTeamNoIds = filterTeamNoIds + teamFilters.get(i).getFiltId().toString() + ",";
                    }
                }
                for (int i = 0; i < prizePoolFilters.size(); i++) {
                    if (prizePoolFilters.get(i).isSelected()) {
                        filterPrizePieIds = filterPrizePieIds + prizePoolFilters.get(i).getFiltId().toString() + ",";
                    }
                }
                for (int i = 0; i < contestTypeFilters.size(); i++) {
                    if (contestTypeFilters.get(i).isSelected()) {
                        filterContestTypeIds = filterContestTypeIds + contestTypeFilters.get(i).getFiltId().toString() + ",";
                    }
                }


                applyListener.onApply(filterEntryFeeIds, filterTeamNoIds, filterPrizePieIds, filterContestTypeIds, true, dialog);

            }
        });


        // The content's parent is the sheet container, and its CoordinatorLayout params carry the
        // BottomSheetBehavior that receives the hide callback.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) ((View) layout.getParent()).getLayoutParams();
        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
        if (behavior instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior) behavior).addBottomSheetCallback(bottomSheetCallback);
        }
        View mView = ((View) layout.getParent());
        BottomSheetBehavior mBehavior = BottomSheetBehavior.from(mView);
        layout.measure(0, 0);

        // Peek height and container height both become the screen height minus the status bar,
        // e.g. 2340 - 63 = 2277, so the sheet opens at its full usable height.
        int maxHeight = DisplayUtils.getScreenHeight() - DisplayUtils.getStatusBarHeight(context);
        mBehavior.setPeekHeight(maxHeight);
        behavior = layoutParams.getBehavior();
        if (behavior instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior) behavior).addBottomSheetCallback(bottomSheetCallback);
        }


        layoutParams.height = maxHeight;
        mView.setLayoutParams(layoutParams);

    }


    /**
     * Used by the framework when it recreates the fragment. applyListener stays null, so
     * setupDialog closes the sheet.
     */
    public FilterBottomSheetFragment() {
    }

    /**
     * Keeps every list by reference, so the clear action mutates the caller's items; the id
     * strings must be non-null for renderFilters.
     */
    @SuppressLint("ValidFragment")
    public FilterBottomSheetFragment(Context context, String selectedEntryFeeIds, String selectedTeamIds, String selectedPrizePoolIds, String selectedContestTypeIds,
                                     List<ContestItem> availableEntryFees, List<ContestItem> availableNumberOfTeams,
                                     List<ContestItem> availablePrizePools, List<ContestItem> availableContestType, FilterApplyListener listener) {

        this.context = context;
        this.selectedEntryFeeIds = selectedEntryFeeIds;
        this.selectedTeamIds = selectedTeamIds;
        this.selectedPrizePoolIds = selectedPrizePoolIds;
        this.selectedContestTypeIds = selectedContestTypeIds;

        this.entryFeeOptions = availableEntryFees;
        this.teamOptions = availableNumberOfTeams;
        this.prizePoolOptions = availablePrizePools;
        this.contestTypeOptions = availableContestType;
        this.applyListener = listener;
    }



    /**
     * Ids arrive in the comma-terminated form that the apply button builds, and the flag is true
     * on every call from this class.
     */
    public interface FilterApplyListener {
        public void onApply(String filterEntryFeeIds, String filterTeamNoIds, String filterPrizePieIds, String filterContestTypeIds,
                            boolean apply, Dialog dialog);
    }


    /**
     * Rebuilds the working lists and chip rows from the option lists and the given id strings. The
     * eight column layouts are emptied first, so repeated calls such as the one from clear don't
     * stack rows; setupDialog must already have bound those layouts.
     */
    public final void renderFilters(String filterEntryFeeIds, String filterTeamNoIds, String filterPrizePieIds, String filterContestTypeIds) {

        this.entryFeeFilters = new ArrayList<>();
        this.teamFilters = new ArrayList<>();
        this.prizePoolFilters = new ArrayList<>();
        this.contestTypeFilters = new ArrayList<>();

        entryFeeLeftLayout.removeAllViews();
        entryFeeRightLayout.removeAllViews();

        teamLeftLayout.removeAllViews();
        teamRightLayout.removeAllViews();

        prizePoolLeftLayout.removeAllViews();
        prizePoolRightLayout.removeAllViews();

        contestTypeLeftLayout.removeAllViews();
        contestTypeRightLayout.removeAllViews();

        // Entry Fees
        if (filterEntryFeeIds.isEmpty()) {
            // With no ids, the working list holds the option objects themselves, so their current
            // selected flags show unchanged.
            entryFeeFilters.addAll(entryFeeOptions);
        } else {
            // split drops trailing empty tokens, so "3,7," gives ["3","7"]. A token that isn't an
            // integer, such as the leading empty one from ",3", makes parseInt throw
            // NumberFormatException.
            List<String> entryFeeSelectedList = Arrays.asList(filterEntryFeeIds.split(","));

            for (int i = 0; i < entryFeeOptions.size(); i++) {


                // Copies the option so that marking it selected leaves the caller's item
                // untouched; the copy's flag is set only on an id match.
                ContestItem filterInfo = new ContestItem();
                filterInfo.setFiltId(entryFeeOptions.get(i).getFiltId());
                filterInfo.setFilterName(entryFeeOptions.get(i).getFilterName());
                filterInfo.setFilterType(entryFeeOptions.get(i).getFilterType());
                filterInfo.setMinVal(entryFeeOptions.get(i).getMinVal());
                filterInfo.setMaxVal(entryFeeOptions.get(i).getMaxVal());

                // Tokens ["3","7"] mark the copies with ids 3 and 7 and leave id 5 unmarked; a
                // repeated token just sets the flag again.
                for (int j = 0; j < entryFeeSelectedList.size(); j++) {
                    if (Integer.parseInt(entryFeeSelectedList.get(j)) == entryFeeOptions.get(i).getFiltId()) {
                        filterInfo.setSelected(true);
                    }
                }
                entryFeeFilters.add(filterInfo);
            }
        }


        //Team No.

        if (filterTeamNoIds.isEmpty()) {
            // Same rules as entry fees: shared objects when no ids are given, marked copies
            // otherwise.
            teamFilters.addAll(teamOptions);
        } else {
            List<String> entryFeeSelectedList = Arrays.asList(filterTeamNoIds.split(","));

            for (int i = 0; i < teamOptions.size(); i++) {


                ContestItem filterInfo = new ContestItem();
                filterInfo.setFiltId(teamOptions.get(i).getFiltId());
                filterInfo.setFilterName(teamOptions.get(i).getFilterName());
                filterInfo.setFilterType(teamOptions.get(i).getFilterType());
                filterInfo.setMinVal(teamOptions.get(i).getMinVal());
                filterInfo.setMaxVal(teamOptions.get(i).getMaxVal());

                for (int j = 0; j < entryFeeSelectedList.size(); j++) {
                    if (Integer.parseInt(entryFeeSelectedList.get(j)) == teamOptions.get(i).getFiltId()) {
                        filterInfo.setSelected(true);
                    }
                }
                teamFilters.add(filterInfo);
            }
        }

        //Prize Pool

        if (filterPrizePieIds.isEmpty()) {
            // Same rules as entry fees: shared objects when no ids are given, marked copies
            // otherwise.
            prizePoolFilters.addAll(prizePoolOptions);
        } else {
            List<String> entryFeeSelectedList = Arrays.asList(filterPrizePieIds.split(","));

            for (int i = 0; i < prizePoolOptions.size(); i++) {


                ContestItem filterInfo = new ContestItem();
                filterInfo.setFiltId(prizePoolOptions.get(i).getFiltId());
                filterInfo.setFilterName(prizePoolOptions.get(i).getFilterName());
                filterInfo.setFilterType(prizePoolOptions.get(i).getFilterType());
                filterInfo.setMinVal(prizePoolOptions.get(i).getMinVal());
                filterInfo.setMaxVal(prizePoolOptions.get(i).getMaxVal());

                for (int j = 0; j < entryFeeSelectedList.size(); j++) {
                    if (Integer.parseInt(entryFeeSelectedList.get(j)) == prizePoolOptions.get(i).getFiltId()) {
                        filterInfo.setSelected(true);
                    }
                }
                prizePoolFilters.add(filterInfo);
            }
        }

        //Contest Type

        if (filterContestTypeIds.isEmpty()) {
            // Same rules as entry fees: shared objects when no ids are given, marked copies
            // otherwise.
            contestTypeFilters.addAll(contestTypeOptions);
        } else {
            List<String> entryFeeSelectedList = Arrays.asList(filterContestTypeIds.split(","));

            for (int i = 0; i < contestTypeOptions.size(); i++) {


                ContestItem filterInfo = new ContestItem();
                filterInfo.setFiltId(contestTypeOptions.get(i).getFiltId());
                filterInfo.setFilterName(contestTypeOptions.get(i).getFilterName());
                filterInfo.setFilterType(contestTypeOptions.get(i).getFilterType());
                filterInfo.setMinVal(contestTypeOptions.get(i).getMinVal());
                filterInfo.setMaxVal(contestTypeOptions.get(i).getMaxVal());

                for (int j = 0; j < entryFeeSelectedList.size(); j++) {
                    if (Integer.parseInt(entryFeeSelectedList.get(j)) == contestTypeOptions.get(i).getFiltId()) {
                        filterInfo.setSelected(true);
                    }
                }
                contestTypeFilters.add(filterInfo);
            }
        }


        // One chip per entry-fee item. Even indexes go to the left column and odd ones to the
        // right, so five items put 0, 2 and 4 on the left and 1 and 3 on the right.
        for (int i = 0; i < entryFeeFilters.size(); i++) {
            TextView txtFilterName;
            final ContestItem filterInfo = entryFeeFilters.get(i);
            final LayoutInflater li;
            View view;
            final int childPosition = i;


            Log.e("", "");

            // Without a host activity no chip is added, yet the working list above is still filled
            // for apply to read.
            if (getActivity() != null) {
                li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                Objects.requireNonNull(li);
                view = li.inflate(R.layout.cw_row_filter, null);

                txtFilterName = view.findViewById(R.id.txtFilterName);
                txtFilterName.setText(filterInfo.getFilterName());

                // Selected items get the blue border and primary text color; the rest get the gray
                // border and gray text.
                if (filterInfo.isSelected()) {
                    txtFilterName.setBackgroundResource(R.drawable.rounded_border_blue);
                    UiHelpers.setTextColorFromContext(context, R.color.colorPrimary_cw, txtFilterName);
                    Log.e("", "1111");
                } else {
                    txtFilterName.setBackgroundResource(R.drawable.rounded_border_gray);
                    UiHelpers.setTextColorFromContext(context, R.color.gray_3, txtFilterName);
                    Log.e("", "22222");
                }


                // Each chip gets its own listener holding the fragment, the item, its index and
                // the chip view.
                txtFilterName.setOnClickListener(new SelectableClickListener(this, filterInfo, childPosition, txtFilterName));

                if (childPosition % 2 == 0) {
                    entryFeeLeftLayout.addView(view);
                } else {
                    entryFeeRightLayout.addView(view);
                }

            }


        }


        // Team chips follow the same color and column rules, each with its own
        // FilterRowClickListener.
        for (int i = 0; i < teamFilters.size(); i++) {
            TextView txtFilterName;
            final ContestItem filterInfo1 = teamFilters.get(i);
            final LayoutInflater li;
            View view;
            final int childPosition = i;

            if (getActivity() != null) {
                li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                Objects.requireNonNull(li);
                view = li.inflate(R.layout.cw_row_filter, null);

                txtFilterName = view.findViewById(R.id.txtFilterName);
                txtFilterName.setText(filterInfo1.getFilterName());

                if (filterInfo1.isSelected()) {
                    txtFilterName.setBackgroundResource(R.drawable.rounded_border_blue);
                    txtFilterName.setTextColor(context.getResources().getColor(R.color.colorPrimary_cw));
                } else {
                    txtFilterName.setBackgroundResource(R.drawable.rounded_border_gray);
                    txtFilterName.setTextColor(context.getResources().getColor(R.color.gray_3));
                }

                txtFilterName.setOnClickListener(new FilterRowClickListener(this, filterInfo1, childPosition, txtFilterName));

                if (childPosition % 2 == 0) {
                    teamLeftLayout.addView(view);
                } else {
                    teamRightLayout.addView(view);
                }

            }


        }


        // Prize pool chips follow the same rules, each with its own FilterToggleListener.
        for (int i = 0; i < prizePoolFilters.size(); i++) {
            TextView txtFilterName;
            final ContestItem filterInfo2 = prizePoolFilters.get(i);
            final LayoutInflater li;
            View view;
            final int childPosition = i;

            if (getActivity() != null) {
                li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                Objects.requireNonNull(li);
                view = li.inflate(R.layout.cw_row_filter, null);

                txtFilterName = view.findViewById(R.id.txtFilterName);
                txtFilterName.setText(filterInfo2.getFilterName());

                if (filterInfo2.isSelected()) {
                    txtFilterName.setBackgroundResource(R.drawable.rounded_border_blue);
                    txtFilterName.setTextColor(context.getResources().getColor(R.color.colorPrimary_cw));
                } else {
                    txtFilterName.setBackgroundResource(R.drawable.rounded_border_gray);
                    txtFilterName.setTextColor(context.getResources().getColor(R.color.gray_3));
                }

                txtFilterName.setOnClickListener(new FilterToggleListener(this, filterInfo2, childPosition, txtFilterName));

                if (childPosition % 2 == 0) {
                    prizePoolLeftLayout.addView(view);
                } else {
                    prizePoolRightLayout.addView(view);
                }

            }


        }


        // Contest type chips follow the same rules, each with its own ChipToggleListener.
        for (int i = 0; i < contestTypeFilters.size(); i++) {
            TextView txtFilterName;
            final ContestItem filterInfo3 = contestTypeFilters.get(i);
            final LayoutInflater li;
            View view;
            final int childPosition = i;

            if (getActivity() != null) {
                li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                Objects.requireNonNull(li);
                view = li.inflate(R.layout.cw_row_filter, null);

                txtFilterName = view.findViewById(R.id.txtFilterName);
                txtFilterName.setText(filterInfo3.getFilterName());

                if (filterInfo3.isSelected()) {
                    txtFilterName.setBackgroundResource(R.drawable.rounded_border_blue);
                    txtFilterName.setTextColor(context.getResources().getColor(R.color.colorPrimary_cw));
                } else {
                    txtFilterName.setBackgroundResource(R.drawable.rounded_border_gray);
                    txtFilterName.setTextColor(context.getResources().getColor(R.color.gray_3));
                }

                txtFilterName.setOnClickListener(new ChipToggleListener(this, filterInfo3, childPosition, txtFilterName));

                if (childPosition % 2 == 0) {
                    contestTypeLeftLayout.addView(view);
                } else {
                    contestTypeRightLayout.addView(view);
                }

            }


        }
    }
}
