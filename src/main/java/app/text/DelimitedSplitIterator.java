/*
 * Lazily splits a character sequence at each single character the splitter's matcher accepts,
 * trims each token at both ends with the config's trimmer and yields the tokens as Strings.
 * hasNext computes one token ahead into nextToken and the state field, and next hands that token
 * over and resets the state, calling hasNext itself. A token limit from the config makes the last
 * allowed token take the rest of the input.
 */
package app.text;

import java.util.Iterator;

import app.backup.BackupKey;
import app.dispatch.ErrorLogger;
import app.util.AppUtils;
import platform.Category;

public final class DelimitedSplitIterator implements Iterator {
   public final Category splitter;
   public final CharTrimmer trimmer;
   public int remaining;
   public final CharSequence input;
   // 1 = ready, 2 = not ready, 3 = done, 4 = failed
   public int state;
   public String nextToken;
   public int searchStart;

   public DelimitedSplitIterator(Category splitter, BackupKey config, CharSequence input) {
      this.splitter = splitter;
      this.state = 2;
      this.searchStart = 0;
      this.trimmer = (CharTrimmer)config.trimmer;
      this.remaining = config.limit;
      this.input = input;
   }

   @Override
   public final Object next() {
      if (hasNext()) {
         // Marks the iterator not ready so the following hasNext computes a fresh token instead of
         // returning this one again.
         this.state = 2;
         String token = this.nextToken;
         this.nextToken = null;
         return token;
      } else {
         // An exhausted iterator logs and returns null rather than throwing.
         ErrorLogger.logMissing();
         return null;
      }
   }

   @Override
   public final boolean hasNext() {
      // A state of 4 survives only if an earlier computation threw before finishing, so the
      // iterator refuses further use.
      AppUtils.assertTrue(this.state != 4);
      int state = a2.d_2.a(this.state);
      // The result of a2.d_2.a picks the path: 0 answers true at once, 2 answers false, anything
      // else computes the next token.
      if(state != 0) {
         if(state == 2) {
            return false;
         }
      } else {
         return true;
      }

      this.state = 4;
      // toVisit marks where the current token starts.
      int toVisit = this.searchStart;

      String next;
      while(true) {
         int i = this.searchStart;
         if(i == -1) {
            this.state = 3;
            next = null;
            break;
         }

         CharMatcher separator = (CharMatcher)this.splitter.matcher;
         int length = this.input.length();
         AppUtils.checkPositionIndex(i, length);
         // find the next separator at or after i
         while(true) {
            if(i >= length) {
               i = -1;
               break;
            }
            if(separator.matches(this.input.charAt(i))) {
               break;
            }
            ++i;
         }

         // With no separator left the token runs to the input end and is the last, so an empty
         // input yields one empty token and a trailing separator yields a final empty token.
         if(i == -1) {
            i = this.input.length();
            this.searchStart = -1;
         } else {
            this.searchStart = i + 1;
         }

         if(this.searchStart != toVisit) {
            int startIndex = toVisit;

            int endIndex;
            CharSequence token;
            // Trims both ends, e.g. " a , b" split on commas with a trimmer that accepts spaces
            // gives "a" first.
            for(endIndex = i; startIndex < endIndex && trimmer.isTrimmable(this.input.charAt(startIndex)); ++startIndex) {
               ;
            }

            while(endIndex > startIndex && trimmer.isTrimmable(this.input.charAt(endIndex - 1))) {
               --endIndex;
            }

            // When one token is left it extends to the input end, separators included, and
            // iteration stops: limit 2 on "a,b,c" yields "a" then "b,c".
            if(this.remaining == 1) {
               endIndex = this.input.length();
               this.searchStart = -1;

               while(endIndex > startIndex && trimmer.isTrimmable(this.input.charAt(endIndex - 1))) {
                  --endIndex;
               }
            } else {
               this.remaining -= 1;
            }

            token = this.input.subSequence(startIndex, endIndex);
            next = token.toString();
            break;
         }

         // When the search has not moved past the token start, it steps one character on and
         // searches again; beyond the input end it becomes -1, which ends iteration.
         ++this.searchStart;
         if(this.searchStart > this.input.length()) {
            this.searchStart = -1;
         }
      }

      this.nextToken = next;
      if(this.state == 3) {
         return false;
      } else {
         this.state = 1;
         return true;
      }
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException();
   }
}
