package app.locale;

import app.media2.LanguageCodes;

/**
 * A language the interface can be set to: a code with a known language name.
 */
public final class AppLanguage {
    public final String code;
    public final String name;

    public AppLanguage(String code, String name) {
        this.code = code;
        this.name = name;
    }

    // The language of a code, or null when the code names no known language.
    public static AppLanguage forCode(String code) {
        Object name = LanguageCodes.languageNames.get(code);
        return name == null ? null : new AppLanguage(code, (String) name);
    }
}
