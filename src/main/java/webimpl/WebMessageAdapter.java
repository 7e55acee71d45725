/*
 * Converts a boundary web message to a WebMessage, and yields null when either the boundary or its
 * data is null.
 */
package webimpl;

import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import web.WebMessage;

public final class WebMessageAdapter {
	public static WebMessage fromBoundary(WebMessageBoundaryInterface boundary) {
		String data = boundary == null ? null : boundary.getData();
		return data == null ? null : new WebMessage(data);
	}
}
