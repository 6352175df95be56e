/*
 * Immutable bundle of form input: a mode, a name, an email, a reminders flag, a comment and a
 * spoiler flag, with equality, hashing and a string form over all six fields. The constructor does
 * no null checks, but equals calls methods on mode, name, email and comment, and hashCode calls a
 * method on mode, so those strings are expected to be non-null.
 */
package rating;

import platform.Util;
import app.sync.BuilderHelper;

public final class PhoneRatingInput {

    public final String mode;

    public final String name;

    public final String email;

    public final boolean reminders;

    public final String comment;

    public final boolean spoiler;

    public PhoneRatingInput(String mode, String name, String email, boolean reminders, String comment, boolean spoiler) {
        this.mode = mode;
        this.name = name;
        this.email = email;
        this.reminders = reminders;
        this.comment = comment;
        this.spoiler = spoiler;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PhoneRatingInput) {
                PhoneRatingInput phoneRatingInput = (PhoneRatingInput) obj;
                // The conditions are joined with &&, so comparison stops at the first field that
                // differs.
                if (this.mode.equals(phoneRatingInput.mode) && this.name.equals(phoneRatingInput.name) && this.email.equals(phoneRatingInput.email) && this.reminders == phoneRatingInput.reminders && this.comment.equals(phoneRatingInput.comment) && this.spoiler == phoneRatingInput.spoiler) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order equals uses, with spoiler's hash added last instead
        // of going through the helper.
        return Boolean.hashCode(this.spoiler) + Util.combineHash(BuilderHelper.hashBoolean(Util.combineHash(Util.combineHash(this.mode.hashCode() * 31, 31, this.name), 31, this.email), 31, this.reminders), 31, this.comment);
    }

    @Override
    public final String toString() {
        // A helper builds the prefix up to the email label, and the remaining fields are then
        // appended in declaration order.
        return Util.newBuilder("PhoneRatingInput(mode=", this.mode, ", name=", this.name, ", email=").append(this.email).append(", reminders=")
                .append(this.reminders).append(", comment=").append(this.comment).append(", spoiler=").append(this.spoiler).append(")").toString();
    }
}
