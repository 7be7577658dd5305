/**
 * A loading task and the listener that is told of it.
 */
public class LoadingTask {

    private LoadingListener listener;

    /**
     * Replaces any earlier listener; only one is held.
     */
    public void setListener(LoadingListener listener) {
        this.listener = listener;
    }
}
