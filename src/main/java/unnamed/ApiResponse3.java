/*
 * Plain data holder filled from JSON through @JsonField key names, exposing each mapped value
 * through a getter with no setters or logic. The type nests inside itself through createdAt,
 * result and the data list, so one class describes a whole response tree. Apart from data, no
 * field has an initializer, so any field the mapper does not set stays null.
 */
package unnamed;

import java.util.List;

public class ApiResponse3
{
    /**
     * Typed as ApiResponse3 rather than as a date, so created_at is read as a nested object with
     * the same fields.
     */
    @JsonField("created_at")
    private ApiResponse3 createdAt;
    /**
     * Child records of the same shape; getData returns this field itself, so callers see and share
     * the same list object.
     */
    @JsonField("data")
    private List<ApiResponse3> data;
    @JsonField("date")
    private String date;
    @JsonField("location")
    private String location;
    @JsonField("message")
    private String message;
    @JsonField("result")
    private ApiResponse3 result;
    @JsonField("status")
    private String status;
    
    /**
     * Assigns null explicitly, the same as the field default, so callers must null-check getData
     * before iterating.
     */
    public ApiResponse3() {
        this.data = null;
    }
    
    public ApiResponse3 getCreatedAt() {
        return this.createdAt;
    }
    
    public List<ApiResponse3> getData() {
        return this.data;
    }
    
    public String getDate() {
        return this.date;
    }
    
    public String getLocation() {
        return this.location;
    }
    
    public ApiResponse3 getResult() {
        return this.result;
    }
    
    public String getStatus() {
        return this.status;
    }

    /**
     * Inning1 through Inning4 and the fields below map capitalised keys, unlike the lowercase keys
     * above; all four innings are held as strings.
     */
    @JsonField("Inning1")
    private String inning1;

    @JsonField("Inning2")
    private String inning2;

    @JsonField("Inning3")
    private String inning3;

    @JsonField("Inning4")
    private String inning4;

    /**
     * Numeric keys are boxed Integer, so an unset value stays null and unboxing it into an int
     * throws NullPointerException.
     */
    @JsonField("InningStatus")
    private Integer inningStatus;

    @JsonField("ScoreIndex")
    private Integer scoreIndex;

    @JsonField("SeriesImage")
    private String seriesImage;

    @JsonField("SportID")
    private Integer sportId;

    @JsonField("Team1")
    private String team1;

    @JsonField("Team2")
    private String team2;

    @JsonField("Type")
    private Integer type;

    @JsonField("UserID")
    private String userId;

    @JsonField("UserName")
    private String userName;

    @JsonField("WinningStatus")
    private String winningStatus;

    public String getInning1() {
        return inning1;
    }

    public String getInning2() {
        return inning2;
    }

    public String getInning3() {
        return inning3;
    }

    public String getInning4() {
        return inning4;
    }

    public Integer getInningStatus() {
        return inningStatus;
    }

    public Integer getScoreIndex() {
        return scoreIndex;
    }

    public String getSeriesImage() {
        return seriesImage;
    }

    public Integer getSportId() {
        return sportId;
    }

    public String getTeam1() {
        return team1;
    }

    public String getTeam2() {
        return team2;
    }

    public Integer getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getWinningStatus() {
        return winningStatus;
    }
}
