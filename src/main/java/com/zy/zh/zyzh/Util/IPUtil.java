/*
 * Finds this device's own IP address by walking the network interfaces in the order the system
 * lists them. Each method returns the first matching address and stops, or returns "" when none
 * matches. A SocketException from listing the interfaces is passed to the caller.
 */
package com.zy.zh.zyzh.Util;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

public class IPUtil {

    /**
     * 本机IPv4地址，没有时返回空串
     */
    public static String getLocalIPAddress() throws SocketException {
        // getNetworkInterfaces can return null when there are no interfaces, so en is checked
        // before it is used.
        for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en != null && en.hasMoreElements(); ) {
            NetworkInterface intf = en.nextElement();
            for (Enumeration<InetAddress> addresses = intf.getInetAddresses(); addresses.hasMoreElements(); ) {
                InetAddress address = addresses.nextElement();
                if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                    return address.getHostAddress();
                }
            }
        }
        return "";
    }

    /**
     * 本机IPv6地址（不含链路本地地址），没有时返回空串
     */
    public static String getLocalIPV6() throws SocketException {
        for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en != null && en.hasMoreElements(); ) {
            NetworkInterface intf = en.nextElement();
            for (Enumeration<InetAddress> addresses = intf.getInetAddresses(); addresses.hasMoreElements(); ) {
                InetAddress address = addresses.nextElement();
                // Link-local fe80:: addresses exist on every IPv6 interface and cannot be reached
                // from outside, so they are skipped.
                if (!address.isLoopbackAddress() && !address.isLinkLocalAddress() && address instanceof Inet6Address) {
                    String host = address.getHostAddress();
                    // Text after '%' is a scope id: "2001:db8::1%wlan0" becomes "2001:db8::1".
                    int index = host.indexOf('%');
                    return index < 0 ? host : host.substring(0, index);
                }
            }
        }
        return "";
    }
}
