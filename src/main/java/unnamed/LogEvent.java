/*
 * mergeFrom reads tags until tag 0, which marks the end of input, or until storeUnknownField
 * declines one, such as an end-group tag. Every field it reads is kept as unknown data, so
 * serializing writes it back unchanged. emptyArray always returns the same zero-length array.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;

import java.io.IOException;

/**
 * One event of a LogRequest. Its fields are kept as unknown fields and written back as read.
 */
public final class LogEvent extends ExtendableMessageNano<LogEvent> {
    private static final LogEvent[] EMPTY = new LogEvent[0];

    public static LogEvent[] emptyArray() {
        return EMPTY;
    }

    @Override
    public final LogEvent mergeFrom(CodedInputByteBufferNano in) throws IOException {
        while (true) {
            int tag = in.readTag();
            if (tag == 0 || !storeUnknownField(in, tag)) {
                return this;
            }
        }
    }
}
