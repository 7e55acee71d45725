package insets;

/**
 * Insets builder level that extends the Api29 builder and adds no members.
 */
public class InsetsBuilderApi30 extends InsetsBuilderApi29 {
}
