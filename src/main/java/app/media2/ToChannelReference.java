/*
 * A Kotlin function reference to ChannelRepository methods that can be called with either ten or
 * eight arguments. The eight-argument invoke narrows the channel row's numeric columns and calls
 * toChannel on the receiver. The ten-argument invoke casts nine strings and a Long and calls
 * ChannelRepository.buildSourceRecord. ProgramLoadContinuation builds one with arity 8 to map
 * channel rows.
 */
package app.media2;

import kotlin.jvm.functions.Function10;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ToChannelReference extends FunctionReferenceImpl implements Function10, kotlin.jvm.functions.Function8 {
    /**
     * Set from the constructor's last argument; the ten-argument invoke switches on it.
     */
    public final int variant;

    /**
     * The last argument is the variant. The others are passed unchanged to FunctionReferenceImpl.
     */
    public ToChannelReference(int i, Object obj, Class cls, String str, String str2, int i2, int i3, int i4) {
        // The receiver, owner class, name and signature go to FunctionReferenceImpl, and both
        // invoke methods cast the stored receiver to ChannelRepository.
        super(i, obj, cls, str, str2, i2);
        this.variant = i4;
    }

    @Override // f7.Function10
    public final Object invoke(Object strArg, Object str2Arg, Object str3Arg, Object str4Arg, Object str5Arg, Object str6Arg, Object str7Arg, Object str8Arg, Object str9Arg, Object lArg) {
        // Each cast throws ClassCastException if an argument has another type; null passes through
        // the casts.
        String str = (String) strArg;
        String str2 = (String) str2Arg;
        String str3 = (String) str3Arg;
        String str4 = (String) str4Arg;
        String str5 = (String) str5Arg;
        String str6 = (String) str6Arg;
        String str7 = (String) str7Arg;
        String str8 = (String) str8Arg;
        String str9 = (String) str9Arg;
        Long l = (Long) lArg;
        // Every branch makes the same call, passing the receiver and all ten cast arguments to
        // buildSourceRecord.
        switch (this.variant) {
            case 0:
                return ChannelRepository.buildSourceRecord((ChannelRepository) this.receiver, str, str2, str3, str4, str5, str6, str7, str8, str9, l);
            case 1:
                return ChannelRepository.buildSourceRecord((ChannelRepository) this.receiver, str, str2, str3, str4, str5, str6, str7, str8, str9, l);
            case 2:
                return ChannelRepository.buildSourceRecord((ChannelRepository) this.receiver, str, str2, str3, str4, str5, str6, str7, str8, str9, l);
            case 3:
                return ChannelRepository.buildSourceRecord((ChannelRepository) this.receiver, str, str2, str3, str4, str5, str6, str7, str8, str9, l);
            case 4:
                return ChannelRepository.buildSourceRecord((ChannelRepository) this.receiver, str, str2, str3, str4, str5, str6, str7, str8, str9, l);
            case 5:
                return ChannelRepository.buildSourceRecord((ChannelRepository) this.receiver, str, str2, str3, str4, str5, str6, str7, str8, str9, l);
            case 6:
                return ChannelRepository.buildSourceRecord((ChannelRepository) this.receiver, str, str2, str3, str4, str5, str6, str7, str8, str9, l);
            case 7:
                return ChannelRepository.buildSourceRecord((ChannelRepository) this.receiver, str, str2, str3, str4, str5, str6, str7, str8, str9, l);
            default:
                return ChannelRepository.buildSourceRecord((ChannelRepository) this.receiver, str, str2, str3, str4, str5, str6, str7, str8, str9, l);
        }
    }

    // Built with arity 8 it references toChannel (ProgrammeQuery): the channel row's eight columns.
    @Override
    public final Object invoke(Object key, Object number, Object name, Object logo, Object country, Object streamCount, Object area, Object fav) {
        // Numeric columns arrive as Number and are narrowed with longValue, so any Number subtype
        // is accepted; a null in one of them throws NullPointerException.
        return ((ChannelRepository) this.receiver).toChannel((String) key, ((Number) number).longValue(), (String) name, (String) logo, (String) country, ((Number) streamCount).longValue(), ((Number) area).longValue(), ((Number) fav).longValue());
    }
}
