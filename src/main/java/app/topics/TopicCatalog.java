/*
 * Defines a fixed, ordered table of twelve topic groups, each built from a name, a keyword set and
 * usually a list of subcategories that carry a slug, a German display label and their own keyword
 * set. The table is built once when the class initializes and is read through the static GROUPS
 * list. The static block then walks that list in order to key each group by its name.
 */
package app.topics;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import a.a_2;
import q6.j;
import q6.n_2;
import kotlin.collections.SetsKt;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

/**
 * Holds only static state, reached as TopicCatalog.GROUPS; its entries are plain objects with
 * public final fields.
 */
public abstract class TopicCatalog {
	/**
	 * Ten groups carry subcategories, 76 in all: news 5, knowledge 13, comedy 3, society 11,
	 * business 6, sports 15, health 6, kids 3, fiction 1 and culture 13; truecrime and history
	 * take one keyword each through the two-argument constructor. As listed, every slug is
	 * distinct and none equals a group name. Keywords are lowercase and may hold spaces or
	 * hyphens, as in how to, true crime and stand-up. The keyword culture belongs to the society
	 * group, not the group named culture, and entertainment is a culture keyword while
	 * entertainment-news sits under news.
	 */
	public static final List GROUPS = n_2.a0(new CategoryGroup[]{
		new CategoryGroup("news", j.q0(new String[]{"news", "politics", "government", "daily"}), n_2.a0(new SubCategory[]{
			new SubCategory("politics", "Politik", j.q0(new String[]{"politics"})),
			new SubCategory("government", "Regierung & Verwaltung", j.q0(new String[]{"government"})),
			new SubCategory("daily-news", "Tägliche Nachrichten", j.q0(new String[]{"daily"})),
			new SubCategory("news-commentary", "Kommentare", j.q0(new String[]{"commentary"})),
			new SubCategory("entertainment-news", "Unterhaltung & Promis", j.q0(new String[]{"entertainment"}))
		})),
		new CategoryGroup("knowledge", j.q0(new String[]{"science", "education", "technology", "courses", "how to", "language", "learning", "self improvement"}), n_2.a0(new SubCategory[]{
			new SubCategory("technology", "Technik", j.q0(new String[]{"technology"})),
			new SubCategory("astronomy", "Astronomie", j.q0(new String[]{"astronomy"})),
			new SubCategory("physics", "Physik", j.q0(new String[]{"physics"})),
			new SubCategory("chemistry", "Chemie", j.q0(new String[]{"chemistry"})),
			new SubCategory("mathematics", "Mathematik", j.q0(new String[]{"mathematics"})),
			new SubCategory("life-sciences", "Biologie", j.q0(new String[]{"life"})),
			new SubCategory("earth-sciences", "Geowissenschaften", j.q0(new String[]{"earth"})),
			new SubCategory("nature", "Natur", j.q0(new String[]{"nature", "natural"})),
			new SubCategory("social-sciences", "Sozialwissenschaften", j.q0(new String[]{"social"})),
			new SubCategory("language-learning", "Sprachen lernen", j.q0(new String[]{"language"})),
			new SubCategory("courses", "Kurse", j.q0(new String[]{"courses"})),
			new SubCategory("how-to", "Anleitungen", j.q0(new String[]{"how to"})),
			new SubCategory("self-improvement", "Persönliche Entwicklung", j.q0(new String[]{"self improvement"}))
		})),
		new CategoryGroup("comedy", j.q0(new String[]{"comedy", "improv", "stand-up"}), n_2.a0(new SubCategory[]{
			new SubCategory("stand-up", "Stand-up", j.q0(new String[]{"stand-up"})),
			new SubCategory("improv", "Improvisation", j.q0(new String[]{"improv"})),
			new SubCategory("comedy-interviews", "Gespräche", j.q0(new String[]{"interviews"}))
		})),
		new CategoryGroup("truecrime", SetsKt.setOf("true crime")),
		new CategoryGroup("history", SetsKt.setOf("history")),
		new CategoryGroup("society", j.q0(new String[]{"society", "culture", "religion", "spirituality", "philosophy", "relationships", "documentary", "personal", "places", "travel"}), n_2.a0(new SubCategory[]{
			new SubCategory("philosophy", "Philosophie", j.q0(new String[]{"philosophy"})),
			new SubCategory("relationships", "Beziehungen", j.q0(new String[]{"relationships"})),
			new SubCategory("documentary", "Dokumentationen", j.q0(new String[]{"documentary"})),
			new SubCategory("personal-journals", "Tagebücher", j.q0(new String[]{"journals"})),
			new SubCategory("travel", "Orte & Reisen", j.q0(new String[]{"places", "travel"})),
			new SubCategory("religion", "Religion & Spiritualität", j.q0(new String[]{"religion", "spirituality"})),
			new SubCategory("christianity", "Christentum", j.q0(new String[]{"christianity"})),
			new SubCategory("islam", "Islam", j.q0(new String[]{"islam"})),
			new SubCategory("judaism", "Judentum", j.q0(new String[]{"judaism"})),
			new SubCategory("buddhism", "Buddhismus", j.q0(new String[]{"buddhism"})),
			new SubCategory("hinduism", "Hinduismus", j.q0(new String[]{"hinduism"}))
		})),
		new CategoryGroup("business", j.q0(new String[]{"business", "careers", "entrepreneurship", "investing", "management", "marketing", "non-profit"}), n_2.a0(new SubCategory[]{
			new SubCategory("careers", "Karriere", j.q0(new String[]{"careers"})),
			new SubCategory("entrepreneurship", "Gründen", j.q0(new String[]{"entrepreneurship"})),
			new SubCategory("investing", "Geldanlage", j.q0(new String[]{"investing"})),
			new SubCategory("management", "Führung", j.q0(new String[]{"management"})),
			new SubCategory("marketing", "Marketing", j.q0(new String[]{"marketing"})),
			new SubCategory("non-profit", "Gemeinnütziges", j.q0(new String[]{"non-profit"}))
		})),
		new CategoryGroup("sports", j.q0(new String[]{"sports", "soccer", "football", "basketball", "baseball", "hockey", "golf", "rugby", "running", "tennis", "cricket", "volleyball", "swimming", "wrestling", "wilderness", "fantasy"}), n_2.a0(new SubCategory[]{
			new SubCategory("soccer", "Fußball", j.q0(new String[]{"soccer"})),
			new SubCategory("american-football", "American Football", j.q0(new String[]{"football"})),
			new SubCategory("basketball", "Basketball", j.q0(new String[]{"basketball"})),
			new SubCategory("tennis", "Tennis", j.q0(new String[]{"tennis"})),
			new SubCategory("running", "Laufen", j.q0(new String[]{"running"})),
			new SubCategory("golf", "Golf", j.q0(new String[]{"golf"})),
			new SubCategory("hockey", "Eishockey", j.q0(new String[]{"hockey"})),
			new SubCategory("baseball", "Baseball", j.q0(new String[]{"baseball"})),
			new SubCategory("rugby", "Rugby", j.q0(new String[]{"rugby"})),
			new SubCategory("cricket", "Cricket", j.q0(new String[]{"cricket"})),
			new SubCategory("volleyball", "Volleyball", j.q0(new String[]{"volleyball"})),
			new SubCategory("swimming", "Schwimmen", j.q0(new String[]{"swimming"})),
			new SubCategory("wrestling", "Wrestling", j.q0(new String[]{"wrestling"})),
			new SubCategory("wilderness", "Draußen & Wildnis", j.q0(new String[]{"wilderness"})),
			new SubCategory("fantasy-sports", "Fantasy-Sport", j.q0(new String[]{"fantasy"}))
		})),
		new CategoryGroup("health", j.q0(new String[]{"health", "fitness", "medicine", "mental", "nutrition", "sexuality", "alternative"}), n_2.a0(new SubCategory[]{
			new SubCategory("fitness", "Fitness", j.q0(new String[]{"fitness"})),
			new SubCategory("medicine", "Medizin", j.q0(new String[]{"medicine"})),
			new SubCategory("mental-health", "Psychische Gesundheit", j.q0(new String[]{"mental"})),
			new SubCategory("nutrition", "Ernährung", j.q0(new String[]{"nutrition"})),
			new SubCategory("sexuality", "Sexualität", j.q0(new String[]{"sexuality"})),
			new SubCategory("alternative-health", "Alternative Heilkunde", j.q0(new String[]{"alternative"}))
		})),
		new CategoryGroup("kids", j.q0(new String[]{"kids", "family", "parenting", "pets", "stories"}), n_2.a0(new SubCategory[]{
			new SubCategory("parenting", "Erziehung", j.q0(new String[]{"parenting"})),
			new SubCategory("pets", "Haustiere", j.q0(new String[]{"pets", "animals"})),
			new SubCategory("kids-stories", "Geschichten für Kinder", j.q0(new String[]{"stories"}))
		})),
		new CategoryGroup("fiction", j.q0(new String[]{"fiction", "drama"}), a_2.G(
			new SubCategory("drama", "Drama", j.q0(new String[]{"drama"}))
		)),
		new CategoryGroup("culture", j.q0(new String[]{"arts", "music", "tv", "film", "leisure", "games", "video games", "hobbies", "books", "design", "fashion", "beauty", "food", "performing", "visual", "animation", "manga", "automotive", "aviation", "crafts", "home", "garden", "entertainment"}), n_2.a0(new SubCategory[]{
			new SubCategory("books", "Bücher", j.q0(new String[]{"books"})),
			new SubCategory("music", "Musik", j.q0(new String[]{"music"})),
			new SubCategory("tv-film", "Film & Fernsehen", j.q0(new String[]{"tv", "film"})),
			new SubCategory("food", "Essen & Trinken", j.q0(new String[]{"food"})),
			new SubCategory("games", "Spiele", j.q0(new String[]{"games", "video games"})),
			new SubCategory("design", "Design", j.q0(new String[]{"design"})),
			new SubCategory("fashion-beauty", "Mode & Schönheit", j.q0(new String[]{"fashion", "beauty"})),
			new SubCategory("performing-arts", "Bühne", j.q0(new String[]{"performing"})),
			new SubCategory("visual-arts", "Bildende Kunst", j.q0(new String[]{"visual"})),
			new SubCategory("hobbies", "Hobbys & Handwerk", j.q0(new String[]{"hobbies", "crafts"})),
			new SubCategory("home-garden", "Haus & Garten", j.q0(new String[]{"home", "garden"})),
			new SubCategory("vehicles", "Auto & Luftfahrt", j.q0(new String[]{"automotive", "aviation"})),
			new SubCategory("animation-manga", "Animation & Manga", j.q0(new String[]{"animation", "manga"}))
		}))
	});
	
	static {
		// builds an index of the groups by name; the index is not kept
		int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(GROUPS, 10));
		// Kotlin's mapCapacity sizes for a 0.75 load factor: 12 groups give 12 / 0.75 + 1 = 17,
		// above the floor of 16, so the map holds all 12 without resizing.
		Map groupByName = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
		// Iteration follows GROUPS order, and LinkedHashMap keeps that insertion order for its
		// keys.
		Iterator iterator = GROUPS.iterator();
		while (iterator.hasNext()) {
			Object group = iterator.next();
			// put replaces the entry for a repeated name, so a later group would win; the 12 names
			// listed are distinct, giving 12 entries.
			groupByName.put(((CategoryGroup) group).name, group);
		}
	}
}
