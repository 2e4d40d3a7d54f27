package com.calmeto.wifi.modbus;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * A frame between the app and the datalogger: the header, then a payload whose layout the
 * function code gives. A request knows its function code and builds the message its answer is
 * read into; an answer whose function code has the 0x80 bit set is an exception, its payload one
 * exception code (6: the datalogger is busy).
 */
public abstract class ModBusMsg {
    /** Query a datalogger parameter. */
    public static final int FCODE_QUERY = 0x01;
    /** Set a datalogger parameter. */
    public static final int FCODE_SET = 0x02;
    /** Forward a Modbus RTU frame to the device behind the datalogger. */
    public static final int FCODE_FORWARD = 0x04;
    public static final int FCODE_EXCEPTION = 0x80;
    public static final int EXCEPTION_BUSY = 0x06;

    public ModBusHeader header = new ModBusHeader();

    /** The function code of a request; 0 for an answer. */
    protected int functionCode() {
        return 0;
    }

    /** The payload of a request. */
    protected byte[] payload() {
        return new byte[0];
    }

    /** Reads an answer's payload. */
    protected void parse(byte[] payload) {
    }

    /** The message the answer to this request is read into (null: this is no request). */
    public ModBusMsg newResponse() {
        return null;
    }

    /** The whole frame: header (its length and function code filled in) and payload. */
    public byte[] encode() {
        byte[] payload = payload();
        header.fcode = functionCode();
        header.len = payload.length + 2;
        byte[] frame = new byte[ModBusHeader.SIZE + payload.length];
        header.write(frame);
        System.arraycopy(payload, 0, frame, ModBusHeader.SIZE, payload.length);
        return frame;
    }

    /** Reads a whole frame (header and payload) into this answer. */
    public void decode(byte[] frame) {
        header = ModBusHeader.read(frame);
        parse(Arrays.copyOfRange(frame, ModBusHeader.SIZE, frame.length));
    }

    static String text(byte[] b, int from) {
        return from >= b.length ? "" : new String(b, from, b.length - from, StandardCharsets.UTF_8);
    }
}
