package app.media2;

import app.media.MediaBridge;
import app.xmltv.XmltvChannel;
import app.xmltv.XmltvProgramme;
import ca.Regex;
import f7.Function1;
import java.util.ArrayList;
import p6.Unit;
import reflect.descriptors.m3_2;
import q6.CollectionsKt;
import ya.JsonElementKt;
import ya.JsonObject;
import ya.JsonPrimitive;

/**
 * Appends to the shared list. Case 0 converts a JSON channel object; the other cases add XMLTV
 * channels or programmes as given.
 */
public final class ChannelCollector implements Function1 {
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
                String id = m3_2.J(jsonObject, "id");
                // The object is skipped without error when the id or name lookup returns null or
                // the closed lookup returns a value.
                if (id != null) {
                    String name = m3_2.J(jsonObject, "name");
                    if (name != null && m3_2.J(jsonObject, "closed") == null) {
                        Regex regex = MediaKeys.pattern;
                        String country = MediaKeys.normalizeCountry(m3_2.J(jsonObject, "country"));
                        String categories = CollectionsKt.y0(MediaBridge.extractStringList(jsonObject, "categories"), ",", null, null, null, 62);
                        Object nsfwValue = jsonObject.get("is_nsfw");
                        JsonPrimitive jsonPrimitive = nsfwValue instanceof JsonPrimitive ? (JsonPrimitive) nsfwValue : null;
                        // Only a primitive is_nsfw can set nsfw; a missing or non-primitive value
                        // gives false.
                        boolean nsfw = jsonPrimitive != null ? g7.k_2.b(JsonElementKt.c(jsonPrimitive), Boolean.TRUE) : false;
                        // The primary name comes first, followed by alt_names.
                        ArrayList names = CollectionsKt.I0(a.a_2.G(name), MediaBridge.extractStringList(jsonObject, "alt_names"));
                        this.items.add(new CachedPayload(id, name, country, categories, names, nsfw));
                    }
                }
                return Unit.a;
            }
            case 1: {
                XmltvChannel xmltvChannel = (XmltvChannel) obj;
                xmltvChannel.getClass();
                this.items.add(xmltvChannel);
                return Unit.a;
            }
            default: {
                XmltvProgramme xmltvProgramme = (XmltvProgramme) obj;
                xmltvProgramme.getClass();
                this.items.add(xmltvProgramme);
                return Unit.a;
            }
        }
    }

    /**
     * This constructor always selects case 0.
     */
    public ChannelCollector(ArrayList arrayList, MediaBridge mediaBridge) {
        this.i = 0;
        this.items = arrayList;
    }
}
