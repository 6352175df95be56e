/*
 * Captures the 28 column values of one stream row at construction and, when invoked with a
 * statement, binds them to parameter positions 0 through 27 in constructor order. The instance
 * holds only these final values, so each invocation binds the same values.
 */
package app.db;

import helpers.CursorHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.db2.SqlStatement;

public final class StreamRowBinder implements Function1 {
   /**
    * Each $-prefixed field holds the like-named constructor parameter and is read only by invoke.
    */
   public final long $fresh;
   public final String $releaseYear;
   public final String $overview;
   public final long $id;
   public final String $originalTitle;
   public final String $groupTitle;
   public final String $quality;
   public final String $userAgent;
   public final long $sourceId;
   public final long $secondSourceId;
   public final String $director;
   public final String $country;
   public final String $name;
   public final String $cast;
   public final String $posterUrl;
   public final String $genre;
   public final String $sourceName;
   public final String $trailerUrl;
   public final Long $tmdbKey;
   public final String $backdropUrl;
   public final Long $ratingCount;
   public final Long $runtimeSecs;
   public final String $referrer;
   public final String $releaseDate;
   public final String $codec;
   public final String $imdbKey;
   public final String $url;
   public final String $language;

   /**
    * Parameter position matches binding index: the nth parameter is bound at index n - 1, so
    * releaseYear, the 13th, is bound at 12 and runtimeSecs, the 28th, at 27. A new parameter needs
    * matching changes to every later index in invoke.
    */
   public StreamRowBinder(
      long id,
      String name,
      long sourceId,
      String groupTitle,
      String sourceName,
      String url,
      String userAgent,
      String referrer,
      String quality,
      String codec,
      String language,
      String country,
      String releaseYear,
      Long tmdbKey,
      String originalTitle,
      long fresh,
      String overview,
      long secondSourceId,
      String posterUrl,
      String backdropUrl,
      String releaseDate,
      String genre,
      Long ratingCount,
      String director,
      String cast,
      String imdbKey,
      String trailerUrl,
      Long runtimeSecs
   ) {
      super();
      this.$id = id;
      this.$name = name;
      this.$sourceId = sourceId;
      this.$groupTitle = groupTitle;
      this.$sourceName = sourceName;
      this.$url = url;
      this.$userAgent = userAgent;
      this.$referrer = referrer;
      this.$quality = quality;
      this.$codec = codec;
      this.$language = language;
      this.$country = country;
      this.$releaseYear = releaseYear;
      this.$tmdbKey = tmdbKey;
      this.$originalTitle = originalTitle;
      this.$fresh = fresh;
      this.$overview = overview;
      this.$secondSourceId = secondSourceId;
      this.$posterUrl = posterUrl;
      this.$backdropUrl = backdropUrl;
      this.$releaseDate = releaseDate;
      this.$genre = genre;
      this.$ratingCount = ratingCount;
      this.$director = director;
      this.$cast = cast;
      this.$imdbKey = imdbKey;
      this.$trailerUrl = trailerUrl;
      this.$runtimeSecs = runtimeSecs;
   }

   @Override
	public final Object invoke(Object value) {
      // Casts the argument to t2.g_2, so any other type throws ClassCastException before anything
      // is bound; index 0 alone goes through CursorHelper.bindLongAt.
      t2.g_2 statement = (t2.g_2)value;
      CursorHelper.bindLongAt(statement, this.$id, 0);
      // String columns pass the value before the index to d, and long columns pass the index
      // before the value to c; keep that shape when adding a column.
      statement.d(this.$name, 1);
      statement.c(2, this.$sourceId);
      statement.d(this.$groupTitle, 3);
      statement.d(this.$sourceName, 4);
      statement.d(this.$url, 5);
      statement.d(this.$userAgent, 6);
      statement.d(this.$referrer, 7);
      statement.d(this.$quality, 8);
      statement.d(this.$codec, 9);
      statement.d(this.$language, 10);
      statement.d(this.$country, 11);
      statement.d(this.$releaseYear, 12);
      // tmdbKey, ratingCount and runtimeSecs are boxed Long fields that may hold null and are
      // handed to c unchanged.
      statement.c(13, this.$tmdbKey);
      statement.d(this.$originalTitle, 14);
      statement.c(15, this.$fresh);
      statement.d(this.$overview, 16);
      statement.c(17, this.$secondSourceId);
      statement.d(this.$posterUrl, 18);
      statement.d(this.$backdropUrl, 19);
      statement.d(this.$releaseDate, 20);
      statement.d(this.$genre, 21);
      statement.c(22, this.$ratingCount);
      statement.d(this.$director, 23);
      statement.d(this.$cast, 24);
      statement.d(this.$imdbKey, 25);
      statement.d(this.$trailerUrl, 26);
      statement.c(27, this.$runtimeSecs);
      // Returns Unit because the binder's only output is the bindings on the statement.
      return Unit.INSTANCE;
   }
}
