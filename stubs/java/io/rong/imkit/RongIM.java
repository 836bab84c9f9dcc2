/*
 * Stand-in for the RongCloud IM kit (io.rong.imkit), which no Maven registry here serves.
 * connect signs in through RongIMClient (see there). The kit's chat screens are not part of the
 * stand-in: no RongCloud server can be reached, so starting a customer-service chat opens
 * nothing.
 */
package io.rong.imkit;

import android.content.Context;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.CSCustomServiceInfo;

public class RongIM {

    private static final RongIM INSTANCE = new RongIM();

    public static RongIM getInstance() {
        return INSTANCE;
    }

    public static RongIM connect(String token, RongIMClient.ConnectCallback callback) {
        RongIMClient.connect(token, callback);
        return INSTANCE;
    }

    /** Would open the chat with customer service customServiceId; opens nothing here. */
    public void startCustomerServiceChat(Context context, String customServiceId, String title,
                                         CSCustomServiceInfo customServiceInfo) {
    }
}
