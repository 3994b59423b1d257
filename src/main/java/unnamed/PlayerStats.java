package unnamed;

import java.util.List;

/**
 * Statistics read from JSON keys. Every value is kept as the string that was sent. The same type
 * is nested for the batting and bowling rows.
 */
public class PlayerStats {

    @JsonKey("Name")
    private String a;

    public String getName() {
        return a;
    }

    @JsonKey("Mat")
    private String b;

    public String getMatches() {
        return b;
    }

    @JsonKey("Run")
    private String c;

    public String getRuns() {
        return c;
    }

    @JsonKey("HS")
    private String d;

    public String getHighScore() {
        return d;
    }

    @JsonKey("Avg")
    private String e;

    public String getAverage() {
        return e;
    }

    @JsonKey("SR")
    private String f;

    public String getStrikeRate() {
        return f;
    }

    @JsonKey("Four_Six")
    private String g;

    public String getFoursAndSixes() {
        return g;
    }

    @JsonKey("F_H")
    private String h;

    public String getFiftiesAndHundreds() {
        return h;
    }

    @JsonKey("Innings")
    private String i;

    public String getInnings() {
        return i;
    }

    @JsonKey("NotOuts")
    private String j;

    public String getNotOuts() {
        return j;
    }

    @JsonKey("Wkt")
    private String k;

    public String getWickets() {
        return k;
    }

    @JsonKey("BBI")
    private String l;

    public String getBestBowling() {
        return l;
    }

    @JsonKey("ER")
    private String m;

    public String getRunsConceded() {
        return m;
    }

    @JsonKey("F_F")
    private String n;

    public String getFiveWicketHauls() {
        return n;
    }

    @JsonKey("Role")
    private String o;

    public String getRole() {
        return o;
    }

    @JsonKey("BattingStyle")
    private String p;

    public String getBattingStyle() {
        return p;
    }

    @JsonKey("Country")
    private String q;

    public String getCountry() {
        return q;
    }

    @JsonKey("BowlingStyle")
    private String r;

    public String getBowlingStyle() {
        return r;
    }

    @JsonKey("MatchType")
    private String s;

    public String getMatchType() {
        return s;
    }

    @JsonKey("battingstats")
    private List<PlayerStats> t = null;

    @JsonKey("bowlingstats")
    private List<PlayerStats> u = null;

    public List<PlayerStats> getBattingStats() {
        return t;
    }

    public List<PlayerStats> getBowlingStats() {
        return u;
    }

    @JsonKey("NotOuts2")
    private String notOuts2;

    public String getNotOuts2() {
        return notOuts2;
    }
}
