/*
 * Writes data with one copy of each library piece and reads it back with the same copy. The parcel
 * tests rewind to position 0 before reading. The transport test swaps the runtime's scheduler for
 * a lambda that only captures the event.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Parcels written and read by the library copies' own SafeParcel code, protobuf bytes kept by
 * the copies' ByteString ropes and messages, and event bytes a data transport sends.
 */
@RunWith(RobolectricTestRunner.class)
public class SafeParcelAndProtoTest {

    @Test
    public void safeParcelRoundTripsThroughTheCopiesOwnWriterAndCreator() {
        ParcelableOptions sent = new ParcelableOptions("Mega", "open", true, false, null, true, false,
                Arrays.asList("a", "b"));
        Parcel parcel = Parcel.obtain();
        sent.writeToParcel(parcel, 0);
        // Reading 42 back afterwards shows the creator stops at the end recorded in the object's
        // header instead of reading on.
        parcel.writeInt(42); // data after the object must stay unread
        parcel.setDataPosition(0);

        ParcelableOptions got = ParcelableOptions.CREATOR.createFromParcel(parcel);

        assertEquals("Mega", got.title);
        assertEquals("open", got.description);
        assertTrue(got.isPublic);
        assertFalse(got.isActive);
        assertNull(got.tags); // a null list is left out, not written empty
        assertTrue(got.isLocked);
        assertEquals(Arrays.asList("a", "b"), got.labels);
        assertEquals(42, parcel.readInt());
        parcel.recycle();
    }

    @Test
    public void safeParcelReaderRefusesWhatIsNotAnObject() {
        Parcel parcel = Parcel.obtain();
        // In the SafeParcel header the low 16 bits hold the id, here 7, and the high 16 bits the
        // size, here 4; an id other than the object header's must be refused.
        parcel.writeInt((4 << 16) | 7); // a field header where the object header should be
        parcel.writeInt(1);
        parcel.setDataPosition(0);
        assertThrows(ParcelUtils2.ParseException.class, () -> ParcelableOptions.CREATOR.createFromParcel(parcel));

        Parcel truncated = Parcel.obtain();
        // All ones in the high half means the size follows in the next int; 400 is far more than
        // the 8 bytes the parcel holds.
        truncated.writeInt(0xffff0000 | ParcelUtils2.OBJECT_HEADER);
        truncated.writeInt(400); // claims more bytes than the parcel holds
        truncated.setDataPosition(0);
        assertThrows(ParcelUtils2.ParseException.class, () -> ParcelableOptions.CREATOR.createFromParcel(truncated));
        parcel.recycle();
        truncated.recycle();
    }

    @Test
    public void ropeKeepsBytesAndChecksUtf8AcrossPieces() {
        // 127 x's, then the two UTF-8 bytes of é at indexes 127 and 128, then 300 y's: 429 bytes,
        // so the accent straddles the first 128-byte boundary.
        byte[] text = ("x".repeat(127) + "\u00e9" + "y".repeat(300)).getBytes(StandardCharsets.UTF_8);
        ByteStringOutput output = new ByteStringOutput();
        output.write(text, 0, text.length); // 128-byte chunks: the two bytes of the accent are split
        ByteString rope = output.toByteString();

        assertTrue(rope instanceof RopeByteString);
        assertEquals(ByteString.copyFrom(text), rope);
        assertEquals(ByteString.copyFrom(text).hashCode(), rope.hashCode());
        assertArrayEquals(text, rope.toByteArray());
        assertEquals(ByteString.copyFrom(text, 120, 20), rope.substring(120, 140));
        assertTrue(rope.isValidUtf8());

        byte[] broken = text.clone();
        // Index 128 is the accent's continuation byte; with z in its place, the lead byte at 127
        // has nothing to continue it.
        broken[128] = 'z'; // the accent loses its second byte
        ByteStringOutput brokenOutput = new ByteStringOutput();
        brokenOutput.write(broken, 0, broken.length);
        assertFalse(brokenOutput.toByteString().isValidUtf8());
    }

    @Test
    public void messageKeepsTheFieldsItReadsAndRefusesBrokenBytes() throws Exception {
        // Each tag byte is the field number times 8 plus the wire type: 0x23 is 4*8+3 (start
        // group) and 0x24 is 4*8+4 (end group); the varint 0x96 0x01 is 22 + 1*128 = 150.
        byte[] wire = {
                0x08, (byte) 0x96, 0x01,             // field 1 varint 150
                0x12, 0x03, 'a', 'b', 'c',           // field 2 bytes "abc"
                0x1d, 1, 0, 0, 0,                    // field 3 fixed32 1
                0x23, 0x08, 0x05, 0x24               // field 4 group holding field 1 = 5
        };
        TeamSlots message = TeamSlots.parseFrom(wire, ExtensionRegistryLite.getInstance());
        // Byte-for-byte equality means every field read, the group included, is written back in
        // the same order and encoding.
        assertArrayEquals(wire, message.toByteArray());
        assertEquals(message, TeamSlots.parseFrom(message.toByteArray(), ExtensionRegistryLite.getInstance()));

        // The six bytes keep field 1, tag 0x12 and length 3, but only the a, so the reader runs
        // two bytes short.
        byte[] cut = Arrays.copyOf(wire, 6); // ends inside field 2
        assertThrows(InvalidProtocolBufferException.class,
                () -> TeamSlots.parseFrom(cut, ExtensionRegistryLite.getInstance()));
    }

    @Test
    public void transportSendsThePayloadAsItsTransformerEncodesIt() {
        TransportRuntime runtime = new TransportRuntime();
        AbstractSettings[] sent = new AbstractSettings[1];
        runtime.scheduler = (context, event, callback) -> sent[0] = event;
        ContextRecord context = ContextRecord.builder().key("cct").priority(ResultValue.DEFAULT).build();
        // The transformer turns the payload 5 into {5, 7}, and the captured event must carry those
        // bytes under the proto encoding.
        new TransportImpl<Integer>(context, "metrics", new Encoding("proto"), n -> new byte[] {n.byteValue(), 7}, runtime)
                .onResult(new Event<>(null, 5, ResultValue.HIGHEST));
        assertEquals("proto", sent[0].getKind().encoding);
        assertArrayEquals(new byte[] {5, 7}, sent[0].getKind().bytes);
    }
}
