package scanner;

/**
 * Scanner camera that can be stopped after a capture.
 */
public interface Camera {
	void stop();
}
