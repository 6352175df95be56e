/*
 * Encodes and decodes ProfileBody as an eleven-element structure in which only state, at index 0,
 * is required and the other ten elements are optional. Decoding loops over whatever elements the
 * decoder reports, stores each in a local and sets bit 1 << index in a mask. It then lets
 * ProfileBody's masked constructor fill in defaults for clear bits and reject a missing state.
 * Encoding always writes state, and writes each optional field only when it differs from the
 * constructor's default or the encoder asks for defaults, so decoding the output gives back the
 * same field values.
 */
package rating;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;
import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class ProfileBodySerializer implements GeneratedSerializer {
    public static final ProfileBodySerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ProfileBodySerializer profileBodySerializer = new ProfileBodySerializer();
        INSTANCE = profileBodySerializer;
        // 11 is the element count and has to equal the addElement calls below. Each element's
        // position is the index used by childSerializers, deserialize and serialize.
        PluginGeneratedSerialDescriptor generatedClassDescriptor = new PluginGeneratedSerialDescriptor("com.talnotia.media.zap.core.rating.RatingService.ProfileBody", profileBodySerializer, 11);
        generatedClassDescriptor.addElement("state", false);
        // true marks this element and the nine after it as optional, matching the defaults
        // ProfileBody assigns when their bits are clear.
        generatedClassDescriptor.addElement("name", true);
        generatedClassDescriptor.addElement("email", true);
        generatedClassDescriptor.addElement("reminders", true);
        generatedClassDescriptor.addElement("paused", true);
        generatedClassDescriptor.addElement("ratings", true);
        generatedClassDescriptor.addElement("nameState", true);
        generatedClassDescriptor.addElement("problem", true);
        generatedClassDescriptor.addElement("notices", true);
        generatedClassDescriptor.addElement("pendingEmail", true);
        generatedClassDescriptor.addElement("emailProblem", true);
        descriptor = generatedClassDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazySerializers = ProfileBody.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Entries follow descriptor order. problem, pendingEmail and emailProblem are wrapped as
        // nullable, and index 8 forces ProfileBody's lazy notices serializer, the same one
        // deserialize and serialize use.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, IntSerializer.INSTANCE, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), (KSerializer) lazySerializers[8].getValue(), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = ProfileBody.childSerializers;
        // Locals start at null, false or 0. The constructor uses only values whose bits get set,
        // apart from the required state, and replaces the rest with its defaults.
        String state = null;
        String name = null;
        String email = null;
        String nameState = null;
        String problem = null;
        String pendingEmail = null;
        List notices = null;
        String emailProblem = null;
        boolean reminders = false;
        boolean paused = false;
        boolean running = true;
        int mask = 0;
        int ratings = 0;
        while (running) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                // -1 is the decoder's end-of-structure signal.
                case -1:
                    running = false;
                    break;
                case 0:
                    state = beginStructure.decodeStringElement(serialDescriptor, 0);
                    // Each case sets bit 1 << index. For example, reading state, email and ratings
                    // gives 1 | 4 | 32 = 37.
                    mask |= 1;
                    break;
                case 1:
                    name = beginStructure.decodeStringElement(serialDescriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    email = beginStructure.decodeStringElement(serialDescriptor, 2);
                    mask |= 4;
                    break;
                case 3:
                    reminders = beginStructure.decodeBooleanElement(serialDescriptor, 3);
                    mask |= 8;
                    break;
                case 4:
                    paused = beginStructure.decodeBooleanElement(serialDescriptor, 4);
                    mask |= 16;
                    break;
                case 5:
                    ratings = beginStructure.decodeIntElement(serialDescriptor, 5);
                    mask |= 32;
                    break;
                case 6:
                    nameState = beginStructure.decodeStringElement(serialDescriptor, 6);
                    mask |= 64;
                    break;
                case 7:
                    // The current local, null on the first read, is passed as the previous value,
                    // so a repeated element can be merged with it.
                    problem = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, problem);
                    mask |= 128;
                    break;
                case 8:
                    // getValue() builds the notices serializer on first use and returns the cached
                    // instance after that.
                    notices = (List) beginStructure.decodeSerializableElement(serialDescriptor, 8, (KSerializer) lazySerializers[8].getValue(), notices);
                    mask |= 256;
                    break;
                case 9:
                    pendingEmail = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, pendingEmail);
                    mask |= 512;
                    break;
                case 10:
                    emailProblem = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, emailProblem);
                    mask |= 1024;
                    break;
                default:
                    // Any index above 10 lies outside the descriptor.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // The order in which elements arrived doesn't matter, because the mask alone tells the
        // constructor which arguments were actually read.
        return new ProfileBody(mask, state, name, email, reminders, paused, ratings, nameState, problem, notices, pendingEmail, emailProblem);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ProfileBody profileBody = (ProfileBody) obj;
        // getClass() fails on a null ProfileBody before the structure is opened.
        profileBody.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = ProfileBody.childSerializers;
        // state is required, so it is always written.
        beginStructure.encodeStringElement(serialDescriptor, 0, profileBody.state);
        // shouldEncodeElementDefault lets the format force defaults out. Otherwise name is skipped
        // when it is the empty string, the same value ProfileBody assigns when name is absent, so
        // decoding the output restores it. email and nameState follow the same rule.
        boolean shouldEncodeElementDefault = beginStructure.shouldEncodeElementDefault(serialDescriptor, 1);
        String name = profileBody.name;
        if (shouldEncodeElementDefault || !Intrinsics.areEqual(name, "")) {
            beginStructure.encodeStringElement(serialDescriptor, 1, name);
        }
        boolean shouldEncodeElementDefault2 = beginStructure.shouldEncodeElementDefault(serialDescriptor, 2);
        String email = profileBody.email;
        if (shouldEncodeElementDefault2 || !Intrinsics.areEqual(email, "")) {
            beginStructure.encodeStringElement(serialDescriptor, 2, email);
        }
        boolean shouldEncodeElementDefault3 = beginStructure.shouldEncodeElementDefault(serialDescriptor, 3);
        boolean reminders = profileBody.reminders;
        // false is the default, so unless defaults are forced, reminders is written only when
        // true; paused below works the same way.
        if (shouldEncodeElementDefault3 || reminders) {
            beginStructure.encodeBooleanElement(serialDescriptor, 3, reminders);
        }
        boolean shouldEncodeElementDefault4 = beginStructure.shouldEncodeElementDefault(serialDescriptor, 4);
        boolean paused = profileBody.paused;
        if (shouldEncodeElementDefault4 || paused) {
            beginStructure.encodeBooleanElement(serialDescriptor, 4, paused);
        }
        boolean shouldEncodeElementDefault5 = beginStructure.shouldEncodeElementDefault(serialDescriptor, 5);
        int ratings = profileBody.ratings;
        // 0 is the default and is left out unless defaults are forced. For example, ratings 3 is
        // written, but ratings 0 is not.
        if (shouldEncodeElementDefault5 || ratings != 0) {
            beginStructure.encodeIntElement(serialDescriptor, 5, ratings);
        }
        boolean shouldEncodeElementDefault6 = beginStructure.shouldEncodeElementDefault(serialDescriptor, 6);
        String nameState = profileBody.nameState;
        if (shouldEncodeElementDefault6 || !Intrinsics.areEqual(nameState, "")) {
            beginStructure.encodeStringElement(serialDescriptor, 6, nameState);
        }
        boolean shouldEncodeElementDefault7 = beginStructure.shouldEncodeElementDefault(serialDescriptor, 7);
        String problem = profileBody.problem;
        // Nullable fields default to null, so problem, pendingEmail and emailProblem are written
        // only when set or when defaults are forced.
        if (shouldEncodeElementDefault7 || problem != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, problem);
        }
        boolean shouldEncodeElementDefault8 = beginStructure.shouldEncodeElementDefault(serialDescriptor, 8);
        List notices = profileBody.notices;
        // areEqual relies on List equality, so any empty notices list counts as the default and is
        // left out, not only EmptyList.INSTANCE.
        if (shouldEncodeElementDefault8 || !Intrinsics.areEqual(notices, EmptyList.INSTANCE)) {
            beginStructure.encodeSerializableElement(serialDescriptor, 8, (KSerializer) lazySerializers[8].getValue(), notices);
        }
        boolean shouldEncodeElementDefault9 = beginStructure.shouldEncodeElementDefault(serialDescriptor, 9);
        String pendingEmail = profileBody.pendingEmail;
        if (shouldEncodeElementDefault9 || pendingEmail != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, pendingEmail);
        }
        boolean shouldEncodeElementDefault10 = beginStructure.shouldEncodeElementDefault(serialDescriptor, 10);
        String emailProblem = profileBody.emailProblem;
        if (shouldEncodeElementDefault10 || emailProblem != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, emailProblem);
        }
        beginStructure.endStructure(serialDescriptor);
    }
}
