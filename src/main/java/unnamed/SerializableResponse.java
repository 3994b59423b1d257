/*
 * A response envelope filled by field name from the status, message and result keys. Only status
 * and the promo banner result have getters.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SerializableResponse implements Serializable {

    @SerializedName("status")
    private String status;

    @SerializedName("message")
    private String message;

    @SerializedName("result")
    private PromoBanner2 result;

    public String getStatus() {
        return status;
    }

    public PromoBanner2 getResult() {
        return result;
    }
}
