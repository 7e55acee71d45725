/*
 * Creates reply proxy peers on demand, wrapping the boundary object as a JS reply proxy each time
 * call runs.
 */
package webimpl;

import java.util.concurrent.Callable;
import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public class PeerFactory implements Callable<ReplyProxy> {
	private final IsomorphicObjectBoundaryInterface boundary;
	// Kind 0, the reply proxy peer, is the only kind.
	public PeerFactory(int kind, IsomorphicObjectBoundaryInterface boundary) {
		this.boundary = boundary;
	}
	@Override
	public ReplyProxy call() {
		// A boundary object that does not implement JsReplyProxyBoundaryInterface fails here with
		// ClassCastException.
		return new ReplyProxy((JsReplyProxyBoundaryInterface) boundary);
	}
}
