/*
 * Gathers device traits: a UUID built from telephony and Android ids, a pseudo id from Build
 * fields, and checks for emulator-like builds, Intel or AMD CPUs, a missing Bluetooth name and a
 * missing light sensor. The two permission-gated methods start a permission request and return a
 * neutral answer (null or false) when the permission is not yet held, so callers have to call
 * again once the grant arrives with the matching request code.
 */
package com.prinetra.university.common_work.util;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.UUID;

/**
 * @Description 设备id相关工具
 */
public class DeviceIdUtils {
    /**
     * Request code sent with the phone-state permission request; it is public, unlike the
     * Bluetooth code.
     */
    public static final int PERMISSION_REQUEST_PHONE_STATE = 0x01;
    private static final int PERMISSION_REQUEST_BLUETOOTH = 0x02;
    private static final String TAG = "DeviceIdUtils";

    /**
     * 是否是intel或amd的cpu
     */
    public static boolean isIntelOrAmdCpu() {
        // readCpuInfo lowercases the text, so the lowercase literals match any case; a failed read
        // gives "" and thus false.
        String cpuInfo = readCpuInfo();
        return cpuInfo.contains("intel") || cpuInfo.contains("amd");
    }

    /**
     * 通过设备本身属性获取uuid
     */
    public static String getDeviceUuid(AppCompatActivity act) {
        // Without READ_PHONE_STATE the request is started asynchronously and null is returned at
        // once.
        if (!(ContextCompat.checkSelfPermission(act, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED)) {
            ActivityCompat.requestPermissions(act, new String[]{Manifest.permission.READ_PHONE_STATE}, PERMISSION_REQUEST_PHONE_STATE);
            return null;
        }
        final TelephonyManager tm = (TelephonyManager) act.getSystemService(AppCompatActivity.TELEPHONY_SERVICE);
        // The "" + prefix turns a null from any source into the string "null", so hashCode never
        // fails; the UUID's high half comes from the android id hash and the low half from the
        // device id and SIM serial hashes.
        final String tmDevice, tmSerial, androidId;
        //获取deviceid
        tmDevice = "" + tm.getDeviceId();
        //获取sim卡serialNumber
        tmSerial = "" + tm.getSimSerialNumber();
        //获取androidId
        androidId = "" + android.provider.Settings.Secure.getString(act.getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID);
        //生成UUID
        UUID deviceUuid = new UUID(androidId.hashCode(), ((long) tmDevice.hashCode() << 32)
                | tmSerial.hashCode());
        //返回 UUID
        return deviceUuid.toString();
    }

    /**
     * 伪造deviceUuid
     */
    public static String getPseudoDeviceId() {
        // "35" followed by seven digits, each a Build field's length mod 10, e.g. BOARD "msm8996"
        // (7) and BRAND "google" (6) add "7" and "6".
        String m_szDevIDShort = "35" +
                Build.BOARD.length() % 10 + Build.BRAND.length() % 10 +
                Build.CPU_ABI.length() % 10 + Build.DEVICE.length() % 10 +
                Build.MANUFACTURER.length() % 10 + Build.MODEL.length() % 10 +
                Build.PRODUCT.length() % 10;

        /*获取硬件的序列号*/
        try {
            // SERIAL is read by reflection; any exception, such as a missing field, falls back to
            // a fixed low half, so the id then depends only on the Build lengths.
            String serial = Build.class.getField("SERIAL").get(null).toString();
            return new UUID(m_szDevIDShort.hashCode(), serial.hashCode()).toString();
        } catch (Exception exception) {
            //获取失败时使用固定的值
            return new UUID(m_szDevIDShort.hashCode(), -905839116).toString();
        }
    }

    public static boolean isEmulator() {
        // Any single match counts as an emulator; the checks cover generic or vbox fingerprints,
        // test-keys builds, SDK model names, a manufacturer string and generic brand and device
        // pairs.
        boolean result = Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.toLowerCase().contains("vbox")
                || Build.FINGERPRINT.toLowerCase().contains("test-keys")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for x86")
                || Build.MANUFACTURER.contains("Genymotion")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                || "google_sdk".equals(Build.PRODUCT);
        return result;
    }

    /**
     * 蓝牙设备是否不可用
     */
    public static boolean isBluetoothUnavailable(final AppCompatActivity act) {
        // Without BLUETOOTH permission it requests it and returns false, so the device counts as
        // available until a later call.
        if (!(ContextCompat.checkSelfPermission(act, Manifest.permission.BLUETOOTH) == PackageManager.PERMISSION_GRANTED)) {
            ActivityCompat.requestPermissions(act, new String[]{Manifest.permission.BLUETOOTH}, PERMISSION_REQUEST_BLUETOOTH);
            return false;
        }
        BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
        // No default adapter, or an adapter with an empty name, both count as unavailable.
        if (defaultAdapter == null) {
            return true;
        } else {
            String deviceName = defaultAdapter.getName();
            if (TextUtils.isEmpty(deviceName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 是否缺少光线传感器
     */
    public static Boolean isLightSensorMissing(Context context) {
        // Returns only true or false, boxed, depending on whether a default light sensor exists.
        SensorManager sensorManager = ((SensorManager) context.getSystemService(Context.SENSOR_SERVICE));
        if (sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT) == null) {
            //没有光线传感器
            return true;
        } else {
            return false;
        }
    }

    private static String readCpuInfo() {
        String result = "";
        try {
            // Runs cat as a child process and joins lines without separators, which is enough for
            // the substring tests in isIntelOrAmdCpu.
            String[] args = {"/system/bin/cat", "/proc/cpuinfo"};
            ProcessBuilder cmd = new ProcessBuilder(args);
            Process process = cmd.start();
            StringBuffer sb = new StringBuffer();
            String readLine = "";
            BufferedReader responseReader = new BufferedReader(
                    new InputStreamReader(process.getInputStream(), "utf-8"));
            while ((readLine = responseReader.readLine()) != null) {
                sb.append(readLine);
            }
            responseReader.close();
            result = sb.toString().toLowerCase();
        } catch (IOException ex) {
        }
        // Stays "" when starting the process or reading fails with an IOException.
        return result;
    }
}
