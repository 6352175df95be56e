/*
 * Picks one of many unrelated computations by the integer id and runs it against the single stored
 * target object. e() switches on id and casts target to whatever type that branch expects, so each
 * id must be paired with a target of the matching type or the cast fails at call time. Branches
 * that only perform a side effect return p6.x_2.a as a placeholder result. Some branches also
 * mutate state held by the target, such as the cache in case 24 or the view size in case 22.
 */
package app.dispatch;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.ConnectivityManager;

import app.sync.n7_2;

import app.zap.f0_2;
import app.zap.g0_2;
import app.zap.t0_2;

import app.media2.w1_2;

import com.talnotia.media.zap.MainActivity;

import app.db.x4_2;

import java.io.Closeable;
import java.io.IOException;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLPeerUnverifiedException;

import xa.q0_2;

import app.recording.o0_2;
import app.recording.u0;

public final class ValueSupplier implements f7.a_2 {
  /**
   * Branch selector read by e(); fixed at construction, so one instance always runs the same
   * branch.
   */
  public final int id;
  /**
   * Input for the chosen branch; its required runtime type differs per id.
   */
  public final Object target;

  public ValueSupplier(int id, Object target) {
    this.id = id;
    this.target = target;
  }

  @Override
  public final Object e() {
    int id = this.id;
    switch (id) {
      case 0:
        return target;
      case 1:
        {
          MainActivity activity = (MainActivity) target;
          return n7_2.a.b(activity);
        }
      case 2:
        {
          g0_2 owner = (g0_2) target;
          j5.r_2 builder = new j5.r_2(1);
          builder.t0(owner.i.h());
          c6.p_2 source = owner.l;
          source.l(new c6.r_2(builder, 1));
          return builder.build();
        }
      case 3:
        {
          b6.u_2 node = (t0_2) target;
          b6.b0_2 result = b6.y_2.a;
          a.a_2 kind = node.y;
          // The labelled block lets a failed lookup jump straight to the return while result still
          // holds b6.y_2.a.
          resolve: {
            if (kind instanceof b6.h_2) {
              // Walk down the children by name; a missing step keeps the default result.
              for (String wanted : (ArrayList<String>) ((b6.h_2) kind).b) {
                Iterator iterator = node.z.iterator();
                Object candidate;
                String candidateName;
                // Scans children in iteration order and stops at the first whose b6.c_2 name,
                // after j5.b_2.g(name, 2), matches the wanted name per g7.k_2.b; children of any
                // other kind never match.
                do {
                  if (!iterator.hasNext()) {
                    candidate = null;
                    break;
                  }
                  candidate = iterator.next();
                  a.a_2 candidateKind = ((b6.u_2) candidate).y;
                  b6.c_2 named;
                  if (candidateKind instanceof b6.c_2) {
                    named = (b6.c_2) candidateKind;
                  } else {
                    named = null;
                  }
                  String rawName;
                  if (named != null && (rawName = named.b) != null) {
                    candidateName = j5.b_2.g(rawName, 2);
                  } else {
                    candidateName = null;
                  }
                } while (!g7.k_2.b(candidateName, wanted));
                // An exhausted iterator leaves candidate null, so node becomes null and the whole
                // path is abandoned instead of partially resolved.
                node = (b6.u_2) candidate;
                if (node == null) {
                  break resolve;
                }
              }
              // Reached only when every name in the path matched, so the converted node is the
              // last child matched.
              result = n7.d_2.z0(node);
            }
          }
          return new f0_2(result);
        }
      case 4:
        {
          f7.a_2 supplier = (f7.a_2) target;
          List list;
          try {
            // The supplier may throw this checked exception without declaring it.
            if (false) {
              throw (SSLPeerUnverifiedException) null;
            }
            list = (List) supplier.e();
          } catch (SSLPeerUnverifiedException e) {
            list = q6.v_2.i;
          }
          return list;
        }
      case 5:
        return (List) target;
      case 6:
        {
          c2.h_2 config = (c2.h_2) target;
          Context context = config.i;
          a0.u_2 ref = new a0.u_2(14);
          b2.a_2 callback = config.j;
          SQLiteOpenHelper helper = new c2.g_2(context, "stream.db", ref, callback);
          // Write-ahead logging is turned off on the helper before it is handed back to the
          // caller.
          helper.setWriteAheadLoggingEnabled(false);
          return helper;
        }
      case 7:
        {
          w1_2 monitor = (w1_2) target;
          Object outcome;
          try {
            Object systemService = monitor.i.getSystemService("connectivity");
            outcome = ((ConnectivityManager) systemService).isActiveNetworkMetered();
          } catch (Throwable e) {
            // Any Throwable, including a failed cast of the service, is wrapped so it can be told
            // apart from a real answer below.
            outcome = new p6.j(e);
          }
          Boolean fallback = Boolean.FALSE;
          // A wrapped failure maps to false, so an error reads as an unmetered network rather than
          // propagating.
          return (Boolean) (outcome instanceof p6.j ? fallback : outcome);
        }
      case 8:
        {
          Object owner = ((g7.l_2) target).i;
          g7.m_2 ref;
          if (owner instanceof g7.m_2) {
            ref = (g7.m_2) owner;
          } else {
            ref = null;
          }
          // Yields null when the owner is not a g7.m_2, so callers must handle a null result.
          return ref != null ? ref.C() : null;
        }
      case 9:
        return ub.d_2.b((String) target);
      case 10:
        {
          ib.q_2 connection = (ib.q_2) target;
          try {
            connection.E.i(2, 0, false);
          } catch (IOException e) {
            // The IOException is passed to connection.b with PROTOCOL_ERROR for both codes, and
            // the branch still returns the placeholder afterwards.
            ib.b_2 code = ib.b_2.PROTOCOL_ERROR;
            connection.b(code, code, e);
          }
          return p6.x_2.a;
        }
      case 11:
        {
          k5.q_2 table = ((k5.b_2) target).c;
          int capacity = table.b;
          // The LinkedHashSet keeps names in the order the indices are produced and drops repeated
          // names, so it may end up smaller than capacity.
          AbstractCollection names = new LinkedHashSet<>(capacity);
          n_2 indices = n7.d_2.o0((f7.m_2) (w6.i_2) table.d.b().b);
          while (indices.hasNext()) {
            names.add(table.c(((Number) indices.next()).intValue()).toString());
          }
          return names;
        }
      case 12:
        return ((k5.y_2) target).b;
      case 13:
        {
          f7.a_2 callback = (f7.a_2) ((q5.a_2) target).j.d(v5.a_2.a);
          // If j has no entry for v5.a_2.a, nothing runs and the placeholder is still returned.
          if (callback != null) {
            callback.e();
          }
          return p6.x_2.a;
        }
      case 14:
        {
          Object[] items = (Object[]) target;
          return new g7.b_2(items);
        }
      case 15:
        return ((Iterable) target).iterator();
      case 16:
        cb.d_2.b((rb.i_2) target);
        return p6.x_2.a;
      case 17:
        cb.d_2.b((Closeable) ((g7.v_2) target).i);
        return p6.x_2.a;
      case 18:
        {
          fb.o_2 h = ((rb.f_2) target).h;
          h.d();
          return p6.x_2.a;
        }
      case 19:
        {
          v4.b_2 original = (v4.b_2) ((o0.c_2) target).j_2;
          z4.e_2 first = original.i;
          v4.d_2 options = new v4.d_2();
          options.g(original.j);
          // The copied options get one extra setting added; the first value and the flag are
          // reused unchanged from the original.
          options.c(e5.k_2.d, new n3.e_2(23));
          boolean flag = original.k;
          return new v4.b_2(first, options, flag);
        }
      case 20:
        {
          t5.e_2 source = (t5.e_2) target;
          return new t5.x_2(((q5.k_2) source).o);
        }
      case 21:
        return (ub.b_2) target;
      case 22:
        {
          t5.a0_2 view = (t5.a0_2) target;
          q5.b_2 size = view.d;
          view.k(size.a, size.b);
          return p6.x_2.a;
        }
      case 23:
        {
          va.e_2 scope = (va.e_2) target;
          return q0_2.d(scope, scope.j);
        }
      case 24:
        {
          fb.k_2 holder = (fb.k_2) target;
          o0_2 cached = (o0_2) holder.l;
          // The o0_2 is created on first use and stored in holder.l, so later calls return that
          // same instance.
          if (cached == null) {
            cached = new o0_2(holder);
            holder.l = cached;
          }
          return cached;
        }
      case 25:
        return ((u0) target).a;
      case 26:
        return ((m5.g_2) (m5.h_2) target).e();
      default:
        {
          // If there are no "Cookie" headers, this default map is returned as is.
          Map cookies = q6.w_2.i;
          List headers = ((z5.f_2) target).a.c_4().m("Cookie");
          if (headers != null) {
            int count = headers.size();
            HashMap merged = new HashMap<>(count);
            for (String header : (List<String>) headers) {
              z_2 parts = o_2.Q0(ca.n_2.c(j5.i_2.a, header), new x4_2(18));
              x4_2 filter = new x4_2(19);
              z_2 pairs = o_2.Q0(new i_2(parts, true, filter), new x4_2(20));
              LinkedHashMap collected = new LinkedHashMap<>();
              Map entries = collected;
              Iterator iterator = pairs.a.iterator();
              while (iterator.hasNext()) {
                p6.i_2 pair = (p6.i_2) pairs.b.a(iterator.next());
                // Within one header a repeated key keeps its last value.
                entries.put(pair.i, pair.j);
              }
              int entryCount = entries.size();
              if (entryCount != 0) {
                if (entryCount == 1) {
                  Map.Entry entry = (Map.Entry) collected.entrySet().iterator().next();
                  // A map with exactly one entry is replaced by an immutable singleton copy, and
                  // an empty one by the default map, before merging.
                  entries = Collections.singletonMap(entry.getKey(), entry.getValue());
                }
              } else {
                entries = cookies;
              }
              // Later headers overwrite earlier ones on equal keys. For example, a header giving
              // pairs (a,1),(b,2) followed by one giving (a,3) merges to {a=3, b=2}.
              merged.putAll(entries);
            }
            cookies = merged;
          }
          return cookies;
        }
    }
  }
}
