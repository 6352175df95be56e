/*
 * Carries six values from a rating form (mode, name, email, a reminders flag, a comment and a
 * spoiler flag) with value equality, hashing, a text form and a positional list form.
 */
package app.sync;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class PhoneRatingInputData {
    public final String comment;
    public final String email;
    public final String mode;
    public final String name;
    public final boolean reminders;
    public final boolean spoiler;

    public PhoneRatingInputData(String mode, String name, String email, boolean reminders, String comment, boolean spoiler) {
        this.mode = mode;
        this.name = name;
        this.email = email;
        this.reminders = reminders;
        this.comment = comment;
        this.spoiler = spoiler;
    }

    @Override
    public final boolean equals(Object obj) {
        // Only an object of exactly this class can match; null returns false before any field is
        // read.
        if (obj != null && obj.getClass().equals(PhoneRatingInputData.class)) {
            if (this == obj) {
                return true;
            }
            PhoneRatingInputData phoneRatingInputData = (PhoneRatingInputData) obj;
            return a.a_2.l(this.mode, phoneRatingInputData.mode) && a.a_2.l(this.name, phoneRatingInputData.name) && a.a_2.l(this.email, phoneRatingInputData.email) && a.a_2.l(this.reminders, phoneRatingInputData.reminders) && a.a_2.l(this.comment, phoneRatingInputData.comment) && a.a_2.l(this.spoiler, phoneRatingInputData.spoiler);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Seeded from the Class object's identity hash, so results are meaningful only within one
        // process; mode, name, email, reminders and comment are folded in that order and spoiler's
        // part is added last.
        return a.a_2.m(this.spoiler) + Channel.hashString(Channel.hashBoolean(Channel.hashString(Channel.hashString(Channel.hashString(PhoneRatingInputData.class.hashCode() * 31, 31, this.mode), 31, this.name), 31, this.email), 31, this.reminders), 31, this.comment);
    }

    @Override
    public final String toString() {
        // Prints every field, so the email and comment text appear in the result as they are.
        return "PhoneRatingInputData(mode=" + this.mode + ", name=" + this.name + ", email=" + this.email + ", reminders=" + this.reminders + ", comment=" + this.comment + ", spoiler=" + this.spoiler + ")";
    }

    public final List toList() {
        Boolean remindersValue = Boolean.valueOf(this.reminders);
        Boolean spoilerValue = Boolean.valueOf(this.spoiler);
        // Order matches the constructor's parameters, with both flags boxed as Boolean.
        return q6.n_2.a0(new Object[]{this.mode, this.name, this.email, remindersValue, this.comment, spoilerValue});
    }
}
