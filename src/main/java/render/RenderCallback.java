package render;

import java.util.List;

/**
 * Renderer callback that reports its track type and changed track lists.
 */
public interface RenderCallback {
	void onTracksChanged(List tracks);
	int getTrackType();
}
