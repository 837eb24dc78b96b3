package ads;

/**
 * Error callback that drops the reported error without any action.
 */
public class NoOpEventListener implements t3.p.a_2 {
    @Override
    public void a(t3.t_2 error) {
    }
}
