/*
 * Data holder for a notification response read by key through JsonKey annotations. The keys
 * "message" and "Message" differ only in case and fill separate fields; getMessageBody returns the
 * "Message" one. A nested result list of the same type carries the individual notifications and
 * starts as null.
 */
package unnamed;

import java.util.List;

public class NotificationResponse {

@JsonKey("status")
private String status;

@JsonKey("message")
private String message;

@JsonKey("messageStatus")
private String messageStatus;

@JsonKey("NOTUID")
private Integer nOTUID;

@JsonKey("UserId")
private Integer userId;

@JsonKey("Title")
private String title;

@JsonKey("Message")
private String message1;

@JsonKey("iconImage")
private String iconImage;

@JsonKey("InsBy")
private Integer insBy;

@JsonKey("InsDate")
private String insDate;

@JsonKey("InsTime")
private String insTime;

@JsonKey("result")
private List<NotificationResponse> result = null;

public String getIconImage() {
return iconImage;
}

public String getInsDate() {
return insDate;
}

public String getInsTime() {
return insTime;
}

public String getMessageBody() {
return message1;
}

public List<NotificationResponse> getResult() {
return result;
}

public String getStatus() {
return status;
}

public String getTitle() {
return title;
}

}
