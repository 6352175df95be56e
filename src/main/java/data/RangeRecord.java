/*
 * Creates and upgrades the app's SQLite schema as a SupportSQLiteOpenHelper callback whose target
 * version is 30. The helper calls onConfigure first, which switches the connection to write-ahead
 * logging. It then calls onCreate for an empty file, or onUpgrade when the stored version is
 * lower. onCreate builds the whole current schema in one pass, while onUpgrade replays numbered
 * steps, each adding the tables and columns of one version. Both paths wrap the raw database in
 * SqlDatabase and send every DDL statement through its execute, so a schema change must be written
 * in both places for new and upgraded installs to end up with the same tables.
 */
package data;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import app.cash.sqldelight.db.AfterVersion;
import app.db2.SqlDatabase;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import kotlin.collections.CollectionsKt;

/**
 * Besides the migrations array the class keeps no state; every schema decision lives in the SQL
 * strings of onCreate and onUpgrade.
 */
public final class RangeRecord extends SupportSQLiteOpenHelper.Callback {
    /**
     * The varargs array is stored as given, not copied, so a caller that keeps a reference to the
     * array shares it with this callback; onUpgrade reads only a shallow copy of it.
     */
    public final AfterVersion[] migrations;

    public RangeRecord(AfterVersion... migrations) {
        // Passes schema version 30 to the helper, which compares it with the file's stored
        // user_version: an empty file leads to onCreate and a lower number to onUpgrade. The last
        // upgrade step is guarded by from <= 29, so raising this number needs a new step and the
        // matching change in onCreate.
        super((int) 30L);
        this.migrations = migrations;
    }

