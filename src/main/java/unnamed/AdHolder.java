/*
 * Keeps one service reference, read through a synchronized getter.
 */
package unnamed;

public final class AdHolder {

    public DeviceInfoService ad;

    public AdHolder(AspectRatioImageDelegate ad) {
        this.ad = ad;
    }

    public final synchronized DeviceInfoService getAd() {
        return ad;
    }

}
