package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TeamResponse {

    @SerializedName("TeamID")
    private Integer teamID;
    @SerializedName("TeamName")
    private String teamName;
    @SerializedName("ShortName")
    private String shortName;
    @SerializedName("Teamjersey")
    private String teamjersey;
    @SerializedName("TeamLogo")
    private String teamLogo;
    @SerializedName("status")
    private String status;
    @SerializedName("message")
    private String message;
    @SerializedName("messageStatus")
    private String messageStatus;
    @SerializedName("Cnt")
    private Integer cnt;
    @SerializedName("result")
    private List<TeamResponse> result = null;

    public Integer getCount() {
        return cnt;
    }

    public List<TeamResponse> getResult() {
        return result;
    }

    public String getStatus() {
        return status;
    }

    public String getTeamLogo() {
        return teamLogo;
    }

    public String getTeamName() {
        return teamName;
    }

    @SerializedName("data")
    private List<ApiResponse3> data;

    public List<ApiResponse3> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
