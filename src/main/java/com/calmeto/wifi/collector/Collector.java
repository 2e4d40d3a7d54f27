package com.calmeto.wifi.collector;

import android.util.Log;

import com.calmeto.wifi.modbus.ModBusHeader;
import com.calmeto.wifi.modbus.ModBusMsg;
import com.calmeto.wifi.modbus.QueryCollectorRsp;
import com.calmeto.wifi.modbus.wrapper.LinkGetDeviceDataReq;

import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;

/**
 * The datalogger on the other end of the TCP link (it connects to the phone's port 8899 from its
 * hotspot). Requests are queued and sent one at a time by doWork, which the service's work
 * thread calls every few milliseconds; an answer is matched to the request by transaction id and
 * handed to its ResponseHandler with error code 0, or null with 1 (no answer within 5 s or the
 * link dropped), 2 (exception answer or unreadable frame) or 3 (the datalogger is busy).
 * On each new socket the datalogger's PN (parameter 2) is read first; its answer makes the link
 * ready. States: 0 released, 1 waiting for the datalogger, 2 connected, 3 ready.
 */
public class Collector {

    public interface ResponseHandler {
        void onHandle(ModBusMsg msg, int requestErrorCode);
    }

    public static final int STATE_RELEASED = 0;
    public static final int STATE_WAITING = 1;
    public static final int STATE_CONNECTED = 2;
    public static final int STATE_READY = 3;

    public static final int ERROR_NONE = 0;
    public static final int ERROR_TIMEOUT = 1;
    public static final int ERROR_STATUS = 2;
    public static final int ERROR_BUSY = 3;

    static final long TIMEOUT_MS = 5000;
    private static final String TAG = "Collector";

    private static final class Request {
        final ModBusMsg msg;
        final ResponseHandler handler;
        long deadline;

        Request(ModBusMsg msg, ResponseHandler handler) {
            this.msg = msg;
            this.handler = handler;
        }
    }

    private final String ssid;
    private final String ip;
    private final String serverIp;
    private final Deque<Request> queue = new ArrayDeque<>();
    private final byte[] chunk = new byte[1024];
    private byte[] received = new byte[0];
    private Socket socket;
    private Request inFlight;
    private volatile int state = STATE_WAITING;
    private volatile String sn;

    public Collector(String ssid, String ip, String serverIp) {
        this.ssid = ssid;
        this.ip = ip;
        this.serverIp = serverIp;
    }

    /** Takes the datalogger's new connection (a former one is closed) and reads its PN. */
    public void setSocket(Socket s) {
        List<Request> failed;
        synchronized (this) {
            if (state == STATE_RELEASED) {
                close(s);
                return;
            }
            close(socket);
            failed = takeAll();
            socket = s;
            received = new byte[0];
            state = STATE_CONNECTED;
            queue.addFirst(new Request(new LinkGetDeviceDataReq(new byte[]{2}), (msg, code) -> {
                if (msg instanceof QueryCollectorRsp && ((QueryCollectorRsp) msg).code == 0) {
                    sn = ((QueryCollectorRsp) msg).dat;
                    synchronized (this) {
                        if (socket == s) {
                            state = STATE_READY;
                        }
                    }
                } else {
                    lost(s);
                }
            }));
        }
        Log.d(TAG, String.format("datalogger of %s connected from %s (phone %s, gateway %s)", ssid, s.getInetAddress(), ip, serverIp));
        fail(failed, ERROR_TIMEOUT);
    }

    public boolean isConnected() {
        int s = state;
        return s == STATE_CONNECTED || s == STATE_READY;
    }

    /** Whether the link is up to the datalogger with this PN (or hotspot name). */
    public boolean isConnected(String collectorSn) {
        return isConnected() && collectorSn != null && (collectorSn.equals(sn) || collectorSn.equals(ssid));
    }

    public int getCurrentState() {
        return state;
    }

    /** Queues a request; false when the link is not up. */
    public synchronized boolean writeFrame(ModBusMsg msg, ResponseHandler handler) {
        if (!isConnected()) {
            return false;
        }
        queue.addLast(new Request(msg, handler));
        return true;
    }

    /** Closes the link for good; requests still waiting get error 1. */
    public void release() throws IOException {
        List<Request> failed;
        Socket s;
        synchronized (this) {
            state = STATE_RELEASED;
            s = socket;
            socket = null;
            failed = takeAll();
        }
        fail(failed, ERROR_TIMEOUT);
        if (s != null) {
            s.close();
        }
    }

