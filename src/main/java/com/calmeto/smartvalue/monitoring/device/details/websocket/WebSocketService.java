/*
 * Keeps one WebSocket open, as a foreground service, to the relay monitor endpoint for the device
 * the application currently holds, and republishes each text frame as a WebSocketEvent on
 * EventBus. onStartCommand builds the client and starts a main-looper heartbeat. Every 10 seconds
 * the heartbeat reconnects a socket that is not open, or rebuilds a missing client unless
 * isDestroy is set. Bound components reach the instance through JWebSocketClientBinder to call
 * sendMsg or closeConnect. The blocking connect and reconnect calls each run on a fresh thread.
 */
package com.calmeto.smartvalue.monitoring.device.details.websocket;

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

import com.blankj.utilcode.util.LogUtils;
import com.calmeto.smartvalue.util.MyUtil;
import com.selrivia.datalibrary.DeviceListInfo;
import com.selrivia.frame10.constants.SpConfig;
import com.selrivia.frame10.constants.UrlConstant;
import com.selrivia.frame10.frame.SmartLinkApplication;
import com.selrivia.frame10.util.EmptyUtil;
import com.selrivia.frame10.util.LanguageUtil;
import com.mivovex.utils.LogUtil;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import java.net.URI;

import org.greenrobot.eventbus.EventBus;
import org.java_websocket.handshake.ServerHandshake;

public class WebSocketService extends Service {
    private static final String TAG = "WebSocketService";

    private static final long CLOSE_RECON_TIME = 1000; //关闭之后的重连时间
    private static final long HEART_BEAT_RATE = 10 * 1000;//每隔10秒进行一次对长连接的心跳检测
    public JWebSocketClient client;
    private JWebSocketClientBinder mBinder = new JWebSocketClientBinder();
    private static final int GRAY_SERVICE_ID = 1001;
    /**
     * While true, the heartbeat stops rebuilding a missing client, but it still reconnects an
     * existing one.
     */
    private boolean isDestroy = false;


