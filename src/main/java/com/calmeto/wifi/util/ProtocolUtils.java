package com.calmeto.wifi.util;

import android.content.Context;
import android.text.TextUtils;

import com.calmeto.wifi.bean.Configuration;
import com.calmeto.wifi.bean.ProRoot;
import com.calmeto.wifi.bean.Protocol;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The device protocol files (JSON, in the app's assets, named like "0942.json") and the one the
 * connected datalogger reported.
 */
public class ProtocolUtils {
    /** The protocol file of the connected datalogger's device, null while not known. */
    public static String protocolName;
    public static boolean isLoadProtocolSucc;

    private ProtocolUtils() {
    }

    /** The configuration part of that protocol file, or null when the app has no such file. */
    public static Configuration getProConfiguration(Context context, String name) {
        Protocol protocol = load(context, name);
        return protocol == null ? null : protocol.getConfiguration();
    }

    /** The data points of protocol file "<protocolCode>.json" of that category (sub-model). */
    public static List<ProRoot> getErrorCode(Context context, String protocolCode, String category) {
        List<ProRoot> codes = new ArrayList<>();
        Protocol protocol = load(context, protocolCode + ".json");
        if (protocol != null && protocol.getRoot() != null) {
            for (ProRoot root : protocol.getRoot()) {
                if (TextUtils.equals(category, root.getSubModels())) {
                    codes.add(root);
                }
            }
        }
        return codes;
    }

    private static Protocol load(Context context, String name) {
        if (context == null || TextUtils.isEmpty(name)) {
            return null;
        }
        try (Reader in = new InputStreamReader(context.getAssets().open(name), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(in, Protocol.class);
        } catch (IOException | RuntimeException e) {
            L.e("ProtocolUtils", "no protocol " + name + ": " + e);
            return null;
        }
    }
}
