package app.media2;

import g7.Intrinsics;
import java.util.List;
import p6.Lazy;
import q6.EmptyList;
import ta.KSerializer;
import va.SerialDescriptor;
import wa.CompositeDecoder;
import wa.Decoder;
import xa.GeneratedSerializer;
import xa.IntSerializer;
import xa.PluginGeneratedSerialDescriptor;
import xa.StringSerializer;

/**
 * Field order in the descriptor, childSerializers and deserialize must match: index 0 ref, 1
 * status, 2 tmdbId, 3 genreIds, 4 poster, 5 keywords.
 */
public final class AnswerSerializer implements GeneratedSerializer {
    public static final AnswerSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    public AnswerSerializer() {

    }

    @Override 
    public KSerializer[] childSerializers() {
        Lazy[] serializers = Answer.childSerializers;
        StringSerializer str = StringSerializer.a;
        return new KSerializer[] {
            str,
            str,
            y5.d_2.w(IntSerializer.a),
            ((KSerializer) serializers[3].getValue()),
            y5.d_2.w(str),
            ((KSerializer) serializers[5].getValue())
        };
    }

    @Override 
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override 
    public Object deserialize(Decoder decoder) {
        // Bit i is set when element i was read, so Answer can tell absent optional fields from
        // read ones. Reading only ref and status gives 3.
        int bitmask = 0;
        String guid = null;
        String title = null;
        Integer releaseYear = null;
        List categories = null;
        String director = null;
        List cast = null;
        
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.h(desc);
        Lazy[] serializers = Answer.childSerializers;
        
        boolean running = true;
        while(running) {
            int index = input.c(desc);
            // Index -1 ends the loop, and only then is the structure closed below.
            switch(index) {
                case -1:
                    running = false;
                    break;
                case 0:
                    guid = input.i(desc, 0);
                    bitmask |= 1;
                    break;
                case 1:
                    title = input.i(desc, 1);
                    bitmask |= 2;
                    break;
                case 2:
                    releaseYear = (Integer) input.n(desc, 2, IntSerializer.a, releaseYear);
                    bitmask |= 4;
                    break;
                case 3:
                    categories = (List) input.x(desc, 3, (KSerializer) serializers[3].getValue(), categories);
                    bitmask |= 8;
                    break;
                case 4:
                    director = (String) input.n(desc, 4, StringSerializer.a, director);
                    bitmask |= 16;
                    break;
                case 5:
                    cast = (List) input.x(desc, 5, (KSerializer) serializers[5].getValue(), cast);
                    bitmask |= 32;
                    break;
                default:
                    aa.c_2.b(index);
                    return null;
            }
        }
        
        input.B(desc);
        return new Answer(bitmask, guid, title, releaseYear, categories, director, cast);
    }

    @Override
    public void serialize(za.s_2 encoder, Object value) {
        Answer obj = (Answer) value;
        obj.getClass();
        
        SerialDescriptor desc = descriptor;
        za.s_2 output = encoder.a(desc);
        Lazy[] serializers = Answer.childSerializers;
        
        output.u(desc, 0, obj.ref);
        output.u(desc, 1, obj.status);
        
        // Optional fields are skipped when they hold their default (null or the empty list),
        // unless output.w(desc) returns true.
        if (output.w(desc) || obj.tmdbId != null) {
            output.p(desc, 2, IntSerializer.a, obj.tmdbId);
        }
        
        if (output.w(desc) || !Intrinsics.areEqual(obj.genreIds, EmptyList.i)) {
            output.q(desc, 3, (KSerializer) serializers[3].getValue(), obj.genreIds);
        }
        
        if (output.w(desc) || obj.poster != null) {
            output.p(desc, 4, StringSerializer.a, obj.poster);
        }
        
        if (output.w(desc) || !Intrinsics.areEqual(obj.keywords, EmptyList.i)) {
            output.q(desc, 5, (KSerializer) serializers[5].getValue(), obj.keywords);
        }
        
        output.v(desc);
    }

    static {
        INSTANCE = new AnswerSerializer();
        PluginGeneratedSerialDescriptor genDesc = new PluginGeneratedSerialDescriptor(
            "com.talnotia.media.zap.core.ServerClient.Answer", 
            INSTANCE, 
            6
        );
        // The false flag marks ref and status as required; the other four are optional.
        genDesc.k("ref", false);
        genDesc.k("status", false);
        genDesc.k("tmdbId", true);
        genDesc.k("genreIds", true);
        genDesc.k("poster", true);
        genDesc.k("keywords", true);
        descriptor = genDesc;
    }
}
