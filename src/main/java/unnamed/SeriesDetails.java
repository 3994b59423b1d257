/*
 * Gson model for one series row in a list response; each field is filled from the JSON key named
 * in its annotation, and boxed types stay null when the key is absent, so getters may return null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class SeriesDetails {

    @SerializedName("CurrentDateTime")
    private String currentDateTime;
    @SerializedName("GWID")
    private Integer gwid;
    /**
     * Key matching is case-sensitive: this one expects lowercase isDisable, unlike IsLineupOut
     * below.
     */
    @SerializedName("isDisable")
    private String isDisable;
    @SerializedName("IsLineupOut")
    private Integer isLineupOut;
    @SerializedName("MatchCount")
    private Integer matchCount;
    @SerializedName("SeriesLogo")
    private String seriesLogo;
    @SerializedName("SeriesName")
    private String seriesName;
    /**
     * Dates and times are kept as the server's raw strings; nothing here parses them.
     */
    @SerializedName("StartDate")
    private String startDate;
    @SerializedName("WSeriesID")
    private Integer wSeriesId;
    @SerializedName("MegaPrice")
    private Double megaPrice;
    @SerializedName("WeekName")
    private String weekName;

    public String getCurrentDateTime() {
        return currentDateTime;
    }

    public Integer getGwid() {
        return gwid;
    }

    public String getIsDisable() {
        return isDisable;
    }

    public Integer getIsLineupOut() {
        return isLineupOut;
    }

    public Integer getMatchCount() {
        return matchCount;
    }

    public String getSeriesLogo() {
        return seriesLogo;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getWeekName() {
        return weekName;
    }
}
