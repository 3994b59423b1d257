/*
 * Gson model of a list response holding status and message strings and a list of PlayerInfo2 rows.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ApiListResponse {

@SerializedName("status")
private String status;
@SerializedName("message")
private String message;
@SerializedName("messageStatus")
private String messageStatus;
/**
 * Stays null when the key is absent, so callers must check it before iterating.
 */
@SerializedName("result")
private List<PlayerInfo2> result = null;

public String getMessage() {
return message;
}

public List<PlayerInfo2> getResult() {
return result;
}

public String getStatus() {
return status;
}

}
