// Stand-in for protobuf-lite's base message.
package com.google.android.gms.internal.measurement;

import app.wrapper.ModeWrapper;

public class u5_2 implements r7_2 {
	public int a(d8_2 schema) {
		e6_2 output = new e6_2();
		schema.d(this, new ModeWrapper(output));
		return output.out.size();
	}
}
