package com.selrivia.frame10.constants;

/**
 * 传递key
 */
public class IntentConfig {
    //本地/蓝牙模式标记
    public static String isLocalModeOrBle = "NewMineFragment.isLocalModeOrBle";

}
