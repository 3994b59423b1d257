/*
 * Serializable promo-banner record bound from JSON through @JsonKey names. Table1 and Table2 hold
 * nested banners of the same type, so one object carries two banner lists, each null when its key
 * is absent. Only the image path, promo image, URL and the two lists have getters.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;

public class PromoBanner2 implements Serializable {

    @JsonKey("ASID")
    private Integer auctionSeriesId;
    @JsonKey("SrNo")
    private Integer srNo;
    @JsonKey("ImagePath")
    private String imagePath;
    @JsonKey("PromoImgID")
    private Integer promoImageId;
    @JsonKey("PromoImage")
    private String promoImage;
    @JsonKey("InsDate")
    private String insertDate;
    @JsonKey("IsActive")
    private Boolean isActive;
    /**
     * Link and URL are separate keys, and getUrl returns only URL.
     */
    @JsonKey("Link")
    private String link;
    @JsonKey("IsMobile")
    private Integer isMobile;

    @JsonKey("Table1")
    private List<PromoBanner2> table1 = null;
    @JsonKey("URL")
    private String url;
    @JsonKey("Table2")
    private List<PromoBanner2> table2 = null;

    public String getImagePath() {
        return imagePath;
    }

    public String getPromoImage() {
        return promoImage;
    }

    public List<PromoBanner2> getTable1() {
        return table1;
    }

    public List<PromoBanner2> getTable2() {
        return table2;
    }

    public String getUrl() {
        return url;
    }
}
