/*
 * Mutable box carrying a single Settings reference in a public field.
 */
package app.wrapper;

import settings.Settings;

public class Holder {
    public Settings value;
}
