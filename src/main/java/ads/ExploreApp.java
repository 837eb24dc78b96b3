/*
 * Entry for the explore-apps list that keeps title, link, icon URL and subtitle; the constructor
 * drops id, type, details and active.
 */
package ads;

public class ExploreApp {
    public String iconUrl;
    public String subtitle;
    public String title;
    public String link;

    public ExploreApp(String id, String title, String link, String iconUrl, String type, String subtitle, String details, Boolean active) {
        this.title = title;
        this.link = link;
        this.iconUrl = iconUrl;
        this.subtitle = subtitle;
    }
}
