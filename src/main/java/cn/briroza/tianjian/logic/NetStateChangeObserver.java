/*
 * Callback pair for observers told when the network is lost or comes back.
 */
package cn.briroza.tianjian.logic;

public interface NetStateChangeObserver {

    void onNetDisconnected(); //网络断开的回调

    void onNetConnected();    //网络连接的回调

}
