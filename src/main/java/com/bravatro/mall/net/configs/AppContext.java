/*
 * Static shortcuts over the Configurator singleton, used to store the application context and to
 * read typed configuration values by key.
 */
package com.bravatro.mall.net.configs;

import android.content.Context;

/**
 * Configurator 的对外入口：初始化与读取配置
 */
public final class AppContext {

    public static Configurator init(Context context) {
        // Stores the application context rather than the context passed in, so holding it does not
        // keep an activity alive.
        Configurator.getInstance().getLatteConfigs()
                .put(ConfigKeys.APPLICATION_CONTEXT, context.getApplicationContext());
        return Configurator.getInstance();
    }

    public static Configurator getConfigurator() {
        return Configurator.getInstance();
    }

    /**
     * T is inferred from the assignment target, as in RestCreator's String and List<Interceptor>
     * reads.
     */
    public static <T> T getConfiguration(Object key) {
        return getConfigurator().getConfiguration(key);
    }

    public static Context getApplicationContext() {
        return getConfiguration(ConfigKeys.APPLICATION_CONTEXT);
    }
}
