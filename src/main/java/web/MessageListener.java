/*
 * Receives a posted web message with its origin, main-frame flag and reply proxy.
 */
package web;

import android.net.Uri;
import android.webkit.WebView;
import webimpl.ReplyProxy;

public interface MessageListener {
	void onPostMessage(WebView view, WebMessage message, Uri sourceOrigin, boolean isMainFrame, ReplyProxy replyProxy);
}
