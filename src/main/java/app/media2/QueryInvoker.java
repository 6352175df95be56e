package app.media2;

/**
 * Every variant behaves the same way: the untyped arguments are cast and passed, in order, to
 * CatalogIndex.buildEpisodeRecord. variant only selects which identical branch runs.
 */
public final class QueryInvoker extends g7.i_2 implements f7.f_2 {
    public final int variant;

    public QueryInvoker(int arity, Object receiver, Class owner, String name, String signature, int flags, int options, int variant) {
        super(arity, receiver, owner, name, signature, flags, options);
        this.variant = variant;
    }

    @Override
    public final Object d(String videoId, Object title, Object description, String channelId, String secondText, String thirdText, Object seriesName, Object number, Object language, Long firstLong, Long secondLong, Long thirdLong, String lastText, Long lastLong) {
        switch (this.variant) {
            case 0: {
                String titleText = (String) title;
                String descriptionText = (String) description;
                String seriesNameText = (String) seriesName;
                Long numberValue = (Long) number;
                String languageText = (String) language;
                // this.j_2 must hold a CatalogIndex. The same cast applies in every branch, so a
                // different object fails whatever the variant is.
                return CatalogIndex.buildEpisodeRecord((CatalogIndex) this.j_2, videoId, titleText, descriptionText, channelId, secondText, thirdText, seriesNameText, numberValue, languageText, firstLong, secondLong, thirdLong, lastText, lastLong);
            }
            case 1: {
                String titleText = (String) title;
                String descriptionText = (String) description;
                String seriesNameText = (String) seriesName;
                Long numberValue = (Long) number;
                String languageText = (String) language;
                return CatalogIndex.buildEpisodeRecord((CatalogIndex) this.j_2, videoId, titleText, descriptionText, channelId, secondText, thirdText, seriesNameText, numberValue, languageText, firstLong, secondLong, thirdLong, lastText, lastLong);
            }
            case 2: {
                String titleText = (String) title;
                String descriptionText = (String) description;
                String seriesNameText = (String) seriesName;
                Long numberValue = (Long) number;
                String languageText = (String) language;
                return CatalogIndex.buildEpisodeRecord((CatalogIndex) this.j_2, videoId, titleText, descriptionText, channelId, secondText, thirdText, seriesNameText, numberValue, languageText, firstLong, secondLong, thirdLong, lastText, lastLong);
            }
            case 3: {
                String titleText = (String) title;
                String descriptionText = (String) description;
                String seriesNameText = (String) seriesName;
                Long numberValue = (Long) number;
                String languageText = (String) language;
                return CatalogIndex.buildEpisodeRecord((CatalogIndex) this.j_2, videoId, titleText, descriptionText, channelId, secondText, thirdText, seriesNameText, numberValue, languageText, firstLong, secondLong, thirdLong, lastText, lastLong);
            }
            case 4: {
                String titleText = (String) title;
                String descriptionText = (String) description;
                String seriesNameText = (String) seriesName;
                Long numberValue = (Long) number;
                String languageText = (String) language;
                return CatalogIndex.buildEpisodeRecord((CatalogIndex) this.j_2, videoId, titleText, descriptionText, channelId, secondText, thirdText, seriesNameText, numberValue, languageText, firstLong, secondLong, thirdLong, lastText, lastLong);
            }
            case 5: {
                String titleText = (String) title;
                String descriptionText = (String) description;
                String seriesNameText = (String) seriesName;
                Long numberValue = (Long) number;
                String languageText = (String) language;
                return CatalogIndex.buildEpisodeRecord((CatalogIndex) this.j_2, videoId, titleText, descriptionText, channelId, secondText, thirdText, seriesNameText, numberValue, languageText, firstLong, secondLong, thirdLong, lastText, lastLong);
            }
            case 6: {
                String titleText = (String) title;
                String descriptionText = (String) description;
                String seriesNameText = (String) seriesName;
                Long numberValue = (Long) number;
                String languageText = (String) language;
                return CatalogIndex.buildEpisodeRecord((CatalogIndex) this.j_2, videoId, titleText, descriptionText, channelId, secondText, thirdText, seriesNameText, numberValue, languageText, firstLong, secondLong, thirdLong, lastText, lastLong);
            }
            // Variants above 6, and negative ones, land here and act exactly like the numbered
            // cases.
            default: {
                String titleText = (String) title;
                String descriptionText = (String) description;
                String seriesNameText = (String) seriesName;
                Long numberValue = (Long) number;
                String languageText = (String) language;
                return CatalogIndex.buildEpisodeRecord((CatalogIndex) this.j_2, videoId, titleText, descriptionText, channelId, secondText, thirdText, seriesNameText, numberValue, languageText, firstLong, secondLong, thirdLong, lastText, lastLong);
            }
        }
    }
}