    /** One step: sends the next request when none is out, reads what came, times out the one out. */
    public void doWork() throws IOException {
        Socket s;
        Request send = null;
        synchronized (this) {
            s = socket;
            if (s == null) {
                return;
            }
            if (inFlight == null && !queue.isEmpty()) {
                inFlight = queue.pollFirst();
                inFlight.deadline = System.currentTimeMillis() + TIMEOUT_MS;
                send = inFlight;
            }
        }
        byte[] got;
        try {
            if (send != null) {
                s.getOutputStream().write(send.msg.encode());
                s.getOutputStream().flush();
            }
            got = read(s);
        } catch (IOException e) {
            lost(s);
            return;
        }
        if (got == null) {
            lost(s);
            return;
        }
        List<byte[]> frames;
        synchronized (this) {
            if (socket != s) {
                return;
            }
            frames = frames(got);
        }
        for (byte[] frame : frames) {
            answer(frame);
        }
        Request late = null;
        synchronized (this) {
            if (inFlight != null && System.currentTimeMillis() > inFlight.deadline) {
                late = inFlight;
                inFlight = null;
            }
        }
        if (late != null) {
            late.handler.onHandle(null, ERROR_TIMEOUT);
        }
    }

    /** What arrived within a few milliseconds (empty: nothing), or null when the link closed. */
    private byte[] read(Socket s) throws IOException {
        s.setSoTimeout(5);
        InputStream in = s.getInputStream();
        try {
            int n = in.read(chunk);
            return n < 0 ? null : Arrays.copyOf(chunk, n);
        } catch (SocketTimeoutException e) {
            return new byte[0];
        }
    }

    /** Adds bytes to what was received and cuts out the whole frames. */
    private List<byte[]> frames(byte[] got) {
        List<byte[]> out = new ArrayList<>();
        byte[] all = Arrays.copyOf(received, received.length + got.length);
        System.arraycopy(got, 0, all, received.length, got.length);
        int at = 0;
        while (all.length - at >= ModBusHeader.SIZE) {
            int len = (all[at + 4] & 0xFF) << 8 | (all[at + 5] & 0xFF);
            int size = ModBusHeader.SIZE - 2 + Math.max(len, 2);
            if (all.length - at < size) {
                break;
            }
            out.add(Arrays.copyOfRange(all, at, at + size));
            at += size;
        }
        received = Arrays.copyOfRange(all, at, all.length);
        return out;
    }

    private void answer(byte[] frame) {
        ModBusHeader header = ModBusHeader.read(frame);
        Request request;
        synchronized (this) {
            if (inFlight == null || inFlight.msg.header.tid != header.tid) {
                Log.e(TAG, "answer without request: " + header);
                return;
            }
            request = inFlight;
            inFlight = null;
        }
        if ((header.fcode & ModBusMsg.FCODE_EXCEPTION) != 0) {
            boolean busy = frame.length > ModBusHeader.SIZE && frame[ModBusHeader.SIZE] == ModBusMsg.EXCEPTION_BUSY;
            request.handler.onHandle(null, busy ? ERROR_BUSY : ERROR_STATUS);
            return;
        }
        ModBusMsg response = request.msg.newResponse();
        if (response == null || header.fcode != request.msg.header.fcode) {
            request.handler.onHandle(null, ERROR_STATUS);
            return;
        }
        response.decode(frame);
        request.handler.onHandle(response, ERROR_NONE);
    }

    /** The link dropped: wait for the datalogger again; requests out get error 1. */
    private void lost(Socket s) {
        List<Request> failed;
        synchronized (this) {
            if (socket != s) {
                return;
            }
            close(s);
            socket = null;
            if (state != STATE_RELEASED) {
                state = STATE_WAITING;
            }
            failed = takeAll();
        }
        fail(failed, ERROR_TIMEOUT);
    }

    private List<Request> takeAll() {
        List<Request> all = new ArrayList<>();
        if (inFlight != null) {
            all.add(inFlight);
            inFlight = null;
        }
        all.addAll(queue);
        queue.clear();
        return all;
    }

    private static void fail(List<Request> requests, int code) {
        for (Request r : requests) {
            r.handler.onHandle(null, code);
        }
    }

    private static void close(Socket s) {
        if (s != null) {
            try {
                s.close();
            } catch (IOException e) {
                Log.e(TAG, "close socket failed", e);
            }
        }
    }
}
