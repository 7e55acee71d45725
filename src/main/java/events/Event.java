package events;

import androidx.camera.core.impl.Config;

/**
 * Callback invoked with one camera configuration option at a time.
 */
public interface Event {
	void onOption(Config.Option option);
}
