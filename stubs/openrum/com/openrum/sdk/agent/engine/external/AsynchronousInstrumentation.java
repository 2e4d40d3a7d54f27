// Stand-in for the OpenRUM APM agent's AsynchronousInstrumentation: starts threads and sends
// messages as asked; the handler trace hooks do nothing.
package com.openrum.sdk.agent.engine.external;

import android.os.Handler;
import android.os.Message;

public class AsynchronousInstrumentation {

    public static void threadStart(Thread thread) {
        thread.start();
    }

    public static boolean sendMessage(Handler handler, Message message) {
        return handler.sendMessage(message);
    }

    public static void handlerMessageBegin(Object handler, Message message) {
    }

    public static void handlerMessageEnd() {
    }
}
