package app.topics;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import a.a_2;
import kotlin.collections.SetsKt;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

/**
 * Loading this class builds GROUPS and then runs the static block once. An exception in either
 * becomes ExceptionInInitializerError, and later uses of the class fail with NoClassDefFoundError.
 */
public abstract class TopicCatalog {
	/**
	 * There are twelve groups, listed in this order. Slugs and keywords are lowercase English and
	 * may contain spaces or hyphens, such as "how to", "true crime" and "stand-up". Labels are
	 * German and contain umlauts and ß, so the source must be compiled with a matching encoding.
	 * No slug repeats across groups, and none equals a group name. A subcategory keyword need not
	 * appear in its group's set: "astronomy", "interviews", "journals" and "animals" exist only at
	 * subcategory level. Keywords do not identify a single group. "entertainment" belongs to a
	 * news subcategory and to the culture group, and "culture" is both a group name and a society
	 * keyword.
	 */
	public static final List GROUPS = CollectionsKt.listOf(new CategoryGroup[]{
		new CategoryGroup("news", ArraysKt.toSet(new String[]{"news", "politics", "government", "daily"}), CollectionsKt.listOf(new SubCategory[]{
			new SubCategory("politics", "Politik", ArraysKt.toSet(new String[]{"politics"})),
			new SubCategory("government", "Regierung & Verwaltung", ArraysKt.toSet(new String[]{"government"})),
			new SubCategory("daily-news", "Tägliche Nachrichten", ArraysKt.toSet(new String[]{"daily"})),
			new SubCategory("news-commentary", "Kommentare", ArraysKt.toSet(new String[]{"commentary"})),
			new SubCategory("entertainment-news", "Unterhaltung & Promis", ArraysKt.toSet(new String[]{"entertainment"}))
		})),
		new CategoryGroup("knowledge", ArraysKt.toSet(new String[]{"science", "education", "technology", "courses", "how to", "language", "learning", "self improvement"}), CollectionsKt.listOf(new SubCategory[]{
			new SubCategory("technology", "Technik", ArraysKt.toSet(new String[]{"technology"})),
			new SubCategory("astronomy", "Astronomie", ArraysKt.toSet(new String[]{"astronomy"})),
			new SubCategory("physics", "Physik", ArraysKt.toSet(new String[]{"physics"})),
			new SubCategory("chemistry", "Chemie", ArraysKt.toSet(new String[]{"chemistry"})),
			new SubCategory("mathematics", "Mathematik", ArraysKt.toSet(new String[]{"mathematics"})),
			new SubCategory("life-sciences", "Biologie", ArraysKt.toSet(new String[]{"life"})),
			new SubCategory("earth-sciences", "Geowissenschaften", ArraysKt.toSet(new String[]{"earth"})),
			new SubCategory("nature", "Natur", ArraysKt.toSet(new String[]{"nature", "natural"})),
			new SubCategory("social-sciences", "Sozialwissenschaften", ArraysKt.toSet(new String[]{"social"})),
			new SubCategory("language-learning", "Sprachen lernen", ArraysKt.toSet(new String[]{"language"})),
			new SubCategory("courses", "Kurse", ArraysKt.toSet(new String[]{"courses"})),
			new SubCategory("how-to", "Anleitungen", ArraysKt.toSet(new String[]{"how to"})),
			new SubCategory("self-improvement", "Persönliche Entwicklung", ArraysKt.toSet(new String[]{"self improvement"}))
		})),
		new CategoryGroup("comedy", ArraysKt.toSet(new String[]{"comedy", "improv", "stand-up"}), CollectionsKt.listOf(new SubCategory[]{
			new SubCategory("stand-up", "Stand-up", ArraysKt.toSet(new String[]{"stand-up"})),
			new SubCategory("improv", "Improvisation", ArraysKt.toSet(new String[]{"improv"})),
			new SubCategory("comedy-interviews", "Gespräche", ArraysKt.toSet(new String[]{"interviews"}))
		})),
		new CategoryGroup("truecrime", SetsKt.setOf("true crime")),
		new CategoryGroup("history", SetsKt.setOf("history")),
		new CategoryGroup("society", ArraysKt.toSet(new String[]{"society", "culture", "religion", "spirituality", "philosophy", "relationships", "documentary", "personal", "places", "travel"}), CollectionsKt.listOf(new SubCategory[]{
			new SubCategory("philosophy", "Philosophie", ArraysKt.toSet(new String[]{"philosophy"})),
			new SubCategory("relationships", "Beziehungen", ArraysKt.toSet(new String[]{"relationships"})),
			new SubCategory("documentary", "Dokumentationen", ArraysKt.toSet(new String[]{"documentary"})),
			new SubCategory("personal-journals", "Tagebücher", ArraysKt.toSet(new String[]{"journals"})),
			new SubCategory("travel", "Orte & Reisen", ArraysKt.toSet(new String[]{"places", "travel"})),
			new SubCategory("religion", "Religion & Spiritualität", ArraysKt.toSet(new String[]{"religion", "spirituality"})),
			new SubCategory("christianity", "Christentum", ArraysKt.toSet(new String[]{"christianity"})),
			new SubCategory("islam", "Islam", ArraysKt.toSet(new String[]{"islam"})),
			new SubCategory("judaism", "Judentum", ArraysKt.toSet(new String[]{"judaism"})),
			new SubCategory("buddhism", "Buddhismus", ArraysKt.toSet(new String[]{"buddhism"})),
			new SubCategory("hinduism", "Hinduismus", ArraysKt.toSet(new String[]{"hinduism"}))
		})),
		new CategoryGroup("business", ArraysKt.toSet(new String[]{"business", "careers", "entrepreneurship", "investing", "management", "marketing", "non-profit"}), CollectionsKt.listOf(new SubCategory[]{
			new SubCategory("careers", "Karriere", ArraysKt.toSet(new String[]{"careers"})),
			new SubCategory("entrepreneurship", "Gründen", ArraysKt.toSet(new String[]{"entrepreneurship"})),
			new SubCategory("investing", "Geldanlage", ArraysKt.toSet(new String[]{"investing"})),
			new SubCategory("management", "Führung", ArraysKt.toSet(new String[]{"management"})),
			new SubCategory("marketing", "Marketing", ArraysKt.toSet(new String[]{"marketing"})),
			new SubCategory("non-profit", "Gemeinnütziges", ArraysKt.toSet(new String[]{"non-profit"}))
		})),
		new CategoryGroup("sports", ArraysKt.toSet(new String[]{"sports", "soccer", "football", "basketball", "baseball", "hockey", "golf", "rugby", "running", "tennis", "cricket", "volleyball", "swimming", "wrestling", "wilderness", "fantasy"}), CollectionsKt.listOf(new SubCategory[]{
			new SubCategory("soccer", "Fußball", ArraysKt.toSet(new String[]{"soccer"})),
			new SubCategory("american-football", "American Football", ArraysKt.toSet(new String[]{"football"})),
			new SubCategory("basketball", "Basketball", ArraysKt.toSet(new String[]{"basketball"})),
			new SubCategory("tennis", "Tennis", ArraysKt.toSet(new String[]{"tennis"})),
			new SubCategory("running", "Laufen", ArraysKt.toSet(new String[]{"running"})),
			new SubCategory("golf", "Golf", ArraysKt.toSet(new String[]{"golf"})),
			new SubCategory("hockey", "Eishockey", ArraysKt.toSet(new String[]{"hockey"})),
			new SubCategory("baseball", "Baseball", ArraysKt.toSet(new String[]{"baseball"})),
			new SubCategory("rugby", "Rugby", ArraysKt.toSet(new String[]{"rugby"})),
			new SubCategory("cricket", "Cricket", ArraysKt.toSet(new String[]{"cricket"})),
			new SubCategory("volleyball", "Volleyball", ArraysKt.toSet(new String[]{"volleyball"})),
			new SubCategory("swimming", "Schwimmen", ArraysKt.toSet(new String[]{"swimming"})),
			new SubCategory("wrestling", "Wrestling", ArraysKt.toSet(new String[]{"wrestling"})),
			new SubCategory("wilderness", "Draußen & Wildnis", ArraysKt.toSet(new String[]{"wilderness"})),
			new SubCategory("fantasy-sports", "Fantasy-Sport", ArraysKt.toSet(new String[]{"fantasy"}))
		})),
		new CategoryGroup("health", ArraysKt.toSet(new String[]{"health", "fitness", "medicine", "mental", "nutrition", "sexuality", "alternative"}), CollectionsKt.listOf(new SubCategory[]{
			new SubCategory("fitness", "Fitness", ArraysKt.toSet(new String[]{"fitness"})),
			new SubCategory("medicine", "Medizin", ArraysKt.toSet(new String[]{"medicine"})),
			new SubCategory("mental-health", "Psychische Gesundheit", ArraysKt.toSet(new String[]{"mental"})),
			new SubCategory("nutrition", "Ernährung", ArraysKt.toSet(new String[]{"nutrition"})),
			new SubCategory("sexuality", "Sexualität", ArraysKt.toSet(new String[]{"sexuality"})),
			new SubCategory("alternative-health", "Alternative Heilkunde", ArraysKt.toSet(new String[]{"alternative"}))
		})),
		new CategoryGroup("kids", ArraysKt.toSet(new String[]{"kids", "family", "parenting", "pets", "stories"}), CollectionsKt.listOf(new SubCategory[]{
			new SubCategory("parenting", "Erziehung", ArraysKt.toSet(new String[]{"parenting"})),
			new SubCategory("pets", "Haustiere", ArraysKt.toSet(new String[]{"pets", "animals"})),
			new SubCategory("kids-stories", "Geschichten für Kinder", ArraysKt.toSet(new String[]{"stories"}))
		})),
		new CategoryGroup("fiction", ArraysKt.toSet(new String[]{"fiction", "drama"}), a_2.G(
			new SubCategory("drama", "Drama", ArraysKt.toSet(new String[]{"drama"}))
		)),
		new CategoryGroup("culture", ArraysKt.toSet(new String[]{"arts", "music", "tv", "film", "leisure", "games", "video games", "hobbies", "books", "design", "fashion", "beauty", "food", "performing", "visual", "animation", "manga", "automotive", "aviation", "crafts", "home", "garden", "entertainment"}), CollectionsKt.listOf(new SubCategory[]{
			new SubCategory("books", "Bücher", ArraysKt.toSet(new String[]{"books"})),
			new SubCategory("music", "Musik", ArraysKt.toSet(new String[]{"music"})),
			new SubCategory("tv-film", "Film & Fernsehen", ArraysKt.toSet(new String[]{"tv", "film"})),
			new SubCategory("food", "Essen & Trinken", ArraysKt.toSet(new String[]{"food"})),
			new SubCategory("games", "Spiele", ArraysKt.toSet(new String[]{"games", "video games"})),
			new SubCategory("design", "Design", ArraysKt.toSet(new String[]{"design"})),
			new SubCategory("fashion-beauty", "Mode & Schönheit", ArraysKt.toSet(new String[]{"fashion", "beauty"})),
			new SubCategory("performing-arts", "Bühne", ArraysKt.toSet(new String[]{"performing"})),
			new SubCategory("visual-arts", "Bildende Kunst", ArraysKt.toSet(new String[]{"visual"})),
			new SubCategory("hobbies", "Hobbys & Handwerk", ArraysKt.toSet(new String[]{"hobbies", "crafts"})),
			new SubCategory("home-garden", "Haus & Garten", ArraysKt.toSet(new String[]{"home", "garden"})),
			new SubCategory("vehicles", "Auto & Luftfahrt", ArraysKt.toSet(new String[]{"automotive", "aviation"})),
			new SubCategory("animation-manga", "Animation & Manga", ArraysKt.toSet(new String[]{"animation", "manga"}))
		}))
	});
	
	static {
		// builds an index of the groups by name; the index is not kept
		int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(GROUPS, 10));
		// The map gets at least 16 buckets and iterates in GROUPS order.
		Map groupByName = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
		Iterator iterator = GROUPS.iterator();
		while (iterator.hasNext()) {
			Object group = iterator.next();
			// Group names are unique, so no entry replaces another. A repeated name would keep
			// only the later group. A null element would throw here during class initialization.
			groupByName.put(((CategoryGroup) group).name, group);
		}
	}
}
