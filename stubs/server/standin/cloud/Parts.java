/*
 * The parts of the stand-in cloud's API: each registers its routes and seeds its data.
 * One line a part.
 */
package standin.cloud;

final class Parts {
    private Parts() {
    }

    static void registerAll(CloudServer server) {
        LoginApi.register(server); // P1: accounts, login chain, advert, notice, alarm badge socket
        OverviewApi.register(server); // P3: monitoring overview (statistics, PV, storage, weather)
        OnboardingApi.register(server); // P2: sign-up, code log-in, password reset, trial-code application
        MineApi.register(server); // P8: Mine tab, QR web login, messages, dealer/owner management
        DeviceAddApi.register(server); // P6: adding a device (PN check, add, product catalogue)
        ProjectApi.register(server); // P4: projects (list, counts, create, view, edit, delete, overview, alarms)
        DeviceApi.register(server); // P5: devices and dataloggers (lists, details, realtime, history, control, logs)
        AlarmApi.register(server); // P7: alarm lists (device, strategy, one device), details, ignoring
        LocalModeApi.register(server); // P9: local mode over BLE (H5 package, device protocol XML)
        AbleApi.register(server); // P10: the old BLE monitor (device types, brands, protocols, protocol download)
        OldApi.register(server); // P12: the older screens (password change of the old profile page)
    }
}
