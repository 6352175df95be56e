/*
 * Adapts a bound fourteen-argument function reference to CatalogIndex.buildEpisodeRecord on its
 * receiver. invoke casts each untyped argument to String or Long and forwards all fourteen in the
 * order received, together with the receiver cast to CatalogIndex. Every case of the variant
 * switch, the default included, does the same casts and makes the same call, so the variant value
 * does not change the outcome.
 */
package app.media2;

import kotlin.jvm.functions.Function14;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class QueryInvoker extends FunctionReferenceImpl implements Function14 {
    /**
     * Stored per instance to select a branch of the switch in invoke; it is not passed to the
     * superclass.
     */
    public final int variant;

    /**
     * The first six arguments go to FunctionReferenceImpl, which keeps the receiver, owner, name
     * and signature that Kotlin uses for reflection and reference equality; options is accepted
     * but not passed on.
     */
    public QueryInvoker(int arity, Object receiver, Class owner, String name, String signature, int flags, int options, int variant) {
        super(arity, receiver, owner, name, signature, flags);
        this.variant = variant;
    }

    /**
     * Arguments arrive as Object because of Function14. A value of the wrong type throws
     * ClassCastException, while null passes every cast and reaches buildEpisodeRecord as null.
     */
    @Override
    public final Object invoke(Object videoIdArg, Object title, Object description, Object channelIdArg, Object secondTextArg, Object thirdTextArg, Object seriesName, Object number, Object language, Object firstLongArg, Object secondLongArg, Object thirdLongArg, Object lastTextArg, Object lastLongArg) {
        // The nine arguments cast before the switch are used the same way by every branch; the
        // other five are cast inside each case.
        String videoId = (String) videoIdArg;
        String channelId = (String) channelIdArg;
        String secondText = (String) secondTextArg;
        String thirdText = (String) thirdTextArg;
        // These are boxed Long values rather than long, so the numeric fields can stay null
        // instead of failing on unboxing.
        Long firstLong = (Long) firstLongArg;
        Long secondLong = (Long) secondLongArg;
        Long thirdLong = (Long) thirdLongArg;
        String lastText = (String) lastTextArg;
        Long lastLong = (Long) lastLongArg;
        // Any int outside 0 to 6 reaches the default case, which makes the same call, so no
        // variant value causes an error.
        switch (this.variant) {
            case 0: {
                String titleText = (String) title;
                String descriptionText = (String) description;
                String seriesNameText = (String) seriesName;
                // number is passed on as a Long in the eighth argument position, between the
                // series name and the language.
                Long numberValue = (Long) number;
                String languageText = (String) language;
                // this.receiver must be the CatalogIndex the reference was bound to; any other
                // receiver, or none, throws ClassCastException here.
                return CatalogIndex.buildEpisodeRecord((CatalogIndex) this.receiver, videoId, titleText, descriptionText, channelId, secondText, thirdText, seriesNameText, numberValue, languageText, firstLong, secondLong, thirdLong, lastText, lastLong);
            }
            case 1: {
                String titleText = (String) title;
                String descriptionText = (String) description;
                String seriesNameText = (String) seriesName;
                Long numberValue = (Long) number;
                String languageText = (String) language;
                return CatalogIndex.buildEpisodeRecord((CatalogIndex) this.receiver, videoId, titleText, descriptionText, channelId, secondText, thirdText, seriesNameText, numberValue, languageText, firstLong, secondLong, thirdLong, lastText, lastLong);
            }
            case 2: {
                String titleText = (String) title;
                String descriptionText = (String) description;
                String seriesNameText = (String) seriesName;
                Long numberValue = (Long) number;
                String languageText = (String) language;
                return CatalogIndex.buildEpisodeRecord((CatalogIndex) this.receiver, videoId, titleText, descriptionText, channelId, secondText, thirdText, seriesNameText, numberValue, languageText, firstLong, secondLong, thirdLong, lastText, lastLong);
            }
            case 3: {
                String titleText = (String) title;
                String descriptionText = (String) description;
                String seriesNameText = (String) seriesName;
                Long numberValue = (Long) number;
                String languageText = (String) language;
                return CatalogIndex.buildEpisodeRecord((CatalogIndex) this.receiver, videoId, titleText, descriptionText, channelId, secondText, thirdText, seriesNameText, numberValue, languageText, firstLong, secondLong, thirdLong, lastText, lastLong);
            }
            case 4: {
                String titleText = (String) title;
                String descriptionText = (String) description;
                String seriesNameText = (String) seriesName;
                Long numberValue = (Long) number;
                String languageText = (String) language;
                return CatalogIndex.buildEpisodeRecord((CatalogIndex) this.receiver, videoId, titleText, descriptionText, channelId, secondText, thirdText, seriesNameText, numberValue, languageText, firstLong, secondLong, thirdLong, lastText, lastLong);
            }
            case 5: {
                String titleText = (String) title;
                String descriptionText = (String) description;
                String seriesNameText = (String) seriesName;
                Long numberValue = (Long) number;
                String languageText = (String) language;
                return CatalogIndex.buildEpisodeRecord((CatalogIndex) this.receiver, videoId, titleText, descriptionText, channelId, secondText, thirdText, seriesNameText, numberValue, languageText, firstLong, secondLong, thirdLong, lastText, lastLong);
            }
            case 6: {
                String titleText = (String) title;
                String descriptionText = (String) description;
                String seriesNameText = (String) seriesName;
                Long numberValue = (Long) number;
                String languageText = (String) language;
                return CatalogIndex.buildEpisodeRecord((CatalogIndex) this.receiver, videoId, titleText, descriptionText, channelId, secondText, thirdText, seriesNameText, numberValue, languageText, firstLong, secondLong, thirdLong, lastText, lastLong);
            }
            // The default case repeats cases 0 to 6 argument for argument.
            default: {
                String titleText = (String) title;
                String descriptionText = (String) description;
                String seriesNameText = (String) seriesName;
                Long numberValue = (Long) number;
                String languageText = (String) language;
                return CatalogIndex.buildEpisodeRecord((CatalogIndex) this.receiver, videoId, titleText, descriptionText, channelId, secondText, thirdText, seriesNameText, numberValue, languageText, firstLong, secondLong, thirdLong, lastText, lastLong);
            }
        }
    }
}
