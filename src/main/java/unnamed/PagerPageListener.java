/*
 * Re-sorts the page a ViewPager lands on. For positions 0 to 3 it fetches that page's fragment
 * from the pager's adapter and calls its sort refresh method, and each position expects a
 * different fragment class. Other positions and the scroll callbacks do nothing.
 */
package unnamed;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.Objects;

public class PagerPageListener implements ViewPager.OnPageChangeListener {
   public final ViewPager pager;

   public PagerPageListener(TeamSelectionFragment2 fragment, ViewPager pager) {
      this.pager = pager;
   }

   @Override
   public void onPageScrollStateChanged(int state) {
   }

   @Override
   public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
   }

   /**
    * The fragment is fetched for getCurrentItem rather than the position argument, and must be the
    * class cast for that index or the cast throws; for example, position 2 expects
    * MyTeamBowlFragment3 and calls reapplySort. A pager with no adapter fails at requireNonNull.
    */
   @Override
   public void onPageSelected(int position) {
      PagerAdapter adapter;
      if (position != 0) {
         if (position != 1) {
            if (position != 2) {
               if (position == 3) {
                  adapter = this.pager.getAdapter();
                  Objects.requireNonNull(adapter);
                  ViewPager pager = this.pager;
                  ((MyTeamAllFragment2) adapter.instantiateItem(pager, pager.getCurrentItem())).applySortOrder();
               }
            } else {
               adapter = this.pager.getAdapter();
               Objects.requireNonNull(adapter);
               ViewPager pager = this.pager;
               ((MyTeamBowlFragment3) adapter.instantiateItem(pager, pager.getCurrentItem())).reapplySort();
            }
         } else {
            adapter = this.pager.getAdapter();
            Objects.requireNonNull(adapter);
            ViewPager pager = this.pager;
            ((BatTeamFragment) adapter.instantiateItem(pager, pager.getCurrentItem())).refreshSortOrder();
         }
      } else {
         adapter = this.pager.getAdapter();
         Objects.requireNonNull(adapter);
         ViewPager pager = this.pager;
         ((SquadPickFragment) adapter.instantiateItem(pager, pager.getCurrentItem())).refreshSortOrder();
      }

   }
}
