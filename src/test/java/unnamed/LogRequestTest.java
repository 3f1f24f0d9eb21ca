/*
 * Round-trip tests for the LogRequest protobuf nano message. One test fills every field plus two
 * events, writes the message with MessageNano and parses it back. The other joins two encodings
 * end to end and expects their events to merge into one list.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.google.protobuf.nano.MessageNano;

import java.util.Arrays;

import org.junit.Test;

public class LogRequestTest {

    private static LogEvent event(int value) throws Exception {
        // 8 is the key of field 1 with varint wire type (1 << 3 | 0), followed by the value as a
        // one-byte varint, which holds only 0 to 127.
        return MessageNano.mergeFrom(new LogEvent(), new byte[] {8, (byte) value});
    }

    @Test
    public void writtenAndParsedBackKeepsItsFieldsAndEventsAndSize() throws Exception {
        LogRequest request = new LogRequest();
        request.logSource = "source";
        request.uploadAccount = "account";
        request.eventTimeMillis = 3L;
        request.eventTag = "tag";
        request.bootTimeMillis = 5L;
        request.sessionId = 6L;
        request.clientName = "client";
        request.clientVersion = "1.0";
        request.deviceModel = "model";
        request.locale = "en";
        request.timezone = "UTC";
        request.eventCode = 12;
        request.events = new LogEvent[] {event(1), event(2)};
        byte[] bytes = MessageNano.toByteArray(request);
        assertEquals(bytes.length, request.getSerializedSize());

        LogRequest parsed = LogRequest.parseFrom(bytes);
        // Comparing toString output checks the scalar fields and the events in one step.
        assertEquals(request.toString(), parsed.toString());
        assertEquals(2, parsed.events.length);
        assertArrayEquals(new byte[] {8, 2}, MessageNano.toByteArray(parsed.events[1]));
    }

    @Test
    public void aSecondRunOfEventsAppends() throws Exception {
        LogRequest first = new LogRequest();
        first.events = new LogEvent[] {event(1), event(2)};
        LogRequest second = new LogRequest();
        second.events = new LogEvent[] {event(3)};
        byte[] firstBytes = MessageNano.toByteArray(first);
        byte[] secondBytes = MessageNano.toByteArray(second);
        // Protobuf parses concatenated messages as one merged message, in which a repeated field
        // appends: 2 events then 1 give 3, and the last re-encodes as {8, 3}.
        byte[] both = Arrays.copyOf(firstBytes, firstBytes.length + secondBytes.length);
        System.arraycopy(secondBytes, 0, both, firstBytes.length, secondBytes.length);

        LogEvent[] events = LogRequest.parseFrom(both).events;
        assertEquals(3, events.length);
        assertArrayEquals(new byte[] {8, 3}, MessageNano.toByteArray(events[2]));
    }
}
