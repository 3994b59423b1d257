/*
 * Holds one record of a points reply at two levels. A grouping record's Batters, Bowlers and
 * AllRounders lists hold more records of this same type. The entries inside carry a match, an
 * event or element with its value, the points and a rating. Every field is read-only after
 * binding: there are getters but no setters.
 */
package unnamed;

import java.util.List;

/**
 * One record of a server reply; each field binds to the JSON key in its JsonKey, and a key
 * missing from the record leaves the field null.
 */
public class PlayerPoints {
    /**
     * Each of the three nested lists is returned as is by its getter, null when the key is
     * missing.
     */
    @JsonKey("AllRounders")
    private List<PlayerPoints> allRounders;

    @JsonKey("BatStyle")
    private String batStyle;

    @JsonKey("Batters")
    private List<PlayerPoints> batters;

    @JsonKey("BowlStyle")
    private String bowlStyle;

    @JsonKey("Bowlers")
    private List<PlayerPoints> bowlers;

    @JsonKey("DateKey")
    private String dateKey;

    @JsonKey("ElementName")
    private String elementName;

    @JsonKey("ElementValue")
    private String elementValue;

    /**
     * Event and element come as name-value text pairs; the value stays a String and is not parsed.
     */
    @JsonKey("EventName")
    private String eventName;

    @JsonKey("EventValue")
    private String eventValue;

    @JsonKey("GameweekID")
    private Integer gameweekId;

    @JsonKey("MatchDate")
    private String matchDate;

    @JsonKey("MatchID")
    private String matchId;

    @JsonKey("MatchName")
    private String matchName;

    @JsonKey("Nationality")
    private String nationality;

    /**
     * Points and Rating are boxed Doubles, null when absent, while PointsPercent stays text;
     * unboxing either without a null check would throw NullPointerException.
     */
    @JsonKey("Points")
    private Double points;

    @JsonKey("PointsPercent")
    private String pointsPercent;

    @JsonKey("Rating")
    private Double rating;

    @JsonKey("Title")
    private String title;

    public List<PlayerPoints> getAllRounders() {
        return allRounders;
    }

    public String getBatStyle() {
        return batStyle;
    }

    public List<PlayerPoints> getBatters() {
        return batters;
    }

    public String getBowlStyle() {
        return bowlStyle;
    }

    public List<PlayerPoints> getBowlers() {
        return bowlers;
    }

    public String getDateKey() {
        return dateKey;
    }

    public String getElementName() {
        return elementName;
    }

    public String getElementValue() {
        return elementValue;
    }

    public String getEventName() {
        return eventName;
    }

    public String getEventValue() {
        return eventValue;
    }

    public Integer getGameweekId() {
        return gameweekId;
    }

    public String getMatchDate() {
        return matchDate;
    }

    public String getMatchId() {
        return matchId;
    }

    public String getMatchName() {
        return matchName;
    }

    public String getNationality() {
        return nationality;
    }

    public Double getPoints() {
        return points;
    }

    public String getPointsPercent() {
        return pointsPercent;
    }

    public Double getRating() {
        return rating;
    }

    public String getTitle() {
        return title;
    }
}
