/*
 * Each alias only renames one app.db class, so both names denote the same type and are
 * interchangeable in code and signatures; no members or conversions are added.
 */
package db

// The names MediaRepository imports from this package, for the classes they stand for.

typealias StatsCacheRow = app.db.RatingStats
typealias TmdbMatch = app.db.ChannelId
typealias RatingViewRow = app.db.RatingView
typealias PodcastRow = app.db.PodcastByKey
typealias SeriesRow = app.db.SeriesByKey
typealias MovieRow = app.db.MovieByKey
typealias ChannelRowMapper = app.db.StreamRecordFactory
typealias ChannelRow = app.db.ChannelByKey
typealias KeyQuery = app.db.MediaQuery
/**
 * Aliases resolve at compile time, so renaming an app.db target breaks every use until the alias
 * follows.
 */
typealias QueryMapper = app.db.RowMapper4
typealias RowMapper = app.db.QueryDispatcher3
typealias EpisodeMapper = app.db.RowMapperFactory
typealias CountMapper = app.db.RowMapper3
typealias KeyLookupQuery = app.db.TvQuery4
typealias KeysQuery = app.db.TvSqlQuery2
typealias PodcastEpisodeRow = app.db.PodcastEpisodeByKey
typealias EpisodeRow = app.db.EpisodeWithSeries
typealias KeyCount = app.db.MyRatingsByKeys
typealias MyRatingRow = app.db.RatingMine
typealias ChannelAlias = app.db.ChannelReference
typealias NotifyTables = app.db.QueryDispatcher2
typealias SeasonCountQuery = app.db.TvQuery3
