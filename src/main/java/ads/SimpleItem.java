/*
 * Serializable holder that carries only a name string.
 */
package ads;

import java.io.Serializable;

public class SimpleItem implements Serializable {
    public String name;
}
