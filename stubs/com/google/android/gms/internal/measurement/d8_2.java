// Stand-in for protobuf-lite's message schema.
package com.google.android.gms.internal.measurement;

import app.wrapper.ModeWrapper;

public interface d8_2 {
	void d(Object message, ModeWrapper writer);
}
