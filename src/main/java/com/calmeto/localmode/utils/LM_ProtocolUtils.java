package com.calmeto.localmode.utils;

import android.content.Context;

import com.calmeto.localmode.bean.JSBean.ParseResponseBean;
import com.selrivia.datalibrary.ProtocolDownLoadInfo;
import com.selrivia.frame10.util.ZipFolderUtil;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * The device's protocol for the local mode: its XML (a file the app downloaded into its private
 * download folder), the values the page decoded last, and the Modbus RTU frames of a setting.
 */
public class LM_ProtocolUtils {
    private static List<ParseResponseBean> latestValues = new ArrayList<>();

    /** The protocol XML of that file; "" when there is none. */
    public static String getXmlData(Context context, String fileName) {
        File file = new File(ZipFolderUtil.getPrivateDirDownloadPath(context), String.valueOf(fileName));
        try {
            return file.isFile() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : "";
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    /** Keeps the values the page decoded (the realtime page shows them); the kanban list stays. */
    public static List<ProtocolDownLoadInfo.QueryKanbanField> toUpdataKanbanFieldData(List<ParseResponseBean> values,
                                                                                     List<ProtocolDownLoadInfo.QueryKanbanField> kanbanList) {
        if (values != null) {
            latestValues = values;
        }
        return kanbanList;
    }

    public static List<ProtocolDownLoadInfo.Packet> toUpdataTypePacketData(List<ParseResponseBean> values,
                                                                          List<ProtocolDownLoadInfo.Packet> typeList) {
        return typeList;
    }

    public static List<ParseResponseBean> getLatestValues() {
        return latestValues;
    }

    /** The Modbus RTU frame address, function, register, word, with its CRC-16 (low byte first). */
    public static byte[] frame(int addr, int function, int register, int word) {
        byte[] f = {(byte) addr, (byte) function, (byte) (register >> 8), (byte) register, (byte) (word >> 8), (byte) word, 0, 0};
        int crc = 0xFFFF;
        for (int i = 0; i < 6; i++) {
            crc ^= f[i] & 0xFF;
            for (int k = 0; k < 8; k++) {
                crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0xA001 : crc >>> 1;
            }
        }
        f[6] = (byte) crc;
        f[7] = (byte) (crc >> 8);
        return f;
    }
}
