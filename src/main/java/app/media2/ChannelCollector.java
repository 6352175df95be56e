/*
 * Collects parsed items into the caller's ArrayList through one Function1 whose behaviour is fixed
 * by the int i set at construction. Mode 0 turns a JSON channel record into a RefChannel. Mode 1
 * appends XmltvChannel objects, and every other value appends XmltvProgramme objects. accept
 * forwards to invoke, so both call paths fill the same list, which the caller reads afterwards.
 */
package app.media2;

import app.media.MediaBridge;
import app.xmltv.XmltvChannel;
import app.xmltv.XmltvProgramme;
import kotlin.text.Regex;
import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import kotlin.Unit;
import app.feed.ArchiveOrg;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelCollector implements Function1 {
    /**
     * Mode selector: 0 parses JSON channel records, 1 keeps XmltvChannel items, and any other
     * value keeps XmltvProgramme items. The two-argument constructor taking a MediaBridge always
     * picks 0.
     */
    public final int i;
    public final ArrayList items;

    public ChannelCollector(int i, ArrayList arrayList) {
        this.i = i;
        this.items = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.i) {
            case 0: {
                JsonObject jsonObject = (JsonObject) obj;
                jsonObject.getClass();
                String id = ArchiveOrg.INSTANCE.string(jsonObject, "id");
                if (id != null) {
                    String name = ArchiveOrg.INSTANCE.string(jsonObject, "name");
                    // Records without an id or a name are dropped, as are records whose closed
                    // field yields a string, so only open channels are added. Every path still
                    // returns Unit.
                    if (name != null && ArchiveOrg.INSTANCE.string(jsonObject, "closed") == null) {
                        Regex regex = MediaKeys.pattern;
                        String country = MediaKeys.normalizeCountry(ArchiveOrg.INSTANCE.string(jsonObject, "country"));
                        String categories = String.join(",", MediaBridge.extractStringList(jsonObject, "categories"));
                        Object nsfwValue = jsonObject.get("is_nsfw");
                        JsonPrimitive jsonPrimitive = nsfwValue instanceof JsonPrimitive ? (JsonPrimitive) nsfwValue : null;
                        // Only a primitive whose boolean reading is true marks the channel as
                        // adult. A missing field, a non-primitive value or anything that cannot be
                        // read as a boolean leaves nsfw false.
                        boolean nsfw = jsonPrimitive != null ? Intrinsics.areEqual(JsonElementKt.getBooleanOrNull(jsonPrimitive), Boolean.TRUE) : false;
                        // The primary name always comes first, followed by any alt_names. For
                        // example, name News One with alt_names [N1] gives [News One, N1].
                        ArrayList names = new ArrayList(CollectionsKt.listOf(name)); names.addAll(MediaBridge.extractStringList(jsonObject, "alt_names"));
                        this.items.add(new RefChannel(id, name, country, categories, names, nsfw));
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                XmltvChannel xmltvChannel = (XmltvChannel) obj;
                xmltvChannel.getClass();
                this.items.add(xmltvChannel);
                return Unit.INSTANCE;
            }
            default: {
                // Handing a value of the wrong type to any mode fails with ClassCastException
                // before anything is added.
                XmltvProgramme xmltvProgramme = (XmltvProgramme) obj;
                xmltvProgramme.getClass();
                this.items.add(xmltvProgramme);
                return Unit.INSTANCE;
            }
        }
    }

    public ChannelCollector(ArrayList arrayList, MediaBridge mediaBridge) {
        this.i = 0;
        this.items = arrayList;
    }

    /** Adds one item, as the XMLTV reader hands its channels and programmes over. */
    public final void accept(Object item) {
        invoke(item);
    }
}
