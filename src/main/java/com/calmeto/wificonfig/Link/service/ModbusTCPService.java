/*
 * Android service that listens on TCP port 8899 and feeds accepted sockets to the current
 * Collector, while a worker thread calls collector.doWork() roughly every 10 ms. Bound in-process
 * clients use LocalBinder to reach the service, then call initCollector to create or replace the
 * collector, writeFrame to send a ModBusMsg, and the state queries. The collector field is shared
 * by the TCP server thread, the worker thread and client calls. initCollector replaces it under
 * mLock, while readers copy it into a local before use. onDestroy lowers isRunning, interrupts the
 * worker and stops the server.
 */
package com.calmeto.wificonfig.Link.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import com.calmeto.wificonfig.Link.collector.Collector;
import com.calmeto.wificonfig.Link.modbus.ModBusMsg;
import com.calmeto.wificonfig.Link.net.TCPServer;
import com.calmeto.wificonfig.Link.util.L;
import com.calmeto.wificonfig.R;
import com.openrum.sdk.agent.engine.external.AsynchronousInstrumentation;

import java.io.IOException;
import java.net.Socket;

public class ModbusTCPService extends Service
{
    /**
     * Lets a bound client in the same process get the service object directly and call its public
     * methods.
     */
    public class LocalBinder extends Binder
    {
        public ModbusTCPService getService()
        {
            return ModbusTCPService.this;
        }
    }

    private static final String TAG = "ModbusTCPService";

    private IBinder mBinder = new LocalBinder();

    private Collector collector;

    private TCPServer tcpServer;

    private Thread mWorkThread;

    private volatile boolean isRunning;

    private Handler mWorkHandler;

    /**
     * Serializes initCollector so two replacements cannot release and create collectors at the
     * same time; readers do not take it.
     */
    private Object mLock = new Object();

    private String serverIpStr;

    private String ipStr;

    private String ssidStr;
    private static String CHANNEL_ID = "EB_WIFI_SERVICE";

    @Override
    public IBinder onBind(Intent intent)
    {
        return mBinder;
    }

    /**
     * Any existing collector is released first, and the field is nulled in finally so a failed
     * release still lets the new one replace it. The returned instance is the one stored in the
     * field.
     */
    public Collector initCollector(String ipStr, String collectorIpStr, String ssidStr)
    {
        synchronized (mLock)
        {
            if (null != this.collector)
            {
                try
                {
                    this.collector.release();
                }
                catch (IOException e)
                {
                    Log.e(TAG, String.format("release collector failed"), e);
                }
                finally
                {
                    this.collector = null;
                }
            }

            this.collector = new Collector(ipStr, collectorIpStr, ssidStr);
            return this.collector;
        }
    }

    public boolean writeFrame(ModBusMsg msg, Collector.ResponseHandler responseHandler)
    {
        // Copies the field once, so a concurrent initCollector cannot swap the collector between
        // the isConnected check and the write.
        Collector current = this.collector;
        if (current != null && current.isConnected())
        {
            return current.writeFrame(msg, responseHandler);
        }
        else
        {
            // Returns false both when no collector exists and when it is not connected, so callers
            // cannot tell these cases apart.
            return false;
        }
    }

    /**
     * 判断当前采集器对指定序列号是否处于连接状态
     *
     * @param collectorSn 要查询的采集器序列号
     * @return 指定序列号采集器是否上线
     */
    public boolean isCollectorStandby(String collectorSn)
    {
        // Returns false when no collector has been created yet.
        return null != this.collector && this.collector.isConnected(collectorSn);
    }

    @Override
    public void onCreate()
    {
        super.onCreate();
        // Called before the server starts, so on Android 8.0 and above the service is already in
        // the foreground when sockets arrive.
        createChannel();
        this.isRunning = true;
        // 新建监听服务器
        tcpServer = new TCPServer(8899)
        {
            // The socket goes to whichever collector exists at accept time. If initCollector has
            // not run yet, the socket is closed here.
            @Override
            public void onSocketAccepted(Socket socket)
            {
                Collector current = collector;
                if (current != null)
                {
                    // A socket accepted before the latest initCollector goes to whichever
                    // collector the field held at that moment.
                    current.setSocket(socket);
                }
                else
                {
                    try
                    {
                        socket.close();
                    }
                    catch (IOException e)
                    {
                        Log.e(TAG, "socket close failed", e);
                    }
                }
                L.e("tcpServer socket accepted");
            }

            @Override
            public void onConnectFailed()
            {
            }

            @Override
            public void onServerStop()
            {
            }
        };
        tcpServer.start();

        // Worker loop that drives the collector. It ends when onDestroy lowers isRunning, or when
        // an interrupt hits the sleep, in which case it also stops the TCP server.
        this.mWorkThread = new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                Looper.prepare();
                while (isRunning)
                {
                    if (null == collector)
                    {
                        continue;
                    }
                    try
                    {
                        // A failing doWork is only logged, so one bad cycle does not end the loop.
                        collector.doWork();
                    }
                    catch (Exception e)
                    {
                        Log.e(TAG, "collector doWork running exception", e);
                    }

                    try
                    {
                        // If the interrupt lands while doWork runs, the interrupted status stays
                        // set, so this sleep throws at once and the catch below still runs.
                        Thread.sleep(10);
                    }
                    catch (InterruptedException e)
                    {
                        Log.e(TAG, "serivce destroyed and interrupt the thread", e);
                        if (null != tcpServer)
                        {
                            try
                            {
                                tcpServer.stop();
                            }
                            catch (IOException e1)
                            {
                                Log.e(TAG, "tcpServer close failed", e1);
                            }
                        }
                        break;
                    }
                }
            }
        });
        // Started in onCreate right after the server, so both threads exist for the whole life of
        // the service.
        AsynchronousInstrumentation.threadStart(this.mWorkThread);
    }

    // Android 8.0及以上创建通知渠道并以前台服务方式运行
    private void createChannel() {
        // Below Android 8.0 nothing happens here and the service is not moved to the foreground.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = getString(R.string.link_notification_title);
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, name, importance);
            // Passing null removes the channel's sound, so the high-importance channel shows the
            // notification silently.
            mChannel.setSound(null, null);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(mChannel);
            }

            //创建前台服务通知
            Notification notification = new Notification.Builder(this).setChannelId(CHANNEL_ID).setOnlyAlertOnce(true).build();
            startForeground(1210, notification);
        }
    }

    /**
     * Maps collector state to a result code: no collector gives -1, state 3 gives 0, state 0 gives
     * -2, state 1 gives -1, and any other state gives 1. For example, state 2 reaches the final
     * return and gives 1.
     */
    public int isCollectorConnection()
    {
        if (collector == null)
        {
            return -1;
        }
        int state = collector.getCurrentState();
        if (state == 3)
        {
            return 0;
        }
        else if (state == 0)
        {
            return -2;
        }
        else if (state == 1)
        {
            return -1;
        }
        return 1;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId)
    {
        // Repeats the foreground setup on every start request; START_STICKY asks the system to
        // recreate the service if its process is killed.
        createChannel();
        return START_STICKY;
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();

        // isRunning is lowered before the interrupt, so the worker exits on its next loop check
        // even if the interrupt lands outside sleep.
        this.isRunning = false;
        this.mWorkThread.interrupt();

        if (null != tcpServer)
        {
            try
            {
                // The worker may also call stop() on interrupt; stop() checks isClosed, so a
                // second call only clears the flag and interrupts again.
                tcpServer.stop();
            }
            catch (IOException e)
            {
                Log.e(TAG, "tcpServer close failed", e);
            }
        }
    }
}
