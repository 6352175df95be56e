/*
 * A bound two-argument function whose behaviour the variant picks. It resolves a recording or
 * download id to a path result, reads a preference, compares two o9.y_2 values, or computes and
 * stores a flag for a descriptor element. The object in j_2 is cast to CatalogIndex for variants 0
 * and 1, to p9.l_2 for variant 3 and to za.i_2 for the default; variant 2 does not use it.
 */
package app.media2;

public final class ValueResolver extends g7.i_2 implements f7.m_2 {
    public final int variant;

    public ValueResolver(int arity, Object receiver, Class owner, String name, String signature, int flags, int options, int variant) {
        super(arity, receiver, owner, name, signature, flags, options);
        this.variant = variant;
    }

    @Override
    public final Object H(Object first, Object second) {
        switch (this.variant) {
            case 0:
                String targetType = (String) first;
                long targetId = ((Number) second).longValue();
                CatalogIndex catalogIndex = (CatalogIndex) this.j_2;
                // A null targetType throws NullPointerException at this string switch, and any
                // type other than the two listed gives null.
                switch (targetType) {
                    case "recording":
                        Recording recording = catalogIndex.episodes.findRecording(targetId);
                        if (recording != null) {
                            // A missing recording or a null path ends in null rather than an
                            // exception.
                            String path = (String) q6.m_2.u0(recording.paths);
                            if (path != null) return ca.p_2.r1(path, '/');
                        }
                        return null;
                    case "download":
                        Download download = catalogIndex.downloadQueue.findDownload(targetId);
                        if (download != null) {
                            String downloadPath = download.path;
                            if (downloadPath != null) return ca.p_2.r1(downloadPath, '/');
                        }
                        return null;
                    default:
                        return null;
                }
            case 1:
                String key = (String) first;
                u6.c_2 continuation = (u6.c_2) second;
                return ((CatalogIndex) this.j_2).readPreference(key, continuation);
            case 2:
                o9.y_2 a = (o9.y_2) first;
                o9.y_2 b = (o9.y_2) second;
                p9.l_2 comparator = p9.j.b;
                // True exactly when comparator.b holds from a to b and does not hold from b to a.
                return Boolean.valueOf(comparator.b(a, b) && !comparator.b(b, a));
            case 3:
                o9.y_2 a2 = (o9.y_2) first;
                o9.y_2 b2 = (o9.y_2) second;
                return Boolean.valueOf(((p9.l_2) this.j_2).a(a2, b2));
            default:
                va.d_2 descriptor = (va.d_2) first;
                int elementIndex = ((Number) second).intValue();
                za.i_2 marker = (za.i_2) this.j_2;
                // The value is written to the marker before it is returned, so the marker keeps
                // the latest answer. It is true only when descriptor.j is false and the element
                // descriptor's f is true.
                marker.b = (descriptor.j(elementIndex) || !descriptor.i(elementIndex).f()) ? false : true;
                return Boolean.valueOf(marker.b);
        }
    }
}
