/*
 * Base class for one location attempt that gathers cell JSON from CellCollector, Wi-Fi scan
 * results from WifiCollector and an address from AddressCollector, with each source gated by its
 * own permission from the strings table. start claims the shared PushService.isDisabled flag,
 * collects what is available right away and then calls the subclass's locate. stop clears that
 * flag and undoes Wi-Fi and address side effects. requestScan moves stage from 1 to 2 and drives
 * the scan through handler messages. The Wi-Fi broadcast receiver, the handler and the stage
 * counter are shared with other classes in the package.
 */
package cn.jpush.android.cell;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.telephony.CellLocation;
import android.widget.Toast;

import cn.jpush.android.service.PushService;
import cn.jpush.android.util.Logger;
import cn.jpush.android.util.TaskUtils;

import java.util.Date;

import org.json.JSONArray;

public abstract class LocationProvider {

    /**
     * Set to 15000 by the static block; nothing in this class reads it.
     */
    public static int scanTimeout;
    public static boolean scanEnabled;
    static boolean debug;
    private static final String[] strings;
    Context context;
    public String name;
    CellCollector cellCollector;
    boolean scanStarted;
    WifiCollector wifiCollector;
    /**
     * requestScan acts only at 1 and moves it to 2; stop acts only when it is above 0 and resets
     * it to 0.
     */
    int stage;
    boolean locating;
    LocationHandler handler;
    int[] cids;
    /**
     * Registered in start only when Wi-Fi is off and a scan is wanted; receiverRegistered records
     * that.
     */
    final BroadcastReceiver receiver = new WifiReceiver(this);
    protected boolean running;
    private JSONArray cellArray;
    JSONArray wifiArray;
    private AddressCollector addressCollector;
    private String address;
    long lastScanTime;
    int retryCount;
    private int lastCode;
    private final Date startTime = new Date();
    private boolean useWifi = false;
    /**
     * Whether Wi-Fi was on when start ran; stop turns Wi-Fi off again only if it was not.
     */
    private boolean wifiWasEnabled;

    /**
     * start clears this, so a value given to the constructor only lasts until start runs.
     */
    boolean scanOnce = false;
    private boolean receiverRegistered = false;


    private LocationProvider(Context context) {
        this.context = context.getApplicationContext();
        cellCollector = new CellCollector(context);
        wifiCollector = new WifiCollector(context);
        addressCollector = new AddressCollector(context);
    }

    /**
     * A null or empty name falls back to strings[6].
     */
    private LocationProvider(Context context, String name) {
        this(context);

        if (name != null && !"".equals(name)) {
            this.name = name;
        } else {
            this.name = strings[6];
        }
    }

    private LocationProvider(Context context, String name, boolean scanOnce) {
        this(context, name);
        this.scanOnce = scanOnce;
    }

    public LocationProvider(Context context, String name, boolean scanOnce, boolean useWifi) {
        this(context, name, scanOnce);
        this.useWifi = useWifi;
    }

