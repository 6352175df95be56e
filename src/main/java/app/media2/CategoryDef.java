package app.media2;

import app.i18n.CommonUtilsKt;
import java.util.List;

/**
 * A category: its id (also its key in the count maps), its German label and the keywords that
 * place an item in it.
 */
public final class CategoryDef {
    public final String id;
    public final String key;
    public final String label;
    public final List keywords;

    public CategoryDef(String id, String label, List keywords) {
        this.id = id;
        this.key = id;
        this.label = label;
        this.keywords = keywords;
    }

    // The label in the app's language.
    public final String label() {
        return CommonUtilsKt.formatTemplate(this.label);
    }

    public final String displayName() {
        return label();
    }
}
