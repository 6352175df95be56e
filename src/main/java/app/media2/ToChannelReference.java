package app.media2;

import f7.Function10;
import g7.FunctionRefBase;

/**
 * A ten-argument function reference. Every variant calls buildSourceRecord on the receiver with
 * the same arguments, so the variant does not change the result.
 */
public final class ToChannelReference extends FunctionRefBase implements Function10 {
    public final int variant;

    /**
     * The last argument is the variant. The others are passed unchanged to FunctionRefBase.
     */
    public ToChannelReference(int i, Object obj, Class cls, String str, String str2, int i2, int i3, int i4) {
        super(i, obj, cls, str, str2, i2, i3);
        this.variant = i4;
    }

    @Override // f7.Function10
    public final Object invoke(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, Long l) {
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
}
