/*
 * Holds a product name, which Gson serializes under the JSON key productName.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ProductInfo {

    @SerializedName("productName")
    public String productName;

    public ProductInfo(String productName) {
        this.productName = productName;
    }
}
