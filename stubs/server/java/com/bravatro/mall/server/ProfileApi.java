// 商城后台的替身(真实后台在此无法获得)：该区域的接口(由负责该区域的开发者补上)。
package com.bravatro.mall.server;

class ProfileApi {
    static void register(MallServer s) {
    }
}
