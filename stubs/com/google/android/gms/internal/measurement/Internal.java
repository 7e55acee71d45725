// Stand-in for protobuf-lite's internal constants.
package com.google.android.gms.internal.measurement;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class Internal {
	public static final Charset UTF_8 = StandardCharsets.UTF_8;
}
