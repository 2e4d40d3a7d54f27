/*
 * Implements the request and reply framing for one device family over a serial-style link.
 * datFetchCmds supplies 15 checksummed request frames, and checkFormat4Segment validates each
 * reply by its segment number 0 to 14. format stitches the 15 accepted replies into a fixed
 * 516-byte record, and parse hands that record to a DevData object that decodes the fields. Each
 * reply is read as one lead byte, a payload, two CRC16 bytes and one trailing byte, so the payload
 * always starts at offset 1 and is PREFIX_SUFFIX bytes shorter than the frame. fieldCtrl and
 * ctrlRead map a field id string to a write or read command builder, and each builder finishes its
 * frame with fillCrc.
 */
package com.calmeto.dev.urtu;

import com.calmeto.dev.core.DevData;

import java.util.ArrayList;

import misc.Crypto;
import misc.Log;
import misc.Misc;
import misc.Net;

/**
 * Overrides the DevUrtu hooks and adds no instance fields of its own, so all per-call data travels
 * through the method parameters; only static constants are shared.
 */
public class DevUrtu0965Salor06 extends DevUrtu{

    //数据包
    private final static int PREFIX_SUFFIX = 4;
    /**
     * Fixed payload widths per segment, not counting the four framing bytes in PREFIX_SUFFIX (lead
     * byte, two CRC bytes, trailing byte). Their sum is
     * 10+14+15+109+13+116+1+36+38+55+35+14+3+40+17 = 516, the record size that format allocates
     * and parse demands. Changing any width therefore also means changing 516 and every hard-coded
     * destination offset in format.
     */
    private final static int SEG0_LEN = 10;
    /**
     * Shorter accepted width for segment 0. A 9-byte payload is widened to SEG0_LEN by prepending
     * one '#', the same way in parseSeg0 and in format.
     */
    private final static int SEG01_LEN = 9;
    private final static int SEG1_LEN = 14;
    /**
     * Segment 2 payloads shorter than this are padded on the left with '#' (parseSeg2 and format
     * at offset 24).
     */
    private final static int SEG2_LEN = 15;
    /**
     * Segment 3 payloads shorter than this are padded on the right with ASCII '0'.
     */
    private final static int SEG3_LEN = 109;
    /**
     * Segment 4 payloads shorter than this are padded on the right with '#', unlike the '0' filler
     * used for segments 3, 5, 7, 9, 10 and 13.
     */
    private final static int SEG4_LEN = 13;
    private final static int SEG5_LEN = 116;
    /**
     * Segment 6 is a single byte and needs an exact 5-byte frame.
     */
    private final static int SEG6_LEN = 1;
    private final static int SEG7_LEN = 36;
    /**
     * Segments 1, 6, 8, 11, 12 and 14 get no padding; their payload must match the width exactly.
     */
    private final static int SEG8_LEN = 38;
    private final static int SEG9_LEN = 55;
    private final static int SEG10_LEN = 35;
    private final static int SEG11_LEN = 14;
    private final static int SEG12_LEN = 3;
    private final static int SEG13_LEN = 40;
    private final static int SEG14_LEN = 17;

    public DevUrtu0965Salor06() {
    }

    /**
     * Returns 15 request frames, each passed through fillCrc so its checksum bytes are written in
     * place. The list size matches the 15 segment numbers that checkFormat4Segment accepts and the
     * 15 entries that format reads by index. pn and devAddr do not affect the frames built here.
     */
    @Override
    public ArrayList<byte[]> datFetchCmds(String pn, byte devAddr) {
        ArrayList<byte[]> arr = new ArrayList<>();

        arr.add(fillCrc(new byte[] {}));
        arr.add(fillCrc(new byte[] {}));
        arr.add(fillCrc(new byte[] {}));
        arr.add(fillCrc(new byte[] {}));
        arr.add(fillCrc(new byte[] {}));
        arr.add(fillCrc(new byte[] {}));
        arr.add(fillCrc(new byte[] {}));
        arr.add(fillCrc(new byte[] {}));
        arr.add(fillCrc(new byte[] {}));
        arr.add(fillCrc(new byte[] {}));
        arr.add(fillCrc(new byte[] {}));
        arr.add(fillCrc(new byte[] {}));
        arr.add(fillCrc(new byte[] {}));
        arr.add(fillCrc(new byte[] {}));
        arr.add(fillCrc(new byte[] {}));

        return arr;
    }

