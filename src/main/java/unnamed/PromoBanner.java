/*
 * Gson model for promotional banner records, with each field bound to the JSON key named in its
 * annotation; only some fields have getters. The same class also models a response wrapper, whose
 * Table and Table1 arrays hold nested banner records.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PromoBanner implements Serializable {

    @SerializedName("ASID")
    private Integer aSID;
    @SerializedName("PromoImgID")
    private Integer promoImgID;
    @SerializedName("PromoImage")
    private String promoImage;
    @SerializedName("URL")
    private String url;
    @SerializedName("IsMobile")
    private Integer isMobile;
    @SerializedName("ImagePath")
    private String imagePath;
    @SerializedName("Link")
    private String link;
    @SerializedName("InsDate")
    private String insDate;
    @SerializedName("IsActive")
    private Boolean isActive;
    @SerializedName("SrNo")
    private Integer srNo;
    /**
     * Stays null when the key is absent from the JSON, so callers must check before iterating.
     */
    @SerializedName("Table")
    private List<PromoBanner> table = null;
    @SerializedName("Table1")
    private List<PromoBanner> table1 = null;

    public String getImagePath() {
        return imagePath;
    }

    public String getPromoImage() {
        return promoImage;
    }

    public List<PromoBanner> getTable() {
        return table;
    }

    public List<PromoBanner> getTable1() {
        return table1;
    }

    public String getUrl() {
        return url;
    }
}
