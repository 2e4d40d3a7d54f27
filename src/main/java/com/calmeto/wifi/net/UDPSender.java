/*
 * Sends one UDP datagram from a socket bound to the same local port as the destination, and
 * separately waits for a single reply datagram on a fixed port. send() builds, binds, sends and
 * closes a fresh socket on each call. The static receiverUDP() blocks until one packet arrives and
 * turns its text into an integer status.
 */
package com.calmeto.wifi.net;

import android.util.Log;

import com.calmeto.wifi.util.L;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;

public class UDPSender {

    private String TAG="com.calmeto.modbus.indep.UDPSender";
    private String mIpAddress;
    private int mPort;
    private byte[] mSendData;
    private int mLength;

    public UDPSender(String ipAddress, int port, byte[] buf) {
        this(ipAddress, port, buf, buf.length);
    }

    public UDPSender(String ipAddress, int port, byte[] sendData, int length) {
        this.mIpAddress = ipAddress;
        this.mPort = port;
        this.mSendData = sendData;
        this.mLength = length;
    }

    public void send() throws Exception {

        Log.e(TAG, "udp socket init start...");
        // The socket is created unbound so that address reuse and broadcast can be switched on
        // before bind() runs.
        DatagramSocket udpSocket = new DatagramSocket(null);
        try {
        // The local port is the same as the target port.
        InetSocketAddress sktAddr = new InetSocketAddress(mPort);

        udpSocket.setReuseAddress(true);
        udpSocket.setBroadcast(true);
        Log.e(TAG, "udp socket bind start...");
        udpSocket.bind(sktAddr);
        InetAddress address = InetAddress.getByName(mIpAddress);

        // Only the first mLength bytes of mSendData go into the packet.
        DatagramPacket packet = new DatagramPacket(this.mSendData, mLength, address, mPort);
        Log.e(TAG, "udp socket init complete...");
        udpSocket.send(packet);
        Log.e(TAG, "udp datagram packet sended...");
        udpSocket.close();
        Log.e(TAG, "udp datagram packet closed...");
        } finally {
            udpSocket.close();
        }
    }


    /**
     * Blocks on port 58899 until one datagram arrives, then parses the integer between the first
     * '=' and the first ';'. For example, "ret=5;" gives 5. The result is -1 when the socket
     * cannot be opened and -3 when the ';' is missing. A number-format failure keeps whatever code
     * was set before.
     */
    public static int receiverUDP() {
        DatagramSocket udpSocket = null;
        String resultStr;
        int result = -1;
        try {
            udpSocket = new DatagramSocket(58899);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
        byte[] buffer = new byte[1024];
        DatagramPacket udpPacket = new DatagramPacket(buffer, buffer.length);

        try {
            udpSocket.receive(udpPacket);
        } catch (IOException e) {
            e.printStackTrace();
            result = -2;
        }
        resultStr = new String(udpPacket.getData(), udpPacket.getOffset(), udpPacket.getLength());
        try {
            udpSocket.close();
            result = Integer.parseInt(resultStr.substring(resultStr.indexOf("=") + 1, resultStr.indexOf(";")));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
            result = -3;
        }
        L.d("udp data back,result:" + result);
        return result;
    }

}
