// Stand-in for the WebView boundary interface of objects that keep one support-library peer.
package org.chromium.support_lib_boundary;

import java.util.concurrent.Callable;

public interface IsomorphicObjectBoundaryInterface {
	Object getOrCreatePeer(Callable factory);
}
