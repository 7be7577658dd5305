/**
 * Listener of a LoadingTask, for the MIDlet that made it.
 */
public class LoadingListener {

    /**
     * Final, so the listener belongs to one MIDlet for life.
     */
    private final VisualMIDlet midlet;

    public LoadingListener(VisualMIDlet midlet) {
        this.midlet = midlet;
    }
}
