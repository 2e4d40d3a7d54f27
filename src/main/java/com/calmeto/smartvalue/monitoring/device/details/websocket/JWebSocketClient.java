package com.calmeto.smartvalue.monitoring.device.details.websocket;

import com.blankj.utilcode.util.LogUtils;

import java.net.URI;
import java.util.Map;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft_6455;
import org.java_websocket.handshake.ServerHandshake;

public class JWebSocketClient extends WebSocketClient {

    public JWebSocketClient(URI serverUri) {
        super(serverUri, new Draft_6455());
    }

    public JWebSocketClient(URI serverUri, Map<String,String> httpHeaders) {
        super(serverUri, new Draft_6455(), httpHeaders);
        LogUtils.e("WebSocket Host = " + serverUri.getHost());
        LogUtils.e("WebSocket Authority = " + serverUri.getAuthority());
        LogUtils.e("WebSocket Query = " + serverUri.getQuery());
        LogUtils.e("WebSocket Port = " + serverUri.getPort());
        LogUtils.e("WebSocket Scheme = " + serverUri.getScheme());
    }

    private static volatile JWebSocketClient client = null;

    // 单例模式(双重检查锁)获取JWebSocketClient
    public static JWebSocketClient getInstance(URI serverUri, Map<String,String> httpHeaders) {
        if (null == client) {
            synchronized (JWebSocketClient.class) {
                if (null == client) {
                    client = new JWebSocketClient(serverUri, httpHeaders);
                }
            }
        }
        return client;
    }


    @Override
    public void onOpen(ServerHandshake handshakedata) {
        System.out.println("客户端打开" + handshakedata.getHttpStatusMessage());
    }

    @Override
    public void onMessage(String message) {
        System.out.println("收到信息" + message);
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        System.out.println("客户端关闭");
    }

    @Override
    public void onError(Exception ex) {
        System.out.println("错误" + ex);
    }

}
