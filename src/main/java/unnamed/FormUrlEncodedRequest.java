/*
 * Builds a POST request whose body is the UTF-8 bytes of the query string produced by params, sent
 * as form-urlencoded content.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public class FormUrlEncodedRequest extends HttpRequest {

    public FormUrlEncodedRequest(String url, QueryParams params) {

        super(url, null);
        byte[] bytes = null;
        this.method = HttpMethod.POST;
        this.url = url;
        this.contentType = "application/x-www-form-urlencoded;charset=UTF-8";
        // With null params this constructor sets no body.
        if(null != params) {

            try {
                bytes = params.toQueryString().getBytes("UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            this.body = bytes;
        }
    }
}
