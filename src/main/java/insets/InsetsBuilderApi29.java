package insets;

/**
 * Insets builder level that extends the base builder and adds no members.
 */
public class InsetsBuilderApi29 extends InsetsBuilderBase {
}