    /**
     * Does nothing unless the static debug flag is on, and it is false by default.
     */
    static void showDebugToast(LocationProvider provider, Object message) {
        if (debug) {
            message.toString();
            Logger.logInfo();
            Toast.makeText(provider.context, String.valueOf(message), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * True only when all four permissions, strings[2] to strings[5], are held.
     */
    public static boolean checkPermissions(Context context) {
        return TaskUtils.hasPermission(context, strings[5]) &&
                TaskUtils.hasPermission(context, strings[2]) &&
                TaskUtils.hasPermission(context, strings[4]) &&
                TaskUtils.hasPermission(context, strings[3]);
    }

    /**
     * Never returns null; a missing address becomes "".
     */
    public final String getAddress() {
        String locationAddress = addressCollector.getAddress();

        if (locationAddress == null) {
            locationAddress = "";
        }

        return locationAddress;
    }

    public final void setCellArray(JSONArray jsonArray) {
        cellArray = jsonArray;
    }

    /**
     * Returns null without the permission named by strings[5]. If a CDMA position is known it
     * gives a fresh CDMA array, otherwise the array stored by start or setCellArray.
     */
    public final JSONArray getCellArray() {
        if (!TaskUtils.hasPermission(context, strings[5])) {
            return null;
        }

        return cellCollector.hasLocation() ? cellCollector.getCdmaJsonArray() : cellArray;
    }

    public final void setWifiArray(JSONArray jsonArray) {
        wifiArray = jsonArray;
    }

    public final JSONArray getWifiArray() {
        return wifiArray;
    }

    public abstract void locate();

    /**
     * Ignored unless stage is 1, so repeated calls request only one update.
     */
    public final void requestScan() {
        if (stage != 1) return;
        CellLocation.requestLocationUpdate();
        stage = 2;
        handler.sendEmptyMessage(1);
        // If Wi-Fi is already on, a scan starts right away; scanStarted is false here because
        // Wi-Fi did not have to be switched on.
        if (wifiCollector.getWifiManager().isWifiEnabled()) {
            wifiCollector.getWifiManager().startScan();
            scanStarted = false;
            return;
        }
        // When enabling Wi-Fi is not allowed, message 5 is sent at once with no wait.
        if (!useWifi) {
            handler.sendEmptyMessageDelayed(5, 0L);
            return;
        }

        lastScanTime = System.currentTimeMillis();
        // If scanning is disabled or Wi-Fi cannot be switched on, message 5 is sent after 8000 ms;
        // otherwise scanStarted marks that Wi-Fi was switched on here.
        if (!LocationProvider.scanEnabled || !wifiCollector.getWifiManager().setWifiEnabled(true)) {
            handler.sendEmptyMessageDelayed(5, 8000L);
        } else {
            scanStarted = true;
        }
    }

    /**
     * Collects cell, Wi-Fi and address data, each only if its permission is held, and then runs
     * locate unless a Wi-Fi receiver was registered.
     */
    public final void start() {
        // PushService.isDisabled works as a busy flag: a second start before stop returns
        // immediately.
        if (PushService.isDisabled) return;

        PushService.isDisabled = true;
        // Both flags are reset here, overriding any values given to the constructor.
        useWifi = false;
        scanOnce = false;

        if (TaskUtils.hasPermission(context, strings[5])) {
            cellArray = cellCollector.getCellJsonArray();
        } else {
            Logger.logWarn();
            cellArray = null;
        }

        if (!TaskUtils.hasPermission(context, strings[2])) {
            Logger.logWarn();
            wifiArray = null;
        } else {
            // Recorded before any change so stop can restore the earlier Wi-Fi state.
            wifiWasEnabled = wifiCollector.isWifiEnabled();

            if (!wifiCollector.isWifiEnabled()) {
                if (useWifi) {
                    if (!TaskUtils.hasPermission(context, strings[4])) {
                        Logger.logWarn();
                        wifiArray = null;
                    } else if (!scanOnce) {
                        context.registerReceiver(receiver, new IntentFilter(strings[0]));
                        context.registerReceiver(receiver, new IntentFilter(strings[1]));
                        wifiCollector.getWifiManager().setWifiEnabled(true);
                        receiverRegistered = true;
                    }
                } else {
                    wifiArray = null;
                }
            } else {
                wifiArray = wifiCollector.getWifiArray();
            }
        }

        if (!TaskUtils.hasPermission(context, strings[3])) {
            Logger.logWarn();
            address = "";
        } else if (addressCollector.isEnabled()) {
            addressCollector.requestUpdate();

            // The address is used only if it is non-empty and was updated less than 30000 ms (30
            // s) ago; otherwise the field keeps its old value.
            if (("" != addressCollector.getAddress()) && (addressCollector.getAddress() != null) && (System.currentTimeMillis() - addressCollector.getUpdateTime() < 30000)) {
                lastCode = 0;
                address = addressCollector.getAddress();
            }
        } else {
            address = "";
        }

        // With a receiver registered, locate is left to whatever handles the Wi-Fi broadcasts.
        if (!receiverRegistered && !scanOnce) {
            locate();
        }
    }

    /**
     * Clears the busy flag first so a later start can run, even if a step below fails.
     */
    public final void stop() {
        PushService.isDisabled = false;

        if (TaskUtils.hasPermission(context, strings[3]) && addressCollector.isEnabled()) {
            addressCollector.removeUpdates();
        }

        // Wi-Fi is switched off only when it was off before start and the permission named by
        // strings[4] is held.
        if (!wifiWasEnabled && TaskUtils.hasPermission(context, strings[4])) {
            wifiCollector.getWifiManager().setWifiEnabled(false);
        }

        // The receiver is unregistered and the handler and stage reset only when a scan stage was
        // entered and all four permissions are held.
        if (stage > 0 && checkPermissions(context)) {
            context.unregisterReceiver(receiver);
            handler = null;
            stage = 0;
            if (!wifiWasEnabled) {
                running = false;
                wifiCollector.getWifiManager().setWifiEnabled(false);
            }
        }
    }

    // Decodes the obfuscated string table.
    static {

        char[] stringchar;

        // Seven slots are filled in order as currentIndex moves from -1 to 5.
        String[] decoded = new String[7];

        String string = "";
        int currentIndex = -1;

        decode:
        while (true) {
            stringchar = string.toCharArray();

            if (stringchar.length <= 1 || stringchar.length > 0) {

                int k = 0;
                char[] stringarray = stringchar;

                do {

                    int position = k;

                    char letter = stringarray[position];

                    // The XOR key for each character depends on its position modulo five.
                    switch (k % 5) {
                        case 0:
                            stringchar[position] = (char) (letter ^ 118);
                            k++;
                            break;
                        case 1:
                            stringchar[position] = (char) (letter ^ 13);
                            k++;
                            break;
                        case 2:
                            stringchar[position] = (char) (letter ^ 99);
                            k++;
                            break;
                        case 3:
                            stringchar[position] = (char) (letter ^ 15);
                            k++;
                            break;
                        default:
                            stringchar[position] = (char) (letter ^ 64);
                            k++;
                    }
                } while (stringarray.length > k);
            }

            String string2 = (new String(stringchar)).intern();

            // Each case stores the result in the slot after currentIndex and continues; case 5
            // fills slot 6 and ends the loop.
            switch (currentIndex) {

                case 0: {
                    decoded[1] = string2;
                    string = "";
                    currentIndex = 1;
                    continue;
                }

                case 1: {
                    decoded[2] = string2;
                    string = "";
                    currentIndex = 2;
                    continue;
                }

                case 2: {
                    decoded[3] = string2;
                    string = "";
                    currentIndex = 3;
                    continue;
                }

                case 3: {
                    decoded[4] = string2;
                    string = "";
                    currentIndex = 4;
                    continue;
                }

                case 4: {
                    decoded[5] = string2;
                    string = "";
                    currentIndex = 5;
                    continue;
                }

                case 5: {
                    decoded[6] = string2;
                    break decode;
                }

                default: {
                    decoded[0] = string2;
                    string = "";
                    currentIndex = 0;
                    continue;
                }
            }
        }
        strings = decoded;
        // The scan settings are set only after the string table is complete.
        scanTimeout = 15000;
        scanEnabled = true;
        debug = false;
    }
}
