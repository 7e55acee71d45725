package dispatch;

/**
 * Receives errors raised by the audio sink as exceptions.
 */
public interface AudioListener {
	void onAudioSinkError(Exception error);
}
