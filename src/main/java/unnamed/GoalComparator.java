package unnamed;

import com.solrerix.bigshot.activity_bs.fantasymp.HeadToHeadActivity;

import java.util.Comparator;

/**
 * Orders a head-to-head match's goals by the minute they were scored (LocalTeamPlayerMinute), first
 * goal first; a minute that is not a number sorts last.
 */
public class GoalComparator implements Comparator<MatchData2> {
    public final HeadToHeadActivity activity;

    public GoalComparator(HeadToHeadActivity activity) {
        this.activity = activity;
    }

    /** The kabaddi head-to-head screen's goals (the same order; it keeps no screen). */
    public GoalComparator(com.solrerix.bigshot.activity_kb.fantasymp.HeadToHeadActivity activity) {
        this.activity = null;
    }

    @Override
    public int compare(MatchData2 a, MatchData2 b) {
        return Integer.compare(minute(a), minute(b));
    }

    private static int minute(MatchData2 goal) {
        try {
            return Integer.parseInt(goal.getLocalPlayerMinute().trim());
        } catch (RuntimeException e) {
            return Integer.MAX_VALUE;
        }
    }
}
