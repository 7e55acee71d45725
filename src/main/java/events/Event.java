package events;

import androidx.camera.core.impl.c_2;

public interface Event {
	void onOption(c_2 option);
}
