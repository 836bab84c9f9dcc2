/*
 * Stand-in for the RongCloud IM SDK (io.rong.imlib), which no Maven registry here serves.
 * The chat service's sign-in: connect signs in with the token the mall server issued at login
 * (saved as "rongToken"). No RongCloud server can be reached from here, so the token is not
 * checked remotely: an empty token is refused (onTokenIncorrect), any other one signs in and is
 * answered with the token as the user id. Results arrive later on the main thread, as the SDK's
 * do.
 */
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class RongIMClient {

    public static void connect(final String token, final ConnectCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(token)) {
                callback.onTokenIncorrect();
            } else {
                callback.onSuccess(token);
            }
        });
    }

    public enum ErrorCode {
    }

    public abstract static class ResultCallback<T> {

        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class ConnectCallback extends ResultCallback<String> {

        /** The token was refused: the user must sign in again to get a new one. */
        public abstract void onTokenIncorrect();
    }
}
