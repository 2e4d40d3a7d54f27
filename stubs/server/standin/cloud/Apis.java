/*
 * The stand-in cloud's APIs: each registers its routes and seeds its data.
 * One line an API.
 */
package standin.cloud;

final class Apis {
    private Apis() {
    }

    static void registerAll(CloudServer server) {
        LoginApi.register(server); // accounts, login chain, advert, notice, alarm badge socket
        OverviewApi.register(server); // monitoring overview (statistics, PV, storage, weather)
        OnboardingApi.register(server); // sign-up, code log-in, password reset, trial-code application
        MineApi.register(server); // Mine tab, QR web login, messages, dealer/owner management
        DeviceAddApi.register(server); // adding a device (PN check, add, product catalogue)
        ProjectApi.register(server); // projects (list, counts, create, view, edit, delete, overview, alarms)
        DeviceApi.register(server); // devices and dataloggers (lists, details, realtime, history, control, logs)
        AlarmApi.register(server); // alarm lists (device, strategy, one device), details, ignoring
        LocalModeApi.register(server); // local mode over BLE (H5 package, device protocol XML)
        AbleApi.register(server); // the old BLE monitor (device types, brands, protocols, protocol download)
        OldApi.register(server); // the older screens (password change of the old profile page)
    }
}
