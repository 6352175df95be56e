/*
 * Record of final fields for one plan entry, with a list view of its eleven fields and equals,
 * hashCode and toString over all of them in declaration order.
 */
package app.sync;

import java.util.List;
import platform.Util;
import kotlin.collections.CollectionsKt;

public final class EasyPlanData {
    public final String id;
    public final String title;
    public final String subtitle;
    public final String image;
    public final String kind;
    public final long at;
    public final long durationMs;
    public final List devices;
    public final List deviceNames;
    public final List results;
    public final String from;

    public EasyPlanData(String id, String title, String subtitle, String image, String kind, long at, long durationMs, List devices, List deviceNames, List results, String from) {
        // id, title, kind, devices and from must be non-null, since getClass on null throws, while
        // subtitle, image, deviceNames and results may be null.
        id.getClass();
        title.getClass();
        kind.getClass();
        devices.getClass();
        from.getClass();
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.image = image;
        this.kind = kind;
        this.at = at;
        this.durationMs = durationMs;
        this.devices = devices;
        this.deviceNames = deviceNames;
        this.results = results;
        this.from = from;
    }

    /**
     * List positions follow the constructor's parameter order, with at and durationMs boxed, so
     * reordering fields shifts what each index holds for callers.
     */
    public final List toValues() {
        return q6.n_2.a0(new Object[]{
                id, title, subtitle, image, kind,
                Long.valueOf(at), Long.valueOf(durationMs),
                devices, deviceNames, results, from
        });
    }

    @Override
    public final boolean equals(Object other) {
        // Only another EasyPlanData can match: the same instance returns true at once, and null or
        // any other class returns false.
        if (other != null && other.getClass().equals(EasyPlanData.class)) {
            if (this != other) {
                EasyPlanData other2 = (EasyPlanData) other;
                // The three lists are compared near the end, after all the strings and longs have
                // matched, and from is compared last.
                return a.a_2.l(id, other2.id)
                        && a.a_2.l(title, other2.title)
                        && a.a_2.l(subtitle, other2.subtitle)
                        && a.a_2.l(image, other2.image)
                        && a.a_2.l(kind, other2.kind)
                        && a.a_2.l(Long.valueOf(at), Long.valueOf(other2.at))
                        && a.a_2.l(Long.valueOf(durationMs), Long.valueOf(other2.durationMs))
                        && a.a_2.l(devices, other2.devices)
                        && a.a_2.l(deviceNames, other2.deviceNames)
                        && a.a_2.l(results, other2.results)
                        && a.a_2.l(from, other2.from);
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Seeded from the class hash times 31; the lists go through Channel.mixList, and from is
        // added last without passing through a Channel helper.
        int result = EasyPlanData.class.hashCode() * 31;
        int withId = Channel.mixString(result, 31, id);
        int withTitle = Channel.mixString(withId, 31, title);
        int withSubtitle = Channel.mixString(withTitle, 31, subtitle);
        int withImage = Channel.mixString(withSubtitle, 31, image);
        int withKind = Channel.mixString(withImage, 31, kind);
        int withAt = Channel.mixLong(at, withKind, 31);
        int withDuration = Channel.mixLong(durationMs, withAt, 31);
        int withDevices = Channel.mixList(withDuration, 31, devices);
        int withDeviceNames = Channel.mixList(withDevices, 31, deviceNames);
        int withResults = Channel.mixList(withDeviceNames, 31, results);
        return a.a_2.m(from) + withResults;
    }

    @Override
    public final String toString() {
        // Each helper call ends with the label of the following field, so the next call or append
        // starts with that field's value; for example, buildString5 ends with ", subtitle=" and
        // appendFour starts with subtitle.
        StringBuilder sb = Util.buildString5("EasyPlanData(id=", id, ", title=", title, ", subtitle=");
        Channel.appendFour(sb, subtitle, ", image=", image, ", kind=");
        Channel.appendStringAndLong(sb, kind, ", at=", at);
        Util.appendLongWith(sb, durationMs, ", durationMs=", ", devices=");
        sb.append(devices);
        sb.append(", deviceNames=");
        sb.append(deviceNames);
        sb.append(", results=");
        sb.append(results);
        sb.append(", from=");
        sb.append(from);
        sb.append(")");
        return sb.toString();
    }
}
