package libs;

/**
 * Shared library name and hash; the kind argument is not stored.
 */
public class LibraryEntry {
	public final String name;
	public final String hash;
	public LibraryEntry(String name, String hash, int kind) {
		this.name = name;
		this.hash = hash;
	}
}
