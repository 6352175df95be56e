/*
 * Rewrites an id string whose numeric prefix, before the first colon, has an entry in idMap,
 * keeping any colon suffix. Every constructor leaves the instance with a HashMap; the int
 * constructor gives an empty one whatever the kind.
 */
package app.flutter.bridge;

import app.backup.BackupService;

import java.util.HashMap;
import java.util.List;

import kotlin.text.StringsKt;

public final class IdRemapper {
       public static volatile IdRemapper defaultInstance;
          public static IdRemapper sharedInstance;
    public final HashMap idMap;

       public IdRemapper(int kind) {
              switch (kind) {
            case 2:
                      idMap = new HashMap();
                             return;
            case 3:
                      idMap = new HashMap();
                             return;
            default:
                      idMap = new HashMap();
                          return;
        }
          }

       /**
        * Example with idMap {5→42}: "5:abc" gives "42:abc" and "5" gives "42". "7:x" gives null
        * because 7 has no entry. "abc:x" is returned unchanged because its prefix is not a number.
        */
       public String resolveId(String s) {
              // A null input throws NullPointerException.
              s.getClass();
              List slotKeys = BackupService.slotKeys;
        // When there is no colon, the whole string is used as the key candidate.
        Long key = StringsKt.toLongOrNull(StringsKt.substringBefore(s, ':', s));
        if (key != null) {
                      Long mapped = (Long) idMap.get(key);
            if (mapped != null) {
                              int colon = StringsKt.indexOf(s, ':', 0, false);
                              return mapped.longValue() + (colon < 0 ? "" : s.substring(colon));
            }
            s = null;
        }
        return s;
          }

       public IdRemapper(HashMap idMap) {
              this.idMap = idMap;
          }
}
