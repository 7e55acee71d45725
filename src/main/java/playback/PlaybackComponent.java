package playback;

/**
 * Playback component class with no fields or methods.
 */
public class PlaybackComponent {
}
