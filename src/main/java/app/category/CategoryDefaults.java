/*
 * Builds one set of built-in sorting data as a single SortRules value held in a final static
 * field. SortRules receives six constructor arguments. Three are ordered lists of SortRule
 * entries, each pairing a lowercase id, a German display label and a list of lowercase keyword
 * strings. The others are a map from alternative id strings to category ids, a plain list of
 * lowercase phrases, and a list holding one regular-expression string. Every alias value in the
 * map is an id in the first rule list, and no alias key appears twice; the first-list ids 'crime',
 * 'regional' and 'other' are never alias targets. The class has no matching logic of its own.
 */
package app.category;

import java.util.List;
import java.util.Map;
import collections.Lists;

import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

/**
 * Declared abstract and given only a static field, so it cannot be instantiated with new and
 * serves as a holder for defaultConfig; the implicit constructor still allows a subclass.
 */
public abstract class CategoryDefaults {
  /**
   * Arguments in order: the main rule list, the alias map, the phrase list, the pattern list, then
   * two rule lists whose keywords are film-genre and radio-format terms. Each rule list ends with
   * a keywordless 'other' rule, and the main list also opens with a keywordless 'general' rule.
   * Ids recur across lists with different labels and keywords; for example, 'crime' is 'Krimi' in
   * one list and 'Krimi & Thriller' in another. Keywords are lowercase ASCII, and some, such as
   * 'nba ' or 'info ', keep a trailing space as part of the string. The pattern is anchored at the
   * start and accepts http or https, optional dot-ended subdomain labels, then either of two host
   * prefixes.
   */
  public static final SortRules defaultConfig =
      new SortRules(
          Lists.listOf(
              new SortRule("general", "Allgemein", EmptyList.INSTANCE),
              new SortRule(
                  "news", "Nachrichten", Lists.listOf("nachricht", "news", "info ", "aktuell", "politik")),
              new SortRule(
                  "sports",
                  "Sport",
                  Lists.listOf(
                      "sport",
                      "fussball",
                      "football",
                      "bundesliga",
                      "tennis",
                      "golf",
                      "motorsport",
                      "boxing",
                      "boxen",
                      "dazn",
                      "f1 tv",
                      "laliga",
                      "ligue",
                      "nba ",
                      "nfl ",
                      "nhl ",
                      "premiere",
                      "sky select",
                      "eurosport")),
              new SortRule("kids", "Kinder", Lists.listOf("kinder", "kids ", "junior", "cartoon", "kika", "toon")),
              new SortRule(
                  "documentary",
                  "Doku & Wissen",
                  Lists.listOf(
                      "doku",
                      "documentar",
                      "wissen",
                      "natur",
                      "nature",
                      "history",
                      "geschichte",
                      "discovery",
                      "science")),
              new SortRule("movies", "Filme", Lists.listOf("film", "movie", "cinema", "kino", "cine ")),
              new SortRule("series", "Serien", Lists.listOf("serie", "series", "sitcom")),
              new SortRule("crime", "Krimi", Lists.listOf("krimi", "crime", "true crime", "mystery")),
              new SortRule("comedy", "Comedy", Lists.listOf("comedy", "komod", "lustig")),
              new SortRule(
                  "entertainment",
                  "Unterhaltung",
                  Lists.listOf(
                      "unterhaltung",
                      "entertainment",
                      "show ",
                      "reality",
                      "lifestyle",
                      "kochen",
                      "cooking",
                      "reise",
                      "travel")),
              new SortRule("music", "Musik", Lists.listOf("musik", "music", "zap", "schlager", "mtv")),
              new SortRule("regional", "Regional", Lists.listOf("regional", "lokal", "local ", "stadt", "regio ")),
              new SortRule("shop", "Shopping", Lists.listOf("shop", "teleshop", "verkauf")),
              new SortRule(
                  "religious", "Religion", Lists.listOf("relig", "kirche", "church", "bibel", "bible", "islam", "gospel")),
              new SortRule("other", "Weitere", EmptyList.INSTANCE)),
          // Category id aliases mapped onto the category ids above
          MapsKt.mapOf(
              new Pair("general", "general"),
              new Pair("news", "news"),
              new Pair("business", "news"),
              new Pair("weather", "news"),
              new Pair("legislative", "news"),
              new Pair("sports", "sports"),
              new Pair("outdoor", "sports"),
              new Pair("kids", "kids"),
              new Pair("animation", "kids"),
              new Pair("family", "kids"),
              new Pair("documentary", "documentary"),
              new Pair("science", "documentary"),
              new Pair("education", "documentary"),
              new Pair("culture", "documentary"),
              new Pair("auto", "documentary"),
              new Pair("movies", "movies"),
              new Pair("classic", "movies"),
              new Pair("series", "series"),
              new Pair("entertainment", "entertainment"),
              new Pair("lifestyle", "entertainment"),
              new Pair("relax", "entertainment"),
              new Pair("cooking", "entertainment"),
              new Pair("travel", "entertainment"),
              new Pair("comedy", "comedy"),
              new Pair("music", "music"),
              new Pair("shop", "shop"),
              new Pair("religious", "religious")),
          Lists.listOf(
              "24 7",
              "247 ",
              "pluto",
              "samsung tv",
              "rakuten",
              "plex ",
              "nonstop",
              "non stop",
              "endlos"),
          CollectionsKt.listOf("^https?://([^/]*\\.)?(pluto\\.tv/|jmp2\\.uk/plu-)"),
          Lists.listOf(
              new SortRule(
                  "preschool",
                  "Kleinkinder",
                  Lists.listOf(
                      "peppa",
                      "paw patrol",
                      "teletubbies",
                      "caillou",
                      "feuerwehrmann sam",
                      "thomas ",
                      "leo lausemaus",
                      "llama llama",
                      "conni",
                      "sendung mit der maus",
                      "shaun das schaf",
                      "mascha",
                      "blaze ",
                      "micky",
                      "mick",
                      "baby tv",
                      "babytv",
                      "bluey",
                      "pj mask",
                      "sandmann",
                      "bobo",
                      "benjamin bluemchen",
                      "bibi ",
                      "biene maja")),
              new SortRule(
                  "anime",
                  "Anime",
                  Lists.listOf(
                      "anime",
                      "naruto",
                      "one piece",
                      "pokemon",
                      "dragon ball",
                      "yu gi oh",
                      "detektiv conan",
                      "digimon",
                      "death note",
                      "hunter x hunter",
                      "my hero academia",
                      "fullmetal",
                      "captain tsubasa",
                      "caiptan tsubasa",
                      "sailor moon",
                      "baki ",
                      "kuroko",
                      "high school dxd",
                      "promised neverland",
                      "beelzebub",
                      "assassination classroom",
                      "attack on titan")),
              new SortRule(
                  "animation",
                  "Zeichentrick",
                  Lists.listOf(
                      "toons", "cartoon", "animation", "zeichentrick", "tom und jerry", "simpsons", "south park", "looney")),
              new SortRule(
                  "franchise",
                  "Filmreihen",
                  Lists.listOf(
                      "harry potter",
                      "james bond",
                      "007 ",
                      "marvel",
                      "fast and furious",
                      "star wars",
                      "jurassic",
                      "lord of rings",
                      "herr der ringe",
                      "mission impossible",
                      "ip man",
                      "star trek",
                      "hunger games",
                      "transformers")),
              new SortRule(
                  "action", "Action", Lists.listOf("action", "kung fu", "karate", "martial", "missions ")),
              new SortRule("adventure", "Abenteuer", Lists.listOf("abenteuer", "adventure")),
              new SortRule(
                  "comedy", "Comedy", Lists.listOf("comedy", "comedies", "komod", "komoed", "sitcom", "lustig", "ladykracher", "pastewka")),
              new SortRule("crime", "Krimi & Thriller", Lists.listOf("krimi", "crime", "thriller", "polizei", "detektiv", "femme fatale", "mystery", "f b i ")),
              new SortRule("drama", "Drama", Lists.listOf("drama", "biograph")),
              new SortRule("romance", "Romantik", Lists.listOf("romant", "romance", "liebe", "love ", "heisse nachte", "sanfte beruhrung")),
              new SortRule(
                  "scifi", "Sci-Fi & Fantasy", Lists.listOf("sci fi", "scifi", "science fiction", "fantas", "galaxien", "andromeda")),
              new SortRule("horror", "Horror", Lists.listOf("horror", "paranormal", "grusel")),
              new SortRule("western", "Western", Lists.listOf("western", "bronco")),
              new SortRule("war", "Krieg", Lists.listOf("krieg", "war ")),
              new SortRule("family", "Familie", Lists.listOf("familie", "family", "weihnacht", "weihnect")),
              new SortRule(
                  "documentary",
                  "Doku & Wissen",
                  Lists.listOf(
                      "doku",
                      "reportag",
                      "history",
                      "histori",
                      "nature",
                      "natur ",
                      "animals",
                      "tiere",
                      "science",
                      "space",
                      "explore",
                      "sharks",
                      "wissen",
                      "monster")),
              new SortRule(
                  "reality",
                  "Reality & Shows",
                  Lists.listOf(
                      "reality",
                      "dating",
                      "catfish",
                      "big brother",
                      "food",
                      "kitchen",
                      "kochen",
                      "shores",
                      "ridiculousness",
                      "popkultur")),
              new SortRule("classic", "Kult & Klassiker", Lists.listOf("kult", "retro", "klassiker")),
              new SortRule(
                  "mixed",
                  "Gemischte Filmkanäle",
                  Lists.listOf(
                      "kinobox",
                      "kino ",
                      "stern filme",
                      "premiere",
                      "premirere",
                      "imdb",
                      "movies",
                      "filme ",
                      "blockbuster")),
              new SortRule("other", "Weitere", EmptyList.INSTANCE)),
          Lists.listOf(
              new SortRule(
                  "pop", "Pop & Zap", Lists.listOf("pop", "zap", "charts", "top 40", "top40", "adult contemporary", "hot ac", "mainstream")),
              new SortRule("rock", "Rock", Lists.listOf("rock", "metal", "alternative", "indie", "punk", "grunge", "hard rock")),
              new SortRule(
                  "news", "Nachrichten & Info", Lists.listOf("news", "nachricht", "info ", "information", "politik", "politic", "sport")),
              new SortRule(
                  "talk",
                  "Kultur & Wort",
                  Lists.listOf("kultur", "culture", "talk", "wort", "horspiel", "comedy", "public radio", "speech")),
              new SortRule(
                  "classical",
                  "Klassik",
                  Lists.listOf(
                      "klassik",
                      "classical",
                      "classic music",
                      "oper",
                      "opera",
                      "barock",
                      "baroque",
                      "orchest",
                      "symphon")),
              new SortRule("jazz", "Jazz & Soul", Lists.listOf("jazz", "blues", "soul", "funk", "swing", "motown")),
              new SortRule(
                  "schlager", "Schlager & Volksmusik", Lists.listOf("schlager", "volksmusik", "volkstum", "folk music", "blasmusik", "deutsche hits")),
              new SortRule(
                  "oldies",
                  "Oldies",
                  Lists.listOf("oldie", "60s", "70s", "80s", "90s", "60er", "70er", "80er", "90er", "retro", "classic hits", "classic rock")),
              new SortRule(
                  "electronic",
                  "Elektronisch",
                  Lists.listOf(
                      "electronic", "elektron", "dance", "house", "techno", "trance", "edm", "lounge", "chill", "ambient", "drum and bass")),
              new SortRule("hiphop", "Hip-Hop & R&B", Lists.listOf("hip hop", "hiphop", "rap ", "rnb", "r n b", "urban", "black music")),
              new SortRule("country", "Country & Folk", Lists.listOf("country", "folk", "americana", "bluegrass", "singer songwriter")),
              new SortRule(
                  "world", "Weltmusik", Lists.listOf("world music", "weltmusik", "latin", "reggae", "turkish", "turk", "arab", "greek", "balkan", "afro", "salsa")),
              new SortRule("kids", "Kinder", Lists.listOf("kinder", "kids", "children", "kiraka")),
              new SortRule("religious", "Religion", Lists.listOf("christ", "gospel", "kirche", "church", "relig", "worship", "islam", "bibel")),
              new SortRule("regional", "Regional", Lists.listOf("regional", "lokal", "local ", "stadt")),
              new SortRule("other", "Weitere", EmptyList.INSTANCE)));
}
