/*
 * Gson target for a response body: the keys status, messageStatus, message and result fill the
 * same-named fields, and only status and result have getters.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ApiResponse18 {
	@SerializedName("status")
	private String status;

	@SerializedName("messageStatus")
	private String messageStatus;

	@SerializedName("message")
	private String message;

	@SerializedName("result")
	private ApiResult result;


	public ApiResult getResult() {
		return result;
	}


	public String getStatus() {
		return status;
	}
}
