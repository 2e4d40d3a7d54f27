/*
 * Runs a blocking TCP accept loop on its own thread and hands each accepted socket to a subclass
 * through onSocketAccepted. start() raises runFlag and creates the thread, and stop() lowers it
 * and closes the ServerSocket. The thread runs run(), which loops on accept() until the flag
 * drops. Subclasses supply the accept, failure and stop callbacks, and all three are invoked on
 * the server thread.
 */
package com.calmeto.wificonfig.Link.net;

import android.util.Log;

import com.openrum.sdk.agent.engine.external.AsynchronousInstrumentation;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * 基于TCP协议的服务器基类，包括socket接入，连接失败和服务器停止的回调方法
 */
public abstract class TCPServer implements Runnable
{
    /**
     * 信息标识，标识是否接收到socket
     */
    public static final int WHAT_SOCKET_ACCEPT = 1;

    /**
     * 当前tcp服务器监听的端口
     */
    private int port;

    /**
     * 线程运行标识，断开服务器连接时设置为false，使服务器线程结束
     */
    private volatile boolean runFlag;

    /**
     * 服务器线程
     */
    private Thread tcpServerThread;

    /**
     * serversocket对象，接收到socket信息后返回socket连接并进行处理
     */
    private ServerSocket mServerSocket;


    private String TAG = "com.sinengpower.android.powerinsight.wifi.TcpServer";

    /**
     * 构造函数
     *
     * @param port
     *            服务器监听的端口
     */
    public TCPServer(int port)
    {
        super();
        this.port = port;
    }

    /**
     * 启动服务器
     */
    public void start()
    {
        // The flag is raised before the thread is created, so the loop's first check in run()
        // already sees true.
        runFlag = true;
        tcpServerThread = new Thread(this);
        AsynchronousInstrumentation.threadStart(tcpServerThread);
    }

    /**
     * 关闭socket服务器
     *
     * @throws IOException 抛出异常
     */
    public void stop() throws IOException
    {
        // stop() must follow start(), because tcpServerThread is only assigned there and
        // interrupt() would otherwise hit null. The flag is lowered before the socket is closed,
        // so the loop ends once the blocked accept() fails.
        runFlag = false;
        if (mServerSocket != null && !mServerSocket.isClosed())
        {
            // Closing the ServerSocket makes a blocked accept() throw a SocketException, which is
            // the only way out of the wait.
            mServerSocket.close();
        }
        tcpServerThread.interrupt();
    }

    @Override
    public void run()
    {
        try
        {
            // Binding happens on the server thread; if the port is already taken the constructor
            // throws and control jumps to the outer catch.
            mServerSocket = new ServerSocket(port);
            while (runFlag)
            {
                try
                {
                    Socket s = mServerSocket.accept();
                    onSocketAccepted(s);
                }
                catch (IOException e)
                {
                    // This also fires once during a normal stop(), because closing the socket
                    // makes accept() fail before the loop re-reads runFlag.
                    onConnectFailed();
                }
            }
            try
            {
                // The socket may already be closed by stop(); closing a closed ServerSocket again
                // has no effect.
                mServerSocket.close();
            }
            catch (Exception e)
            {
                Log.e(TAG, "server socket close error...", e);
            }
        }
        catch (IOException e)
        {
            Log.e(TAG, "server socket created error...", e);
        }
        // Reached in every case, including when the ServerSocket could not be created at all.
        onServerStop();
    }

    /**
     * 当接收到socket信息，获取到对应的socket对象
     *
     * @param s
     *            对应的socket信息
     */
    public abstract void onSocketAccepted(Socket s);

    /**
     * 当接收socket连接失败时调用
     */
    public abstract void onConnectFailed();

    /**
     * 当服务器端口关闭时调用
     */
    public abstract void onServerStop();
}
