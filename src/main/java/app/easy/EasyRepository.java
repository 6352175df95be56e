package app.easy;

import app.db.AppQueries;
import app.db.Easy;
import app.db.LambdaDispatch;
import app.db.MediaQuery;
import app.db.RowMapper4;
import app.feed.MappingFunction;
import app.media2.Crypto;
import app.media2.SortComparator;
import app.media2.SyncRow;
import app.storage.EasyStorage;
import app.sync2.SyncComparator;
import util2.JsonFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps items, plans, now-entries and commands as JSON rows, keyed by a kind ("easy", "easyplan",
 * "easynow", "easycmd") and a key.
 */
public final class EasyRepository {
   public static final ya.x_2 json = JsonFactory.create(new LambdaDispatch(17));
   public final EasyStorage storage;
   public final f7.a_2 clock;

   public EasyRepository(EasyStorage storage, f7.a_2 clock, SyncRow stateFlow) {
      this.storage = storage;
      this.clock = clock;
   }

   /**
    * The id comes from 8 random bytes. The row is stored under the given key, not under the
    * command id. The clock is read separately for at and for the row time.
    */
   public final EasyCommand addCommand(String key, String op, String from, EasyItem item, String entry) {
      byte[] idBytes = Crypto.randomBytes(8);
      String id = q6.j.j0(idBytes, new MappingFunction(11));
      long at = ((Number)this.clock.e()).longValue();
      EasyCommand command = new EasyCommand(id, op, at, from, item, entry);
      AppQueries queries = this.getDatabase();
      String encoded = json.b((ta.a_2)EasyCommand.Companion.serializer(), command);
      queries.putEasyValue("easycmd", ((Number)this.clock.e()).longValue(), key, encoded);
      return command;
   }

   /**
    * With from null, only live playback counts: a now-entry with an item, updated within 180000 ms
    * (3 minutes). Otherwise a plan conflicts when it targets the device, has no result for it yet,
    * is not excludePlanId, and overlaps [from, from + durationMs).
    */
   public final ArrayList<EasyConflict> findConflicts(List<String> devices, Long from, long durationMs, f7.j nameOf, String excludePlanId) {
      long now = ((Number)this.clock.e()).longValue();
      ArrayList<EasyConflict> out = new ArrayList<>();
      for(String device : devices) {
         // Without a start time only what a device is playing right now can conflict.
         if(from == null) {
            EasyNow current = this.getNowEntry(device);
            if((current != null ? current.item : null) != null && now - current.updatedAt < 180000L) {
               // A running conflict spans from the entry's since to now.
               out.add(new EasyConflict(device, (String)nameOf.a(device), current.title, current.since, now, true));
            }
            continue;
         }

         long end = from + durationMs;
         for(EasyPlan plan : this.getAllPlans()) {
            // The ends are strict, so touching spans do not conflict. For example, from 1000 and
            // duration 500 give end 1500. A plan at 1400 lasting 200 conflicts; a plan at 1500
            // does not.
            if(!g7.k_2.b(plan.id, excludePlanId) && plan.devices.contains(device) && !plan.results.containsKey(device) && plan.at < end && from < plan.at + plan.durationMs) {
               out.add(new EasyConflict(device, (String)nameOf.a(device), plan.item.title, plan.at, plan.at + plan.durationMs, false));
            }
         }
      }

      return out;
   }

   public final AppQueries getDatabase() {
      return this.storage.database;
   }

   /**
    * Returns null when there is no row or the stored JSON fails to decode. Decode errors are
    * swallowed.
    */
   public final EasyItem getEntry(String key) {
      Easy row = (Easy)this.getDatabase().queryByTwoKeys("easy", key).executeOne();
      EasyItem entry = null;
      if(row != null) {
         Object decoded;
         try {
            decoded = json.a(row.value, (ta.a_2)EasyItem.Companion.serializer());
         } catch (Throwable e) {
            decoded = new p6.j(e);
         }

         if(!(decoded instanceof p6.j)) {
            entry = (EasyItem)decoded;
         }
      }

      return entry;
   }

