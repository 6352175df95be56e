package app.sync;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

/** The CoreApi codec reads back every wire value it writes, field for field. */
public class ValueCodecTest {
    /** A value of the type with every field set, nested values included. */
    private static Object sample(Class<?> type, int index, int depth) throws Exception {
        if (type == String.class) return "s" + index;
        if (type == long.class || type == Long.class) return index + 1L;
        if (type == int.class || type == Integer.class) return index + 1;
        if (type == boolean.class || type == Boolean.class) return true;
        if (type == double.class || type == Double.class) return index + 1.5;
        if (type == List.class) return Collections.emptyList();
        if (type == java.util.Map.class) return Collections.emptyMap();
        if (type == byte[].class) return new byte[] {1, 2};
        if (type.isEnum()) return type.getEnumConstants()[type.getEnumConstants().length - 1];
        Constructor<?> widest = null;
        for (Constructor<?> constructor : type.getConstructors()) {
            if (widest == null || constructor.getParameterCount() > widest.getParameterCount()) widest = constructor;
        }
        if (widest == null || depth > 3) return null;
        Class<?>[] parameters = widest.getParameterTypes();
        Object[] arguments = new Object[parameters.length];
        for (int k = 0; k < parameters.length; k++) arguments[k] = sample(parameters[k], k, depth + 1);
        return widest.newInstance(arguments);
    }

    private static String fields(Object value) throws Exception {
        StringBuilder text = new StringBuilder(String.valueOf(value));
        for (Field field : value.getClass().getFields()) {
            if (!Modifier.isStatic(field.getModifiers())) text.append(',').append(field.getName()).append('=').append(field.get(value));
        }
        return text.toString();
    }

    @Test
    public void everyWireValueReadsBackAsWritten() throws Exception {
        List<String> wrong = new ArrayList<>();
        for (String file : new File("target/classes/app/sync").list()) {
            if (!file.endsWith("Data.class") || file.contains("$")) continue;
            Object value = sample(Class.forName("app.sync." + file.replace(".class", "")), 0, 0);
            ByteBuffer message;
            try {
                message = CoreApiSetup.getCodec().encodeMessage(value);
            } catch (IllegalArgumentException notACoreApiValue) {
                // The replies of availableFreeSources, newFreeSources, continueListening and siblingLicense are CoreApi values.
                if (file.matches("(FreeSource|NewFreeSources|ListenItem|SiblingLicense)Data.class")) wrong.add(file);
                continue;
            }
            message.rewind();
            Object back = CoreApiSetup.getCodec().decodeMessage(message);
            if (!fields(value).replaceAll("@\\p{XDigit}+", "").equals(fields(back).replaceAll("@\\p{XDigit}+", ""))) wrong.add(file);
        }
        assertEquals(Collections.emptyList(), wrong);
    }
}
