/*
 * Exercises the converter factory that turns JSON reply bodies into models and models into JSON
 * request bodies. Reads go through a response body converter, and writes go through a request body
 * converter into an okio Buffer. The tests check a full round trip, the four field-naming
 * annotations, and that malformed input raises DataException.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Annotation;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.Buffer;
import org.junit.Test;

/**
 * The JSON layer as the REST client uses it: reply bodies read into models, request
 * bodies written back.
 */
public class JsonMapperTest {
    /**
     * Quoted numbers such as Winners "12.5" and EntryFee "49" must bind to numeric fields, the
     * Unknown key must be ignored, and the second contest lacks EntryFee so it reads as null.
     */
    private static final String REPLY = "{\"status\":\"OK\",\"message\":\"Done\",\"messageStatus\":\"\","
            + "\"result\":{\"ASMID\":7,\"Name\":\"Series A\",\"Winners\":\"12.5\",\"Unknown\":[1,{\"a\":null}],"
            + "\"Contests\":[{\"ContestName\":\"Mega\",\"EntryFee\":\"49\"},{\"ContestName\":\"Mini\"}]}}";

    private final GsonConverterFactory converters = GsonConverterFactory.create();

    @SuppressWarnings("unchecked")
    private <T> T read(Class<T> type, String json) {
        ResponseBody body = ResponseBody.create(json, MediaType.get("application/json"));
        return (T) converters.responseBodyConverter(type, new Annotation[0], null).convert(body);
    }

    @SuppressWarnings("unchecked")
    private String write(Object value) {
        RequestBody body = ((Converter2<Object, RequestBody>) converters.requestBodyConverter(
                value.getClass(), new Annotation[0], new Annotation[0], null)).convert(value);
        Buffer buffer = new Buffer();
        try {
            body.writeTo(buffer);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        return buffer.readUtf8();
    }

    @Test
    public void replyWithNestedObjectAndListRoundTrips() {
        ApiResponse18 reply = read(ApiResponse18.class, REPLY);
        assertEquals("OK", reply.getStatus());
        ApiResult result = reply.getResult();
        assertEquals(Integer.valueOf(7), result.getAsmId());
        assertEquals(12.5, result.getWinners(), 0);
        List<Contest2> contests = result.getContests();
        assertEquals(2, contests.size());
        assertEquals("Mega", contests.get(0).getContestName());
        assertEquals(Integer.valueOf(49), contests.get(0).getEntryFee());
        assertNull(contests.get(1).getEntryFee());

        // Written back and read again, the reply is the same; the unknown key is dropped.
        String written = write(reply);
        // Writing, reading and writing again must give identical text, so the written form is
        // stable.
        assertEquals(written, write(read(ApiResponse18.class, written)));
        // The written text is parsed into a tree to check value types: EntryFee, read from the
        // string "49", must come out as the number 49.
        JsonResponse tree = (JsonResponse) new JsonBuilder().parse(written);
        JsonResponse writtenResult = tree.get("result").getAsObject();
        assertEquals(7, writtenResult.get("ASMID").getAsInt());
        assertEquals("Mini", writtenResult.get("Contests").getAsJsonArray().get(1).getAsObject().get("ContestName").getAsString());
        assertEquals(49, writtenResult.get("Contests").getAsJsonArray().get(0).getAsObject().get("EntryFee").getAsInt());
        assertFalse(writtenResult.has("Unknown"));
        assertEquals("Done", tree.get("message").getAsString());
    }

    /** The models name their keys with four annotations; each is read, alternates only when reading. */
    public static class Named {
        @JsonKey("A") String a;
        @SerializedName("B") String b;
        /**
         * Cee is accepted on read, but the value is always written back under C.
         */
        @SerializedName(value = "C", alternate = "Cee") String c;
        /**
         * The string "4" is read into an Integer and written back as the number 4.
         */
        @JsonField(value = "D", alternate = {"Dee"}) Integer d;
        @JsonName("E") Boolean e;
        /**
         * With no annotation, the Java field name is the key.
         */
        String plain;
    }

    @Test
    public void everyNameAnnotationBindsItsKey() {
        // This input uses the alternate names and quoted scalars; the expected output at the next
        // assertion uses primary names and typed values.
        Named named = read(Named.class, "{\"A\":\"a\",\"B\":\"b\",\"Cee\":\"c\",\"Dee\":\"4\",\"E\":\"true\",\"plain\":\"p\"}");
        assertEquals("a b c 4 true p", named.a + " " + named.b + " " + named.c + " " + named.d + " " + named.e + " " + named.plain);
        assertEquals("{\"A\":\"a\",\"B\":\"b\",\"C\":\"c\",\"D\":4,\"E\":true,\"plain\":\"p\"}", write(named));
    }

    @Test
    public void malformedRepliesFail() {
        // The four cases are: a non-numeric string for an Integer, a truncated document, a second
        // document after the first, and an array where result expects an object.
        assertThrows(DataException.class, () -> read(Named.class, "{\"D\":\"four\"}"));
        assertThrows(DataException.class, () -> read(Named.class, "{\"A\":"));
        assertThrows(DataException.class, () -> read(Named.class, "{} {}"));
        assertThrows(DataException.class, () -> read(ApiResponse18.class, "{\"result\":[1]}"));
    }
}