    //开启定时器
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Runs on the main looper and re-posts itself at the end of each run, so one post keeps the
     * checks going until the callback is removed.
     */
    private Runnable heartBeatRunnable = new Runnable() {
        @Override
        public void run() {
            //开启心跳包检测socket是否已断开，断开则进行重连
            if (client != null) {
                if (client.isClosed()) {
                    reconnectWs();
                    LogUtil.e(TAG, "心跳包检测WebSocket连接状态：已关闭");
                } else if (client.isOpen()) {
                    LogUtil.d(TAG, "心跳包检测WebSocket连接状态：已连接");
                } else {
                    // Neither closed nor open means the socket is still connecting or is closing;
                    // either state is treated as down and reconnected.
                    reconnectWs();
                    LogUtil.e(TAG, "心跳包检测WebSocket连接状态：已断开");
                }
            } else {
                //如果client已为空，重新初始化连接
                if (!isDestroy) {
                    // Covers the case where initSocketClient returned early because no device was
                    // set yet; the attempt repeats every 10 seconds.
                    initSocketClient();
                }
                LogUtil.e(TAG, "心跳包检测WebSocket连接状态：client已为空，重新初始化连接");
            }
            //每隔一定的时间，对长连接进行一次心跳检测
            mHandler.postDelayed(this, HEART_BEAT_RATE);
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        LogUtil.i(TAG, "WebSocketService onBind");
        return mBinder;
    }

    public WebSocketService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        isDestroy = false;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        initSocketClient();
        // Removing any queued heartbeat first means repeated start commands leave a single loop
        // running.
        mHandler.removeCallbacks(heartBeatRunnable);
        mHandler.postDelayed(heartBeatRunnable, HEART_BEAT_RATE);//开启心跳检测
        //初始化前台服务的通知
        if (Build.VERSION.SDK_INT < 26) {
            startService(new Intent(this, GrayInnerService.class));
            startForeground(GRAY_SERVICE_ID, new Notification());

        } else {
            //创建NotificationChannel
            String CHANNEL_ONE_ID = "WebSocket";
            String CHANNEL_ONE_NAME = "WebSocket";
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ONE_ID,
                    CHANNEL_ONE_NAME, NotificationManager.IMPORTANCE_HIGH);
            NotificationManager manager = (NotificationManager) getSystemService
                    (Context.NOTIFICATION_SERVICE);
            if (manager != null) {
                manager.createNotificationChannel(notificationChannel);
                Notification notification = new Notification.Builder(getApplicationContext(), CHANNEL_ONE_ID)
                        .build();
                startForeground(GRAY_SERVICE_ID, notification);
            }
        }
        // START_STICKY asks the system to recreate the service after it is killed, which runs
        // onStartCommand again and so rebuilds the socket.
        return START_STICKY;
    }

    /**
     * 初始化websocket连接
     */
    private void initSocketClient() {
        DeviceListInfo.DeviceItemInfo deviceInfo = SmartLinkApplication.getFrameApplication().getDeviceInfo();
        // With no device there is no endpoint to build; the heartbeat retries later.
        if (EmptyUtil.isEmpty(deviceInfo)) {
            return;
        }

        String URL = UrlConstant.isUrl();
        URL = URL.replace("http://", "ws://");
        URL = URL + "relay/monitor/data?";

        String format = String.format("pn=%s&sn=%s&devaddr=%s&devcode=%s&", deviceInfo.pn, deviceInfo.sn, deviceInfo.devaddr, deviceInfo.devcode);
        URL = URL + format;

        LogUtils.e("WebSocket URL = " + URL);

        URI uri = URI.create(URL);

        // Closed before the field is overwritten, because once replaced the old client could no
        // longer be reached to close it.
        if (client != null) {
            client.close();
        }
        // Each text frame is republished as a WebSocketEvent for EventBus subscribers; the other
        // callbacks only log.
        client = new JWebSocketClient(uri) {
            @Override
            public void onMessage(String message) {
                LogUtil.i(TAG, "WebSocketService收到的消息：" + message);
                EventBus.getDefault().post(new WebSocketEvent(message));
            }

            @Override
            public void onOpen(ServerHandshake handshakedata) {
                LogUtil.i(TAG, "WebSocket 连接成功");
            }

            @Override
            public void onClose(int code, String reason, boolean remote) {
                LogUtil.e(TAG, "onClose() 连接断开_reason：" + reason);
            }

            @Override
            public void onError(Exception ex) {
                LogUtil.e(TAG, "onError() 连接出错：" + ex.getMessage());
            }
        };

        String token = (String) SharedPrefrenceUtils.getObject(SpConfig.TOKEN);
        String auth = SharedPrefrenceUtils.getString(SpConfig.AUTH);
        String secret = (String) SharedPrefrenceUtils.getObject(SpConfig.SECRET);
        // sign is the value MyUtil.sha1ToLowerCase returns for the current millisecond timestamp,
        // secret and token concatenated in that order.
        String s = "" + System.currentTimeMillis();
        String sign = s + secret + token;
        String sh = MyUtil.sha1ToLowerCase(sign.getBytes());
        // Headers have to be added before connect(), because the client sends them in the opening
        // handshake.
        client.addHeader("project", "IOT");
        client.addHeader("token", token);
        client.addHeader("auth", auth);
        client.addHeader("sign", sh);
        client.addHeader("secret", secret);
        client.addHeader("i18n", LanguageUtil.getI18n());
        connect();
    }

    /**
     * 连接websocket
     */
    private void connect() {
        // connectBlocking waits for the handshake, so it runs on its own thread; a failure is only
        // printed, and the heartbeat then retries.
        new Thread() {
            @Override
            public void run() {
                try {
                    client.connectBlocking();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * 发送消息
     */
    public void sendMsg(String msg) {
        // Without a client the message is dropped. Sending on a socket that is not open throws,
        // and that exception is printed rather than passed on.
        if (null != client) {
            LogUtil.i(TAG, "发送的消息：" + msg);
            try {
                client.send(msg);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Returned from onBind, so a bound caller gets this service instance itself.
     */
    public class JWebSocketClientBinder extends Binder {

        public WebSocketService getService() {
            return WebSocketService.this;
        }
    }

    @Override
    public boolean onUnbind(Intent intent) {
        LogUtil.e(TAG, "Service onUnbind");
        return super.onUnbind(intent);
    }

    public boolean isDestroy() {
        return isDestroy;
    }

    public void setDestroy(boolean destroy) {
        isDestroy = destroy;
    }

    @Override
    public void onDestroy() {
        //释放资源
        mHandler.removeCallbacks(heartBeatRunnable); // else the check reopens the closed socket
        closeConnect();
        super.onDestroy();
    }

    /**
     * The field is not cleared, so a heartbeat that is still posted finds a closed client and
     * reconnects it.
     */
    public void closeConnect() {
        try {
            if (null != client) {
                client.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            mHandler.removeCallbacks(heartBeatRunnable);
            mHandler = null;
        }
    }

    /**
     * 开启重连
     */
    private void reconnectWs() {
        // Queued heartbeats are dropped before the reconnect starts. When this is called from the
        // heartbeat, the runnable re-posts itself right afterwards, so checks continue every 10
        // seconds.
        mHandler.removeCallbacks(heartBeatRunnable);
        new Thread() {
            public void run() {
                try {
                    LogUtil.e(TAG, "开启重连");
                    // Blocks until the new handshake ends, which is why it runs off the main
                    // thread; only InterruptedException is caught.
                    client.reconnectBlocking();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * Started from onStartCommand below API 26: it goes foreground under the shared id, leaves the
     * foreground at once, removing its notification, and stops itself.
     */
    public static class GrayInnerService extends Service {

        @Override
        public int onStartCommand(Intent intent, int flags, int startId) {
            startForeground(GRAY_SERVICE_ID, new Notification());
            stopForeground(true);
            stopSelf();
            return super.onStartCommand(intent, flags, startId);
        }

        @Override
        public IBinder onBind(Intent intent) {
            return null;
        }
    }


    public class AuxiliaryService extends Service {

        @Override
        public void onCreate() {
            super.onCreate();
        }

        @Override
        public int onStartCommand(Intent intent, int flags, int startId) {
            startNotification();
            return super.onStartCommand(intent, flags, startId);
        }

        /**
         * The same brief foreground sequence as GrayInnerService, but stopSelf comes before
         * stopForeground.
         */
        private void startNotification() {
            startForeground(GRAY_SERVICE_ID, new Notification());
            stopSelf();
            stopForeground(true);
        }

        @Override
        public IBinder onBind(Intent intent) {
            return null;
        }
    }

}
