/*
 * Reads device, network, carrier and screen facts from Android system services, build constants
 * and a sysfs file, and returns each as a String, mostly as coded values. Every method is static
 * and independent of the others, sharing no state; only getImei reaches outside its arguments,
 * falling back on AppContextHolder when given a null context, so AppContextHolder.init must have
 * run before that call. Several lookups catch their exception and return an empty string, while
 * GetNetworkType, getIsp, getResolution and getScreenSize let failures propagate to the caller.
 */
package com.alvino.mvvm.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.util.UUID;

/**
 * Device related tool class
 */
public class DeviceUtils {


    /**
     * Maps the active network to a type code:
     * "0" not connected or other type, "4" wifi, "6" / "1" / "2" mobile by generation,
     * "5" unrecognised mobile subtype.
     *
     * @param context context
     * @return network type code
     */
    public static String GetNetworkType(Context context) {
        // Starts at "0" so a null or disconnected network, and any connected type other than wifi
        // or mobile, keep that code.
        String networkType = "0";
        ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connManager.getActiveNetworkInfo();

        if (networkInfo != null && networkInfo.isConnected()) {
            if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                networkType = "4";
            } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                String subtypeName;
                subtypeName = networkInfo.getSubtypeName();
                // The numeric subtype is tried first; the subtype name is only consulted when the
                // number matches none of the listed cases.
                switch (networkInfo.getSubtype()) {
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                        networkType = "6";
                        break;
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                        networkType = "1";
                        break;
                    case TelephonyManager.NETWORK_TYPE_LTE:
                        networkType = "2";
                        break;
                    default:
                        // Names are compared case-insensitively, so a subtype known only by name,
                        // such as "wcdma", still maps to "1", and any other unmatched name yields
                        // "5".
                        if (subtypeName.equalsIgnoreCase("TD-SCDMA") ||
                                subtypeName.equalsIgnoreCase("WCDMA") ||
                                subtypeName.equalsIgnoreCase("CDMA2000")) {
                            networkType = "1";
                        } else {
                            networkType = "5";
                        }
                }
            }
        }

        return networkType;
    }

    public static String getAndroidId(Context context) {
        try {
            // Any exception from the lookup is turned into an empty string instead of reaching the
            // caller.
            return Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            return "";
        }
    }

    public static String getBrand(Context context) {
        return Build.BRAND;
    }


    public static String getPhoneModel(Context context) {
        return android.os.Build.MODEL;
    }


    /**
     * Get a UUID derived from the device id and the android id
     */
    public static String getImei(Context ctx) {
        // The fallback runs outside the try, so if AppContextHolder.init was never called its
        // NullPointerException reaches the caller instead of producing an empty string.
        if (ctx == null) ctx = AppContextHolder.getContext();
        try {
            TelephonyManager mTm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
            //noinspection ConstantConditions
            String imei;
            try {
                // Without READ_PHONE_STATE the device id is never requested and the empty string
                // is used; a lookup that throws becomes null, which the next line also turns into
                // the empty string.
                imei = ContextCompat.checkSelfPermission(ctx, android.Manifest.permission.READ_PHONE_STATE) != PackageManager
                        .PERMISSION_GRANTED ? "" : mTm.getDeviceId();
            } catch (Exception e) {
                imei = null;
            }
            if (imei == null) imei = "";

            // Prefixing with the empty string turns a null result into the text "null", so the
            // hashCode call below cannot throw.
            String androidId = "" + Settings.Secure.getString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID);

            // Each 32-bit hash is widened to a long and used as one half of the UUID, so the same
            // two inputs always give the same UUID, but the UUID cannot be turned back into them.
            return new UUID(imei.hashCode(), androidId.hashCode()).toString();
        } catch (Exception e) {
            return "";
        }
    }


    /**
     * Get mac
     */
    public static String getMac() {
        String mac = "";
        Process process = null;
        LineNumberReader input = null;
        try {
            // Runs a shell command and reads its output; only the first line is kept, trimmed, and
            // a command that prints nothing leaves the result empty.
            process = Runtime.getRuntime().exec("cat /sys/class/net/wlan0/address ");
            InputStreamReader ir = new InputStreamReader(process.getInputStream());
            input = new LineNumberReader(ir);
            String line = "";
            for (; line != null; ) {
                line = input.readLine();
                if (line != null) {
                    mac = line.trim();
                    break;
                }
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        } finally {
            // Closing the reader and destroying the process happen even after an IOException, so
            // the child process is not left running.
            if (input != null) {
                try {
                    input.close();
                } catch (IOException ignored) {
                }
            }
            if (process != null) process.destroy();
        }

        return mac;
    }


    /**
     * Get device information
     */
    public static String getDeciveInfo(Context context) {
        // Joins model, device and OS release with semicolons, so model "X", device "y" and release
        // "9" give "X;y;9".
        return Build.MODEL + ";" + Build.DEVICE + ";" + Build.VERSION.RELEASE;
    }


    /**
     * Get carrier
     */
    public static String getIsp(Context context) {
        TelephonyManager telManager = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        String operator = telManager.getSimOperator();
        // Stays "0" only when the SIM operator is null; an empty or unlisted operator string falls
        // through to "4".
        String sysOperator = "0";
        if (operator != null) {
            // Three operator codes share "1", while each of the next two maps to a code of its
            // own.
            if (operator.equals("46000") || operator.equals("46002") || operator.equals("46007")) {
                sysOperator = "1";
            } else if (operator.equals("46001")) {
                sysOperator = "2";
            } else if (operator.equals("46003")) {
                sysOperator = "3";
            } else {
                sysOperator = "4";
            }
        }
        return sysOperator;
    }


    /**
     * Get device software version
     */
    public static String getDeviceSoftwareVersion(Context context) {
        String deviceSoftwareVersion = "";
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            deviceSoftwareVersion = telephonyManager.getDeviceSoftwareVersion();
            // Null and empty versions are both normalised to the empty string, and so is any
            // exception thrown by the lookup.
            if (TextUtils.isEmpty(deviceSoftwareVersion)) deviceSoftwareVersion = "";
        } catch (Exception e) {
        }
        return deviceSoftwareVersion;
    }


    /**
     * get resolution
     */
    public static String getResolution(Context context) {
        // Width and height in pixels are joined with an underscore, for example "1080_1920".
        return context.getResources().getDisplayMetrics().widthPixels + "_" + context.getResources().getDisplayMetrics().heightPixels;
    }


    public static String getScreenSize(Context context) {
        int x = context.getResources().getDisplayMetrics().widthPixels;
        int y = context.getResources().getDisplayMetrics().heightPixels;
        int density = context.getResources().getDisplayMetrics().densityDpi;
        // The pixel diagonal divided by dots per inch gives the diagonal in inches; for 1080 by
        // 1920 at 480 dpi, sqrt(1166400 + 3686400) is about 2202.9, giving about 4.589.
        double diagonalPixels = Math.sqrt((x * x) + (y * y));
        return String.valueOf(diagonalPixels / density);

    }

    /**
     * Get the currently connected wifi SSID
     */
    public static String getWifiSsid(Context context) {
        try {
            WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifi.getConnectionInfo();
            // The SSID is returned as the platform reports it; a failure such as a null
            // WifiManager yields the empty string.
            return wifiInfo.getSSID();
        } catch (Exception e) {
            return "";
        }
    }
}
