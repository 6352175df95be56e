/*
 * Immutable value with eleven fields: state, name, email, reminders, paused, ratings, nameState,
 * problem, notices, pendingEmail and emailProblem. equals, hashCode and toString cover the same
 * eleven fields in the same order, so two profiles that compare equal also hash alike. The
 * constructor requires five of them to be non-null. problem, pendingEmail and emailProblem may be
 * null, and each method handles that case.
 */
package rating;

import app.sync.BuilderHelper;
import java.util.List;
import platform.Util;
import kotlin.jvm.internal.Intrinsics;

public final class RatingProfile {
   public final String nameState;
   public final boolean paused;
   public final boolean reminders;
   public final String problem;
   public final List notices;
   public final String emailProblem;
   public final String state;
   public final String pendingEmail;
   public final int ratings;
   public final String name;
   public final String email;

   /**
    * The parameter order differs from the field declaration order, so callers must follow this
    * signature rather than the field list.
    */
   public RatingProfile(String state, String name, String email, boolean reminders, boolean paused, int ratings, String nameState, String problem, List notices, String pendingEmail, String emailProblem) {
      // getClass() on state, name, email, nameState and notices throws NullPointerException if any
      // of them is null. The other three strings are not checked.
      state.getClass();
      name.getClass();
      email.getClass();
      nameState.getClass();
      notices.getClass();
      this.state = state;
      this.name = name;
      this.email = email;
      this.reminders = reminders;
      this.paused = paused;
      this.ratings = ratings;
      this.nameState = nameState;
      this.problem = problem;
      this.notices = notices;
      this.pendingEmail = pendingEmail;
      this.emailProblem = emailProblem;
   }

   @Override
   public final boolean equals(Object other) {
      // Identity returns true at once. Otherwise the fields are compared one by one, stopping at
      // the first difference.
      if (this == other) {
         return true;
      } else if (!(other instanceof RatingProfile)) {
         return false;
      } else {
         RatingProfile profile = (RatingProfile)other;
         if (!Intrinsics.areEqual(this.state, profile.state)) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, profile.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.email, profile.email)) {
            return false;
         } else if (this.reminders != profile.reminders) {
            return false;
         } else if (this.paused != profile.paused) {
            return false;
         } else if (this.ratings != profile.ratings) {
            return false;
         } else if (!Intrinsics.areEqual(this.nameState, profile.nameState)) {
            return false;
         } else if (!Intrinsics.areEqual(this.problem, profile.problem)) {
            return false;
         } else if (!Intrinsics.areEqual(this.notices, profile.notices)) {
            return false;
         } else if (!Intrinsics.areEqual(this.pendingEmail, profile.pendingEmail)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.emailProblem, profile.emailProblem);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Chains state, name, email, reminders and paused through the helper calls, each taking the
      // running value and 31.
      int withFlags = BuilderHelper.addBooleanHash(BuilderHelper.addBooleanHash(Util.addStringHash(Util.addStringHash(this.state.hashCode() * 31, 31, this.name), 31, this.email), 31, this.reminders), 31, this.paused);
      int withNameState = Util.addStringHash(BuilderHelper.addIntHash(this.ratings, withFlags, 31), 31, this.nameState);
      String problem = this.problem;
      // A null problem adds 0 instead of calling hashCode. The same rule covers pendingEmail and
      // emailProblem below.
      int withNotices = BuilderHelper.addObjectHash((withNameState + (problem == null ? 0 : problem.hashCode())) * 31, 31, this.notices);
      String pendingEmail = this.pendingEmail;
      int withPendingEmail = (withNotices + (pendingEmail == null ? 0 : pendingEmail.hashCode())) * 31;
      String emailProblem = this.emailProblem;
      // The last field is added without a further multiplication by 31.
      return withPendingEmail + (emailProblem != null ? emailProblem.hashCode() : 0);
   }

   @Override
   public final String toString() {
      // Prints every field in constructor order, from state through emailProblem.
      StringBuilder builder = Util.newBuilder("RatingProfile(state=", this.state, ", name=", this.name, ", email=");
      builder.append(this.email);
      builder.append(", reminders=");
      builder.append(this.reminders);
      builder.append(", paused=");
      builder.append(this.paused);
      builder.append(", ratings=");
      builder.append(this.ratings);
      builder.append(", nameState=");
      BuilderHelper.appendFields(builder, this.nameState, ", problem=", this.problem, ", notices=");
      return Util.appendAndBuild(builder.append(this.notices).append(", pendingEmail=").append(this.pendingEmail).append(", emailProblem="), this.emailProblem, ")");
   }
}
