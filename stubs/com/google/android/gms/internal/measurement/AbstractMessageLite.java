// Stand-in for protobuf-lite's base message.
package com.google.android.gms.internal.measurement;

import app.wrapper.ModeWrapper;

public class AbstractMessageLite implements MessageLite {
	/**
	 * Writes the whole message out to count its bytes; protobuf-lite asks the schema for the size
	 * instead.
	 */
	public int getSerializedSize(Schema schema) {
		CodedOutputStream output = new CodedOutputStream();
		schema.writeTo(this, new ModeWrapper(output));
		return output.out.size();
	}
}
