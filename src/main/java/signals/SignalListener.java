package signals;

/**
 * Listener for integer event codes and playback state changes.
 */
public interface SignalListener {
	void onEvent(int event);
	void onPlaybackState(int state);
}
