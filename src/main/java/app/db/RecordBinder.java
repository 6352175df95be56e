/*
 * Holds one row's seventeen values and, when invoked with a SqlStatement, writes them into
 * parameters 0 through 16 in field order, then returns Unit. Its only state is these values fixed
 * at construction, so the same instance can be invoked again on another statement.
 */
package app.db;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import helpers.CursorHelper;
import app.db2.SqlStatement;

// Binds every field to its statement parameter index.
public final class RecordBinder implements Function1 {
   public final long rowId;
   public final String title;
   public final long seasonNumber;
   public final String group;
   public final String name;
   public final String key;
   public final String description;
   public final String genre;
   public final String country;
   public final String logo;
   public final String source;
   public final String visibility;
   public final long createdAt;
   /**
    * lastSeen and expiresAt are the only boxed numeric fields, and they are handed to bindLong as
    * they are.
    */
   public final Long lastSeen;
   public final Long expiresAt;
   public final String extra;
   public final long sortOrder;

   public RecordBinder(long rowId, String title, long seasonNumber, String group, String name, String key, String description, String genre, String country, String logo, String source, String visibility, long createdAt, Long lastSeen, Long expiresAt, String extra, long sortOrder) {
      this.rowId = rowId;
      this.title = title;
      this.seasonNumber = seasonNumber;
      this.group = group;
      this.name = name;
      this.key = key;
      this.description = description;
      this.genre = genre;
      this.country = country;
      this.logo = logo;
      this.source = source;
      this.visibility = visibility;
      this.createdAt = createdAt;
      this.lastSeen = lastSeen;
      this.expiresAt = expiresAt;
      this.extra = extra;
      this.sortOrder = sortOrder;
   }

   @Override
   public Object invoke(Object raw) {
      // An argument that is not a SqlStatement throws ClassCastException before any parameter is
      // bound.
      SqlStatement statement = (SqlStatement)raw;
      // Index 0 goes through CursorHelper.bindLongAt instead of the statement itself, and that
      // call takes the value before the index.
      CursorHelper.bindLongAt(statement, this.rowId, 0);
      // String binds take the value first and the index second, while long binds take the index
      // first, so moving a field between the two kinds means reordering its arguments. Indices run
      // consecutively in field order, so inserting a column shifts every later index.
      statement.bindString(this.title, 1);
      statement.bindLong(2, this.seasonNumber);
      statement.bindString(this.group, 3);
      statement.bindString(this.name, 4);
      statement.bindString(this.key, 5);
      statement.bindString(this.description, 6);
      statement.bindString(this.genre, 7);
      statement.bindString(this.country, 8);
      statement.bindString(this.logo, 9);
      statement.bindString(this.source, 10);
      statement.bindString(this.visibility, 11);
      statement.bindLong(12, this.createdAt);
      statement.bindLong(13, this.lastSeen);
      statement.bindLong(14, this.expiresAt);
      statement.bindString(this.extra, 15);
      statement.bindLong(16, this.sortOrder);
      return Unit.INSTANCE;
   }
}
