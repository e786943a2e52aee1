/*
 * Holds one house ad entry built by AdLoader.parseAds. PublisherInterstitial reads the app link as
 * its click target and the interstitial link as the image it shows.
 */
package app.photo.video.editor.namesejaneapnabhavishay.splashexit.pubads;

public class AdItem {

    /**
     * The banner, interstitial and native links arrive already prefixed with AppConfig.imageUrl,
     * while the other fields hold the JSON strings as given.
     */
    private String appName,appLink,iconLink,bannerLink,desc,interstitialLink,nativeLink;

    public String getAppLink() {
        return appLink;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getInterstitialLink() {
        return interstitialLink;
    }

    public void setAppLink(String appLink) {
        this.appLink = appLink;
    }

    public void setIconLink(String iconLink) {
        this.iconLink = iconLink;
    }

    public void setBannerLink(String bannerLink) {
        this.bannerLink = bannerLink;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setInterstitialLink(String interstitialLink) {
        this.interstitialLink = interstitialLink;
    }

    public void setNativeLink(String nativeLink) {
        this.nativeLink = nativeLink;
    }
}
