package quirks;

/**
 * Capture-related device quirk type with no members.
 */
public class CaptureQuirk {
}
