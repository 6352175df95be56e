/*
 * Immutable record of one track's story: ten string fields, from status and kind through image and
 * imageCredit, and a sources list. equals, hashCode and toString each cover all eleven fields in
 * declaration order, so a new field has to be added to the constructor and to all three methods in
 * the same position.
 */
package app.sync;

import java.util.List;

public final class TrackStoryData {

    public final String status;

    public final String kind;

    public final String piece;

    public final String person;

    public final String personName;

    public final String personRole;

    public final String workTitle;

    public final String composer;

    public final String image;

    public final String imageCredit;

    public final List sources;

    public TrackStoryData(String status, String kind, String piece, String person, String personName, String personRole, String workTitle, String composer, String image, String imageCredit, List sources) {
        this.status = status;
        this.kind = kind;
        this.piece = piece;
        this.person = person;
        this.personName = personName;
        this.personRole = personRole;
        this.workTitle = workTitle;
        this.composer = composer;
        this.image = image;
        this.imageCredit = imageCredit;
        this.sources = sources;
    }

    @Override
    public final boolean equals(Object obj) {
        // Only an object of exactly this class can be equal; the same instance skips the field
        // checks, and any one differing field, sources included, makes the result false.
        if (obj == null || !obj.getClass().equals(TrackStoryData.class)) {
            return false;
        }
        if (this != obj) {
            TrackStoryData trackStoryData = (TrackStoryData) obj;
            if (!a.a_2.l(this.status, trackStoryData.status) || !a.a_2.l(this.kind, trackStoryData.kind) || !a.a_2.l(this.piece, trackStoryData.piece) || !a.a_2.l(this.person, trackStoryData.person) || !a.a_2.l(this.personName, trackStoryData.personName) || !a.a_2.l(this.personRole, trackStoryData.personRole) || !a.a_2.l(this.workTitle, trackStoryData.workTitle) || !a.a_2.l(this.composer, trackStoryData.composer) || !a.a_2.l(this.image, trackStoryData.image) || !a.a_2.l(this.imageCredit, trackStoryData.imageCredit) || !a.a_2.l(this.sources, trackStoryData.sources)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the class hash times 31 and folds the ten strings through nested hashString
        // calls, status innermost; sources is added afterwards, outside the chain.
        int hash = DataHelpers.hashString(DataHelpers.hashString(DataHelpers.hashString(DataHelpers.hashString(DataHelpers.hashString(DataHelpers.hashString(DataHelpers.hashString(DataHelpers.hashString(DataHelpers.hashString(DataHelpers.hashString(TrackStoryData.class.hashCode() * 31, 31, this.status), 31,
                this.kind), 31, this.piece), 31, this.person), 31, this.personName), 31, this.personRole), 31, this.workTitle), 31, this.composer), 31, this.image), 31, this.imageCredit);
        return a.a_2.m(this.sources) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = o4.g_2.f("TrackStoryData(status=", this.status, ", kind=", this.kind, ", piece=");
        // Each appendFields call takes a value, the next label, the next value and the label after
        // that, so calls chain two fields at a time: here piece and person, ending on the label
        // for personName, which the next call starts with.
        DataHelpers.appendFields(builder, this.piece, ", person=", this.person, ", personName=");
        DataHelpers.appendFields(builder, this.personName, ", personRole=", this.personRole, ", workTitle=");
        DataHelpers.appendFields(builder, this.workTitle, ", composer=", this.composer, ", image=");
        DataHelpers.appendFields(builder, this.image, ", imageCredit=", this.imageCredit, ", sources=");
        return builder.append(this.sources).append(")").toString();
    }
}
