/*
 * Builds an MP4-style sample of WebVTT boxes by hand, decodes it into cues through ProxyHolder,
 * and prints each cue's text, line and alignment. It then writes three protobuf fields through a
 * ModeWrapper over a CodedOutputStream and prints the bytes as hex. Last, it prints a consent
 * value parsed from a bit string. Nothing is asserted, so the run only shows output.
 */
package app;

import app.media.ProxyHolder;
import app.wrapper.ModeWrapper;
import com.google.android.gms.internal.measurement.ByteString;
import com.google.android.gms.internal.measurement.CodedOutputStream;
import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import subtitle.TimedCues;
import text.TextCue;

// Runs three jobs and prints what comes back: mvn -q test -Dtest=Example
@RunWith(RobolectricTestRunner.class)
public class Example {
	static byte[] join(byte[]... parts) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		for (byte[] part : parts) {
			out.writeBytes(part);
		}
		return out.toByteArray();
	}
	/**
	 * The 4-byte big-endian size counts the 8-byte header as well, so the 17-byte payload "<v
	 * Ann>Second cue" gets 25, written 00 00 00 19; the type must encode to exactly 4 bytes.
	 */
	static byte[] box(String type, byte[]... parts) {
		byte[] body = join(parts);
		return join(ByteBuffer.allocate(4).putInt(body.length + 8).array(), utf8(type), body);
	}
	static byte[] utf8(String s) {
		return s.getBytes(StandardCharsets.UTF_8);
	}
	@Test
	public void run() {
		byte[] sample = join(
				box("vttc", box("sttg", utf8("line:10% align:start")), box("payl", utf8("<b>Hello</b> &amp; welcome"))),
				box("vttc", box("payl", utf8("<v Ann>Second cue"))));
		for (TimedCues timed : new ProxyHolder(21).decodeCues(sample, 0, sample.length).cues) {
			for (Object o : timed.cues) {
				TextCue cue = (TextCue) o;
				System.out.println("cue: " + cue.text + " (line " + cue.line + ", align " + cue.align + ")");
			}
		}
		CodedOutputStream stream = new CodedOutputStream();
		ModeWrapper writer = new ModeWrapper(stream);
		writer.writeInt32Field(1, 150);
		writer.writeBoolField(2, true);
		writer.writeBytesField(3, new ByteString(utf8("hi")));
		// BigInteger drops leading zero bytes, so a width of two hex digits per byte pads them
		// back.
		System.out.println("protobuf: " + String.format("%0" + stream.out.size() * 2 + "x", new BigInteger(1, stream.out.toByteArray())));
		System.out.println("consent: " + ProxyHolder.fromBitString("1-03").toString());
	}
}
