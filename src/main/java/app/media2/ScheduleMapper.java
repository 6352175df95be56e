/*
 * Copies a LicenseInfo into a Favorite: id, version and enabled flag pass through unchanged, each
 * HeaderDto becomes a HeaderSet and each AddonDto becomes an AddonDetectionResult, both built from
 * the same fields in the same order.
 */
package app.media2;

import app.home.AddonDto;
import app.home.HeaderDto;
import app.home.LicenseInfo;
import java.util.ArrayList;

/**
 * Mapping functions from wire-format DTOs to internal domain models.
 */
public final class ScheduleMapper {

    /**
     * Both lists are filled by iterating their sources, so element order is kept and empty sources
     * yield empty lists.
     */
    public static Favorite toSchedule(LicenseInfo licenseInfo) {
        String str = licenseInfo.id;
        int i = licenseInfo.version;
        Iterable collection = licenseInfo.headers;
        ArrayList arrayList = new ArrayList(q6.o_2.g0(collection, 10));
        for (Object obj : collection) {
            HeaderDto header = (HeaderDto) obj;
            arrayList.add(new HeaderSet(header.key, header.name, header.value, header.kind, header.position, header.hidden));
        }
        Iterable collection2 = licenseInfo.addons;
        ArrayList arrayList2 = new ArrayList(q6.o_2.g0(collection2, 10));
        for (Object obj2 : collection2) {
            AddonDto addon = (AddonDto) obj2;
            arrayList2.add(new AddonDetectionResult(addon.id, addon.name, addon.version, addon.url, addon.enabled));
        }
        return new Favorite(str, i, arrayList, arrayList2, licenseInfo.enabled);
    }
}
