/*
 * Gson fills this response from the keys status, message, messageStatus and result; the getters
 * expose the status text, the message text and the Contest result.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ApiResponse15 {
  @SerializedName("status")
  private String statusText;
  @SerializedName("message")
  private String messageText;
  @SerializedName("messageStatus")
  private String messageStatus;
  @SerializedName("result")
  private Contest resultData;
  public String getMessage() {
    return this.messageText;
  }
  public Contest getResult() {
    return this.resultData;
  }
  public String getStatus() {
    return this.statusText;
  }
}
