// Stand-in for the measurement library object pairing a ProxyHolder with its analytics host.
package com.google.android.gms.internal.measurement;

import analytics.AnalyticsHost;
import app.media.ProxyHolder;

public class c5_2 {
	public final ProxyHolder holder;
	public final AnalyticsHost host;
	public c5_2(ProxyHolder holder, AnalyticsHost host) {
		this.holder = holder;
		this.host = host;
	}
}
