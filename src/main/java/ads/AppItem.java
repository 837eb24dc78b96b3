/*
 * Serializable holder for an app's name, link, logo, description, banner, rating and download
 * text.
 */
package ads;

import java.io.Serializable;

public class AppItem implements Serializable {
    public String name;
    public String link;
    public String logo;
    public String description;
    public String banner;
    public String rating;
    public String download;
}
