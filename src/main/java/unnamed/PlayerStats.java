/*
 * Read-only record of player statistics, each field bound by @JsonKey to a named key, with getters
 * but no setters. Every value, including counts and averages, is a String, so callers parse
 * numbers themselves. The class nests itself: battingStats and bowlingStats hold lists of
 * PlayerStats read with the same keys.
 */
package unnamed;

import java.util.List;

public class PlayerStats {

    @JsonKey("Name")
    private String name;

    public String getName() {
        return name;
    }

    @JsonKey("Mat")
    private String matches;

    public String getMatches() {
        return matches;
    }

    @JsonKey("Run")
    private String runs;

    public String getRuns() {
        return runs;
    }

    @JsonKey("HS")
    private String highScore;

    public String getHighScore() {
        return highScore;
    }

    @JsonKey("Avg")
    private String average;

    public String getAverage() {
        return average;
    }

    @JsonKey("SR")
    private String strikeRate;

    public String getStrikeRate() {
        return strikeRate;
    }

    /**
     * Fours and sixes arrive together as one string under a single key, not as two fields.
     */
    @JsonKey("Four_Six")
    private String foursAndSixes;

    public String getFoursAndSixes() {
        return foursAndSixes;
    }

    @JsonKey("F_H")
    private String fiftiesAndHundreds;

    public String getFiftiesAndHundreds() {
        return fiftiesAndHundreds;
    }

    @JsonKey("Innings")
    private String innings;

    public String getInnings() {
        return innings;
    }

    @JsonKey("NotOuts")
    private String notOuts;

    public String getNotOuts() {
        return notOuts;
    }

    @JsonKey("Wkt")
    private String wickets;

    public String getWickets() {
        return wickets;
    }

    @JsonKey("BBI")
    private String bestBowling;

    public String getBestBowling() {
        return bestBowling;
    }

    /**
     * The field name and key differ here; the value is whatever the ER key holds.
     */
    @JsonKey("ER")
    private String runsConceded;

    public String getRunsConceded() {
        return runsConceded;
    }

    @JsonKey("F_F")
    private String fiveWicketHauls;

    public String getFiveWicketHauls() {
        return fiveWicketHauls;
    }

    @JsonKey("Role")
    private String role;

    public String getRole() {
        return role;
    }

    @JsonKey("BattingStyle")
    private String battingStyle;

    public String getBattingStyle() {
        return battingStyle;
    }

    @JsonKey("Country")
    private String country;

    public String getCountry() {
        return country;
    }

    @JsonKey("BowlingStyle")
    private String bowlingStyle;

    public String getBowlingStyle() {
        return bowlingStyle;
    }

    @JsonKey("MatchType")
    private String matchType;

    public String getMatchType() {
        return matchType;
    }

    /**
     * Both nested lists start null and stay null unless a value is bound to them, so callers must
     * check before iterating.
     */
    @JsonKey("battingstats")
    private List<PlayerStats> battingStats = null;

    @JsonKey("bowlingstats")
    private List<PlayerStats> bowlingStats = null;

    public List<PlayerStats> getBattingStats() {
        return battingStats;
    }

    public List<PlayerStats> getBowlingStats() {
        return bowlingStats;
    }

    /**
     * Bound to its own key, NotOuts2, separate from notOuts above; the two are never combined.
     */
    @JsonKey("NotOuts2")
    private String notOuts2;

    public String getNotOuts2() {
        return notOuts2;
    }
}
