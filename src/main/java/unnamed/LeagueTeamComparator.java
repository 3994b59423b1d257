package unnamed;

import java.util.Comparator;

/** Orders a league group's teams for the kabaddi standings: more wins first, then the larger score difference. */
public class LeagueTeamComparator implements Comparator<LeagueTableData> {
    public LeagueTeamComparator(LeagueTableAdapter adapter) {
    }

    @Override
    public int compare(LeagueTableData a, LeagueTableData b) {
        int byWins = Integer.compare(number(b.getWins()), number(a.getWins()));
        return byWins != 0 ? byWins : Integer.compare(number(b.getGoalDiff()), number(a.getGoalDiff()));
    }

    private static int number(String value) {
        try {
            return value == null ? 0 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
