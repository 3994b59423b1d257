package unnamed;

import java.io.Serializable;
import java.util.List;

/**
 * Table and Table1 hold banners of this same type, so one class models both the wrapper and each
 * row.
 */
public class PromoBanner implements Serializable {

    @pf5("ASID")
    private Integer aSID;
    @pf5("PromoImgID")
    private Integer promoImgID;
    @pf5("PromoImage")
    private String promoImage;
    @pf5("URL")
    private String url;
    @pf5("IsMobile")
    private Integer isMobile;
    @pf5("ImagePath")
    private String imagePath;
    @pf5("Link")
    private String link;
    @pf5("InsDate")
    private String insDate;
    @pf5("IsActive")
    private Boolean isActive;
    @pf5("SrNo")
    private Integer srNo;
    /**
     * Stays null when the payload has no such key, so callers must check before iterating.
     */
    @pf5("Table")
    private List<PromoBanner> table = null;
    @pf5("Table1")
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
