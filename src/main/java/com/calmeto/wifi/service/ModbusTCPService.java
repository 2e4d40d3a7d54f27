/*
 * Runs a bound Android service that keeps one Collector, accepts TCP connections on port 8899 and
 * hands each accepted socket to the current collector. A worker thread repeatedly calls
 * collector.doWork() with a 10 ms pause between calls until the service is destroyed. Clients
 * reach the service through LocalBinder, call initCollector() first, and then use writeFrame() and
 * the state queries. All of these read the volatile collector field into a local variable, so a
 * concurrent initCollector() cannot swap it halfway through a check.
 */
package com.calmeto.wifi.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import com.calmeto.wifi.collector.Collector;
import com.calmeto.wifi.modbus.ModBusMsg;
import com.calmeto.wificonfig.Link.net.TCPServer;

import java.io.IOException;
import java.net.Socket;

public class ModbusTCPService extends Service {


    private static final String TAG = "ModbusTCPService";

    private IBinder mBinder = new LocalBinder();
    private String ssidStr;
    private String ipStr;
    private String serverIpStr;//服务端IP地址
    private volatile boolean isRunning;
    public Thread mWorkThread;
    private TCPServer tcpServer;

    /**
     * Volatile so that the accept callback, the worker thread and binder callers see the instance
     * most recently set by initCollector().
     */
    private volatile Collector collector;
    /**
     * Serialises initCollector() so that two callers cannot release and replace the collector at
     * the same time.
     */
    private Object mLock = new Object();
    private Handler mWorkHandler;


    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    public class LocalBinder extends Binder {
        public ModbusTCPService getService() {
            return ModbusTCPService.this;
        }
    }


    /**
     * Releases any existing collector before building the new one. A release failure is only
     * logged, and the field is cleared in either case, so the replacement always goes ahead.
     */
    public Collector initCollector(String mSSID, String ip, String serverIp) {
        synchronized (mLock) {
            if (collector != null) {
                try {
                    collector.release();
                } catch (IOException e) {
                    Log.e(TAG, String.format("release collector failed"), e);
                } finally {
                    collector = null;
                }
            }
            collector = new Collector(mSSID, ip, serverIp);
            return collector;
        }
    }

    /**
     * Returns false without sending when there is no collector or it reports no connection.
     */
    public boolean writeFrame(ModBusMsg msg, Collector.ResponseHandler handler) {
        Collector current = this.collector;
        if (null != current && current.isConnected()) {
            return current.writeFrame(msg, handler);
        } else {
            return false;
        }
    }

    public boolean isCollectorStandby(String ssid) {
        Collector current = this.collector;
        return null != current && current.isConnected(ssid);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        createChannel();
        this.isRunning = true;

        tcpServer = new TCPServer(8899) {
            @Override
            public void onConnectFailed() {

            }

            @Override
            public void onSocketAccepted(Socket socket) {
                // With no collector yet, the accepted socket is closed here.
                Collector current = collector;
                if (null != current) {
                    current.setSocket(socket);
                } else {
                    try {
                        socket.close();
                    } catch (IOException e) {
                        Log.e(TAG, "socket close failed", e);
                    }
                }
            }

            @Override
            public void onServerStop() {

            }
        };
        // The server starts before the worker thread, so a socket can be accepted before any
        // collector exists.
        this.tcpServer.start();

        mWorkThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Gives the worker thread its own Looper, which Android requires before a Handler
                // can be created on that thread.
                Looper.prepare();

                while (isRunning) {
                    if (collector == null) {
                        continue;
                    }
                    try {
                        collector.doWork();
                    } catch (Exception e) {
                        Log.e(TAG, "collector doWork running exception", e);
                    }
                    // An interrupt during this pause, which is what onDestroy() sends, stops the
                    // TCP server and ends the loop.
                    try {
                        Thread.sleep(10);
                    } catch (InterruptedException e) {
                        Log.e(TAG, "serivce destroyed and interrupt the thread", e);
                        if (null != tcpServer) {
                            try {
                                tcpServer.stop();
                            } catch (IOException e1) {
                                Log.e(TAG, "tcpServer close failed", e);
                            }
                        }
                        break;
                    }
                }
            }
        });

        mWorkThread.start();

    }

    /**
     * Notification channel id used by the foreground notification in createChannel().
     */
    private static String CHANNEL_ID = "EB_WIFI_SERVICE";


    /**
     * On API 26 and above, this creates a silent high-importance channel and promotes the service
     * to the foreground with notification id 1210. On lower API levels the service is not made
     * foreground.
     */
    private void createChannel() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager mNotiManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, "yibangzhilian", NotificationManager.IMPORTANCE_HIGH);
            mChannel.setSound(null, null);
            if (mNotiManager != null) {
                mNotiManager.createNotificationChannel(mChannel);
            }

            startForeground(1210, new Notification.Builder(this)
                    .setChannelId(CHANNEL_ID)
                    .setOnlyAlertOnce(true).build());
        }
    }


    /**
     * Maps the collector state to a code. No collector gives -1, state 3 gives 0, state 0 gives
     * -2, state 1 stays -1, and any other state gives 1.
     */
    public int isCollectorConnection() {
        Collector current = this.collector;
        int result = -1;
        if (current == null) {
            result = -1;
        } else {
            int status = current.getCurrentState();
            if (status == 3) {
                result = 0;  //连接可用
            } else if (status == 0) {
                result = -2;
            } else if (status != 1) {
                result = 1;
            }
        }
        return result;
    }


    public boolean isConnected() {
        Collector current = this.collector;
        return null != current && current.isConnected();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the flag and interrupting the thread ends the worker loop whether it is
        // sleeping or between iterations.
        isRunning = false;
        mWorkThread.interrupt();
        if (null != tcpServer) {
            try {
                tcpServer.stop();
            } catch (IOException e1) {
                Log.e(TAG, "tcpServer close failed", e1);
            }
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it is killed.
        return START_STICKY;
    }
}
