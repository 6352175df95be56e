/*
 * Keeps the easy data as JSON strings in a key-value table, told apart by a kind string: "easy"
 * for items, "easynow" for per-device state, "easyplan" for plans and "easycmd" for commands.
 * Writes go through putEasyValue with a timestamp from the injected clock. Single-row reads return
 * null for a row that is absent or fails to decode, and the list reads skip such rows.
 * findConflicts combines the now-playing read and the plan list to report overlaps for a set of
 * devices.
 */
package app.easy;

import app.db.AppQueries;
import app.db.Easy;
import app.db.LambdaDispatch;
import app.db.MediaQuery;
import app.db.RowMapper4;
import app.feed.MappingFunction;
import app.media2.Crypto;
import app.media2.SortComparator;
import app.data.AppDatabase;
import app.sync2.SyncComparator;
import util2.JsonFactory;

import java.util.ArrayList;
import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EasyRepository {
   /**
    * A single Json configuration shared by all instances for both encoding and decoding, so stored
    * rows read back with the same settings.
    */
   public static final Json json = JsonFactory.create(new LambdaDispatch(17));
   public final AppDatabase storage;
   /**
    * Invoked for every timestamp, and its result is cast to Number, so it must return a numeric
    * value.
    */
   public final Function0 clock;

   public EasyRepository(AppDatabase storage, Function0 clock, Object stateFlow) {
      this.storage = storage;
      this.clock = clock;
   }

   public final EasyCommand addCommand(String key, String op, String from, EasyItem item, String entry) {
      // Eight random bytes are joined with no separator through a per-byte mapping to form the id.
      // The limit -1 means no limit, so the "..." truncation never applies.
      byte[] idBytes = Crypto.randomBytes(8);
      String id = ArraysKt.joinToString(idBytes, "", "", "", -1, "...", new MappingFunction(11));
      // The clock is read again for the row timestamp below, so the command's at and the stored
      // row time may differ.
      long at = ((Number)this.clock.invoke()).longValue();
      EasyCommand command = new EasyCommand(id, op, at, from, item, entry);
      AppQueries queries = this.getDatabase();
      String encoded = json.encodeToString((KSerializer)EasyCommand.Companion.serializer(), command);
      // The row is keyed by the caller's key, and the generated id lives only inside the JSON.
      queries.putEasyValue("easycmd", ((Number)this.clock.invoke()).longValue(), key, encoded);
      return command;
   }

   /**
    * nameOf maps a device id to its display name. When from is null, durationMs and excludePlanId
    * are not used.
    */
   public final ArrayList<EasyConflict> findConflicts(List<String> devices, Long from, long durationMs, Function1 nameOf, String excludePlanId) {
      long now = ((Number)this.clock.invoke()).longValue();
      ArrayList<EasyConflict> out = new ArrayList<>();
      for(String device : devices) {
         // Without a start time only what a device is playing right now can conflict.
         if(from == null) {
            EasyNow current = this.getNowEntry(device);
            // A device conflicts only if its record exists, has an item and was updated less than
            // 180000 clock units ago. For example, now 1,000,000 and updatedAt 850,000 give
            // 150,000 < 180,000, so it conflicts from since to now.
            if((current != null ? current.item : null) != null && now - current.updatedAt < 180000L) {
               out.add(new EasyConflict(device, (String)nameOf.invoke(device), current.title, current.since, now, true));
            }
            continue;
         }

         long end = from + durationMs;
         for(EasyPlan plan : this.getAllPlans()) {
            // The plan must not be the excluded one, must target this device and must have no
            // result for it yet. Its window [at, at+durationMs) must also overlap [from, end). For
            // example, from 100 and duration 50 (end 150) against a plan at 140 lasting 30: 140 <
            // 150 and 100 < 170, so it overlaps, while a plan at 150 would not. The plan list is
            // re-read for each device.
            if(!Intrinsics.areEqual(plan.id, excludePlanId) && plan.devices.contains(device) && !plan.results.containsKey(device) && plan.at < end && from < plan.at + plan.durationMs) {
               out.add(new EasyConflict(device, (String)nameOf.invoke(device), plan.item.title, plan.at, plan.at + plan.durationMs, false));
            }
         }
      }

      return out;
   }

   public final AppQueries getDatabase() {
      return this.storage.queries;
   }

   public final EasyItem getEntry(String key) {
      // executeAsOneOrNull gives null when no row matches this kind and key.
      Easy row = (Easy)this.getDatabase().queryByTwoKeys("easy", key).executeAsOneOrNull();
      EasyItem entry = null;
      if(row != null) {
         Object decoded;
         try {
            decoded = json.decodeFromString((KSerializer)EasyItem.Companion.serializer(), row.value);
         } catch (Throwable e) {
            // Any decode error is caught here, so a corrupt row yields null instead of an
            // exception.
            decoded = ResultKt.createFailure(e);
         }

         if(!(decoded instanceof Result.Failure)) {
            entry = (EasyItem)decoded;
         }
      }

      return entry;
   }

   public final List<EasyItem> getAllEntries() {
      AppQueries queries = this.getDatabase();
      Iterable<Easy> rows = new MediaQuery(queries, "easy", new RowMapper4(19), 6).executeAsList();
      ArrayList<EasyItem> entries = new ArrayList<>();
      for(Easy row : rows) {
         Object decoded;
         try {
            decoded = json.decodeFromString((KSerializer)EasyItem.Companion.serializer(), row.value);
         } catch (Throwable e) {
            decoded = ResultKt.createFailure(e);
         }

         // A row that fails to decode is dropped, so the list can be shorter than the row count.
         if(decoded instanceof Result.Failure) {
            decoded = null;
         }

         EasyItem entry = (EasyItem)decoded;
         if(entry != null) {
            entries.add(entry);
         }
      }

      SortComparator order = new SortComparator(8);
      // sortedWith returns a new sorted list and leaves entries untouched.
      return CollectionsKt.sortedWith(entries, new SyncComparator(5, order));
   }

   public final EasyNow getNowEntry(String key) {
      Easy row = (Easy)this.getDatabase().queryByTwoKeys("easynow", key).executeAsOneOrNull();
      EasyNow nowEntry = null;
      if(row != null) {
         Object decoded;
         try {
            decoded = json.decodeFromString((KSerializer)EasyNow.Companion.serializer(), row.value);
         } catch (Throwable e) {
            decoded = ResultKt.createFailure(e);
         }

         if(!(decoded instanceof Result.Failure)) {
            nowEntry = (EasyNow)decoded;
         }
      }

      return nowEntry;
   }

   public final EasyPlan getPlan(String id) {
      Easy row = (Easy)this.getDatabase().queryByTwoKeys("easyplan", id).executeAsOneOrNull();
      EasyPlan plan = null;
      if(row != null) {
         Object decoded;
         try {
            decoded = json.decodeFromString((KSerializer)EasyPlan.Companion.serializer(), row.value);
         } catch (Throwable e) {
            decoded = ResultKt.createFailure(e);
         }

         if(!(decoded instanceof Result.Failure)) {
            plan = (EasyPlan)decoded;
         }
      }

      return plan;
   }

   public final List<EasyPlan> getAllPlans() {
      AppQueries queries = this.getDatabase();
      Iterable<Easy> rows = new MediaQuery(queries, "easyplan", new RowMapper4(19), 6).executeAsList();
      ArrayList<EasyPlan> plans = new ArrayList<>();
      for(Easy row : rows) {
         Object decoded;
         try {
            decoded = json.decodeFromString((KSerializer)EasyPlan.Companion.serializer(), row.value);
         } catch (Throwable e) {
            decoded = ResultKt.createFailure(e);
         }

         if(decoded instanceof Result.Failure) {
            decoded = null;
         }

         EasyPlan plan = (EasyPlan)decoded;
         if(plan != null) {
            plans.add(plan);
         }
      }

      return CollectionsKt.sortedWith(plans, new SortComparator(9));
   }

   public final void saveEntry(EasyItem item) {
      String encoded = json.encodeToString((KSerializer)EasyItem.Companion.serializer(), item);
      // The item is encoded before the lookup, so the same string is written whenever the
      // comparison below does not return early.
      Easy existing = (Easy)this.getDatabase().queryByTwoKeys("easy", item.key).executeAsOneOrNull();
      if(existing != null) {
         Object decoded;
         try {
            decoded = json.decodeFromString((KSerializer)EasyItem.Companion.serializer(), existing.value);
         } catch (Throwable e) {
            decoded = ResultKt.createFailure(e);
         }

         // A stored value that cannot be decoded counts as absent, so the new item is written over
         // it.
         EasyItem existingEntry = (EasyItem)(decoded instanceof Result.Failure ? null : decoded);
         // An entry equal to the stored one after copy$default is not written again.
         if(Intrinsics.areEqual(existingEntry != null ? EasyItem.copy(existingEntry, null, 0L, 4095) : null, EasyItem.copy(item, null, 0L, 4095))) {
            return;
         }
      }

      AppQueries queries = this.getDatabase();
      String key = item.key;
      queries.putEasyValue("easy", ((Number)this.clock.invoke()).longValue(), key, encoded);
   }

   public final void savePlan(EasyPlan plan) {
      AppQueries queries = this.getDatabase();
      String id = plan.id;
      String encoded = json.encodeToString((KSerializer)EasyPlan.Companion.serializer(), plan);
      // Plans are always written, with no comparison against the stored copy.
      queries.putEasyValue("easyplan", ((Number)this.clock.invoke()).longValue(), id, encoded);
   }

   /** The stored entry under key, as the easyShared call looks it up. */
   public final EasyItem lookup(String key) {
      return getEntry(key);
   }

   /** The now-playing entry of a device (getNowEntry), as the device list reads it. */
   public final EasyNow nowPlaying(String key) {
      return getNowEntry(key);
   }

   /** All stored entries (getAllEntries). */
   public final List<EasyItem> state() {
      return getAllEntries();
   }

   /** All stored plans (getAllPlans). */
   public final List<EasyPlan> history() {
      return getAllPlans();
   }
}
