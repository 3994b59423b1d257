/*
 * Serializable JSON-mapped response with status, message and a PromoBanner result.
 */
package unnamed;

import java.io.Serializable;

public class StatusResponse2 implements Serializable {
    @JsonField("status")
    private String status;

    @JsonField("message")
    private String message;

    /**
     * Java serialization of this object succeeds only if PromoBanner is serializable too.
     */
    @JsonField("result")
    private PromoBanner result;



    public PromoBanner getResult() {
        return result;
    }

    public String getStatus() {
        return status;
    }
}
