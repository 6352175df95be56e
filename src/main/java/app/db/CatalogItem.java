package app.db;

/** Row of a kept podcast: its id, key, title, author and image. */
public final class CatalogItem {
    public final long id;
    public final String key;
    public final String title;
    public final String author;
    public final String image;

    public CatalogItem(long id, String key, String title, String author, String image) {
        this.id = id;
        this.key = key;
        this.title = title;
        this.author = author;
        this.image = image;
    }
}
