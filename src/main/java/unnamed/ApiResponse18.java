package unnamed;

public class ApiResponse18 {
	@pf5("status")
	private String status;

	@pf5("messageStatus")
	private String messageStatus;

	@pf5("message")
	private String message;

	@pf5("result")
	private ApiResult result;


	public ApiResult getResult() {
		return result;
	}


	public String getStatus() {
		return status;
	}
}
