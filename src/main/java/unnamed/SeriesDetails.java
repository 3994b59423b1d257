package unnamed;

public class SeriesDetails {

    @pf5("CurrentDateTime")
    private String currentDateTime;
    @pf5("GWID")
    private Integer gwid;
    @pf5("isDisable")
    private String isDisable;
    @pf5("IsLineupOut")
    private Integer isLineupOut;
    @pf5("MatchCount")
    private Integer matchCount;
    @pf5("SeriesLogo")
    private String seriesLogo;
    @pf5("SeriesName")
    private String seriesName;
    @pf5("StartDate")
    private String startDate;
    @pf5("WSeriesID")
    private Integer wSeriesId;
    @pf5("MegaPrice")
    private Double megaPrice;
    @pf5("WeekName")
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