    @Override
    public final void onConfigure(SupportSQLiteDatabase db) {
        // Write-ahead logging lets readers run while a write transaction is open; setting it in
        // onConfigure means it is already active when onCreate or onUpgrade run, since the helper
        // calls this first.
        db.enableWriteAheadLogging();
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
        // All DDL goes through this wrapper, one statement after another; the helper runs onCreate
        // inside a transaction, so if any statement throws, the tables created before it are
        // rolled back too.
        SqlDatabase sql = new SqlDatabase(db);
        // source is created first; stream, movie, series, epg_channel, programme and podcast all
        // declare REFERENCES source(id), so every imported row points back to the source row that
        // delivered it.
        sql.execute(null, "CREATE TABLE source (\n    id INTEGER PRIMARY KEY AUTOINCREMENT,\n    name TEXT NOT NULL,\n    kind TEXT NOT NULL,\n    url TEXT NOT NULL,\n    username TEXT,\n    password TEXT,\n    epg_url TEXT,\n    user_agent TEXT,\n    position INTEGER NOT NULL DEFAULT 0,\n    enabled INTEGER NOT NULL DEFAULT 1,\n    refreshed_at INTEGER,\n    last_error TEXT,\n    created_at INTEGER NOT NULL\n)", null);
        // The columns from adult onward appear in the same order in which upgrade steps 3, 13, 19
        // and 27 append them to older files, so a freshly created stream table and an upgraded one
        // list their columns identically.
        sql.execute(null, "CREATE TABLE stream (\n    id INTEGER PRIMARY KEY AUTOINCREMENT,\n    source_id INTEGER NOT NULL REFERENCES source(id),\n    -- `<Quelle>:<id im Katalog>` — bleibt über ein erneutes Laden gleich.\n    key TEXT NOT NULL,\n    position INTEGER NOT NULL,\n    -- Der Sender, zu dem der Stream gehört (Names.channelKey).\n    channel_key TEXT NOT NULL,\n    name TEXT NOT NULL,\n    -- Was die Quelle über die Qualität sagt: `720p`, `HD`, `4K` …\n    quality TEXT,\n    logo TEXT,\n    group_title TEXT NOT NULL,\n    tvg_id TEXT,\n    epg_id TEXT,\n    country TEXT,\n    language TEXT,\n    url TEXT NOT NULL,\n    user_agent TEXT,\n    referrer TEXT,\n    -- 1 = Inhalt für Erwachsene; ausgeblendet, solange die Einstellung `adult.show` nicht `1` ist.\n    adult INTEGER NOT NULL DEFAULT 0,\n    -- Die Kennung vor Sender- oder Ordnernamen (`DE`, `TR`, `EX-YU`) und die Sprache daraus (Languages; '' = unbekannt).\n    tag TEXT,\n    lang TEXT NOT NULL DEFAULT '',\n    -- 1 = nur Ton (Radio): von der Quelle gesagt, am Ordner oder an der Adresse erkannt (RadioTags).\n    audio INTEGER NOT NULL DEFAULT 0,\n    -- Musikrichtungen eines Radiosenders, wie die Quelle sie nennt (`pop,80s`) — für seine Kategorien.\n    genres TEXT,\n    -- Wo Home den Sender einsortiert hat (freie Quellen, SortMarks): `tv`, `nonstop`, `radio`; Kategorien und\n    -- Nonstop-Genres wie in `channel`. NULL bei eigenen Quellen — die sortiert die App (Sorting).\n    sort_area TEXT,\n    sort_categories TEXT,\n    sort_genres TEXT\n)", null);
        // The composite primary key (stream_id, name) allows many groups per stream but rejects
        // the same group name twice for one stream.
        sql.execute(null, "CREATE TABLE stream_group (\n    stream_id INTEGER NOT NULL REFERENCES stream(id),\n    name TEXT NOT NULL,\n    PRIMARY KEY (stream_id, name)\n)", null);
        // channel is keyed by the text key that stream.channel_key points at, not by a row id; its
        // trailing columns from adult to sorted follow the order of upgrade steps 3, 4, 8, 13, 23
        // and 27.
        sql.execute(null, "CREATE TABLE channel (\n    key TEXT NOT NULL PRIMARY KEY,\n    number INTEGER NOT NULL,\n    name TEXT NOT NULL,\n    logo TEXT,\n    country TEXT,\n    stream_count INTEGER NOT NULL,\n    -- Woher die Programmdaten kommen: die erste Quelle, die welche für den Sender hat.\n    epg_source_id INTEGER,\n    epg_id TEXT,\n    -- 1, wenn einer seiner Streams für Erwachsene ist (oder das Senderverzeichnis ihn so führt).\n    adult INTEGER NOT NULL DEFAULT 0,\n    -- Der Eintrag im Senderverzeichnis (ref_channel.id, z. B. `DasErste.de`) und seine Kategorien.\n    ref_id TEXT,\n    categories TEXT,\n    -- Unsere festen Kategorien (LiveTags): `news,general`.\n    live_categories TEXT NOT NULL DEFAULT '',\n    -- Wo der Sender steht (ChannelArea): 0 = TV, 1 = Nonstop-Kanal (24/7, Pluto TV …), 2 = Radio (alle Streams nur Ton).\n    nonstop INTEGER NOT NULL DEFAULT 0,\n    -- Sprache und Kennung des ersten Streams, der eine hat; `hidden` = 1, wenn keiner seiner Streams zu sehen ist (Visibility).\n    lang TEXT NOT NULL DEFAULT '',\n    tag TEXT,\n    hidden INTEGER NOT NULL DEFAULT 0,\n    -- Nonstop: die Genres für die zweite Spalte (NonstopTags, `crime,classic`) — aus dem Namen oder von TMDB.\n    nonstop_genres TEXT NOT NULL DEFAULT '',\n    -- 1, wenn Home Bereich, Kategorien und Genres vorgegeben hat (freie Quelle) — dann rät die App nicht nach.\n    sorted INTEGER NOT NULL DEFAULT 0\n)", null);
        // Both columns are unique: a channel has at most one fixed number and a number belongs to
        // at most one channel, so inserting a second channel with a number already taken fails
        // with a constraint error.
        sql.execute(null, "CREATE TABLE channel_slot (\n    channel_key TEXT NOT NULL PRIMARY KEY,\n    number INTEGER NOT NULL UNIQUE\n)", null);
        // Same pattern as stream_group but joined through the channel's text key; the
        // channel_group_name index created further down serves lookups by group name.
        sql.execute(null, "CREATE TABLE channel_group (\n    channel_key TEXT NOT NULL,\n    name TEXT NOT NULL,\n    PRIMARY KEY (channel_key, name)\n)", null);
        // movie's columns from genre to height match the order produced by upgrade steps 1, 2, 3,
        // 5, 6, 7, 9, 11, 12, 13 and 26; info_loaded starts at 0 for every new row.
        sql.execute(null, "CREATE TABLE movie (\n    id INTEGER PRIMARY KEY AUTOINCREMENT,\n    source_id INTEGER NOT NULL REFERENCES source(id),\n    key TEXT NOT NULL,\n    position INTEGER NOT NULL,\n    name TEXT NOT NULL,\n    poster TEXT,\n    group_title TEXT NOT NULL,\n    url TEXT NOT NULL,\n    year TEXT,\n    rating TEXT,\n    plot TEXT,\n    user_agent TEXT,\n    referrer TEXT,\n    genre TEXT,\n    duration_secs INTEGER,\n    -- Xtream: die vod_id, über die Inhalt, Genre und Dauer nachgeladen werden.\n    xtream_vod_id TEXT,\n    -- 1, sobald die Details nachgeladen sind (oder es keine gibt).\n    info_loaded INTEGER NOT NULL DEFAULT 0,\n    country TEXT,\n    adult INTEGER NOT NULL DEFAULT 0,\n    -- Feste Genres und Anbieter (VodTags): `comedy,drama`, `netflix`.\n    genres TEXT NOT NULL DEFAULT '',\n    provider TEXT,\n    -- Die Nummer bei TMDB, wenn die Quelle sie mitschickt.\n    tmdb_id TEXT,\n    -- Unterkategorien (VodTags.subgenres): `crime.police,crime.comedy`.\n    subgenres TEXT NOT NULL DEFAULT '',\n    -- Wann gesendet (Millisekunden seit 1970), bei Mediatheken.\n    aired INTEGER,\n    -- Sellelio: die Seite des Films, dort steht sein Vorschaubild.\n    page_url TEXT,\n    -- Untertitel als eigene Datei (Mediatheken: EBU-TT/TTML).\n    subtitle_url TEXT,\n    -- Kennung, Sprache (Languages) und ob die Sprachen-Einstellung ihn ausblendet (Visibility).\n    tag TEXT,\n    lang TEXT NOT NULL DEFAULT '',\n    hidden INTEGER NOT NULL DEFAULT 0,\n    -- Die Bildhöhe in Zeilen (1080 …), soweit bekannt: gemessen beim Abspielen, sonst aus den Angaben der Quelle\n    -- (Xtream `info.video`), der Adresse (Mediatheken) oder dem Namen („4K“, „HD“); NULL = unbekannt. Für das Schild SD/HD/FHD/UHD.\n    height INTEGER\n)", null);
        // series uses the column order that upgrade steps 1, 2, 3, 5, 6, 7, 9, 11, 13 and 26
        // produce; show is NOT NULL with default 0, so rows inserted without it count as the first
        // of its three values.
        sql.execute(null, "CREATE TABLE series (\n    id INTEGER PRIMARY KEY AUTOINCREMENT,\n    source_id INTEGER NOT NULL REFERENCES source(id),\n    key TEXT NOT NULL,\n    position INTEGER NOT NULL,\n    name TEXT NOT NULL,\n    cover TEXT,\n    group_title TEXT NOT NULL,\n    plot TEXT,\n    year TEXT,\n    rating TEXT,\n    -- Xtream: die series_id, über die die Folgen nachgeladen werden.\n    xtream_series_id TEXT,\n    genre TEXT,\n    country TEXT,\n    adult INTEGER NOT NULL DEFAULT 0,\n    genres TEXT NOT NULL DEFAULT '',\n    provider TEXT,\n    tmdb_id TEXT,\n    subgenres TEXT NOT NULL DEFAULT '',\n    -- 0 = Serie; 1 = Sendung einer Sellelio, unter Serien erst mit Genres (TMDB kennt sie als Serie);\n    -- 2 = Sammelthema einer Sellelio (`Dokumentationen`), nie unter Serien.\n    show INTEGER NOT NULL DEFAULT 0,\n    -- Sellelio: die Sender, auf denen die Sendung läuft (`KiKA,ZDF-tivi`), und ihre Kategorie (SellelioTags).\n    stations TEXT,\n    category TEXT,\n    -- Kennung, Sprache (Languages) und ob die Sprachen-Einstellung sie ausblendet (Visibility).\n    tag TEXT,\n    lang TEXT NOT NULL DEFAULT '',\n    hidden INTEGER NOT NULL DEFAULT 0,\n    -- Die Bildhöhe in Zeilen (1080 …), soweit bekannt: gemessen beim Abspielen, sonst aus den Angaben der Quelle\n    -- (Xtream `info.video`), der Adresse (Mediatheken) oder dem Namen („4K“, „HD“); NULL = unbekannt. Für das Schild SD/HD/FHD/UHD.\n    height INTEGER\n)", null);
        // Episodes hang off series(id) rather than source; the episode_series index on (series_id,
        // season, number) lets one series' episodes be read already ordered by season and then
        // number.
        sql.execute(null, "CREATE TABLE episode (\n    id INTEGER PRIMARY KEY AUTOINCREMENT,\n    series_id INTEGER NOT NULL REFERENCES series(id),\n    key TEXT NOT NULL,\n    season INTEGER NOT NULL,\n    number INTEGER NOT NULL,\n    title TEXT NOT NULL,\n    url TEXT NOT NULL,\n    plot TEXT,\n    duration_secs INTEGER,\n    still TEXT,\n    aired INTEGER,\n    -- Sellelio: die Seite des Beitrags; ihr Vorschaubild (og:image) kommt nach `still`, sobald es gebraucht wird.\n    page_url TEXT,\n    -- Untertitel als eigene Datei (Mediatheken: EBU-TT/TTML).\n    subtitle_url TEXT,\n    -- Die Bildhöhe in Zeilen (1080 …), soweit bekannt: gemessen beim Abspielen, sonst aus den Angaben der Quelle\n    -- (Xtream `info.video`), der Adresse (Mediatheken) oder dem Namen („4K“, „HD“); NULL = unbekannt. Für das Schild SD/HD/FHD/UHD.\n    height INTEGER\n)", null);
        // The composite key (source_id, xml_id) lets two sources use the same guide channel id
        // without clashing, while one source cannot store the same id twice.
        sql.execute(null, "CREATE TABLE epg_channel (\n    source_id INTEGER NOT NULL REFERENCES source(id),\n    xml_id TEXT NOT NULL,\n    name TEXT,\n    icon TEXT,\n    -- Stream-Adressen des Senders, je Zeile eine (nur das Radioprogramm vom Server nennt sie, `<url system=\"stream\">`).\n    streams TEXT,\n    PRIMARY KEY (source_id, xml_id)\n)", null);
        // programme has no primary key, so nothing in the schema rejects a repeated broadcast row;
        // the programme_lookup index on (source_id, epg_id, stop) suits queries for one guide
        // channel that skip programmes ending before a given time.
        sql.execute(null, "CREATE TABLE programme (\n    source_id INTEGER NOT NULL REFERENCES source(id),\n    epg_id TEXT NOT NULL,\n    start INTEGER NOT NULL,\n    stop INTEGER NOT NULL,\n    title TEXT NOT NULL,\n    subtitle TEXT,\n    description TEXT,\n    category TEXT,\n    -- Titel, Untertitel und Beschreibung gefaltet (Search.fold) — die Suche im Programm filtert darauf mit LIKE.\n    words TEXT NOT NULL DEFAULT ''\n)", null);
        sql.execute(null, "CREATE TABLE ref_channel (\n    id TEXT NOT NULL PRIMARY KEY,\n    name TEXT NOT NULL,\n    country TEXT,\n    categories TEXT NOT NULL DEFAULT '',\n    nsfw INTEGER NOT NULL DEFAULT 0,\n    logo TEXT\n)", null);
        // ref_name has no key of its own, so one lookup key may map to several ref_channel ids,
        // for example in different countries; the ref_name_key index serves those lookups by key.
        sql.execute(null, "CREATE TABLE ref_name (\n    key TEXT NOT NULL,\n    id TEXT NOT NULL,\n    country TEXT\n)", null);
        // tmdb_id is nullable while checked_at is required, so a row can record when a lookup was
        // made even when it found no match.
        sql.execute(null, "CREATE TABLE tmdb_match (\n    key TEXT NOT NULL PRIMARY KEY,\n    tmdb_id INTEGER,\n    genres TEXT NOT NULL DEFAULT '',\n    poster TEXT,\n    checked_at INTEGER NOT NULL,\n    -- Die Schlagwörter, klein und mit `|` getrennt; NULL = noch nicht geholt.\n    keywords TEXT,\n    -- Die Genre-Nummern bei TMDB (`10767,18`); NULL = noch nicht geholt. Für die Kategorie der Sellelio.\n    tv_genres TEXT\n)", null);
        // favorite and the other unprefixed per-user tables (watch_progress, recent_channel,
        // rating_view, rating_mine, setting) have single-column keys; the p_ tables below repeat
        // them with profile_id added to the primary key.
        sql.execute(null, "CREATE TABLE favorite (\n    key TEXT NOT NULL PRIMARY KEY,\n    added_at INTEGER NOT NULL\n)", null);
        // series_key ties an episode's progress to its series; the watch_progress_series index on
        // (series_key, updated_at) lets the latest progress within one series be found without
        // scanning the table.
        sql.execute(null, "CREATE TABLE watch_progress (\n    key TEXT NOT NULL PRIMARY KEY,\n    series_key TEXT,\n    position_ms INTEGER NOT NULL,\n    duration_ms INTEGER NOT NULL,\n    watched INTEGER NOT NULL DEFAULT 0,\n    updated_at INTEGER NOT NULL\n)", null);
        // show is NOT NULL without a default, so every insert into visibility has to state it.
        sql.execute(null, "CREATE TABLE visibility (\n    key TEXT NOT NULL PRIMARY KEY,\n    show INTEGER NOT NULL\n)", null);
        // channel_key is the primary key, so each channel holds at most one chosen stream;
        // choosing again for the same channel needs a replace or update, since a second plain
        // insert fails.
        sql.execute(null, "CREATE TABLE stream_choice (\n    channel_key TEXT NOT NULL PRIMARY KEY,\n    stream_key TEXT NOT NULL\n)", null);
        // onUpgrade never creates this table, and step 22 only adds bitrate and codec to it, so
        // that step relies on stream_quality already existing in the file being upgraded.
        sql.execute(null, "CREATE TABLE stream_quality (\n    stream_key TEXT NOT NULL PRIMARY KEY,\n    width INTEGER NOT NULL,\n    height INTEGER NOT NULL,\n    measured_at INTEGER NOT NULL,\n    bitrate INTEGER,\n    codec TEXT\n)", null);
        // Measured heights are kept here by key; the height columns of movie, series and episode
        // arrive together with this table in upgrade step 26.
        sql.execute(null, "CREATE TABLE video_height (\n    key TEXT NOT NULL PRIMARY KEY,\n    height INTEGER NOT NULL,\n    measured_at INTEGER NOT NULL\n)", null);
        sql.execute(null, "CREATE TABLE setting (\n    key TEXT NOT NULL PRIMARY KEY,\n    value TEXT NOT NULL\n)", null);
        // key is UNIQUE, so a second download row for the same item fails on insert; profile_id
        // defaults to 1, the same value step 20 gives to downloads that existed before profiles.
        sql.execute(null, "CREATE TABLE download (\n    id INTEGER PRIMARY KEY AUTOINCREMENT,\n    key TEXT NOT NULL UNIQUE,\n    kind TEXT NOT NULL,\n    series_key TEXT,\n    series_name TEXT,\n    season INTEGER,\n    number INTEGER,\n    title TEXT NOT NULL,\n    context TEXT,\n    image TEXT,\n    duration_secs INTEGER,\n    url TEXT NOT NULL,\n    user_agent TEXT,\n    referrer TEXT,\n    subtitle_url TEXT,\n    dir TEXT NOT NULL,\n    path TEXT,\n    subtitle_path TEXT,\n    bytes INTEGER NOT NULL DEFAULT 0,\n    total INTEGER,\n    state TEXT NOT NULL,\n    error TEXT,\n    added_at INTEGER NOT NULL,\n    done_at INTEGER,\n    profile_id INTEGER NOT NULL DEFAULT 1\n)", null);
        // started_at is required while stop_at and ended_at are nullable, so a recording that is
        // still running can be stored; parts and bytes start at 0.
        sql.execute(null, "CREATE TABLE recording (\n    id INTEGER PRIMARY KEY AUTOINCREMENT,\n    channel_key TEXT NOT NULL,\n    channel_name TEXT NOT NULL,\n    logo TEXT,\n    title TEXT NOT NULL,\n    subtitle TEXT,\n    description TEXT,\n    started_at INTEGER NOT NULL,\n    stop_at INTEGER,\n    ended_at INTEGER,\n    path TEXT NOT NULL,\n    parts INTEGER NOT NULL DEFAULT 0,\n    bytes INTEGER NOT NULL DEFAULT 0,\n    state TEXT NOT NULL,\n    error TEXT,\n    profile_id INTEGER NOT NULL DEFAULT 1\n)", null);
        // state defaults to 'planned' and recording_id is nullable, so a plan row can exist before
        // any recording row is linked to it.
        sql.execute(null, "CREATE TABLE recording_plan (\n    id INTEGER PRIMARY KEY AUTOINCREMENT,\n    channel_key TEXT NOT NULL,\n    channel_name TEXT NOT NULL,\n    logo TEXT,\n    title TEXT NOT NULL,\n    subtitle TEXT,\n    description TEXT,\n    programme_start INTEGER NOT NULL,\n    programme_stop INTEGER NOT NULL,\n    start_at INTEGER NOT NULL,\n    stop_at INTEGER NOT NULL,\n    dir TEXT NOT NULL,\n    state TEXT NOT NULL DEFAULT 'planned',\n    reason TEXT,\n    recording_id INTEGER,\n    seen INTEGER NOT NULL DEFAULT 0,\n    profile_id INTEGER NOT NULL DEFAULT 1,\n    created_at INTEGER NOT NULL\n)", null);
        // The (lang, hash) key stores each text hash at most once per language.
        sql.execute(null, "CREATE TABLE translation (\n    lang TEXT NOT NULL,\n    hash TEXT NOT NULL,\n    text TEXT NOT NULL,\n    PRIMARY KEY (lang, hash)\n)", null);
        // The rating_view_ask index created below, on (ask, seen_at), covers queries that filter
        // on ask and order by seen_at.
        sql.execute(null, "CREATE TABLE rating_view (\n    key TEXT NOT NULL PRIMARY KEY,\n    kind TEXT NOT NULL,\n    title TEXT NOT NULL,\n    subtitle TEXT NOT NULL DEFAULT '',\n    poster TEXT,\n    tag_set TEXT NOT NULL DEFAULT 'film',\n    local_key TEXT,\n    context TEXT NOT NULL DEFAULT '{}',\n    played_ms INTEGER NOT NULL DEFAULT 0,\n    finished INTEGER NOT NULL DEFAULT 0,\n    ask INTEGER NOT NULL DEFAULT 0,\n    seen_at INTEGER NOT NULL\n)", null);
        sql.execute(null, "CREATE TABLE rating_mine (\n    key TEXT NOT NULL PRIMARY KEY,\n    kind TEXT NOT NULL,\n    title TEXT NOT NULL,\n    stars INTEGER NOT NULL,\n    tags TEXT NOT NULL DEFAULT '',\n    comment TEXT NOT NULL DEFAULT '',\n    spoiler INTEGER NOT NULL DEFAULT 0,\n    comment_state TEXT NOT NULL DEFAULT 'none',\n    updated_at INTEGER NOT NULL\n)", null);
        sql.execute(null, "CREATE TABLE rating_stats (\n    key TEXT NOT NULL PRIMARY KEY,\n    json TEXT NOT NULL,\n    fetched_at INTEGER NOT NULL\n)", null);
        // drama and serial are the last two columns, matching step 29, which appends them to older
        // podcast tables.
        sql.execute(null, "CREATE TABLE podcast (\n    id INTEGER PRIMARY KEY AUTOINCREMENT,\n    source_id INTEGER NOT NULL REFERENCES source(id),\n    key TEXT NOT NULL,\n    position INTEGER NOT NULL,\n    feed_url TEXT NOT NULL,\n    name TEXT NOT NULL,\n    author TEXT,\n    description TEXT,\n    image TEXT,\n    link TEXT,\n    language TEXT,\n    categories TEXT NOT NULL DEFAULT '',\n    feed_categories TEXT,\n    episode_count INTEGER NOT NULL DEFAULT 0,\n    latest_at INTEGER,\n    loaded_at INTEGER,\n    -- Ein Hörspiel (Quelle „Hörspiele“, DramaTags): seine Kategorie von Home; NULL = ein Podcast.\n    drama TEXT,\n    -- 1 = eine Reihe zum Hören von vorn (itunes:type serial, Hörbücher): Folgen von Teil 1 an (episodesOfPodcast).\n    serial INTEGER NOT NULL DEFAULT 0\n)", null);
        // Two indexes below cover reading one podcast's episodes ordered by published_at and
        // finding a single episode by its key.
        sql.execute(null, "CREATE TABLE podcast_episode (\n    id INTEGER PRIMARY KEY AUTOINCREMENT,\n    podcast_id INTEGER NOT NULL REFERENCES podcast(id),\n    key TEXT NOT NULL,\n    title TEXT NOT NULL,\n    url TEXT NOT NULL,\n    mime TEXT,\n    description TEXT,\n    image TEXT,\n    duration_secs INTEGER,\n    published_at INTEGER,\n    season INTEGER,\n    number INTEGER,\n    chapters TEXT\n)", null);
        sql.execute(null, "CREATE TABLE recent_channel (\n    channel_key TEXT NOT NULL PRIMARY KEY,\n    played_at INTEGER NOT NULL\n)", null);
        // pin_hash and pin_salt are both nullable, so a profile can exist without a PIN; the
        // recording, download and recording_plan tables default profile_id to 1.
        sql.execute(null, "CREATE TABLE profile (\n    id INTEGER PRIMARY KEY AUTOINCREMENT,\n    name TEXT,\n    color INTEGER NOT NULL DEFAULT 0,\n    pin_hash TEXT,\n    pin_salt TEXT,\n    position INTEGER NOT NULL DEFAULT 0,\n    created_at INTEGER NOT NULL\n)", null);
        // Each p_ table pairs profile_id with the key of its unprefixed counterpart, so two
        // profiles can hold the same key without conflict.
        sql.execute(null, "CREATE TABLE p_favorite (\n    profile_id INTEGER NOT NULL,\n    key TEXT NOT NULL,\n    added_at INTEGER NOT NULL,\n    PRIMARY KEY (profile_id, key)\n)", null);
        sql.execute(null, "CREATE TABLE p_watch_progress (\n    profile_id INTEGER NOT NULL,\n    key TEXT NOT NULL,\n    series_key TEXT,\n    position_ms INTEGER NOT NULL,\n    duration_ms INTEGER NOT NULL,\n    watched INTEGER NOT NULL DEFAULT 0,\n    updated_at INTEGER NOT NULL,\n    PRIMARY KEY (profile_id, key)\n)", null);
        sql.execute(null, "CREATE TABLE p_recent_channel (\n    profile_id INTEGER NOT NULL,\n    channel_key TEXT NOT NULL,\n    played_at INTEGER NOT NULL,\n    PRIMARY KEY (profile_id, channel_key)\n)", null);
        sql.execute(null, "CREATE TABLE p_rating_view (\n    profile_id INTEGER NOT NULL,\n    key TEXT NOT NULL,\n    kind TEXT NOT NULL,\n    title TEXT NOT NULL,\n    subtitle TEXT NOT NULL DEFAULT '',\n    poster TEXT,\n    tag_set TEXT NOT NULL DEFAULT 'film',\n    local_key TEXT,\n    context TEXT NOT NULL DEFAULT '{}',\n    played_ms INTEGER NOT NULL DEFAULT 0,\n    finished INTEGER NOT NULL DEFAULT 0,\n    ask INTEGER NOT NULL DEFAULT 0,\n    seen_at INTEGER NOT NULL,\n    PRIMARY KEY (profile_id, key)\n)", null);
        sql.execute(null, "CREATE TABLE p_rating_mine (\n    profile_id INTEGER NOT NULL,\n    key TEXT NOT NULL,\n    kind TEXT NOT NULL,\n    title TEXT NOT NULL,\n    stars INTEGER NOT NULL,\n    tags TEXT NOT NULL DEFAULT '',\n    comment TEXT NOT NULL DEFAULT '',\n    spoiler INTEGER NOT NULL DEFAULT 0,\n    comment_state TEXT NOT NULL DEFAULT 'none',\n    updated_at INTEGER NOT NULL,\n    PRIMARY KEY (profile_id, key)\n)", null);
        sql.execute(null, "CREATE TABLE p_setting (\n    profile_id INTEGER NOT NULL,\n    key TEXT NOT NULL,\n    value TEXT NOT NULL,\n    PRIMARY KEY (profile_id, key)\n)", null);
        // One row per (scope, key); the sync_item_seq index lets rows be read in seq order or from
        // a given seq onward.
        sql.execute(null, "CREATE TABLE sync_item (\n    scope TEXT NOT NULL,\n    key TEXT NOT NULL,\n    value TEXT,\n    stamp INTEGER NOT NULL,\n    origin TEXT NOT NULL,\n    seq INTEGER NOT NULL,\n    pending INTEGER NOT NULL DEFAULT 0,\n    PRIMARY KEY (scope, key)\n)", null);
        // Peers are keyed by box; seen_seq defaults to 0, and host, port, synced_at and seen_at
        // stay NULL until they are set.
        sql.execute(null, "CREATE TABLE sync_peer (\n    box TEXT NOT NULL PRIMARY KEY,\n    name TEXT NOT NULL DEFAULT '',\n    model TEXT NOT NULL DEFAULT '',\n    seen_seq INTEGER NOT NULL DEFAULT 0,\n    host TEXT,\n    port INTEGER,\n    synced_at INTEGER,\n    seen_at INTEGER\n)", null);
        // A (scope, key) store like sync_item, but with a required value and no sequence number or
        // origin.
        sql.execute(null, "CREATE TABLE easy (\n    scope TEXT NOT NULL,\n    key TEXT NOT NULL,\n    value TEXT NOT NULL,\n    updated_at INTEGER NOT NULL,\n    PRIMARY KEY (scope, key)\n)", null);
        // Indexes come after all tables because each CREATE INDEX needs its table to exist;
        // stream_source on (source_id, position) serves reading one source's streams in their
        // listed order, like movie_source, series_source and podcast_source below.
        sql.execute(null, "CREATE INDEX stream_source ON stream(source_id, position)", null);
        sql.execute(null, "CREATE INDEX stream_channel ON stream(channel_key)", null);
        // channel.number is indexed separately from channel_slot, so channels can be listed or
        // found by their number.
        sql.execute(null, "CREATE INDEX channel_number ON channel(number)", null);
        sql.execute(null, "CREATE INDEX channel_group_name ON channel_group(name)", null);
        sql.execute(null, "CREATE INDEX movie_source ON movie(source_id, position)", null);
        sql.execute(null, "CREATE INDEX series_source ON series(source_id, position)", null);
        sql.execute(null, "CREATE INDEX episode_series ON episode(series_id, season, number)", null);
        sql.execute(null, "CREATE INDEX programme_lookup ON programme(source_id, epg_id, stop)", null);
        sql.execute(null, "CREATE INDEX ref_name_key ON ref_name(key)", null);
        sql.execute(null, "CREATE INDEX watch_progress_series ON watch_progress(series_key, updated_at)", null);
        sql.execute(null, "CREATE INDEX rating_view_ask ON rating_view(ask, seen_at)", null);
        sql.execute(null, "CREATE INDEX podcast_source ON podcast(source_id, position)", null);
        sql.execute(null, "CREATE INDEX podcast_key ON podcast(key)", null);
        sql.execute(null, "CREATE INDEX podcast_episode_podcast ON podcast_episode(podcast_id, published_at)", null);
        sql.execute(null, "CREATE INDEX podcast_episode_key ON podcast_episode(key)", null);
        // The same index that upgrade step 21 creates together with sync_item.
        sql.execute(null, "CREATE INDEX sync_item_seq ON sync_item(seq)", null);
    }

