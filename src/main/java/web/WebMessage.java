package web;

/**
 * Immutable web message carrying its string data.
 */
public class WebMessage {
	public final String data;
	public WebMessage(String data) {
		this.data = data;
	}
}
