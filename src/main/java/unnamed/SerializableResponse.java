package unnamed;

import java.io.Serializable;

/**
 * Serializable response envelope whose result is a PromoBanner2.
 */
public class SerializableResponse implements Serializable {

    @pf5("status")
    private String status;

    @pf5("message")
    private String message;

    @pf5("result")
    private PromoBanner2 result;

    public String getStatus() {
        return status;
    }

    public PromoBanner2 getResult() {
        return result;
    }
}
