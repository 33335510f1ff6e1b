package com.zy.zh.zyzh.Item;

import java.io.Serializable;

/**
 * One door device the user manages (/app-server/openDoor/getOnlyDeviceByManage). The list is
 * passed on to VisitorsOpenDoor as it came.
 */
public class NetDoorListItem implements Serializable {
}
