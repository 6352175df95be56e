/*
 * Immutable profile record. It holds a state and name, an email, two flags, a ratings count, a
 * name state, a problem text, a list of notices, a pending email and an email problem. The
 * constructor rejects null for state, name, email and nameState through Objects.requireNonNull.
 * The other reference fields are not checked. toList, equals, hashCode and toString each cover all
 * eleven fields in declaration order.
 */
package app.sync;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import app.format.BuilderOutline;
import kotlin.collections.CollectionsKt;
import runtime.Equality;

public final class RatingProfileData {
    public final String state;
    public final String name;
    public final String email;
    public final boolean reminders;
    public final boolean paused;
    public final long ratings;
    public final String nameState;
    public final String problem;
    public final List notices;
    public final String pendingEmail;
    public final String emailProblem;

    /**
     * Parameter names differ from the fields they fill: mediaId goes to name, rating to email,
     * notify to reminders, watched to paused, groupId to ratings, provider to nameState, type to
     * problem, seasons to notices, duration to pendingEmail and releaseIds to emailProblem.
     */
    public RatingProfileData(String state, String mediaId, String rating, boolean notify, boolean watched, long groupId, String provider, String type, List seasons, String duration, String releaseIds) {
        Objects.requireNonNull(state);
        Objects.requireNonNull(mediaId);
        Objects.requireNonNull(rating);
        Objects.requireNonNull(provider);
        this.state = state;
        this.name = mediaId;
        this.email = rating;
        this.reminders = notify;
        this.paused = watched;
        this.ratings = groupId;
        this.nameState = provider;
        this.problem = type;
        this.notices = seasons;
        this.pendingEmail = duration;
        this.emailProblem = releaseIds;
    }

    public final List toList() {
        // The two booleans and the long are autoboxed, and list index order matches field order,
        // e.g. index 5 holds ratings.
        return q6.n_2.a0(new Object[]{this.state, this.name, this.email, this.reminders, this.paused, this.ratings, this.nameState, this.problem, this.notices, this.pendingEmail, this.emailProblem});
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != null && obj.getClass().equals(RatingProfileData.class)) {
            if (this != obj) {
                RatingProfileData that = (RatingProfileData) obj;
                // The first differing field among the eleven returns false; all must match for
                // true.
                if (!Equality.areEqual(state, that.state) || !Equality.areEqual(name, that.name) || !Equality.areEqual(email, that.email) || !Equality.areEqual(reminders, that.reminders)
                        || !Equality.areEqual(paused, that.paused) || !Equality.areEqual(ratings, that.ratings) || !Equality.areEqual(nameState, that.nameState) || !Equality.areEqual(problem, that.problem)
                        || !Equality.areEqual(notices, that.notices) || !Equality.areEqual(pendingEmail, that.pendingEmail) || !Equality.areEqual(emailProblem, that.emailProblem)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from the class hashCode times 31. h1 folds in the five fields from state through
        // paused with multiplier 31, and h2 continues from ratings through pendingEmail.
        // emailProblem is then added last through Objects.hashCode, so a null value there
        // contributes 0.
        int h1 = Outlines.mixBoolean(Outlines.mixBoolean(Outlines.mixString(Outlines.mixString(Outlines.mixString(RatingProfileData.class.hashCode() * 31, 31, state), 31, this.name), 31, email), 31, this.reminders),
                31, paused);
        int h2 = Outlines.mixString(Outlines.mixList(Outlines.mixString(Outlines.mixString(Outlines.mixLong(ratings, h1, 31), 31, nameState), 31, problem), 31, notices), 31, pendingEmail);
        return Objects.hashCode(emailProblem) + h2;
    }

    @Override
    public final String toString() {
        // Output lists every field in declaration order as name=value pairs inside
        // "RatingProfileData(...)".
        StringBuilder builder = BuilderOutline.builderOf("RatingProfileData(state=", state, ", name=", name, ", email=");
        builder.append(email);
        builder.append(", reminders=");
        builder.append(reminders);
        builder.append(", paused=");
        builder.append(paused);
        builder.append(", ratings=");
        builder.append(ratings);
        // The helper's arguments are in output order: label, value, label, value.
        Outlines.appendFour(builder, ", nameState=", nameState, ", problem=", problem);
        return BuilderOutline.finishWith(builder.append(", notices=").append(notices).append(", pendingEmail=").append(pendingEmail), ", emailProblem=",
                emailProblem, ")");
    }
}
