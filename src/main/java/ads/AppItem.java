package ads;

import java.io.Serializable;

/**
 * Plain serializable record; every field is public and may be null.
 */
public class AppItem implements Serializable {
    public String name;
    public String link;
    public String iconUrl;
    public String description;
    public String label;
    public String tag;
    public String category;
}
