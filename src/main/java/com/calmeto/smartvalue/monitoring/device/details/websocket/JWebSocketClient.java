/*
 * A WebSocket client using the RFC 6455 draft whose callbacks only print, plus a shared instance.
 * getInstance rebuilds that instance whenever the cached one is closed or was built for another
 * URI or header map. getInstance never connects; the caller has to start the connection.
 */
package com.calmeto.smartvalue.monitoring.device.details.websocket;

import com.blankj.utilcode.util.LogUtils;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft_6455;
import org.java_websocket.handshake.ServerHandshake;

public class JWebSocketClient extends WebSocketClient {

    public JWebSocketClient(URI serverUri) {
        super(serverUri, new Draft_6455());
    }

    public JWebSocketClient(URI serverUri, Map<String,String> httpHeaders) {
        super(serverUri, new Draft_6455(), httpHeaders);
        // Only this constructor logs the URI parts; the one-argument form is silent.
        LogUtils.e("WebSocket Host = " + serverUri.getHost());
        LogUtils.e("WebSocket Authority = " + serverUri.getAuthority());
        LogUtils.e("WebSocket Query = " + serverUri.getQuery());
        LogUtils.e("WebSocket Port = " + serverUri.getPort());
        LogUtils.e("WebSocket Scheme = " + serverUri.getScheme());
    }

    /**
     * Written only inside the lock; volatile lets the unlocked first check in getInstance see a
     * fully built client.
     */
    private static volatile JWebSocketClient client = null;

    private static volatile Map<String,String> clientHeaders = null;

    /**
     * True only for an existing client that is not closed and was built for an equal URI and an
     * equal header map; a null map matches only null.
     */
    private static boolean isReusable(URI serverUri, Map<String,String> httpHeaders) {
        JWebSocketClient current = client;
        return current != null && !current.isClosed()
                && current.getURI().equals(serverUri)
                && Objects.equals(clientHeaders, httpHeaders);
    }

    // 单例模式(双重检查锁)获取JWebSocketClient
    public static JWebSocketClient getInstance(URI serverUri, Map<String,String> httpHeaders) {
        if (!isReusable(serverUri, httpHeaders)) {
            synchronized (JWebSocketClient.class) {
                if (!isReusable(serverUri, httpHeaders)) {
                    // A copy is kept, so a caller that later changes its own map cannot make
                    // isReusable match a client built with different headers.
                    clientHeaders = httpHeaders == null ? null : new HashMap<>(httpHeaders);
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
