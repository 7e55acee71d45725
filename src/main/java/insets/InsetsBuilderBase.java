package insets;

/**
 * Root of the insets builder hierarchy, with no members.
 */
public class InsetsBuilderBase {
}
