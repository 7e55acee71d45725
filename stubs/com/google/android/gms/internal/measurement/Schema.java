// Stand-in for protobuf-lite's message schema.
package com.google.android.gms.internal.measurement;

import app.wrapper.ModeWrapper;

public interface Schema {
	void writeTo(Object message, ModeWrapper writer);
}
