package items;

/**
 * Base type for cached items, with no members of its own.
 */
public class ItemWrapper {
}
