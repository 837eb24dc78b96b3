/* Stand-in for AppCompatActivity as named by the history screen: the same base as g.k_2. */
package g;

public class CompatActivity extends k_2 {
}
