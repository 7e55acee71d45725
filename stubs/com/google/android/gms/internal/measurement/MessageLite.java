// Stand-in for protobuf-lite's message interface.
package com.google.android.gms.internal.measurement;

public interface MessageLite {
}