    @Override
    public final void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
        // Same wrapper as in onCreate; the helper runs onUpgrade inside a transaction, so if a
        // step throws, the file keeps its old version and none of the steps are applied.
        SqlDatabase sql = new SqlDatabase(db);
        // The int versions are widened to long, and each step below compares them with its own
        // version number.
        long from = oldVersion;
        long to = newVersion;
        // Only the copy is read below. Arrays.copyOf is shallow, so the AfterVersion objects are
        // the same ones the field holds.
        AfterVersion[] callbacks = Arrays.copyOf(this.migrations, this.migrations.length);
        ArrayList list = new ArrayList<>();
        if (callbacks.length > 0) {
            AfterVersion first = callbacks[0];
            throw null;
        }
        // Orders the collected callbacks by getAfterVersion, ascending; Long.compare avoids the
        // overflow that subtracting two long values could cause.
        Iterator iterator = CollectionsKt.sortedWith(list, (a, b) -> Long.compare(((AfterVersion) a).getAfterVersion(), ((AfterVersion) b).getAfterVersion())).iterator();
        // The numbered schema steps run only when this sorted sequence has no elements.
        if (!iterator.hasNext()) {
            // Applies every schema step between the old and the new version.
            if (from < to) {
                // Each block N is guarded by from <= N && to > N, so it runs exactly when the
                // upgrade crosses from version N to N+1, in ascending order. Upgrading from 12 to
                // 30 skips blocks 1 to 11 and runs 12 through 29; upgrading from 29 to 30 runs
                // only the last. Step 1 adds four movie columns and series.genre and creates
                // watch_progress with its index.
                if (from <= 1 && to > 1) {
                    sql.execute(null, "ALTER TABLE movie ADD COLUMN genre TEXT", null);
                    sql.execute(null, "ALTER TABLE movie ADD COLUMN duration_secs INTEGER", null);
                    sql.execute(null, "ALTER TABLE movie ADD COLUMN xtream_vod_id TEXT", null);
                    sql.execute(null, "ALTER TABLE movie ADD COLUMN info_loaded INTEGER NOT NULL DEFAULT 0", null);
                    sql.execute(null, "ALTER TABLE series ADD COLUMN genre TEXT", null);
                    sql.execute(null, "CREATE TABLE watch_progress (\n    key TEXT NOT NULL PRIMARY KEY,\n    series_key TEXT,\n    position_ms INTEGER NOT NULL,\n    duration_ms INTEGER NOT NULL,\n    watched INTEGER NOT NULL DEFAULT 0,\n    updated_at INTEGER NOT NULL\n)", null);
                    sql.execute(null, "CREATE INDEX watch_progress_series ON watch_progress(series_key, updated_at)", null);
                }
                // country_filter and filter_scope exist only from version 3 until step 13 drops
                // them again, so an upgrade from 2 or earlier to 30 creates them and then removes
                // them within the same pass.
                if (from <= 2 && to > 2) {
                    sql.execute(null, "ALTER TABLE movie ADD COLUMN country TEXT", null);
                    sql.execute(null, "ALTER TABLE series ADD COLUMN country TEXT", null);
                    sql.execute(null, "CREATE TABLE country_filter (\n    code TEXT NOT NULL PRIMARY KEY\n)", null);
                    sql.execute(null, "CREATE TABLE filter_scope (\n    scope TEXT NOT NULL PRIMARY KEY\n)", null);
                }
                if (from <= 3 && to > 3) {
                    // SQLite accepts ADD COLUMN with NOT NULL only when a non-null default is
                    // given; every existing stream, channel, movie and series row gets adult = 0.
                    sql.execute(null, "ALTER TABLE stream ADD COLUMN adult INTEGER NOT NULL DEFAULT 0", null);
                    sql.execute(null, "ALTER TABLE channel ADD COLUMN adult INTEGER NOT NULL DEFAULT 0", null);
                    sql.execute(null, "ALTER TABLE movie ADD COLUMN adult INTEGER NOT NULL DEFAULT 0", null);
                    sql.execute(null, "ALTER TABLE series ADD COLUMN adult INTEGER NOT NULL DEFAULT 0", null);
                }
                if (from <= 4 && to > 4) {
                    // Creates ref_channel and ref_name with the ref_name(key) index, then adds the
                    // two channel columns that refer to that directory.
                    sql.execute(null, "CREATE TABLE ref_channel (\n    id TEXT NOT NULL PRIMARY KEY,\n    name TEXT NOT NULL,\n    country TEXT,\n    categories TEXT NOT NULL DEFAULT '',\n    nsfw INTEGER NOT NULL DEFAULT 0,\n    logo TEXT\n)", null);
                    sql.execute(null, "CREATE TABLE ref_name (\n    key TEXT NOT NULL,\n    id TEXT NOT NULL,\n    country TEXT\n)", null);
                    sql.execute(null, "CREATE INDEX ref_name_key ON ref_name(key)", null);
                    sql.execute(null, "ALTER TABLE channel ADD COLUMN ref_id TEXT", null);
                    sql.execute(null, "ALTER TABLE channel ADD COLUMN categories TEXT", null);
                }
                if (from <= 5 && to > 5) {
                    // Existing movies and series get genres = '' from the default, while provider
                    // stays NULL.
                    sql.execute(null, "ALTER TABLE movie ADD COLUMN genres TEXT NOT NULL DEFAULT ''", null);
                    sql.execute(null, "ALTER TABLE movie ADD COLUMN provider TEXT", null);
                    sql.execute(null, "ALTER TABLE series ADD COLUMN genres TEXT NOT NULL DEFAULT ''", null);
                    sql.execute(null, "ALTER TABLE series ADD COLUMN provider TEXT", null);
                }
                if (from <= 6 && to > 6) {
                    // tmdb_match is created here without keywords and tv_genres; step 7 and step
                    // 11 append those, so an upgrade from version 6 or earlier relies on this
                    // block running before them.
                    sql.execute(null, "CREATE TABLE tmdb_match (\n    key TEXT NOT NULL PRIMARY KEY,\n    tmdb_id INTEGER,\n    genres TEXT NOT NULL DEFAULT '',\n    poster TEXT,\n    checked_at INTEGER NOT NULL\n)", null);
                    sql.execute(null, "ALTER TABLE movie ADD COLUMN tmdb_id TEXT", null);
                    sql.execute(null, "ALTER TABLE series ADD COLUMN tmdb_id TEXT", null);
                }
                if (from <= 7 && to > 7) {
                    // Adds subgenres with default '' to movie and series, and keywords to the
                    // tmdb_match table that step 6 created.
                    sql.execute(null, "ALTER TABLE movie ADD COLUMN subgenres TEXT NOT NULL DEFAULT ''", null);
                    sql.execute(null, "ALTER TABLE series ADD COLUMN subgenres TEXT NOT NULL DEFAULT ''", null);
                    sql.execute(null, "ALTER TABLE tmdb_match ADD COLUMN keywords TEXT", null);
                }
                if (from <= 8 && to > 8) {
                    // Existing channels start with live_categories = '' and nonstop = 0.
                    sql.execute(null, "ALTER TABLE channel ADD COLUMN live_categories TEXT NOT NULL DEFAULT ''", null);
                    sql.execute(null, "ALTER TABLE channel ADD COLUMN nonstop INTEGER NOT NULL DEFAULT 0", null);
                }
                if (from <= 9 && to > 9) {
                    // show defaults to 0 for existing series; aired stays NULL on episodes and
                    // movies stored before this step.
                    sql.execute(null, "ALTER TABLE series ADD COLUMN show INTEGER NOT NULL DEFAULT 0", null);
                    sql.execute(null, "ALTER TABLE episode ADD COLUMN aired INTEGER", null);
                    sql.execute(null, "ALTER TABLE movie ADD COLUMN aired INTEGER", null);
                }
                if (from <= 10 && to > 10) {
                    // Creates channel_slot with its UNIQUE number column, in the same form
                    // onCreate uses.
                    sql.execute(null, "CREATE TABLE channel_slot (\n    channel_key TEXT NOT NULL PRIMARY KEY,\n    number INTEGER NOT NULL UNIQUE\n)", null);
                }
                if (from <= 11 && to > 11) {
                    // Adds page_url to episode and movie, stations and category to series, and
                    // tv_genres to tmdb_match as its last column.
                    sql.execute(null, "ALTER TABLE episode ADD COLUMN page_url TEXT", null);
                    sql.execute(null, "ALTER TABLE movie ADD COLUMN page_url TEXT", null);
                    sql.execute(null, "ALTER TABLE series ADD COLUMN stations TEXT", null);
                    sql.execute(null, "ALTER TABLE series ADD COLUMN category TEXT", null);
                    sql.execute(null, "ALTER TABLE tmdb_match ADD COLUMN tv_genres TEXT", null);
                }
                if (from <= 12 && to > 12) {
                    // Adds subtitle_url to movie and episode; rows stored before this step keep it
                    // NULL.
                    sql.execute(null, "ALTER TABLE movie ADD COLUMN subtitle_url TEXT", null);
                    sql.execute(null, "ALTER TABLE episode ADD COLUMN subtitle_url TEXT", null);
                }
                if (from <= 13 && to > 13) {
                    // Adds tag, lang and hidden to stream, channel, movie and series (stream gets
                    // only tag and lang), with lang defaulting to '' and hidden to 0. It then
                    // creates visibility and drops the two filter tables from step 2; IF EXISTS
                    // keeps the drop from failing when a table is absent.
                    sql.execute(null, "ALTER TABLE stream ADD COLUMN tag TEXT", null);
                    sql.execute(null, "ALTER TABLE stream ADD COLUMN lang TEXT NOT NULL DEFAULT ''", null);
                    sql.execute(null, "ALTER TABLE channel ADD COLUMN lang TEXT NOT NULL DEFAULT ''", null);
                    sql.execute(null, "ALTER TABLE channel ADD COLUMN tag TEXT", null);
                    sql.execute(null, "ALTER TABLE channel ADD COLUMN hidden INTEGER NOT NULL DEFAULT 0", null);
                    sql.execute(null, "ALTER TABLE movie ADD COLUMN tag TEXT", null);
                    sql.execute(null, "ALTER TABLE movie ADD COLUMN lang TEXT NOT NULL DEFAULT ''", null);
                    sql.execute(null, "ALTER TABLE movie ADD COLUMN hidden INTEGER NOT NULL DEFAULT 0", null);
                    sql.execute(null, "ALTER TABLE series ADD COLUMN tag TEXT", null);
                    sql.execute(null, "ALTER TABLE series ADD COLUMN lang TEXT NOT NULL DEFAULT ''", null);
                    sql.execute(null, "ALTER TABLE series ADD COLUMN hidden INTEGER NOT NULL DEFAULT 0", null);
                    sql.execute(null, "CREATE TABLE visibility (\n    key TEXT NOT NULL PRIMARY KEY,\n    show INTEGER NOT NULL\n)", null);
                    sql.execute(null, "DROP TABLE IF EXISTS country_filter", null);
                    sql.execute(null, "DROP TABLE IF EXISTS filter_scope", null);
                }
                if (from <= 14 && to > 14) {
                    // recording is created without profile_id, and step 20 appends it, so this
                    // block must stay ahead of step 20.
                    sql.execute(null, "CREATE TABLE recording (\n    id INTEGER PRIMARY KEY AUTOINCREMENT,\n    channel_key TEXT NOT NULL,\n    channel_name TEXT NOT NULL,\n    logo TEXT,\n    title TEXT NOT NULL,\n    subtitle TEXT,\n    description TEXT,\n    started_at INTEGER NOT NULL,\n    stop_at INTEGER,\n    ended_at INTEGER,\n    path TEXT NOT NULL,\n    parts INTEGER NOT NULL DEFAULT 0,\n    bytes INTEGER NOT NULL DEFAULT 0,\n    state TEXT NOT NULL,\n    error TEXT\n)", null);
                }
                if (from <= 15 && to > 15) {
                    // Existing programme rows get words = '', so a LIKE pattern containing any
                    // text does not match them.
                    sql.execute(null, "ALTER TABLE programme ADD COLUMN words TEXT NOT NULL DEFAULT ''", null);
                }
                if (from <= 16 && to > 16) {
                    // Creates translation with its (lang, hash) key, as in onCreate.
                    sql.execute(null, "CREATE TABLE translation (\n    lang TEXT NOT NULL,\n    hash TEXT NOT NULL,\n    text TEXT NOT NULL,\n    PRIMARY KEY (lang, hash)\n)", null);
                }
                if (from <= 17 && to > 17) {
                    // Creates rating_view with its (ask, seen_at) index, rating_mine and
                    // rating_stats, all already in their current form.
                    sql.execute(null, "CREATE TABLE rating_view (\n    key TEXT NOT NULL PRIMARY KEY,\n    kind TEXT NOT NULL,\n    title TEXT NOT NULL,\n    subtitle TEXT NOT NULL DEFAULT '',\n    poster TEXT,\n    tag_set TEXT NOT NULL DEFAULT 'film',\n    local_key TEXT,\n    context TEXT NOT NULL DEFAULT '{}',\n    played_ms INTEGER NOT NULL DEFAULT 0,\n    finished INTEGER NOT NULL DEFAULT 0,\n    ask INTEGER NOT NULL DEFAULT 0,\n    seen_at INTEGER NOT NULL\n)", null);
                    sql.execute(null, "CREATE INDEX rating_view_ask ON rating_view(ask, seen_at)", null);
                    sql.execute(null, "CREATE TABLE rating_mine (\n    key TEXT NOT NULL PRIMARY KEY,\n    kind TEXT NOT NULL,\n    title TEXT NOT NULL,\n    stars INTEGER NOT NULL,\n    tags TEXT NOT NULL DEFAULT '',\n    comment TEXT NOT NULL DEFAULT '',\n    spoiler INTEGER NOT NULL DEFAULT 0,\n    comment_state TEXT NOT NULL DEFAULT 'none',\n    updated_at INTEGER NOT NULL\n)", null);
                    sql.execute(null, "CREATE TABLE rating_stats (\n    key TEXT NOT NULL PRIMARY KEY,\n    json TEXT NOT NULL,\n    fetched_at INTEGER NOT NULL\n)", null);
                }
                if (from <= 18 && to > 18) {
                    // download is created without profile_id, and step 20 appends it as the last
                    // column, matching the order in onCreate.
                    sql.execute(null, "CREATE TABLE download (\n    id INTEGER PRIMARY KEY AUTOINCREMENT,\n    key TEXT NOT NULL UNIQUE,\n    kind TEXT NOT NULL,\n    series_key TEXT,\n    series_name TEXT,\n    season INTEGER,\n    number INTEGER,\n    title TEXT NOT NULL,\n    context TEXT,\n    image TEXT,\n    duration_secs INTEGER,\n    url TEXT NOT NULL,\n    user_agent TEXT,\n    referrer TEXT,\n    subtitle_url TEXT,\n    dir TEXT NOT NULL,\n    path TEXT,\n    subtitle_path TEXT,\n    bytes INTEGER NOT NULL DEFAULT 0,\n    total INTEGER,\n    state TEXT NOT NULL,\n    error TEXT,\n    added_at INTEGER NOT NULL,\n    done_at INTEGER\n)", null);
                }
                if (from <= 19 && to > 19) {
                    // Adds audio (0 for existing streams) and genres to stream. It creates podcast
                    // in its form before step 29 and podcast_episode, each with two indexes, and
                    // creates recent_channel.
                    sql.execute(null, "ALTER TABLE stream ADD COLUMN audio INTEGER NOT NULL DEFAULT 0", null);
                    sql.execute(null, "ALTER TABLE stream ADD COLUMN genres TEXT", null);
                    sql.execute(null, "CREATE TABLE podcast (\n    id INTEGER PRIMARY KEY AUTOINCREMENT,\n    source_id INTEGER NOT NULL REFERENCES source(id),\n    key TEXT NOT NULL,\n    position INTEGER NOT NULL,\n    feed_url TEXT NOT NULL,\n    name TEXT NOT NULL,\n    author TEXT,\n    description TEXT,\n    image TEXT,\n    link TEXT,\n    language TEXT,\n    categories TEXT NOT NULL DEFAULT '',\n    feed_categories TEXT,\n    episode_count INTEGER NOT NULL DEFAULT 0,\n    latest_at INTEGER,\n    loaded_at INTEGER\n)", null);
                    sql.execute(null, "CREATE INDEX podcast_source ON podcast(source_id, position)", null);
                    sql.execute(null, "CREATE INDEX podcast_key ON podcast(key)", null);
                    sql.execute(null, "CREATE TABLE podcast_episode (\n    id INTEGER PRIMARY KEY AUTOINCREMENT,\n    podcast_id INTEGER NOT NULL REFERENCES podcast(id),\n    key TEXT NOT NULL,\n    title TEXT NOT NULL,\n    url TEXT NOT NULL,\n    mime TEXT,\n    description TEXT,\n    image TEXT,\n    duration_secs INTEGER,\n    published_at INTEGER,\n    season INTEGER,\n    number INTEGER,\n    chapters TEXT\n)", null);
                    sql.execute(null, "CREATE INDEX podcast_episode_podcast ON podcast_episode(podcast_id, published_at)", null);
                    sql.execute(null, "CREATE INDEX podcast_episode_key ON podcast_episode(key)", null);
                    sql.execute(null, "CREATE TABLE recent_channel (\n    channel_key TEXT NOT NULL PRIMARY KEY,\n    played_at INTEGER NOT NULL\n)", null);
                }
                if (from <= 20 && to > 20) {
                    // Creates profile and the six p_ tables, then appends profile_id to recording
                    // and download; DEFAULT 1 assigns every existing recording and download to
                    // profile id 1. The unprefixed per-user tables are left in place.
                    sql.execute(null, "CREATE TABLE profile (\n    id INTEGER PRIMARY KEY AUTOINCREMENT,\n    name TEXT,\n    color INTEGER NOT NULL DEFAULT 0,\n    pin_hash TEXT,\n    pin_salt TEXT,\n    position INTEGER NOT NULL DEFAULT 0,\n    created_at INTEGER NOT NULL\n)", null);
                    sql.execute(null, "CREATE TABLE p_favorite (\n    profile_id INTEGER NOT NULL,\n    key TEXT NOT NULL,\n    added_at INTEGER NOT NULL,\n    PRIMARY KEY (profile_id, key)\n)", null);
                    sql.execute(null, "CREATE TABLE p_watch_progress (\n    profile_id INTEGER NOT NULL,\n    key TEXT NOT NULL,\n    series_key TEXT,\n    position_ms INTEGER NOT NULL,\n    duration_ms INTEGER NOT NULL,\n    watched INTEGER NOT NULL DEFAULT 0,\n    updated_at INTEGER NOT NULL,\n    PRIMARY KEY (profile_id, key)\n)", null);
                    sql.execute(null, "CREATE TABLE p_recent_channel (\n    profile_id INTEGER NOT NULL,\n    channel_key TEXT NOT NULL,\n    played_at INTEGER NOT NULL,\n    PRIMARY KEY (profile_id, channel_key)\n)", null);
                    sql.execute(null, "CREATE TABLE p_rating_view (\n    profile_id INTEGER NOT NULL,\n    key TEXT NOT NULL,\n    kind TEXT NOT NULL,\n    title TEXT NOT NULL,\n    subtitle TEXT NOT NULL DEFAULT '',\n    poster TEXT,\n    tag_set TEXT NOT NULL DEFAULT 'film',\n    local_key TEXT,\n    context TEXT NOT NULL DEFAULT '{}',\n    played_ms INTEGER NOT NULL DEFAULT 0,\n    finished INTEGER NOT NULL DEFAULT 0,\n    ask INTEGER NOT NULL DEFAULT 0,\n    seen_at INTEGER NOT NULL,\n    PRIMARY KEY (profile_id, key)\n)", null);
                    sql.execute(null, "CREATE TABLE p_rating_mine (\n    profile_id INTEGER NOT NULL,\n    key TEXT NOT NULL,\n    kind TEXT NOT NULL,\n    title TEXT NOT NULL,\n    stars INTEGER NOT NULL,\n    tags TEXT NOT NULL DEFAULT '',\n    comment TEXT NOT NULL DEFAULT '',\n    spoiler INTEGER NOT NULL DEFAULT 0,\n    comment_state TEXT NOT NULL DEFAULT 'none',\n    updated_at INTEGER NOT NULL,\n    PRIMARY KEY (profile_id, key)\n)", null);
                    sql.execute(null, "CREATE TABLE p_setting (\n    profile_id INTEGER NOT NULL,\n    key TEXT NOT NULL,\n    value TEXT NOT NULL,\n    PRIMARY KEY (profile_id, key)\n)", null);
                    sql.execute(null, "ALTER TABLE recording ADD COLUMN profile_id INTEGER NOT NULL DEFAULT 1", null);
                    sql.execute(null, "ALTER TABLE download ADD COLUMN profile_id INTEGER NOT NULL DEFAULT 1", null);
                }
                if (from <= 21 && to > 21) {
                    // Creates sync_item with its seq index and sync_peer, in the same form
                    // onCreate uses.
                    sql.execute(null, "CREATE TABLE sync_item (\n    scope TEXT NOT NULL,\n    key TEXT NOT NULL,\n    value TEXT,\n    stamp INTEGER NOT NULL,\n    origin TEXT NOT NULL,\n    seq INTEGER NOT NULL,\n    pending INTEGER NOT NULL DEFAULT 0,\n    PRIMARY KEY (scope, key)\n)", null);
                    sql.execute(null, "CREATE INDEX sync_item_seq ON sync_item(seq)", null);
                    sql.execute(null, "CREATE TABLE sync_peer (\n    box TEXT NOT NULL PRIMARY KEY,\n    name TEXT NOT NULL DEFAULT '',\n    model TEXT NOT NULL DEFAULT '',\n    seen_seq INTEGER NOT NULL DEFAULT 0,\n    host TEXT,\n    port INTEGER,\n    synced_at INTEGER,\n    seen_at INTEGER\n)", null);
                }
                if (from <= 22 && to > 22) {
                    // Adds bitrate and codec to stream_quality; rows measured before this step
                    // keep both NULL.
                    sql.execute(null, "ALTER TABLE stream_quality ADD COLUMN bitrate INTEGER", null);
                    sql.execute(null, "ALTER TABLE stream_quality ADD COLUMN codec TEXT", null);
                }
                if (from <= 23 && to > 23) {
                    // Existing channels get nonstop_genres = '' from the default.
                    sql.execute(null, "ALTER TABLE channel ADD COLUMN nonstop_genres TEXT NOT NULL DEFAULT ''", null);
                }
                if (from <= 24 && to > 24) {
                    // Creates the easy (scope, key) store in its current form.
                    sql.execute(null, "CREATE TABLE easy (\n    scope TEXT NOT NULL,\n    key TEXT NOT NULL,\n    value TEXT NOT NULL,\n    updated_at INTEGER NOT NULL,\n    PRIMARY KEY (scope, key)\n)", null);
                }
                if (from <= 25 && to > 25) {
                    // Adds streams to epg_channel; guide channels stored before this step keep it
                    // NULL.
                    sql.execute(null, "ALTER TABLE epg_channel ADD COLUMN streams TEXT", null);
                }
                if (from <= 26 && to > 26) {
                    // Adds a nullable height to movie, series and episode and creates video_height
                    // for measured values; NULL keeps existing rows at an unknown height.
                    sql.execute(null, "ALTER TABLE movie ADD COLUMN height INTEGER", null);
                    sql.execute(null, "ALTER TABLE series ADD COLUMN height INTEGER", null);
                    sql.execute(null, "ALTER TABLE episode ADD COLUMN height INTEGER", null);
                    sql.execute(null, "CREATE TABLE video_height (\n    key TEXT NOT NULL PRIMARY KEY,\n    height INTEGER NOT NULL,\n    measured_at INTEGER NOT NULL\n)", null);
                }
                if (from <= 27 && to > 27) {
                    // Adds the three nullable sort columns to stream and sorted to channel, so
                    // every existing channel starts with sorted = 0.
                    sql.execute(null, "ALTER TABLE stream ADD COLUMN sort_area TEXT", null);
                    sql.execute(null, "ALTER TABLE stream ADD COLUMN sort_categories TEXT", null);
                    sql.execute(null, "ALTER TABLE stream ADD COLUMN sort_genres TEXT", null);
                    sql.execute(null, "ALTER TABLE channel ADD COLUMN sorted INTEGER NOT NULL DEFAULT 0", null);
                }
                if (from <= 28 && to > 28) {
                    // Creates recording_plan already including profile_id, so no later step has to
                    // add it.
                    sql.execute(null, "CREATE TABLE recording_plan (\n    id INTEGER PRIMARY KEY AUTOINCREMENT,\n    channel_key TEXT NOT NULL,\n    channel_name TEXT NOT NULL,\n    logo TEXT,\n    title TEXT NOT NULL,\n    subtitle TEXT,\n    description TEXT,\n    programme_start INTEGER NOT NULL,\n    programme_stop INTEGER NOT NULL,\n    start_at INTEGER NOT NULL,\n    stop_at INTEGER NOT NULL,\n    dir TEXT NOT NULL,\n    state TEXT NOT NULL DEFAULT 'planned',\n    reason TEXT,\n    recording_id INTEGER,\n    seen INTEGER NOT NULL DEFAULT 0,\n    profile_id INTEGER NOT NULL DEFAULT 1,\n    created_at INTEGER NOT NULL\n)", null);
                }
                if (from <= 29 && to > 29) {
                    // The last step, matching version 30 in the constructor; a further version
                    // needs a block guarded by from <= 30 && to > 30 after this one, plus the same
                    // change in onCreate.
                    sql.execute(null, "ALTER TABLE podcast ADD COLUMN drama TEXT", null);
                    sql.execute(null, "ALTER TABLE podcast ADD COLUMN serial INTEGER NOT NULL DEFAULT 0", null);
                }
            }
            // Returning here ends the upgrade; when from is not below to, no statement has run.
            return;
        }
        iterator.next();
        throw new IllegalStateException();
    }
}
