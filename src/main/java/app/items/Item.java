package app.items;

/**
 * An item a screen shows; ScreenModel opens and removes it.
 */
public final class Item {
}
