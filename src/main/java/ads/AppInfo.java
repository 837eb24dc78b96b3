package ads;

public class AppInfo {
    public String iconUrl;
    public String title;
    public String link;

    public AppInfo(String id, String title, String link, String iconUrl, String type, String subtitle, String details, Boolean active) {
        // Only title, link and iconUrl are kept; the other arguments are dropped.
        this.title = title;
        this.link = link;
        this.iconUrl = iconUrl;
    }
}
