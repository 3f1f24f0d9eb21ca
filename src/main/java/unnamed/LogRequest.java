/*
 * Nano protocol buffer message for a logging request, with scalar metadata in fields 1 to 12 and
 * repeated LogEvent messages in field 13. computeSerializedSize and writeTo skip the same values:
 * null or empty strings, zero numbers and null events. Because of that, the counted size equals
 * the bytes written. mergeFrom reads tags until end of input, appends events to any already
 * present and keeps unrecognized fields through the superclass so they are written back out.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

/**
 * Message with thirteen fields. Field numbers 1 to 13 are fixed by the wire format and must agree
 * across computeSerializedSize, mergeFrom and writeTo.
 */
public final class LogRequest extends ExtendableMessageNano<LogRequest> {
    public String logSource;
    public String uploadAccount;
    public long eventTimeMillis;
    public String eventTag;
    public long bootTimeMillis;
    public long sessionId;
    public String clientName;
    public String clientVersion;
    public String deviceModel;
    public String locale;
    public String timezone;
    public int eventCode;
    public LogEvent[] events;


    /**
     * Fills a fresh instance from data. May throw InvalidProtocolBufferNanoException when the bytes
     * do not parse.
     */
    public static LogRequest parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new LogRequest(), data);
    }

    /**
     * The defaults match the skip rules, so a fresh instance serializes to zero bytes of its own
     * fields.
     */
    public LogRequest() {
        this.logSource = "";
        this.uploadAccount = "";
        this.eventTimeMillis = 0L;
        this.eventTag = "";
        this.bootTimeMillis = 0L;
        this.sessionId = 0L;
        this.clientName = "";
        this.clientVersion = "";
        this.deviceModel = "";
        this.locale = "";
        this.timezone = "";
        this.eventCode = 0;
        // An empty array rather than null lets code iterate the events without a null check.
        this.events = LogEvent.emptyArray();
        this.unknownFieldData = null;
        // -1 marks the cached size as not yet computed.
        this.cachedSize = -1;
    }

    protected final int computeSerializedSize() {
        // The superclass contributes the size of any retained unknown fields.
        int size = super.computeSerializedSize();
        // This condition must stay identical to the one in writeTo, or the precomputed size will
        // differ from the bytes actually written.
        if(this.logSource != null && !this.logSource.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.logSource);
        }

        if(this.uploadAccount != null && !this.uploadAccount.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.uploadAccount);
        }

        if(this.eventTimeMillis != 0L) {
            // The size is one tag byte plus a varint. For example, 1000 takes two varint bytes for
            // three in total, while any negative value takes ten varint bytes.
            size += CodedOutputByteBufferNano.computeInt64Size(3, this.eventTimeMillis);
        }

        if(this.eventTag != null && !this.eventTag.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(4, this.eventTag);
        }

        if(this.bootTimeMillis != 0L) {
            size += CodedOutputByteBufferNano.computeInt64Size(5, this.bootTimeMillis);
        }

        if(this.sessionId != 0L) {
            size += CodedOutputByteBufferNano.computeInt64Size(6, this.sessionId);
        }

        if(this.clientName != null && !this.clientName.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(7, this.clientName);
        }

        if(this.clientVersion != null && !this.clientVersion.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(8, this.clientVersion);
        }

        if(this.deviceModel != null && !this.deviceModel.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(9, this.deviceModel);
        }

        if(this.locale != null && !this.locale.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(10, this.locale);
        }

        if(this.timezone != null && !this.timezone.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(11, this.timezone);
        }

        if(this.eventCode != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(12, this.eventCode);
        }

        // Each non-null event adds its own tag, length prefix and body. Null slots add nothing.
        if(this.events != null && this.events.length > 0) {
            for(int i = 0; i < this.events.length; ++i) {
                LogEvent element = this.events[i];
                if(element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(13, element);
                }
            }
        }

        return size;
    }

    public final MessageNano mergeFrom(CodedInputByteBufferNano in) throws IOException {
        while(true) {
            // Each tag is the field number shifted left by three, ORed with the wire type. For
            // example, 10 is field 1 with type 2 (length-delimited), 24 is field 3 with type 0
            // (varint) and 106 is field 13 with type 2.
            int tag = in.readTag();
            switch(tag) {
                // A tag of 0 means the input is exhausted.
                case 0:
                    return this;
                case 10:
                    // If a scalar field appears more than once, the last occurrence wins.
                    this.logSource = in.readString();
                    break;
                case 18:
                    this.uploadAccount = in.readString();
                    break;
                case 24:
                    this.eventTimeMillis = in.readInt64();
                    break;
                case 34:
                    this.eventTag = in.readString();
                    break;
                case 40:
                    this.bootTimeMillis = in.readInt64();
                    break;
                case 48:
                    this.sessionId = in.readInt64();
                    break;
                case 58:
                    this.clientName = in.readString();
                    break;
                case 66:
                    this.clientVersion = in.readString();
                    break;
                case 74:
                    this.deviceModel = in.readString();
                    break;
                case 82:
                    this.locale = in.readString();
                    break;
                case 90:
                    this.timezone = in.readString();
                    break;
                case 96:
                    this.eventCode = in.readInt32();
                    break;
                case 106:
                    // The count covers the current element plus any immediately following elements
                    // with the same tag, so the array grows only once. For example, with 2
                    // existing events and 3 consecutive tags, the new array has length 5 and slots
                    // 2 to 4 are filled.
                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(in, 106);
                    int i = this.events == null?0:this.events.length;
                    LogEvent[] newArray = new LogEvent[i + arrayLength];
                    if(i != 0) {
                        System.arraycopy(this.events, 0, newArray, 0, i);
                    }

                    while(i < newArray.length - 1) {
                        newArray[i] = new LogEvent();
                        in.readMessage(newArray[i]);
                        // This consumes the tag that separates consecutive elements, leaving the
                        // stream at the next element's body.
                        in.readTag();
                        ++i;
                    }

                    // The last element is read outside the loop so that the tag following it is
                    // left for the outer switch to read.
                    newArray[i] = new LogEvent();
                    in.readMessage(newArray[i]);
                    this.events = newArray;
                    break;
                default:
                    // Unrecognized fields are stored for later output. A false result ends the
                    // parse and returns the fields read so far.
                    if(!super.storeUnknownField(in, tag)) {
                        return this;
                    }
            }
        }
    }

    /**
     * Fields are written in ascending number order, and the conditions mirror
     * computeSerializedSize exactly.
     */
    public final void writeTo(CodedOutputByteBufferNano out) throws IOException {
        if(this.logSource != null && !this.logSource.equals("")) {
            out.writeString(1, this.logSource);
        }

        if(this.uploadAccount != null && !this.uploadAccount.equals("")) {
            out.writeString(2, this.uploadAccount);
        }

        if(this.eventTimeMillis != 0L) {
            out.writeInt64(3, this.eventTimeMillis);
        }

        if(this.eventTag != null && !this.eventTag.equals("")) {
            out.writeString(4, this.eventTag);
        }

        if(this.bootTimeMillis != 0L) {
            out.writeInt64(5, this.bootTimeMillis);
        }

        if(this.sessionId != 0L) {
            out.writeInt64(6, this.sessionId);
        }

        if(this.clientName != null && !this.clientName.equals("")) {
            out.writeString(7, this.clientName);
        }

        if(this.clientVersion != null && !this.clientVersion.equals("")) {
            out.writeString(8, this.clientVersion);
        }

        if(this.deviceModel != null && !this.deviceModel.equals("")) {
            out.writeString(9, this.deviceModel);
        }

        if(this.locale != null && !this.locale.equals("")) {
            out.writeString(10, this.locale);
        }

        if(this.timezone != null && !this.timezone.equals("")) {
            out.writeString(11, this.timezone);
        }

        if(this.eventCode != 0) {
            out.writeInt32(12, this.eventCode);
        }

        if(this.events != null && this.events.length > 0) {
            for(int i = 0; i < this.events.length; ++i) {
                LogEvent element = this.events[i];
                if(element != null) {
                    out.writeMessage(13, element);
                }
            }
        }

        // Retained unknown fields are written after all known fields.
        super.writeTo(out);
    }
}
