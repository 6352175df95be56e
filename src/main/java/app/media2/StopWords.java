/*
 * Builds, once at class load, a map from nine two-letter language codes (de, en, fr, es, it, pt,
 * nl, tr and pl) to sets of common short words in that language.
 */
package app.media2;

import java.util.Set;
import q6.j;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;

public abstract class StopWords {
    /**
     * The field is typed Object, so readers must cast it to a map from code to Set before a
     * lookup; get on a code with no entry returns null.
     */
    public static final Object stopWordsByLanguage;

    static {
        // The array length must match the number of languages, because an unfilled slot stays null
        // and breaks map creation.
        Pair[] pairs17 = new Pair[9];
        // Words are lowercase and keep accents such as ü, é and ç, so only text in that same form
        // matches. The German list has 44 words, and every other list has 25.
        Set<Object> set18 = j.q0(new String[]{"der", "die", "das", "und", "ist", "nicht", "mit", "sich", "auf", "ein", "eine", "den", "dem", "von", "zu", "für", "sie", "er", "wird", "ihr", "auch", "als", "nach", "bei", "doch", "in", "im", "einem", "einen", "einer", "ihn", "ihm", "an", "aus", "des", "wie", "sein", "seine", "seiner", "noch", "nur", "um", "über", "werden"});
        pairs17[0] = new Pair("de", set18);
        Set<Object> set17 = j.q0(new String[]{"the", "and", "is", "of", "to", "in", "his", "her", "with", "that", "for", "on", "who", "when", "a", "an", "they", "he", "she", "their", "from", "but", "after", "by", "must"});
        pairs17[1] = new Pair("en", set17);
        Set<Object> set14 = j.q0(new String[]{"le", "la", "les", "et", "est", "des", "un", "une", "du", "dans", "qui", "pour", "sur", "avec", "son", "sa", "ses", "il", "elle", "pas", "au", "aux", "que", "ne", "se"});
        pairs17[2] = new Pair("fr", set14);
        Set<Object> set16 = j.q0(new String[]{"el", "la", "los", "las", "y", "es", "de", "un", "una", "que", "en", "con", "por", "para", "su", "sus", "se", "del", "al", "lo", "como", "pero", "más", "cuando", "tras"});
        pairs17[3] = new Pair("es", set16);
        Set<Object> set8 = j.q0(new String[]{"il", "la", "le", "gli", "e", "è", "di", "un", "una", "che", "in", "con", "per", "del", "della", "suo", "sua", "si", "non", "al", "dei", "nel", "alla", "quando", "dopo"});
        pairs17[4] = new Pair("it", set8);
        Set<Object> set13 = j.q0(new String[]{"o", "a", "os", "as", "e", "é", "de", "um", "uma", "que", "em", "com", "por", "para", "seu", "sua", "se", "do", "da", "não", "no", "na", "ao", "mais", "quando"});
        pairs17[5] = new Pair("pt", set13);
        Set<Object> set15 = j.q0(new String[]{"de", "het", "een", "en", "is", "van", "in", "op", "met", "zijn", "haar", "die", "dat", "voor", "niet", "hij", "zij", "wordt", "naar", "maar", "ook", "als", "bij", "om", "te"});
        pairs17[6] = new Pair("nl", set15);
        Set<Object> set19 = j.q0(new String[]{"ve", "bir", "bu", "da", "de", "ile", "için", "olan", "çok", "gibi", "ama", "onun", "daha", "sonra", "kadar", "olarak", "ise", "her", "ne", "o", "en", "değil", "hem", "ki", "mi"});
        pairs17[7] = new Pair("tr", set19);
        Set<Object> set20 = j.q0(new String[]{"i", "w", "na", "z", "się", "nie", "jest", "to", "że", "do", "jak", "od", "po", "jego", "jej", "ale", "za", "przez", "dla", "który", "która", "gdy", "o", "tak", "już"});
        pairs17[8] = new Pair("pl", set20);
        // mapOf keeps the pairs' insertion order, so iteration runs from de through pl. Some
        // words, such as de or la, appear under several codes, and each set is independent.
        stopWordsByLanguage = MapsKt.mapOf(pairs17);
    }
}
