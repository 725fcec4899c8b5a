package com.brarivex.kingrootprochecker.rootkingproforalldevice;

import java.io.File;

public class MainActivity {

    /**
     * True when a file of that name stands in one of the directories where rooted devices keep su.
     */
    public static boolean findBinary(String binaryName) {
        String[] places = {"/sbin/", "/system/bin/", "/system/xbin/", "/data/local/xbin/",
                "/data/local/bin/", "/system/sd/xbin/", "/system/bin/failsafe/", "/data/local/"};
        for (String where : places) {
            if (new File(where + binaryName).exists()) {
                return true;
            }
        }
        return false;
    }
}
