package unnamed;

public class ProductInfo {

    /**
     * The annotation carries the key string "productName", the same as the field name.
     */
    @pf5("productName")
    public String productName;

    public ProductInfo(String productName) {
        this.productName = productName;
    }
}
