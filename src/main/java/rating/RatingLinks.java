/*
 * Holds a token pattern and a text helper that chains CoroutineUtils.normalize, sanitize and
 * ca.p_2.s1 with a length.
 */
package rating;

import app.media2.TmdbRepository;
import helpers.CoroutineUtils;

public final class RatingLinks {

    /**
     * Matches 2 to 8 lowercase letters, a colon, then 1 to 300 characters that are neither
     * whitespace nor |, for example ab:x1.
     */
    public static final ca.n_2 LINK_PATTERN = new ca.n_2("^[a-z]{2,8}:[^\\s|]{1,300}$");

    public static String shorten(String str, int maxLength) {
        Object instance = TmdbRepository.INSTANCE;
        return ca.p_2.s1(CoroutineUtils.sanitize(CoroutineUtils.normalize(str)), maxLength);
    }
}
