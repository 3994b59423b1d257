package unnamed;

import java.util.List;

public class ApiResponse17 {

    /**
     * result nests the same type, so one class serves both the outer response and its list rows.
     * It stays null when the key is absent.
     */
    @pf5("result")
    private List<ApiResponse17> result = null;
    @pf5("status")
    private String status;
    @pf5("message")
    private String message;
    @pf5("Cnt")
    private Integer count;
    @pf5("UserID")
    private Integer userId;
    @pf5("TeamName")
    private String teamName;
    @pf5("messageStatus")
    private String messageStatus;
	@pf5("ProfilePic")
	private String profilePic;


	public String getMessage() {
        return message;
    }

	public String getProfilePic() {
		return profilePic;
	}

	public List<ApiResponse17> getResult() {
        return result;
    }

    public String getStatus() {
        return status;
    }

    public String getTeamName() {
        return teamName;
    }

    public Integer getUserId() {
        return userId;
    }

}
