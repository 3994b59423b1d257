package unnamed;

/**
 * One record of a server reply; each field binds to the JSON key in its JsonKey, and a key
 * missing from the reply leaves the field null. One image of a promotion slider.
 */
public class SliderItem {
    @JsonKey("ImageName")
    private String imageName;

    public SliderItem() {
    }

    public SliderItem(String imageName) {
        this.imageName = imageName;
    }

    public String getImageName() {
        return imageName;
    }
}
