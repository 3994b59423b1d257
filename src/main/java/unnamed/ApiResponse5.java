/*
 * Response model whose fields are filled from the JSON keys named in their JsonField annotations;
 * status, message and result have getters, and any field left unset stays null.
 */
package unnamed;

public class ApiResponse5 {

  @JsonField("status")
  private String status;

  @JsonField("message")
  private String message;

  @JsonField("result")
  private FairLogResponse.Result result;

  @JsonField("messageStatus")
  private String messageStatus;

  public String getMessage() {
    return message;
  }

  public FairLogResponse.Result getResult() {
    return result;
  }

  public String getStatus() {
    return status;
  }
}
