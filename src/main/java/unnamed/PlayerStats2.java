/*
 * Data holder for player statistics, with each field bound by a JsonKey annotation to a key of a
 * JSON record and exposed only through a getter. The same class models both a wrapper, whose Table
 * and Table1 keys hold lists of nested PlayerStats2 rows, and the individual rows, which carry
 * name, club, image path, points, credit, selection share and per-match counts. A nested row
 * normally leaves the two list fields unset, and a wrapper leaves the row fields unset.
 */
package unnamed;

import java.util.List;

public class PlayerStats2 {

    @JsonKey("Table")
    private List<PlayerStats2> tableRows = null;
    @JsonKey("Table1")
    private List<PlayerStats2> secondaryRows = null;
    @JsonKey("Position")
    private String position;
    @JsonKey("PlayerName")
    private String playerName;
    @JsonKey("ImagePath")
    private String imagePath;
    /**
     * Points, credit and selectedBy are floats that default to 0 when unset, while every count
     * field is a String that defaults to null.
     */
    @JsonKey("Points")
    private float points;
    @JsonKey("Credit")
    private float credit;
    @JsonKey("Match")
    private String match;
    @JsonKey("MatchDate")
    private String matchDate;
    @JsonKey("SelectedBy")
    private float selectedBy;
    @JsonKey("MP")
    private String matchesPlayed;
    @JsonKey("GS")
    private String goalsScored;
    @JsonKey("A")
    private String assists;
    @JsonKey("CS")
    private String cleanSheets;
    @JsonKey("GC")
    private String goalsConceded;
    @JsonKey("S")
    private String saves;
    @JsonKey("OG")
    private String ownGoals;
    @JsonKey("I")
    private String injuries;
    @JsonKey("T")
    private String tackles;
    @JsonKey("P")
    private String penalties;
    @JsonKey("PS")
    private String penaltiesSaved;
    @JsonKey("CR")
    private String captainRating;
    @JsonKey("YC")
    private String yellowCards;
    @JsonKey("RC")
    private String redCards;
    @JsonKey("Club")
    private String club;
    @JsonKey("CountryName")
    private String countryName;

    /**
     * The no-argument constructor leaves every field at its default, null or 0, until values are
     * assigned from outside.
     */
    public PlayerStats2() {
    }

    public String getAssists() {
        return assists;
    }

    public String getCaptainRating() {
        return captainRating;
    }

    public String getCleanSheets() {
        return cleanSheets;
    }

    public String getClub() {
        return club;
    }

    public String getCountryName() {
        return countryName;
    }

    public float getCredit() {
        return credit;
    }

    public String getGoalsConceded() {
        return goalsConceded;
    }

    public String getGoalsScored() {
        return goalsScored;
    }

    public String getInjuries() {
        return injuries;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getMatchesPlayed() {
        return matchesPlayed;
    }

    public String getMatch() {
        return match;
    }

    public String getMatchDate() {
        return matchDate;
    }

    public String getOwnGoals() {
        return ownGoals;
    }

    public String getPenalties() {
        return penalties;
    }

    public String getPenaltiesSaved() {
        return penaltiesSaved;
    }

    public String getPlayerName() {
        return playerName;
    }

    public float getPoints() {
        return points;
    }

    public String getPosition() {
        return position;
    }

    public String getRedCards() {
        return redCards;
    }

    public String getSaves() {
        return saves;
    }

    public float getSelectedBy() {
        return selectedBy;
    }

    public String getTackles() {
        return tackles;
    }

    /**
     * Returns the held list itself rather than a copy, so changes the caller makes are visible
     * through this object.
     */
    public List<PlayerStats2> getTableRows() {
        return tableRows;
    }

    public List<PlayerStats2> getSecondaryRows() {
        return secondaryRows;
    }

    public String getYellowCards() {
        return yellowCards;
    }
}