    /**
     * 厂家 pdu 格式校验
     *
     * @param pn         厂家设备几位 pn
     * @param segment    pdu 数据包的几位 segment
     * @param segmentDat pdu 数据包的原始数据
     * @return <b>true</b>: 校验成功; <b>false</b>: 校验失败; 格式校验会影响数据分析, 未通过校验的 pdu 不会提交分析; 而格式校验的失败, 也不会直接提示用户是设备通信失败,
     * 只会直接留下 debug 日志
     */
    @Override
    public boolean checkFormat4Segment(String pn, int segment, byte[] segmentDat) {
        // Every frame needs at least its four framing bytes. This test also keeps dat.length - 3
        // in checkCrc and segmentDat.length - PREFIX_SUFFIX below from going negative, so a 3-byte
        // reply is rejected here instead of failing later. Every rejection in this method returns
        // false and at most writes a debug log; nothing is thrown for a bad frame.
        if (segmentDat.length < PREFIX_SUFFIX) {
            return false;
        }
        // Segment 0 uses a minimum frame length rather than an exact one. Any frame of 13 bytes
        // (9-byte payload) or more passes this test, and parseSeg0 then accepts only 9- or 10-byte
        // payloads. So a 14-byte frame passes, but a 15-byte frame still returns false through the
        // null check below.
        if (segment == 0) {
            //start
            if ((segmentDat.length) < SEG01_LEN + PREFIX_SUFFIX) {
                if (Log.isDebug()) {
                    Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn,
                            SEG0_LEN + PREFIX_SUFFIX, segmentDat.length);
                }
                return false;
            }
            // The CRC is verified before any parsing, so corrupted bytes never reach
            // parseUrtuSegment.
            if (!checkCrc(segmentDat)) {
                if (Log.isDebug()) {
                    Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn,
                            Net.byte2HexStrSpace(segmentDat));
                }
                return false;
            }
            // Parsing doubles as content validation. parseSeg0 returns null for an unusable width
            // or when parseUrtuSegment rejects the bytes, and only a non-null result lets the
            // segment pass. The parsed value itself is discarded, because format and parse later
            // work from the raw frames again.
            UrtuSegmentVal seg1 = parseSeg0(segmentDat, 1,
                    (segmentDat.length - PREFIX_SUFFIX));
            if (seg1 == null) {
                return false;
            }
        }else if (segment == 1) {
            //start
            if ((segmentDat.length) != (SEG1_LEN) + PREFIX_SUFFIX) {
                if (Log.isDebug()) {
                    Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn,
                            SEG1_LEN + PREFIX_SUFFIX, segmentDat.length);
                }
                return false;
            }
            if (!checkCrc(segmentDat)) {
                if (Log.isDebug()) {
                    Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn,
                            Net.byte2HexStrSpace(segmentDat));
                }
                return false;
            }
            // Segment 1 must be exactly SEG1_LEN + PREFIX_SUFFIX = 18 bytes, so parseSeg1 always
            // receives a 14-byte payload here.
            UrtuSegmentVal seg1 = parseSeg1(segmentDat, 1,
                    (segmentDat.length - PREFIX_SUFFIX));
            if (seg1 == null) {
                return false;
            }
        } else if (segment == 2) {
            // Segment 2 has no length gate of its own. parseSeg2 accepts any payload up to 15
            // bytes by padding it, and refuses a longer one. Segments 3, 4, 5, 7, 9, 10, 13 and 14
            // follow the same CRC-then-parse pattern without a size test.
            if (!checkCrc(segmentDat)) {
                if (Log.isDebug()) {
                    Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn,
                            Net.byte2HexStrSpace(segmentDat));
                }
                return false;
            }
            Object seg2 = parseSeg2(segmentDat, 1,
                    (segmentDat.length - PREFIX_SUFFIX));
            if (seg2 == null) {
                return false;
            }
        }else if (segment == 3) {
            // parseSeg3 pads short segment 3 payloads on the right with '0'. For example, a
            // 100-byte payload gets nine '0' bytes appended before parsing.
            if (!checkCrc(segmentDat)) {
                if (Log.isDebug()) {
                    Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn,
                            Net.byte2HexStrSpace(segmentDat));
                }
                return false;
            }
            Object seg3 = parseSeg3(segmentDat, 1,
                    (segmentDat.length - PREFIX_SUFFIX));
            if (seg3 == null) {
                return false;
            }
        }else if (segment == 4) {
            // Segment 4 is padded on the right like segment 3, but with '#' instead of '0'.
            if (!checkCrc(segmentDat)) {
                if (Log.isDebug()) {
                    Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn,
                            Net.byte2HexStrSpace(segmentDat));
                }
                return false;
            }
            Object seg4 = parseSeg4(segmentDat, 1,
                    (segmentDat.length - PREFIX_SUFFIX));
            if (seg4 == null) {
                return false;
            }
        }else if (segment == 5) {
            // parseSeg5 pads segment 5 with '0' up to 116 bytes. A payload longer than that makes
            // it return null, so this branch returns false.
            if (!checkCrc(segmentDat)) {
                if (Log.isDebug()) {
                    Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn,
                            Net.byte2HexStrSpace(segmentDat));
                }
                return false;
            }
            Object seg5 = parseSeg5(segmentDat, 1,
                    (segmentDat.length - PREFIX_SUFFIX));
            if (seg5 == null) {
                return false;
            }
        }else if (segment == 6) {
            // Segment 6 carries a single payload byte, so only a 5-byte frame passes. That is why
            // parseSeg6 below is called with a literal length of 1 rather than the computed
            // payload length.
            if ((segmentDat.length) != (SEG6_LEN) + PREFIX_SUFFIX) {
                if (Log.isDebug()) {
                    Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn,
                            SEG6_LEN + PREFIX_SUFFIX, segmentDat.length);
                }
                return false;
            }
            if (!checkCrc(segmentDat)) {
                if (Log.isDebug()) {
                    Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn,
                            Net.byte2HexStrSpace(segmentDat));
                }
                return false;
            }
            Object seg6 = parseSeg6(segmentDat, 1,
                    1);
            if (seg6 == null) {
                return false;
            }
        }else if (segment == 7) {
            // parseSeg7 pads segment 7 with '0' up to 36 bytes. For example, a 30-byte payload
            // gains six '0' bytes.
            if (!checkCrc(segmentDat)) {
                if (Log.isDebug()) {
                    Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn,
                            Net.byte2HexStrSpace(segmentDat));
                }
                return false;
            }
            Object seg7 = parseSeg7(segmentDat, 1,
                    (segmentDat.length - PREFIX_SUFFIX));
            if (seg7 == null) {
                return false;
            }
        }else if (segment == 8) {
            // Segments 8, 11 and 12 require exact frame sizes of 42, 18 and 7 bytes. Their parsers
            // do no padding, and format copies them with fixed widths, so a shorter frame would
            // leave the record misaligned.
            if ((segmentDat.length) != (SEG8_LEN) + PREFIX_SUFFIX) {
                if (Log.isDebug()) {
                    Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn,
                            SEG8_LEN + PREFIX_SUFFIX, segmentDat.length);
                }
                return false;
            }
            if (!checkCrc(segmentDat)) {
                if (Log.isDebug()) {
                    Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn,
                            Net.byte2HexStrSpace(segmentDat));
                }
                return false;
            }
            Object seg8 = parseSeg8(segmentDat, 1,
                    (segmentDat.length - PREFIX_SUFFIX));
            if (seg8 == null) {
                return false;
            }
        }else if (segment == 9) {
            // parseSeg9 pads segment 9 with '0' up to 55 bytes.
            if (!checkCrc(segmentDat)) {
                if (Log.isDebug()) {
                    Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn,
                            Net.byte2HexStrSpace(segmentDat));
                }
                return false;
            }
            Object seg9 = parseSeg9(segmentDat, 1,
                    (segmentDat.length - PREFIX_SUFFIX));
            if (seg9 == null) {
                return false;
            }
        }else if (segment == 10) {
            // parseSeg10 pads segment 10 with '0' up to 35 bytes.
            if (!checkCrc(segmentDat)) {
                if (Log.isDebug()) {
                    Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn,
                            Net.byte2HexStrSpace(segmentDat));
                }
                return false;
            }
            Object seg10 = parseSeg10(segmentDat, 1,
                    (segmentDat.length - PREFIX_SUFFIX));
            if (seg10 == null) {
                return false;
            }
        }else if (segment == 11) {
            if ((segmentDat.length) != (SEG11_LEN) + PREFIX_SUFFIX) {
                if (Log.isDebug()) {
                    Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn,
                            SEG11_LEN + PREFIX_SUFFIX, segmentDat.length);
                }
                return false;
            }
            if (!checkCrc(segmentDat)) {
                if (Log.isDebug()) {
                    Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn,
                            Net.byte2HexStrSpace(segmentDat));
                }
                return false;
            }
            Object seg11 = parseSeg11(segmentDat, 1,
                    (segmentDat.length - PREFIX_SUFFIX));
            if (seg11 == null) {
                return false;
            }
        } else if (segment == 12) {
            if ((segmentDat.length) != (SEG12_LEN) + PREFIX_SUFFIX) {
                if (Log.isDebug()) {
                    Log.debug("cfg segment length not match, pn: %s, need: %d, recv: %d", pn,
                            SEG12_LEN + PREFIX_SUFFIX, segmentDat.length);
                }
                return false;
            }
            if (!checkCrc(segmentDat)) {
                if (Log.isDebug()) {
                    Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn,
                            Net.byte2HexStrSpace(segmentDat));
                }
                return false;
            }
            // Besides size and CRC, segment 12 must hold one of two exact texts. The 3-byte
            // payload is decoded with the platform default charset, trimmed by Misc.trim, and
            // compared with "044" and "045". Any other content returns false without a debug log,
            // unlike the size and CRC failures above.
            byte[] temp = new byte[segmentDat.length - PREFIX_SUFFIX];
            System.arraycopy(segmentDat, 1, temp, 0, temp.length);
            String str = new String(temp, 0, temp.length);
            String pt = Misc.trim(str);
            if ("044".equals(pt) || "045".equals(pt)) {
                Object seg12 = parseSeg12(segmentDat, 1,
                        (segmentDat.length - PREFIX_SUFFIX));
                if (seg12 == null) {
                    return false;
                }
            } else {
                return false;
            }
        }else if (segment == 13) {
            // parseSeg13 pads segment 13 on the right with '0' up to 40 bytes, and rejects a
            // longer payload.
            if (!checkCrc(segmentDat)) {
                if (Log.isDebug()) {
                    Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn,
                            Net.byte2HexStrSpace(segmentDat));
                }
                return false;
            }
            Object seg13 = parseSeg13(segmentDat, 1,
                    (segmentDat.length - PREFIX_SUFFIX));
            if (seg13 == null) {
                return false;
            }
        }else if (segment == 14) {
            // Segment 14 has no size gate here, but parseSeg14 accepts only an exact 17-byte
            // payload. The net effect is the same as a fixed-size check.
            if (!checkCrc(segmentDat)) {
                if (Log.isDebug()) {
                    Log.debug("pdu crc check error, we will discard it, pn: %s, dat: %s", pn,
                            Net.byte2HexStrSpace(segmentDat));
                }
                return false;
            }
            Object seg14 = parseSeg14(segmentDat, 1,
                    (segmentDat.length - PREFIX_SUFFIX));
            if (seg14 == null) {
                return false;
            }
        }else {
            // Segment numbers outside 0 to 14 are never accepted.
            return false;
        }
        // Reached only when the chosen branch found valid framing, a matching CRC and a non-null
        // parse result.
        return true;
    }

    /**
     * Copies the payload out of the frame and normalises it to SEG0_LEN before calling
     * parseUrtuSegment with segment number 0. A 10-byte payload is used as-is. A 9-byte payload
     * X1..X9 becomes '#', X1..X9. Any other width returns null. Working on a copy leaves the
     * caller's frame unchanged.
     */
    private final UrtuSegmentVal parseSeg0(byte[] dat, int off, int length) {
        byte[] data = new byte[length];
        System.arraycopy(dat,off,data,0,length);
        if(length == SEG0_LEN){
            return parseUrtuSegment(0,data);
        }else if(length==SEG01_LEN){
            byte[] temp = new byte[SEG0_LEN];
            temp[0] = '#';
            System.arraycopy(data,0,temp,1,data.length);
            return parseUrtuSegment(0,temp);
        }else{
            return null;
        }
    }

    /**
     * The exact-width parsers (this one, and those for segments 6, 8, 11, 12 and 14) copy the
     * payload and parse it only when it is exactly its SEGn_LEN. Otherwise they return null. The
     * copy happens before the width test, so off + length must already fit inside dat.
     */
    private final UrtuSegmentVal parseSeg1(byte[] dat, int off, int length) {
        byte[] data = new byte[length];
        System.arraycopy(dat, off, data, 0, data.length);
        if (length == SEG1_LEN) {
            return parseUrtuSegment(1,data);
        } else {
            return null;
        }
    }

    /**
     * Pads short payloads on the left. For a 12-byte payload, len = 15 - 12 = 3, so seg becomes
     * three '#' bytes followed by the 12 payload bytes. A payload longer than SEG2_LEN gives len <
     * 0 and returns null. format repeats this exact padding at offset 24, so the two must change
     * together.
     */
    private final UrtuSegmentVal parseSeg2(byte[] dat, int off, int length) {
        byte[] data = new byte[length];
        System.arraycopy(dat, off, data, 0, data.length);
        if (length == SEG2_LEN) {
            return parseUrtuSegment(2,data);
        } else {
            int len = SEG2_LEN - length;
            if (len > 0) {
                byte[] temp = new byte[len];
                for (int i = 0; i < temp.length; i++) {
                    temp[i] = '#';
                }
                byte[] seg = new byte[SEG2_LEN];
                System.arraycopy(temp, 0, seg, 0, temp.length);
                System.arraycopy(data, 0, seg, temp.length, data.length);
                return parseUrtuSegment(2,seg);
            } else {
                return null;
            }
        }
    }

    /**
     * Pads short payloads on the right with ASCII '0' up to SEG3_LEN, the opposite side from
     * parseSeg2. For example, 100 payload bytes become those bytes followed by nine '0' bytes.
     * Longer payloads return null. format applies the same padding at offset 39.
     */
    private final UrtuSegmentVal parseSeg3(byte[] dat, int off, int length) {
        byte[] data = new byte[length];
        System.arraycopy(dat, off, data, 0, data.length);
        if (length == SEG3_LEN) {
            return parseUrtuSegment(3,data);
        } else {
            int len = SEG3_LEN - length;
            if (len > 0) {
                byte[] temp = new byte[len];
                for (int i = 0; i < temp.length; i++) {
                    temp[i] = '0';
                }
                byte[] seg = new byte[SEG3_LEN];
                System.arraycopy(data, 0, seg, 0, data.length);
                System.arraycopy(temp, 0, seg, data.length, temp.length);
                return parseUrtuSegment(3,seg);
            } else {
                return null;
            }
        }
    }

    /**
     * Uses the same right-padding scheme as parseSeg3, but the filler is '#'. For example, a
     * 10-byte payload gets three '#' appended. format matches this at offset 148.
     */
    private final UrtuSegmentVal parseSeg4(byte[] dat, int off, int length) {
        byte[] data = new byte[length];
        System.arraycopy(dat, off, data, 0, data.length);
        if (length == SEG4_LEN) {
            return parseUrtuSegment(4,data);
        } else {
            int len = SEG4_LEN - length;

            if (len > 0) {
                byte[] temp = new byte[len];
                for (int i = 0; i < temp.length; i++) {
                    temp[i] = '#';
                }
                byte[] seg = new byte[SEG4_LEN];
                System.arraycopy(data, 0, seg, 0, data.length);
                System.arraycopy(temp, 0, seg, data.length, temp.length);
                return parseUrtuSegment(4,seg);
            } else {
                return null;
            }
        }
    }

    /**
     * Pads on the right with '0' to 116 bytes, and rejects longer payloads. format matches this at
     * offset 161.
     */
    private final UrtuSegmentVal parseSeg5(byte[] dat, int off, int length) {
        byte[] data = new byte[length];
        System.arraycopy(dat, off, data, 0, data.length);
        if (length == SEG5_LEN) {
            return parseUrtuSegment(5,data);
        } else {
            int len = SEG5_LEN - length;
            if (len > 0) {
                byte[] temp = new byte[len];
                for (int i = 0; i < temp.length; i++) {
                    temp[i] = '0';
                }
                byte[] seg = new byte[SEG5_LEN];
                System.arraycopy(data, 0, seg, 0, data.length);
                System.arraycopy(temp, 0, seg, data.length, temp.length);
                return parseUrtuSegment(5,seg);
            } else {
                return null;
            }
        }
    }

    /**
     * Accepts only the single segment 6 byte. checkFormat4Segment always passes length 1 after
     * enforcing a 5-byte frame.
     */
    private final UrtuSegmentVal parseSeg6(byte[] dat, int off, int length) {
        byte[] data = new byte[length];
        System.arraycopy(dat, off, data, 0, data.length);
        if (length == SEG6_LEN) {
            return parseUrtuSegment(6,data);
        } else {
            return null;
        }
    }

    /**
     * Pads on the right with '0' to 36 bytes. For example, a 30-byte payload gains six '0' bytes.
     * format matches this at offset 278.
     */
    private final UrtuSegmentVal parseSeg7(byte[] dat, int off, int length) {
        byte[] data = new byte[length];
        System.arraycopy(dat, off, data, 0, data.length);
        if (length == SEG7_LEN) {
            return parseUrtuSegment(7,data);
        } else {
            int len = SEG7_LEN - length;
            if (len > 0) {
                byte[] temp = new byte[len];
                for (int i = 0; i < temp.length; i++) {
                    temp[i] = '0';
                }
                byte[] seg = new byte[SEG7_LEN];
                System.arraycopy(data, 0, seg, 0, data.length);
                System.arraycopy(temp, 0, seg, data.length, temp.length);
                return parseUrtuSegment(7,seg);
            } else {
                return null;
            }
        }
    }

    /**
     * Exact 38-byte width with no padding. format copies these 38 bytes unchanged to offset 314.
     */
    private final UrtuSegmentVal parseSeg8(byte[] dat, int off, int length) {
        byte[] data = new byte[length];
        System.arraycopy(dat, off, data, 0, data.length);
        if (length == SEG8_LEN) {
            return parseUrtuSegment(8,data);
        } else {
            return null;
        }
    }

    /**
     * Pads on the right with '0' to 55 bytes, and rejects longer payloads. format matches this at
     * offset 352.
     */
    private final UrtuSegmentVal parseSeg9(byte[] dat, int off, int length) {
        byte[] data = new byte[length];
        System.arraycopy(dat, off, data, 0, data.length);
        if (length == SEG9_LEN) {
            return parseUrtuSegment(9,data);
        } else {
            int len = SEG9_LEN - length;
            if (len > 0) {
                byte[] temp = new byte[len];
                for (int i = 0; i < temp.length; i++) {
                    temp[i] = '0';
                }
                byte[] seg = new byte[SEG9_LEN];
                System.arraycopy(data, 0, seg, 0, data.length);
                System.arraycopy(temp, 0, seg, data.length, temp.length);
                return parseUrtuSegment(9,seg);
            } else {
                return null;
            }
        }
    }

    /**
     * Pads on the right with '0' to 35 bytes. format matches this at offset 407.
     */
    private final UrtuSegmentVal parseSeg10(byte[] dat, int off, int length) {
        byte[] data = new byte[length];
        System.arraycopy(dat, off, data, 0, data.length);
        if (length == SEG10_LEN) {
            return parseUrtuSegment(10,data);
        } else {
            int len = SEG10_LEN - length;
            if (len > 0) {
                byte[] temp = new byte[len];
                for (int i = 0; i < temp.length; i++) {
                    temp[i] = '0';
                }
                byte[] seg = new byte[SEG10_LEN];
                System.arraycopy(data, 0, seg, 0, data.length);
                System.arraycopy(temp, 0, seg, data.length, temp.length);
                return parseUrtuSegment(10,seg);
            } else {
                return null;
            }
        }
    }

    /**
     * Exact 14-byte width. format places it at offset 442.
     */
    private final UrtuSegmentVal parseSeg11(byte[] dat, int off, int length) {
        byte[] data = new byte[length];
        System.arraycopy(dat, off, data, 0, data.length);
        if (length == SEG11_LEN) {
            return parseUrtuSegment(11,data);
        } else {
            return null;
        }
    }

    /**
     * Exact 3-byte width. The "044"/"045" content test has already run in checkFormat4Segment
     * before this is called.
     */
    private final UrtuSegmentVal parseSeg12(byte[] dat, int off, int length) {
        byte[] data = new byte[length];
        System.arraycopy(dat, off, data, 0, data.length);
        if (length == SEG12_LEN) {
            return parseUrtuSegment(12,data);
        } else {
            return null;
        }
    }

    /**
     * Branches on the shortfall first. A positive len pads on the right with '0' to 40 bytes, len
     * == 0 parses the payload unchanged, and a negative len (payload over 40 bytes) returns null.
     * For example, a 35-byte payload gets five '0' bytes.
     */
    private final UrtuSegmentVal parseSeg13(byte[] dat, int off, int length) {
        byte[] data = new byte[length];
        System.arraycopy(dat, off, data, 0, data.length);
        int len = SEG13_LEN - length;

        if (len > 0) {
            byte[] temp = new byte[len];
            for (int i = 0; i < temp.length; i++) {
                temp[i] = '0';
            }
            byte[] seg = new byte[SEG13_LEN];
            System.arraycopy(data, 0, seg, 0, data.length);
            System.arraycopy(temp, 0, seg, data.length, temp.length);
            return parseUrtuSegment(13,seg);
        } else if (len == 0) {
            if (length == SEG13_LEN) {
                return parseUrtuSegment(13,data);
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Exact 17-byte width. format copies it into the last 17 bytes of the record, offsets 499 to
     * 515.
     */
    private Object parseSeg14(byte[] dat, int off, int length) {
        byte[] data = new byte[length];
        System.arraycopy(dat, off, data, 0, data.length);
        if (length == SEG14_LEN) {
            return parseUrtuSegment(14,data);
        } else {
            return null;
        }
    }


    /**
     * 将各 segment 的应答拼装成一个完整数据包
     *  @param datas 各 segment 的应答列表
     * @return 返回一个数据包
     */
    @Override
    public byte[] format(ArrayList<byte[]> datas) {
        // Expects datas to hold the 15 raw reply frames in segment order 0 to 14, each already
        // accepted by checkFormat4Segment. Every copy skips the frame's lead byte (source offset
        // 1) and drops the CRC and trailing byte. Destination offsets are running sums of the
        // SEGn_LEN widths and must stay in step with them and with the padding rules of the
        // parseSegN methods.
        byte[] temp = new byte[516];

        // Segment 0 fills offsets 0 to 9. A 9-byte payload gets a leading '#' so it lands at 1 to
        // 9, matching parseSeg0. If the payload is neither 9 nor 10 bytes, neither branch runs and
        // the first 10 bytes stay zero.
        if ((datas.get(0).length - PREFIX_SUFFIX) == SEG01_LEN) {
            byte[] temp01 = {'#'};
            System.arraycopy(temp01,0,temp,0,temp01.length);
            System.arraycopy(datas.get(0), 1, temp, temp01.length, SEG01_LEN);
        } else if ((datas.get(0).length - PREFIX_SUFFIX) == SEG0_LEN) {
            System.arraycopy(datas.get(0), 1, temp, 0, SEG0_LEN);
        }
        // Segment 1 is fixed at 14 bytes and fills offsets 10 to 23, starting right after
        // SEG0_LEN.
        System.arraycopy(datas.get(1), 1, temp, SEG0_LEN, 14);

        // Segment 2 fills offsets 24 to 38. When it is short, the '#' filler goes first and the
        // payload after it. For example, a 12-byte payload puts '#' at 24 to 26 and the data at 27
        // to 38.
        if ((datas.get(2).length - PREFIX_SUFFIX) == SEG2_LEN) {
            System.arraycopy(datas.get(2), 1, temp, 24, SEG2_LEN);
        } else {
            byte[] data = new byte[SEG2_LEN - (datas.get(2).length - PREFIX_SUFFIX)];
            for (int i = 0; i < data.length; i++) {
                data[i] = '#';
            }
            System.arraycopy(data, 0, temp, 24, data.length);
            System.arraycopy(datas.get(2), 1, temp, 24 + data.length, datas.get(2).length - PREFIX_SUFFIX);
        }

        // Segment 3 fills offsets 39 to 147. Unlike segment 2, the payload is copied first and the
        // '0' filler follows it.
        if ((datas.get(3).length - PREFIX_SUFFIX) == SEG3_LEN) {
            System.arraycopy(datas.get(3), 1, temp, 39, 109);
        } else {
            byte[] data = new byte[SEG3_LEN - (datas.get(3).length - PREFIX_SUFFIX)];
            for (int i = 0; i < data.length; i++) {
                data[i] = '0';
            }
            System.arraycopy(datas.get(3), 1, temp, 39, datas.get(3).length - PREFIX_SUFFIX);
            System.arraycopy(data, 0, temp, 39 + (datas.get(3).length - PREFIX_SUFFIX), data.length);
        }

        // Segment 4 fills offsets 148 to 160, with '#' filler after a short payload.
        if ((datas.get(4).length - PREFIX_SUFFIX) == SEG4_LEN) {
            System.arraycopy(datas.get(4), 1, temp, 148, SEG4_LEN);
        } else {
            byte[] data = new byte[SEG4_LEN - (datas.get(4).length - PREFIX_SUFFIX)];
            for (int i = 0; i < data.length; i++) {
                data[i] = '#';
            }
            System.arraycopy(datas.get(4), 1, temp, 148, datas.get(4).length - PREFIX_SUFFIX);
            System.arraycopy(data, 0, temp, 148 + (datas.get(4).length - PREFIX_SUFFIX), data.length);
        }

        // Segment 5 fills offsets 161 to 276, with '0' filler after a short payload.
        if ((datas.get(5).length - PREFIX_SUFFIX) == SEG5_LEN) {
            System.arraycopy(datas.get(5), 1, temp, 161, SEG5_LEN);
        } else {
            byte[] data = new byte[SEG5_LEN - (datas.get(5).length - PREFIX_SUFFIX)];
            for (int i = 0; i < data.length; i++) {
                data[i] = '0';
            }
            System.arraycopy(datas.get(5), 1, temp, 161, datas.get(5).length - PREFIX_SUFFIX);
            System.arraycopy(data, 0, temp, 161 + (datas.get(5).length - PREFIX_SUFFIX), data.length);
        }

        // Segment 6 is the single byte at offset 277.
        System.arraycopy(datas.get(6), 1, temp, 277, SEG6_LEN);

        // Segment 7 fills offsets 278 to 313, with '0' filler after a short payload.
        if ((datas.get(7).length - PREFIX_SUFFIX) == SEG7_LEN) {
            System.arraycopy(datas.get(7), 1, temp, 278, SEG7_LEN);
        } else {
            byte[] data = new byte[SEG7_LEN - (datas.get(7).length - PREFIX_SUFFIX)];
            for (int i = 0; i < data.length; i++) {
                data[i] = '0';
            }
            System.arraycopy(datas.get(7), 1, temp, 278, datas.get(7).length - PREFIX_SUFFIX);
            System.arraycopy(data, 0, temp, 278 + (datas.get(7).length - PREFIX_SUFFIX), data.length);
        }

        // Segment 8 is copied as exactly 38 bytes into offsets 314 to 351.
        System.arraycopy(datas.get(8), 1, temp, 314, SEG8_LEN);

        // Segment 9 fills offsets 352 to 406, with '0' filler after a short payload.
        if ((datas.get(9).length - PREFIX_SUFFIX) == SEG9_LEN) {
            System.arraycopy(datas.get(9), 1, temp, 352, SEG9_LEN);
        } else {
            byte[] data = new byte[SEG9_LEN - (datas.get(9).length - PREFIX_SUFFIX)];
            for (int i = 0; i < data.length; i++) {
                data[i] = '0';
            }
            System.arraycopy(datas.get(9), 1, temp, 352, datas.get(9).length - PREFIX_SUFFIX);
            System.arraycopy(data, 0, temp, 352 + (datas.get(9).length - PREFIX_SUFFIX), data.length);
        }

        // Segment 10 fills offsets 407 to 441, with '0' filler after a short payload.
        if ((datas.get(10).length - PREFIX_SUFFIX) == SEG10_LEN) {
            System.arraycopy(datas.get(10), 1, temp, 407, SEG10_LEN);
        } else {
            byte[] data = new byte[SEG10_LEN - (datas.get(10).length - PREFIX_SUFFIX)];
            for (int i = 0; i < data.length; i++) {
                data[i] = '0';
            }
            System.arraycopy(datas.get(10), 1, temp, 407, datas.get(10).length - PREFIX_SUFFIX);
            System.arraycopy(data, 0, temp, 407 + (datas.get(10).length - PREFIX_SUFFIX), data.length);
        }

        // Segments 11 and 12 have exact widths and fill offsets 442 to 455 and 456 to 458.
        System.arraycopy(datas.get(11), 1, temp, 442, SEG11_LEN);
        System.arraycopy(datas.get(12), 1, temp, 456, SEG12_LEN);

        // Segment 13 fills offsets 459 to 498, with '0' filler after a short payload.
        if ((datas.get(13).length - PREFIX_SUFFIX) == SEG13_LEN) {
            System.arraycopy(datas.get(13), 1, temp, 459, SEG13_LEN);
        } else {
            byte[] data = new byte[SEG13_LEN - (datas.get(13).length - PREFIX_SUFFIX)];
            for (int i = 0; i < data.length; i++) {
                data[i] = '0';
            }
            System.arraycopy(datas.get(13), 1, temp, 459, datas.get(13).length - PREFIX_SUFFIX);
            System.arraycopy(data, 0, temp, (datas.get(13).length - PREFIX_SUFFIX) + 459,
                    data.length);
        }

        // Segment 14 fills offsets 499 to 515, ending exactly at the 516-byte boundary.
        System.arraycopy(datas.get(14), 1, temp, 499, SEG14_LEN);

        // The returned buffer always has 516 bytes, which is the one size parse accepts.
        return temp;
    }

    /**
     * 格式化数据接受到到的数据包 key-value
     *
     * @param dat 完整的可接受的数据包 byte
     * @return 完整的可接受的数据包 key-value
     */
    @Override
    public DevData parse(byte[] dat) {
        // Only a record of exactly 516 bytes, the size format produces, is accepted. Any other
        // size yields null, as does a failure inside parseUrtuSegments.
        if (dat.length != 516) {
            return null;
        }

        // The DevData object is built from this adapter and the raw record and then parses the
        // segments itself. It is returned only when that parse reports success.
        DevDataUrtu0965Salor04 devData = new DevDataUrtu0965Salor04(this, dat);
        if (!devData.parseUrtuSegments(dat)) {
            return null;
        }

        return devData;
    }

    /**
     * Recomputes the CRC16 over every byte before the last three and compares it, as a 16-bit
     * value, with the two bytes at length - 3 and length - 2. The final byte is outside both the
     * checksum and the comparison. The recomputed bytes get the same adjustment that fillCrc
     * applies, so frames built by fillCrc also verify here. The frame needs at least 3 bytes,
     * which checkFormat4Segment ensures with its PREFIX_SUFFIX test.
     */
    public final boolean checkCrc(byte[] dat) {
        byte[] crc = Net.short2byte(Crypto.crc16(dat, 0, dat.length - 3));
        for (int i = 0; i < crc.length; i++) {
            // Any CRC byte equal to ASCII '(' (0x28), carriage return (0x0D) or line feed (0x0A)
            // is raised by one, so the checksum never contains these characters. For example, a
            // computed byte 0x0D is sent and expected as 0x0E. checkCrc and fillCrc must keep this
            // list identical.
            if (crc[i] == 0x28 || crc[i] == 0x0D || crc[i] == 0x0A) {
                crc[i] += 1;
            }
        }

        // Both sides are converted through Net.byte2short, so the byte order only has to agree
        // with Net.short2byte and never needs to be known here.
        return Net.byte2short(dat, dat.length - 3) == Net.byte2short(crc, 0);
    }

    /**
     * Writes the adjusted CRC16 of all but the last three bytes into positions length - 3 and
     * length - 2 of the same array, and returns that same array, so callers may ignore the return
     * value. Command builders leave those two positions as 0x00 placeholders and put 0x0D last.
     * For example, in a 6-byte command bytes 0 to 2 are checksummed, the CRC goes into bytes 3 and
     * 4, and byte 5 stays 0x0D.
     */
    public final static byte[] fillCrc(byte[] dat) {
        byte[] crc = Net.short2byte(Crypto.crc16(dat, 0, dat.length - 3));
        for (int i = 0; i < crc.length; i++) {
            if (crc[i] == 0x28 || crc[i] == 0x0D || crc[i] == 0x0A) {
                crc[i] += 1;
            }
        }
        System.arraycopy(crc, 0, dat, dat.length - 3, 2);

        return dat;
    }

    /**
     * Matches the field id against exact strings in order and calls the first matching builder. A
     * null result, whether no id matched or the builder rejected the value, is logged as an
     * unsupported write and returned as null. The debug log shows the incoming value bytes, not
     * the built command.
     */
    @Override
    public byte[] fieldCtrl(String pn, byte devAddr, String field, byte[] value) {
        byte[] cmd = null;
        if ("bse_output_source_priority".equals(field)) {
            cmd = ctrl_bse_output_source_priority(pn, devAddr, field, value);
        } else if ("bse_ac_input_range".equals(field)) {
            cmd = ctrl_bse_ac_input_range(pn, devAddr, field, value);
        } else if ("gd_bse_input_voltage".equals(field)) {
            cmd = ctrl_gd_bse_input_voltage(pn, devAddr, field, value);
        } else if ("gd_bse_output_frequency".equals(field)) {
            cmd = ctrl_gd_bse_output_frequency(pn, devAddr, field, value);
        } else if ("bat_battery_type".equals(field)) {
            cmd = ctrl_bat_battery_type(pn, devAddr, field, value);
        } else if ("bat_battery_cut_off_voltage".equals(field)) {
            cmd = ctrl_bat_battery_cut_off_voltage(pn, devAddr, field, value);
        } else if ("bat_charging_bulk_voltage".equals(field)) {
            cmd = ctrl_bat_charging_bulk_voltage(pn, devAddr, field, value);
        } else if ("bat_charging_float_voltage".equals(field)) {
            cmd = ctrl_bat_charging_float_voltage(pn, devAddr, field, value);
        } else if ("bat_max_charging_current".equals(field)) {
            cmd = ctrl_bat_max_charging_current(pn, devAddr, field, value);
        } else if ("bat_max_charging_current_0960".equals(field)) {
            cmd = ctrl_bat_max_charging_current_0960(pn, devAddr, field, value);
        } else if ("bat_ac_charging_current".equals(field)) {
            cmd = ctrl_bat_ac_charging_current(pn, devAddr, field, value);
        } else if ("bat_charging_source".equals(field)) {
            cmd = ctrl_bat_charging_source(pn, devAddr, field, value);
        } else if ("bat_battery_equalization".equals(field)) {
            cmd = ctrl_bat_battery_equalization(pn, devAddr, field, value);
        } else if ("bat_activate_battery_equalization".equals(field)) {
            cmd = ctrl_bat_activate_battery_equalization(pn, devAddr, field, value);
        } else if ("bat_equalization_time".equals(field)) {
            cmd = ctrl_bat_equalization_time(pn, devAddr, field, value);
        } else if ("bat_equalization_time_out".equals(field)) {
            cmd = ctrl_bat_equalization_time_out(pn, devAddr, field, value);
        } else if ("bat_equalization_period".equals(field)) {
            cmd = ctrl_bat_equalization_period(pn, devAddr, field, value);
        } else if ("bat_equalization_voltage".equals(field)) {
            cmd = ctrl_bat_equalization_voltage(pn, devAddr, field, value);
        } else if ("bat_battery_charging_voltage".equals(field)) {
            cmd = ctrl_bat_battery_charging_voltage(pn, devAddr, field, value);
        } else if ("bat_battery_dischargevoltage".equals(field)) {
            cmd = ctrl_bat_battery_dischargevoltage(pn, devAddr, field, value);
        } else if ("sys_set_default".equals(field)) {
            cmd = ctrl_sys_set_default(pn, devAddr, field, value);
        } else if ("".equals(field)) {
            cmd = ctrl_std_buzzer_ctrl_a(pn, devAddr, field, value);
        } else if ("std_bypass_function_ctrl_b".equals(field)) {
            cmd = ctrl_std_bypass_function_ctrl_b(pn, devAddr, field, value);
        } else if ("".equals(field)) {
            cmd = ctrl_std_allow_bypass_ctrl_c(pn, devAddr, field, value);
        } else if ("std_power_saving_function_ctrl_j".equals(field)) {
            cmd = ctrl_std_power_saving_function_ctrl_j(pn, devAddr, field, value);
        } else if ("".equals(field)) {
            cmd = ctrl_std_lcd_display_ctrl_k(pn, devAddr, field, value);
        } else if ("std_overload_restart_ctrl_u".equals(field)) {
            cmd = ctrl_std_overload_restart_ctrl_u(pn, devAddr, field, value);
        } else if ("std_temperature_restart_ctrl_v".equals(field)) {
            cmd = ctrl_std_temperature_restart_ctrl_v(pn, devAddr, field, value);
        } else if ("std_backlight_function_ctrl_x".equals(field)) {
            cmd = ctrl_std_backlight_function_ctrl_x(pn, devAddr, field, value);
        } else if ("std_primary_source_alarm_ctrl_y".equals(field)) {
            cmd = ctrl_std_primary_source_alarm_ctrl_y(pn, devAddr, field, value);
        } else if ("std_fault_code_record_ctrl_z".equals(field)) {
            cmd = ctrl_std_fault_code_record_ctrl_z(pn, devAddr, field, value);
        }
        //sled
        else if ("sled_on_off_control_for_rgb".equals(field)) {
            cmd = ctrl_sled_on_off_control_for_rgb(pn, devAddr, field, value);
        } else if ("sled_brightness_for_rgb".equals(field)) {
            cmd = ctrl_sled_brightness_for_rgb(pn, devAddr, field, value);
        } else if ("sled_scrolling_speed_for_rgb".equals(field)) {
            cmd = ctrl_sled_scrolling_speed_for_rgb(pn, devAddr, field, value);
        } else if ("sled_scrolling_style_for_rgb".equals(field)) {
            cmd = ctrl_sled_scrolling_style_for_rgb(pn, devAddr, field, value);
        } else if ("sled_color_for_rgb".equals(field)) {
            cmd = ctrl_std_sled_color_for_rgb(pn, devAddr, field, value);
        }

        // The null test covers both cases: no branch matched and cmd kept its initial null, or a
        // builder refused the value length.
        if (cmd == null) {
            if (Log.isError()) {
                Log.error("unsupported wirte operation, pn: %s, devaddr: %d, id: %s, cmd: %s", pn,
                        devAddr, field, Net.byte2HexStrSpace(value));
            }
            return null;
        }

        if (Log.isDebug()) {
            Log.debug("pn: %s, devaddr: %d, id: %s, cmd: %s", pn, devAddr, field,
                    Net.byte2HexStrSpace(value));
        }

        return cmd;
    }

    /**
     * The single-byte switch commands all share one 6-byte layout: 0x50, the caller's val[0], a
     * code byte that selects the setting, two CRC slots filled by fillCrc, and 0x0D. Only val[0]
     * is read, so val must have at least one byte or indexing throws
     * ArrayIndexOutOfBoundsException. pn, devAddr and field are not used.
     */
    private byte[] ctrl_std_buzzer_ctrl_a(String pn, byte devAddr, String field, byte[] val) {
        byte[] bs1 = new byte[6];
        bs1[0] = 0x50;
        bs1[1] = val[0];
        bs1[2] = 0x61;
        bs1[3] = 0x00;
        bs1[4] = 0x00;
        bs1[5] = 0x0D;
        fillCrc(bs1);

        return bs1;
    }

    /**
     * Same 6-byte layout as ctrl_std_buzzer_ctrl_a, with code byte 0x7A.
     */
    private byte[] ctrl_std_fault_code_record_ctrl_z(String pn, byte devAddr, String field, byte[] val) {
        byte[] bs1 = new byte[6];
        bs1[0] = 0x50;
        bs1[1] = val[0];
        bs1[2] = 0x7A;
        bs1[3] = 0x00;
        bs1[4] = 0x00;
        bs1[5] = 0x0D;
        fillCrc(bs1);

        return bs1;
    }

    /**
     * Same 6-byte layout as ctrl_std_buzzer_ctrl_a, with code byte 0x79.
     */
    private byte[] ctrl_std_primary_source_alarm_ctrl_y(String pn, byte devAddr, String field, byte[] val) {
        byte[] bs1 = new byte[6];
        bs1[0] = 0x50;
        bs1[1] = val[0];
        bs1[2] = 0x79;
        bs1[3] = 0x00;
        bs1[4] = 0x00;
        bs1[5] = 0x0D;
        fillCrc(bs1);

        return bs1;
    }

    /**
     * Same 6-byte layout as ctrl_std_buzzer_ctrl_a, with code byte 0x78.
     */
    private byte[] ctrl_std_backlight_function_ctrl_x(String pn, byte devAddr, String field, byte[] val) {
        byte[] bs1 = new byte[6];
        bs1[0] = 0x50;
        bs1[1] = val[0];
        bs1[2] = 0x78;
        bs1[3] = 0x00;
        bs1[4] = 0x00;
        bs1[5] = 0x0D;
        fillCrc(bs1);

        return bs1;
    }

    /**
     * Same 6-byte layout as ctrl_std_buzzer_ctrl_a, with code byte 0x76.
     */
    private byte[] ctrl_std_temperature_restart_ctrl_v(String pn, byte devAddr, String field, byte[] val) {
        byte[] bs1 = new byte[6];
        bs1[0] = 0x50;
        bs1[1] = val[0];
        bs1[2] = 0x76;
        bs1[3] = 0x00;
        bs1[4] = 0x00;
        bs1[5] = 0x0D;
        fillCrc(bs1);

        return bs1;
    }

    /**
     * Same 6-byte layout as ctrl_std_buzzer_ctrl_a, with code byte 0x75.
     */
    private byte[] ctrl_std_overload_restart_ctrl_u(String pn, byte devAddr, String field, byte[] val) {
        byte[] bs1 = new byte[6];
        bs1[0] = 0x50;
        bs1[1] = val[0];
        bs1[2] = 0x75;
        bs1[3] = 0x00;
        bs1[4] = 0x00;
        bs1[5] = 0x0D;
        fillCrc(bs1);

        return bs1;
    }

    /**
     * Same 6-byte layout as ctrl_std_buzzer_ctrl_a, with code byte 0x6B.
     */
    private byte[] ctrl_std_lcd_display_ctrl_k(String pn, byte devAddr, String field, byte[] val) {
        byte[] bs1 = new byte[6];
        bs1[0] = 0x50;
        bs1[1] = val[0];
        bs1[2] = 0x6B;
        bs1[3] = 0x00;
        bs1[4] = 0x00;
        bs1[5] = 0x0D;
        fillCrc(bs1);

        return bs1;
    }

    /**
     * Same 6-byte layout as ctrl_std_buzzer_ctrl_a, with code byte 0x6A.
     */
    private byte[] ctrl_std_power_saving_function_ctrl_j(String pn, byte devAddr, String field, byte[] val) {
        byte[] bs1 = new byte[6];
        bs1[0] = 0x50;
        bs1[1] = val[0];
        bs1[2] = 0x6A;
        bs1[3] = 0x00;
        bs1[4] = 0x00;
        bs1[5] = 0x0D;
        fillCrc(bs1);

        return bs1;
    }

    /**
     * Same 6-byte layout as ctrl_std_buzzer_ctrl_a, with code byte 0x63.
     */
    private byte[] ctrl_std_allow_bypass_ctrl_c(String pn, byte devAddr, String field, byte[] val) {
        byte[] bs1 = new byte[6];
        bs1[0] = 0x50;
        bs1[1] = val[0];
        bs1[2] = 0x63;
        bs1[3] = 0x00;
        bs1[4] = 0x00;
        bs1[5] = 0x0D;
        fillCrc(bs1);

        return bs1;
    }

    /**
     * Same 6-byte layout as ctrl_std_buzzer_ctrl_a, with code byte 0x62; fieldCtrl reaches it
     * through the std_bypass_function_ctrl_b id.
     */
    private byte[] ctrl_std_bypass_function_ctrl_b(String pn, byte devAddr, String field, byte[] val) {
        byte[] bs1 = new byte[6];
        bs1[0] = 0x50;
        bs1[1] = val[0];
        bs1[2] = 0x62;
        bs1[3] = 0x00;
        bs1[4] = 0x00;
        bs1[5] = 0x0D;
        fillCrc(bs1);

        return bs1;
    }

    private final byte[] ctrl_sys_set_default(String pn, byte devAddr, String field, byte[] val) {
        byte[] temp = new byte[0];
        fillCrc(temp);
        return temp;
    }

    /**
     * Accepts a 2- to 4-byte value and builds an 11-byte command: four fixed lead bytes, a
     * four-byte value field, two CRC slots and 0x0D. A 2-byte value fills the field as val[0],
     * val[1], 0x2e, 0x30. A 4-byte value is copied as-is. A 3-byte value gives 0x30, val[0], 0x2e,
     * val[2], so val[1] is not sent. Lengths 0, 1 or above 4 return null before fillCrc runs.
     */
    private byte[] ctrl_bat_battery_dischargevoltage(String pn, byte devAddr, String field, byte[] val) {
        byte[] temp;
        if (val.length > 1 && val.length < 5) {
            if (val.length == 2) {
                temp = new byte[]{0x50, 0x42, 0x44, 0x56, val[0], val[1], 0x2e, 0x30, 0x00, 0x00, 0x0D};
            } else if (val.length == 3) {
                temp = new byte[]{0x50, 0x42, 0x44, 0x56, 0x30, val[0], 0x2e, val[2], 0x00, 0x00, 0x0D};
            } else if (val.length == 4) {
                temp = new byte[]{0x50, 0x42, 0x44, 0x56, val[0], val[1], val[2], val[3], 0x00, 0x00, 0x0D};
            } else {
                return null;
            }
        } else {
            return null;
        }
        fillCrc(temp);
        return temp;
    }

    /**
     * Has the same 11-byte shape as ctrl_bat_battery_dischargevoltage, with its own lead bytes. A
     * 3-byte value is encoded exactly like a 2-byte one, sending only val[0] and val[1] followed
     * by 0x2e, 0x30. Lengths outside 2 to 4 return null.
     */
    private byte[] ctrl_bat_battery_charging_voltage(String pn, byte devAddr, String field, byte[] val) {
        byte[] temp = null;
        if (val.length > 1 && val.length < 5) {
            if (val.length == 2) {
                temp = new byte[]{0x50, 0x42, 0x43, 0x56, val[0], val[1], 0x2e, 0x30, 0x00, 0x00, 0x0D};
            } else if (val.length == 3) {
                temp = new byte[]{0x50, 0x42, 0x43, 0x56, val[0], val[1], 0x2e, 0x30, 0x00, 0x00, 0x0D};
            } else if (val.length == 4) {
                temp = new byte[]{0x50, 0x42, 0x43, 0x56, val[0], val[1], val[2], val[3], 0x00, 0x00, 0x0D};
            }
        } else {
            return null;
        }
        fillCrc(temp);
        return temp;
    }

    /**
     * Builds a 13-byte command with a five-byte fixed lead and a five-byte value field. 2- and
     * 3-byte values both become val[0], val[1], 0x2e, 0x30, 0x30. A 4-byte value is copied and
     * followed by one 0x30 filler. Other lengths return null.
     */
    private byte[] ctrl_bat_equalization_voltage(String pn, byte devAddr, String field, byte[] val) {
        byte[] temp;
        if (val.length > 1 && val.length < 5) {
            if (val.length == 2) {
                temp = new byte[]{0x50, 0x42, 0x45, 0x51, 0x56, val[0], val[1], 0x2e, 0x30, 0x30, 0x00, 0x00, 0x0D};
            } else if (val.length == 3) {
                temp = new byte[]{0x50, 0x42, 0x45, 0x51, 0x56, val[0], val[1], 0x2e, 0x30, 0x30, 0x00, 0x00, 0x0D};
            } else if (val.length == 4) {
                temp = new byte[]{0x50, 0x42, 0x45, 0x51, 0x56, val[0], val[1], val[2], val[3], 0x30, 0x00, 0x00, 0x0D};
            } else {
                return null;
            }
        } else {
            return null;
        }
        fillCrc(temp);
        return temp;
    }

    /**
     * Right-aligns a 1- or 2-byte value in a three-byte field with leading 0x30 fill. One byte v
     * gives 0x30, 0x30, v. Two bytes v0, v1 give 0x30, v0, v1. Empty or longer values return null,
     * and the command is always 11 bytes.
     */
    private byte[] ctrl_bat_equalization_period(String pn, byte devAddr, String field, byte[] val) {
        byte[] temp;
        if (val.length > 0 && val.length < 3) {
            if (val.length == 1) {
                temp = new byte[]{0x50, 0x42, 0x45, 0x51, 0x50, 0x30, 0x30, val[0], 0x00, 0x00, 0x0D};
            } else {
                temp = new byte[]{0x50, 0x42, 0x45, 0x51, 0x50, 0x30, val[0], val[1], 0x00, 0x00, 0x0D};
            }
        } else {
            return null;
        }
        fillCrc(temp);
        return temp;
    }

    /**
     * Uses a three-byte field, right-aligned with 0x30 fill for 1- or 2-byte values and copied
     * directly for 3 bytes. An empty value or one over 3 bytes returns null.
     */
    private byte[] ctrl_bat_equalization_time(String pn, byte devAddr, String field, byte[] val) {
        byte[] temp;
        if (val.length > 0 && val.length < 4) {
            if (val.length == 1) {
                temp = new byte[]{0x50, 0x42, 0x45, 0x51, 0x54, 0x30, 0x30, val[0], 0x00, 0x00, 0x0D};
            } else if (val.length == 2) {
                temp = new byte[]{0x50, 0x42, 0x45, 0x51, 0x54, 0x30, val[0], val[1], 0x00, 0x00, 0x0D};
            } else {
                temp = new byte[]{0x50, 0x42, 0x45, 0x51, 0x54, val[0], val[1], val[2], 0x00, 0x00, 0x0D};
            }
        } else {
            return null;
        }
        fillCrc(temp);
        return temp;
    }

    /**
     * Works like ctrl_bat_equalization_time, but with a six-byte lead, giving a 12-byte command.
     * The same 1-to-3-byte value rule and 0x30 left fill apply.
     */
    private byte[] ctrl_bat_equalization_time_out(String pn, byte devAddr, String field, byte[] val) {
        byte[] temp;
        if (val.length > 0 && val.length < 4) {
            if (val.length == 1) {
                temp = new byte[]{0x50, 0x42, 0x45, 0x51, 0x4f, 0x54, 0x30, 0x30, val[0], 0x00, 0x00, 0x0D};
            } else if (val.length == 2) {
                temp = new byte[]{0x50, 0x42, 0x45, 0x51, 0x4f, 0x54, 0x30, val[0], val[1], 0x00, 0x00, 0x0D};
            } else {
                temp = new byte[]{0x50, 0x42, 0x45, 0x51, 0x4f, 0x54, val[0], val[1], val[2], 0x00, 0x00, 0x0D};
            }
        } else {
            return null;
        }
        fillCrc(temp);
        return temp;
    }

    /**
     * Fixed 9-byte command carrying only val[0]. There is no length check, so an empty value
     * throws ArrayIndexOutOfBoundsException before fillCrc runs.
     */
    private byte[] ctrl_bat_battery_equalization(String pn, byte devAddr, String field, byte[] val) {
        byte[] temp = new byte[]{0x50, 0x42, 0x45, 0x51, 0x45, val[0], 0x00, 0x00, 0x0D};
        fillCrc(temp);
        return temp;
    }

    /**
     * Same 9-byte shape as ctrl_bat_battery_equalization, differing only in the fifth byte, 0x41
     * instead of 0x45.
     */
    private byte[] ctrl_bat_activate_battery_equalization(String pn, byte devAddr, String field, byte[] val) {
        byte[] temp = new byte[]{0x50, 0x42, 0x45, 0x51, 0x41, val[0], 0x00, 0x00, 0x0D};
        fillCrc(temp);
        return temp;
    }

    /**
     * Copies exactly val[0] and val[1] into an 8-byte command. Extra bytes are ignored, and fewer
     * than two throw ArrayIndexOutOfBoundsException.
     */
    private byte[] ctrl_bat_charging_source(String pn, byte devAddr, String field, byte[] val) {
        byte[] temp = new byte[]{0x50, 0x43, 0x50, val[0], val[1], 0x00, 0x00, 0x0D};
        fillCrc(temp);
        return temp;
    }

    /**
     * Builds a three-byte current field after a six-byte lead. A 2-byte value is preceded by one
     * 0x30, and a 3-byte value is copied. Lengths outside 2 to 3 return null.
     */
    private byte[] ctrl_bat_ac_charging_current(String pn, byte devAddr, String field, byte[] val) {
        byte[] temp;
        if (val.length > 1 && val.length < 4) {
            if (val.length == 2) {
                temp = new byte[]{0x4d, 0x55, 0x43, 0x48, 0x47, 0x43, 0x30, val[0], val[1], 0x00, 0x00, 0x0D};
            } else {
                temp = new byte[]{0x4d, 0x55, 0x43, 0x48, 0x47, 0x43, val[0], val[1], val[2], 0x00, 0x00, 0x0D};
            }
        } else {
            return null;
        }
        fillCrc(temp);
        return temp;
    }

    /**
     * Uses a four-byte current field. 2-byte values get two leading 0x30 bytes and 3-byte values
     * get one. For example, value bytes v0, v1 produce six lead bytes, then 0x30, 0x30, v0, v1,
     * 0x00, 0x00, 0x0D. Lengths outside 2 to 3 return null.
     */
    private byte[] ctrl_bat_max_charging_current(String pn, byte devAddr, String field, byte[] val) {
        byte[] temp;
        if (val.length > 1 && val.length < 4) {
            if (val.length == 2) {
                temp = new byte[]{0x4d, 0x4e, 0x43, 0x48, 0x47, 0x43, 0x30, 0x30, val[0], val[1], 0x00, 0x00, 0x0D};
            } else {
                temp = new byte[]{0x4d, 0x4e, 0x43, 0x48, 0x47, 0x43, 0x30, val[0], val[1], val[2], 0x00, 0x00, 0x0D};
            }
        } else {
            return null;
        }
        fillCrc(temp);
        return temp;
    }

    /**
     * Identical to ctrl_bat_max_charging_current except that the first byte of the four-byte field
     * is 0x31 instead of 0x30. So 2-byte values are preceded by 0x31, 0x30 and 3-byte values by
     * 0x31.
     */
    private byte[] ctrl_bat_max_charging_current_0960(String pn, byte devAddr, String field, byte[] val) {
        byte[] temp;
        if (val.length > 1 && val.length < 4) {
            if (val.length == 2) {
                temp = new byte[]{0x4d, 0x4e, 0x43, 0x48, 0x47, 0x43, 0x31, 0x30, val[0], val[1], 0x00, 0x00, 0x0D};
            } else {
                temp = new byte[]{0x4d, 0x4e, 0x43, 0x48, 0x47, 0x43, 0x31, val[0], val[1], val[2], 0x00, 0x00, 0x0D};
            }
        } else {
            return null;
        }
        fillCrc(temp);
        return temp;
    }

    /**
     * Has the same 11-byte shape and length rules as ctrl_bat_battery_charging_voltage, with its
     * own lead bytes. 2- and 3-byte values both send only val[0] and val[1].
     */
    private byte[] ctrl_bat_charging_float_voltage(String pn, byte devAddr, String field, byte[] val) {
        byte[] temp;
        if (val.length > 1 && val.length < 5) {
            if (val.length == 2) {
                temp = new byte[]{0x50, 0x42, 0x46, 0x54, val[0], val[1], 0x2e, 0x30, 0x00, 0x00, 0x0D};
            } else if (val.length == 3) {
                temp = new byte[]{0x50, 0x42, 0x46, 0x54, val[0], val[1], 0x2e, 0x30, 0x00, 0x00, 0x0D};
            } else if (val.length == 4) {
                temp = new byte[]{0x50, 0x42, 0x46, 0x54, val[0], val[1], val[2], val[3], 0x00, 0x00, 0x0D};
            } else {
                return null;
            }
        } else {
            return null;
        }
        fillCrc(temp);
        return temp;
    }

    /**
     * Has the same 11-byte shape and length rules as ctrl_bat_charging_float_voltage, differing
     * only in the four lead bytes.
     */
    private byte[] ctrl_bat_charging_bulk_voltage(String pn, byte devAddr, String field, byte[] val) {
        byte[] temp;
        if (val.length > 1 && val.length < 5) {
            if (val.length == 2) {
                temp = new byte[]{0x50, 0x43, 0x56, 0x56, val[0], val[1], 0x2e, 0x30, 0x00, 0x00, 0x0D};
            } else if (val.length == 3) {
                temp = new byte[]{0x50, 0x43, 0x56, 0x56, val[0], val[1], 0x2e, 0x30, 0x00, 0x00, 0x0D};
            } else if (val.length == 4) {
                temp = new byte[]{0x50, 0x43, 0x56, 0x56, val[0], val[1], val[2], val[3], 0x00, 0x00, 0x0D};
            } else {
                return null;
            }
        } else {
            return null;
        }
        fillCrc(temp);
        return temp;
    }

    /**
     * Has the same 11-byte shape and length rules as ctrl_bat_charging_float_voltage, differing
     * only in the four lead bytes.
     */
    private byte[] ctrl_bat_battery_cut_off_voltage(String pn, byte devAddr, String field, byte[] val) {
        byte[] temp;
        if (val.length > 1 && val.length < 5) {
            if (val.length == 2) {
                temp = new byte[]{0x50, 0x53, 0x44, 0x56, val[0], val[1], 0x2e, 0x30, 0x00, 0x00, 0x0D};
            } else if (val.length == 3) {
                temp = new byte[]{0x50, 0x53, 0x44, 0x56, val[0], val[1], 0x2e, 0x30, 0x00, 0x00, 0x0D};
            } else if (val.length == 4) {
                temp = new byte[]{0x50, 0x53, 0x44, 0x56, val[0], val[1], val[2], val[3], 0x00, 0x00, 0x0D};
            } else {
                return null;
            }
        } else {
            return null;
        }
        fillCrc(temp);
        return temp;
    }

    /**
     * Builds an 8-byte command from exactly two value bytes. Fewer than two throw and more are
     * ignored, as in ctrl_bat_charging_source.
     */
    private byte[] ctrl_bat_battery_type(String pn, byte devAddr, String field, byte[] val) {
        byte[] temp = new byte[]{0x50, 0x42, 0x54, val[0], val[1], 0x00, 0x00, 0x0D};
        fillCrc(temp);
        return temp;
    }

    /**
     * Builds a 6-byte command from exactly two value bytes after one lead byte.
     */
    private byte[] ctrl_gd_bse_output_frequency(String pn, byte devAddr, String field, byte[] val) {
        byte[] temp = new byte[]{0x46, val[0], val[1], 0x00, 0x00, 0x0D};
        fillCrc(temp);
        return temp;
    }

    /**
     * Builds a 7-byte command from exactly three value bytes after one lead byte. A shorter value
     * throws ArrayIndexOutOfBoundsException.
     */
    private byte[] ctrl_gd_bse_input_voltage(String pn, byte devAddr, String field, byte[] val) {
        byte[] temp = new byte[]{0x56, val[0], val[1], val[2], 0x00, 0x00, 0x0D};
        fillCrc(temp);
        return temp;
    }

    /**
     * Builds an 8-byte command from two value bytes after three lead bytes.
     */
    private byte[] ctrl_bse_ac_input_range(String pn, byte devAddr, String field, byte[] val) {
        byte[] temp = new byte[]{0x50, 0x47, 0x52, val[0], val[1], 0x00, 0x00, 0x0D};
        fillCrc(temp);
        return temp;
    }

    /**
     * Builds an 8-byte command from two value bytes, laid out like ctrl_bse_ac_input_range but
     * with different lead bytes.
     */
    private byte[] ctrl_bse_output_source_priority(String pn, byte devAddr, String field, byte[] val) {
        byte[] temp = new byte[]{0x50, 0x4F, 0x50, val[0], val[1], 0x00, 0x00, 0x0D};
        fillCrc(temp);
        return temp;
    }

    /**
     * The four sled builders share a 9-byte layout: a common four-byte lead, a fifth byte that
     * picks the sled setting, val[0], two CRC slots and 0x0D.
     */
    private byte[] ctrl_sled_on_off_control_for_rgb(String pn, byte devAddr, String field, byte[] val) {
        byte[] temp = new byte[]{0x50, 0x4C, 0x45, 0x44, 0x45, val[0], 0x00, 0x00, 0x0D};
        fillCrc(temp);
        return temp;
    }

    /**
     * Same sled layout, with selector byte 0x42.
     */
    private byte[] ctrl_sled_brightness_for_rgb(String pn, byte devAddr, String field, byte[] val) {
        byte[] temp = new byte[]{0x50, 0x4C, 0x45, 0x44, 0x42, val[0], 0x00, 0x00, 0x0D};
        fillCrc(temp);
        return temp;
    }

    /**
     * Same sled layout, with selector byte 0x53.
     */
    private byte[] ctrl_sled_scrolling_speed_for_rgb(String pn, byte devAddr, String field, byte[] val) {
        byte[] temp = new byte[]{0x50, 0x4C, 0x45, 0x44, 0x53, val[0], 0x00, 0x00, 0x0D};
        fillCrc(temp);
        return temp;
    }

    /**
     * Same sled layout, with selector byte 0x4D.
     */
    private byte[] ctrl_sled_scrolling_style_for_rgb(String pn, byte devAddr, String field, byte[] val) {
        byte[] temp = new byte[]{0x50, 0x4C, 0x45, 0x44, 0x4D, val[0], 0x00, 0x00, 0x0D};
        fillCrc(temp);
        return temp;
    }

    /**
     * Only val[0] values 0x31 to 0x34 are accepted. Anything else returns null, which fieldCtrl
     * then logs as an unsupported write.
     */
    private byte[] ctrl_std_sled_color_for_rgb(String pn, byte devAddr, String field, byte[] val) {
        byte[] temp;
        if (val[0] == 0x31) {
            temp = new byte[]{};
        } else if (val[0] == 0x32) {
            temp = new byte[]{};
        } else if (val[0] == 0x33) {
            temp = new byte[]{};
        } else if (val[0] == 0x34) {
            temp = new byte[]{};
        } else {
            return null;
        }
        fillCrc(temp);
        return temp;
    }

    //***************************where the query command start
    @Override
    public byte[] ctrlRead(String pn, byte devAddr, String id) {
        // Unlike fieldCtrl, an id that matches no branch is caught by the trailing else and logged
        // there. The later null check covers builders that return null. Reads carry no value, so
        // each read builder gets only pn, devAddr and id.
        byte[] cmd = null;

        if ("bse_output_source_priority".equals(id)) {
            cmd = read_bse_output_source_priority(pn, devAddr, id);
        } else if ("bse_ac_input_range".equals(id)) {
            cmd = read_bse_ac_input_range(pn, devAddr, id);
        } else if ("gd_bse_input_voltage".equals(id)) {
            cmd = read_gd_bse_input_voltage(pn, devAddr, id);
        } else if ("gd_bse_output_frequency".equals(id)) {
            cmd = read_gd_bse_output_frequency(pn, devAddr, id);
        } else if ("bat_battery_type".equals(id)) {
            cmd = read_bat_battery_type(pn, devAddr, id);
        } else if ("bat_battery_cut_off_voltage".equals(id)) {
            cmd = read_bat_battery_cut_off_voltage(pn, devAddr, id);
        } else if ("bat_charging_bulk_voltage".equals(id)) {
            cmd = read_bat_charging_bulk_voltage(pn, devAddr, id);
        } else if ("bat_charging_float_voltage".equals(id)) {
            cmd = read_bat_charging_float_voltage(pn, devAddr, id);
        } else if ("bat_max_charging_current".equals(id)) {
            cmd = read_bat_max_charging_current(pn, devAddr, id);
        } else if ("bat_ac_charging_current".equals(id)) {
            cmd = read_bat_ac_charging_current(pn, devAddr, id);
        } else if ("bat_charging_source".equals(id)) {
            cmd = read_bat_charging_source(pn, devAddr, id);
        } else if ("bat_battery_equalization".equals(id)) {
            cmd = read_bat_battery_equalization(pn, devAddr, id);
        } else if ("bat_activate_battery_equalization".equals(id)) {
            cmd = read_bat_activate_battery_equalization(pn, devAddr, id);
        } else if ("bat_equalization_time".equals(id)) {
            cmd = read_bat_equalization_time(pn, devAddr, id);
        } else if ("bat_equalization_time_out".equals(id)) {
            cmd = read_bat_equalization_time_out(pn, devAddr, id);
        } else if ("bat_equalization_period".equals(id)) {
            cmd = read_bat_equalization_period(pn, devAddr, id);
        } else if ("bat_equalization_voltage".equals(id)) {
            cmd = read_bat_equalization_voltage(pn, devAddr, id);
        } else if ("bat_battery_charging_voltage".equals(id)) {
            cmd = read_bat_battery_charging_voltage(pn, devAddr, id);
        } else if ("bat_battery_dischargevoltage".equals(id)) {
            cmd = read_bat_battery_dischargevoltage(pn, devAddr, id);
        } //sys sets param read
        else if ("".equals(id)) {
            cmd = read_std_buzzer_ctrl_a(pn, devAddr, id);
        } else if ("std_bypass_function_ctrl_b".equals(id)) {
            cmd = read_std_bypass_function_ctrl_b(pn, devAddr, id);
        } else if ("".equals(id)) {
            cmd = read_std_allow_bypass_ctrl_c(pn, devAddr, id);
        } else if ("std_power_saving_function_ctrl_j".equals(id)) {
            cmd = read_std_power_saving_function_ctrl_j(pn, devAddr, id);
        } else if ("".equals(id)) {
            cmd = read_std_lcd_display_ctrl_k(pn, devAddr, id);
        } else if ("std_overload_restart_ctrl_u".equals(id)) {
            cmd = read_std_overload_restart_ctrl_u(pn, devAddr, id);
        } else if ("std_temperature_restart_ctrl_v".equals(id)) {
            cmd = read_std_temperature_restart_ctrl_v(pn, devAddr, id);
        } else if ("std_backlight_function_ctrl_x".equals(id)) {
            cmd = read_std_backlight_function_ctrl_x(pn, devAddr, id);
        } else if ("std_primary_source_alarm_ctrl_y".equals(id)) {
            cmd = read_std_primary_source_alarm_ctrl_y(pn, devAddr, id);
        } else if ("std_fault_code_record_ctrl_z".equals(id)) {
            cmd = read_std_fault_code_record_ctrl_z(pn, devAddr, id);
        }

        else{
            // Returns before the debug log, so unmatched ids appear only at error level.
            if (Log.isError()) {
                Log.error("unsupported read operation, pn: %s, devaddr: %d, id: %s", pn, devAddr, id);
            }

            return null;
        }

        if (cmd == null) {
            if (Log.isError()) {
                Log.error("unsupported read operation, pn: %s, devaddr: %d, id: %s", pn, devAddr, id);
            }

            return null;
        }

        if (Log.isDebug()) {
            Log.debug("pn: %s, devaddr: %d, id: %s", pn, devAddr, id);
        }
        return cmd;
    }

    /**
     * Each read builder allocates its command array, lets fillCrc write the checksum in place, and
     * returns that array. None of them reads pn, devAddr or id, so the result does not depend on
     * which device is addressed.
     */
    private byte[] read_gd_bse_output_frequency(String pn, byte devAddr, String id) {
        byte[] cmds = new byte[0];
        fillCrc(cmds);
        return cmds;
    }

    private byte[] read_gd_bse_input_voltage(String pn, byte devAddr, String id) {
        byte[] cmds = new byte[0];
        fillCrc(cmds);
        return cmds;
    }

    private byte[] read_bse_ac_input_range(String pn, byte devAddr, String id) {
        byte[] cmds = new byte[0];
        fillCrc(cmds);
        return cmds;
    }

    private byte[] read_bse_output_source_priority(String pn, byte devAddr, String id) {
        byte[] cmds = new byte[0];
        fillCrc(cmds);
        return cmds;
    }

    private byte[] read_bat_battery_type(String pn, byte devAddr, String id) {
        byte[] cmds = new byte[0];
        fillCrc(cmds);
        return cmds;
    }

    private byte[] read_bat_battery_cut_off_voltage(String pn, byte devAddr, String id) {
        byte[] cmds = new byte[0];
        fillCrc(cmds);
        return cmds;
    }

    private byte[] read_bat_charging_bulk_voltage(String pn, byte devAddr, String id) {
        byte[] cmds = new byte[0];
        fillCrc(cmds);
        return cmds;
    }

    private byte[] read_bat_charging_float_voltage(String pn, byte devAddr, String id) {
        byte[] cmds = new byte[0];
        fillCrc(cmds);
        return cmds;
    }

    private byte[] read_bat_max_charging_current(String pn, byte devAddr, String id) {
        byte[] cmds = new byte[0];
        fillCrc(cmds);
        return cmds;
    }

    private byte[] read_bat_ac_charging_current(String pn, byte devAddr, String id) {
        byte[] cmds = new byte[0];
        fillCrc(cmds);
        return cmds;
    }

    private byte[] read_bat_charging_source(String pn, byte devAddr, String id) {
        byte[] cmds = new byte[0];
        fillCrc(cmds);
        return cmds;
    }

    private byte[] read_bat_battery_equalization(String pn, byte devAddr, String id) {
        byte[] cmds = new byte[0];
        fillCrc(cmds);
        return cmds;
    }

    private byte[] read_bat_activate_battery_equalization(String pn, byte devAddr, String id) {
        byte[] cmds = new byte[0];
        fillCrc(cmds);
        return cmds;
    }

    private byte[] read_bat_equalization_time(String pn, byte devAddr, String id) {
        byte[] cmds = new byte[0];
        fillCrc(cmds);
        return cmds;
    }

    private byte[] read_bat_equalization_time_out(String pn, byte devAddr, String id) {
        byte[] cmds = new byte[0];
        fillCrc(cmds);
        return cmds;
    }

    private byte[] read_bat_equalization_period(String pn, byte devAddr, String id) {
        byte[] cmds = new byte[0];
        fillCrc(cmds);
        return cmds;
    }

    private byte[] read_bat_equalization_voltage(String pn, byte devAddr, String id) {
        byte[] cmds = new byte[0];
        fillCrc(cmds);
        return cmds;
    }

    private byte[] read_bat_battery_charging_voltage(String pn, byte devAddr, String id) {
        byte[] cmds = new byte[0];
        fillCrc(cmds);
        return cmds;
    }

    private byte[] read_bat_battery_dischargevoltage(String pn, byte devAddr, String id) {
        byte[] cmds = new byte[0];
        fillCrc(cmds);
        return cmds;
    }

    /**
     * The std_ read builders follow the same allocate-then-fillCrc pattern. ctrlRead reaches the
     * named ones through their exact id strings and logs any null they return as unsupported.
     */
    private byte[] read_std_buzzer_ctrl_a(String pn, byte devAddr, String id) {
        byte[] cmds = new byte[0];
        fillCrc(cmds);
        return cmds;
    }
    private byte[] read_std_bypass_function_ctrl_b(String pn, byte devAddr, String id) {
        byte[] cmds = new byte[0];
        fillCrc(cmds);
        return cmds;
    }
    private byte[] read_std_allow_bypass_ctrl_c(String pn, byte devAddr, String id) {
        byte[] cmds = new byte[0];
        fillCrc(cmds);
        return cmds;
    }
    private byte[] read_std_power_saving_function_ctrl_j(String pn, byte devAddr, String id) {
        byte[] cmds = new byte[0];
        fillCrc(cmds);
        return cmds;
    }
    private byte[] read_std_lcd_display_ctrl_k(String pn, byte devAddr, String id) {
        byte[] cmds = new byte[0];
        fillCrc(cmds);
        return cmds;
    }
    private byte[] read_std_overload_restart_ctrl_u(String pn, byte devAddr, String id) {
        byte[] cmds = new byte[0];
        fillCrc(cmds);
        return cmds;
    }
    private byte[] read_std_temperature_restart_ctrl_v(String pn, byte devAddr, String id) {
        byte[] cmds = new byte[0];
        fillCrc(cmds);
        return cmds;
    }
    private byte[] read_std_backlight_function_ctrl_x(String pn, byte devAddr, String id) {
        byte[] cmds = new byte[0];
        fillCrc(cmds);
        return cmds;
    }
    private byte[] read_std_primary_source_alarm_ctrl_y(String pn, byte devAddr, String id) {
        byte[] cmds = new byte[0];
        fillCrc(cmds);
        return cmds;
    }
    private byte[] read_std_fault_code_record_ctrl_z(String pn, byte devAddr, String id) {
        byte[] cmds = new byte[0];
        fillCrc(cmds);
        return cmds;
    }
    //***************************where the query command end
}
