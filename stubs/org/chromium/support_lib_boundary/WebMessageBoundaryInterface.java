// Stand-in for the WebView boundary interface of a web message.
package org.chromium.support_lib_boundary;

public interface WebMessageBoundaryInterface {
	String getData();
}
