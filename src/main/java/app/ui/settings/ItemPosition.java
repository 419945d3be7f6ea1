/*
 * The four positions an item can take in a group, passed to the setting row classes.
 */
package app.ui.settings;

public enum ItemPosition {
    FIRST,
    MIDDLE,
    LAST,
    SINGLE
}
