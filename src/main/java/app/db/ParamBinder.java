/*
 * Carries the values for one parameterized statement and supplies them when invoked with the
 * statement object. The mode picks both the cast applied to the three extra values and the
 * position of number, so the constructor used must match the mode.
 */
package app.db;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.db2.SqlStatement;

// Binds the captured values to a statement; modes 0 and 1 bind seven strings and
// then the number, mode 2 binds the number fourth and the last three values as longs.
public final class ParamBinder implements Function1 {
   public final int mode;
   public final String password;
   public final String sourceName;
   public final long number;
   public final String url;
   /**
    * Declared Object because the extras are Strings for modes 0 and 1 and Longs for every other
    * mode; invoke casts them back, and a mismatch throws ClassCastException.
    */
   public final Object firstExtra;
   public final String username;
   public final Object secondExtra;
   public final Object thirdExtra;

   /**
    * Used for mode 2 only; number comes fourth in this parameter list, matching its position 3 in
    * invoke.
    */
   public ParamBinder(String sourceName, String url, String username, long number, String password, Long firstExtra, Long secondExtra, Long thirdExtra) {
      this.mode = 2;
      this.sourceName = sourceName;
      this.url = url;
      this.username = username;
      this.number = number;
      this.password = password;
      this.firstExtra = firstExtra;
      this.secondExtra = secondExtra;
      this.thirdExtra = thirdExtra;
   }

   @Override
   public final Object invoke(Object argument) {
      switch(this.mode) {
      case 0: {
         String first = (String)this.firstExtra;
         String second = (String)this.secondExtra;
         String third = (String)this.thirdExtra;
         // d takes the value first and the index second, while c takes the index first; positions
         // count from 0, so with number 42 the seven strings fill 0 to 6 and 42 goes to 7.
         t2.g_2 statement = (t2.g_2)argument;
         statement.d(this.sourceName, 0);
         statement.d(this.url, 1);
         statement.d(this.username, 2);
         statement.d(this.password, 3);
         statement.d(first, 4);
         statement.d(second, 5);
         statement.d(third, 6);
         statement.c(7, this.number);
         break;
      }
      case 1: {
         String first = (String)this.firstExtra;
         String second = (String)this.secondExtra;
         String third = (String)this.thirdExtra;
         t2.g_2 statement = (t2.g_2)argument;
         statement.d(this.sourceName, 0);
         statement.d(this.url, 1);
         statement.d(this.username, 2);
         statement.d(this.password, 3);
         statement.d(first, 4);
         statement.d(second, 5);
         statement.d(third, 6);
         statement.c(7, this.number);
         break;
      }
      default: {
         Long first = (Long)this.firstExtra;
         Long second = (Long)this.secondExtra;
         Long third = (Long)this.thirdExtra;
         t2.g_2 statement = (t2.g_2)argument;
         statement.d(this.sourceName, 0);
         statement.d(this.url, 1);
         statement.d(this.username, 2);
         // Here number sits at position 3, between username and password, and the three Long
         // extras take positions 5, 6 and 7.
         statement.c(3, this.number);
         statement.d(this.password, 4);
         statement.c(5, first);
         statement.c(6, second);
         statement.c(7, third);
         break;
      }
      }
      // Function1 must return an object, so Unit.INSTANCE stands for no result.
      return Unit.INSTANCE;
   }

   /**
    * Takes mode explicitly with String extras, so it suits modes 0 and 1; with any other mode
    * invoke would cast these Strings to Long and throw ClassCastException.
    */
   public ParamBinder(String sourceName, String url, String username, String password, String firstExtra, String secondExtra, String thirdExtra, long number, int mode) {
      this.mode = mode;
      this.sourceName = sourceName;
      this.url = url;
      this.username = username;
      this.password = password;
      this.firstExtra = firstExtra;
      this.secondExtra = secondExtra;
      this.thirdExtra = thirdExtra;
      this.number = number;
   }
}
