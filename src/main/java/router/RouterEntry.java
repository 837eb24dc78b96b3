package router;

/**
 * A router's default login: brand, type (model), user name and password.
 */
public class RouterEntry {
    public String brand, type, user, password;

    public RouterEntry(String brand, String type, String user, String password) {
        this.brand = brand;
        this.type = type;
        this.user = user;
        this.password = password;
    }
}
