package app.screens;

import app.items.Item;
import java.util.ArrayList;
import kotlin.Unit;

/**
 * The items a screen shows and the one opened last; PlaylistProcessor kinds 14 and 15 open and
 * remove items.
 */
public final class ScreenModel {
    public final ArrayList<Item> items = new ArrayList<>();
    public Item opened;

    public final Object open(Item item) {
        this.opened = item;
        return Unit.INSTANCE;
    }

    // Removing the opened item also closes it.
    public final Object remove(Item item) {
        this.items.remove(item);
        if (this.opened == item) {
            this.opened = null;
        }
        return Unit.INSTANCE;
    }
}