   public final List<EasyItem> getAllEntries() {
      AppQueries queries = this.getDatabase();
      // Rows that fail to decode are skipped. The result is ordered by SortComparator(8) wrapped
      // in SyncComparator(5).
      Iterable<Easy> rows = new MediaQuery(queries, "easy", new RowMapper4(19), 6).executeList();
      ArrayList<EasyItem> entries = new ArrayList<>();
      for(Easy row : rows) {
         Object decoded;
         try {
            decoded = json.a(row.value, (ta.a_2)EasyItem.Companion.serializer());
         } catch (Throwable e) {
            decoded = new p6.j(e);
         }

         if(decoded instanceof p6.j) {
            decoded = null;
         }

         EasyItem entry = (EasyItem)decoded;
         if(entry != null) {
            entries.add(entry);
         }
      }

      SortComparator order = new SortComparator(8);
      return q6.m_2.R0(entries, new SyncComparator(5, order));
   }

   public final EasyNow getNowEntry(String key) {
      Easy row = (Easy)this.getDatabase().queryByTwoKeys("easynow", key).executeOne();
      EasyNow nowEntry = null;
      if(row != null) {
         Object decoded;
         try {
            decoded = json.a(row.value, (ta.a_2)EasyNow.Companion.serializer());
         } catch (Throwable e) {
            decoded = new p6.j(e);
         }

         if(!(decoded instanceof p6.j)) {
            nowEntry = (EasyNow)decoded;
         }
      }

      return nowEntry;
   }

   public final EasyPlan getPlan(String id) {
      Easy row = (Easy)this.getDatabase().queryByTwoKeys("easyplan", id).executeOne();
      EasyPlan plan = null;
      if(row != null) {
         Object decoded;
         try {
            decoded = json.a(row.value, (ta.a_2)EasyPlan.Companion.serializer());
         } catch (Throwable e) {
            decoded = new p6.j(e);
         }

         if(!(decoded instanceof p6.j)) {
            plan = (EasyPlan)decoded;
         }
      }

      return plan;
   }

   public final List<EasyPlan> getAllPlans() {
      AppQueries queries = this.getDatabase();
      Iterable<Easy> rows = new MediaQuery(queries, "easyplan", new RowMapper4(19), 6).executeList();
      ArrayList<EasyPlan> plans = new ArrayList<>();
      for(Easy row : rows) {
         Object decoded;
         try {
            decoded = json.a(row.value, (ta.a_2)EasyPlan.Companion.serializer());
         } catch (Throwable e) {
            decoded = new p6.j(e);
         }

         if(decoded instanceof p6.j) {
            decoded = null;
         }

         EasyPlan plan = (EasyPlan)decoded;
         if(plan != null) {
            plans.add(plan);
         }
      }

      // Undecodable plans are dropped, and the rest are ordered by SortComparator(9).
      return q6.m_2.R0(plans, new SortComparator(9));
   }

   public final void saveEntry(EasyItem item) {
      String encoded = json.b((ta.a_2)EasyItem.Companion.serializer(), item);
      Easy existing = (Easy)this.getDatabase().queryByTwoKeys("easy", item.key).executeOne();
      if(existing != null) {
         Object decoded;
         try {
            decoded = json.a(existing.value, (ta.a_2)EasyItem.Companion.serializer());
         } catch (Throwable e) {
            decoded = new p6.j(e);
         }

         // An unreadable stored entry counts as different, so it gets overwritten.
         EasyItem existingEntry = (EasyItem)(decoded instanceof p6.j ? null : decoded);
         // An entry equal to the stored one after copy$default is not written again.
         if(g7.k_2.b(existingEntry != null ? EasyItem.copy$default(existingEntry, null, 0L, 4095) : null, EasyItem.copy$default(item, null, 0L, 4095))) {
            return;
         }
      }

      AppQueries queries = this.getDatabase();
      String key = item.key;
      queries.putEasyValue("easy", ((Number)this.clock.e()).longValue(), key, encoded);
   }

   /**
    * Always writes, replacing any row for plan.id, with no equality check.
    */
   public final void savePlan(EasyPlan plan) {
      AppQueries queries = this.getDatabase();
      String id = plan.id;
      String encoded = json.b((ta.a_2)EasyPlan.Companion.serializer(), plan);
      queries.putEasyValue("easyplan", ((Number)this.clock.e()).longValue(), id, encoded);
   }
}
