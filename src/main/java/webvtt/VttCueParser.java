/*
 * Parses WebVTT cue setting lists into a cue builder, and strips cue markup down to plain text.
 */
package webvtt;

import android.util.Log;

import java.util.List;

public final class VttCueParser {
	public static void parseSettings(String settings, CueInfoBuilder b) {
		// Settings are whitespace-separated name:value tokens; a bad token is logged and skipped
		// without affecting the others.
		for (String s : settings.trim().split("\\s+")) {
			if (s.isEmpty()) {
				continue;
			}
			// With no colon, i is -1, so the key is empty and the default branch rejects the
			// token.
			int i = s.indexOf(':');
			// An alignment after a comma (line, position) is ignored.
			String v = s.substring(i + 1).replaceFirst(",.*", "");
			try {
				switch (i < 0 ? "" : s.substring(0, i)) {
					case "line":
						// For example, line:50% gives 0.5 as a fraction and line:-1 gives -1.0 as
						// a line number; parse errors are IllegalArgumentExceptions and are caught
						// below.
						b.cue.line = v.endsWith("%") ? percent(v) : Integer.parseInt(v);
						b.cue.lineFraction = v.endsWith("%");
						break;
					case "position":
						b.cue.position = percent(v);
						break;
					case "size":
						b.cue.size = percent(v);
						break;
					case "align":
						b.cue.align = check(v, "start|center|end|left|right");
						break;
					case "vertical":
						b.cue.vertical = check(v, "rl|lr");
						break;
					default:
						throw new IllegalArgumentException();
				}
			} catch (IllegalArgumentException e) {
				Log.w("VttCueParser", "Skipping cue setting: " + s);
			}
		}
	}
	private static String check(String v, String regex) {
		if (!v.matches(regex)) {
			throw new IllegalArgumentException();
		}
		return v;
	}
	private static float percent(String v) {
		// For example, 12.5% gives 0.125, while a value without the % sign or without digits fails
		// check.
		return Float.parseFloat(check(v, "\\d+(\\.\\d+)?%").substring(0, v.length() - 1)) / 100;
	}
	public static CharSequence parseText(List<?> styles, String id, String markup) {
		// Tags first, so "&lt;b&gt;" stays text; "&amp;" last, so "&amp;lt;" gives "&lt;".
		return markup.replaceAll("<[^>]*>", "").replace("&lt;", "<").replace("&gt;", ">").replace("&nbsp;", "\u00a0").replace("&amp;", "&");
	}
}
