package ads;

public class AppInfo {
    public String iconUrl;
    public String name;
    public String link;

    public AppInfo(String id, String name, String link, String iconUrl, String type, String subtitle, String details, Boolean active) {
        // Only name, link and iconUrl are kept; the other arguments are dropped.
        this.name = name;
        this.link = link;
        this.iconUrl = iconUrl;
    }
}
