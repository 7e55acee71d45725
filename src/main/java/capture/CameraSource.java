package capture;

/**
 * Immutable camera source identified by a string id, such as c1 in the tests.
 */
public final class CameraSource {
	public final String id;
	public CameraSource(String id) {
		this.id = id;
	}
}
