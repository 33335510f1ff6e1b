/*
 * Reads the MAC address of the Wi-Fi interface from the network interface list.
 */
package com.zy.zh.zyzh.Util;

import java.net.NetworkInterface;
import java.util.Collections;

public class EquipmentUtil {

    /**
     * wlan0 的MAC地址（xx:xx:xx:xx:xx:xx），取不到时返回空串
     */
    public static String getMacAddress() throws Exception {
        // Only the interface named wlan0 is used; if none exists, "" is returned.
        for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
            if (!"wlan0".equalsIgnoreCase(nif.getName())) {
                continue;
            }
            byte[] macBytes = nif.getHardwareAddress();
            if (macBytes == null) {
                // A null hardware address, as when access is denied, gives "".
                return "";
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : macBytes) {
                if (sb.length() > 0) {
                    sb.append(":");
                }
                // %02X prints a byte as two uppercase hex digits, negatives included: bytes 2 and
                // -1 give "02:FF".
                sb.append(String.format("%02X", b));
            }
            return sb.toString();
        }
        return "";
    }
}
