/*
 * Gathers device identifiers: build properties looked up by key, a model name, and a chip id.
 * Property lookups try the preference cache first and then the system property store through
 * reflection. Any usable result is written back, so later calls are served from the cache. The
 * chip id tries three hardware sources in turn and turns each into hex or coded text.
 * getProperties is the only place that assigns the shared prefs field, so getFreemeModel and
 * saveProperty depend on it having run first.
 */
package com.fenvezo.union.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.IBinder;
import android.os.Parcel;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Reads device identifiers and vendor build properties, caching the properties in the
 * "fenvezo.sdk.device" preferences.
 */
public class OTAUtils {
    /**
     * Resolved on first use by getSystemProperty and then reused. If the class or method can't be
     * found it stays null, and resolution is tried again on the next call.
     */
    private static Method systemPropertyGetter;
    /**
     * Set only by getProperties. saveProperty skips writing while it is null, and getFreemeModel
     * reads it after calling getProperties.
     */
    private static SharedPreferences prefs;

    /**
     * Stores only values that pass AdUtil.checkStringAvaliable. apply() commits the write
     * asynchronously, so the method returns before the value reaches disk.
     */
    private static void saveProperty(String key, String value) {
        if (prefs == null) {
            return;
        }

        if(!AdUtil.checkStringAvaliable(value)){
            return;
        }

        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        editor.apply();
    }

    /**
     * Calls the static get(String) through reflection, passing a null target. The caught
     * reflection failures yield null instead of an exception, as does a getter that could not be
     * resolved.
     */
    private static String getSystemProperty(String s) {
        if (systemPropertyGetter == null) {
            try {
                Class systemProperties = Class.forName("android.os.SystemProperties");
                if (systemProperties != null) {
                    systemPropertyGetter = systemProperties.getMethod("get", String.class);
                }
            } catch (ClassNotFoundException e) {
            } catch (NoSuchMethodException e) {
            }
        }
        if (systemPropertyGetter != null) {
            try {
                return (String) systemPropertyGetter.invoke(null, s);
            } catch (IllegalArgumentException e) {
                return null;
            } catch (IllegalAccessException e) {
                return null;
            } catch (InvocationTargetException e) {
                return null;
            }
        }
        return null;
    }

    /**
     * Looks up a binder named "FttService" through the hidden ServiceManager, sends cmd as a
     * string with transaction code 3, and joins every byte array in the reply as uppercase hex. It
     * returns "" when the service is missing or the transaction reports failure. If an error is
     * thrown mid-read, the hex collected so far is kept and returned.
     */
    private static String queryFttService(String cmd) {
        Class<?> mFttClass;
        Object mFttInstance;
        IBinder iBinder = null;
        try {
            mFttClass = Class.forName("android.os.ServiceManager");
            mFttInstance = mFttClass.newInstance();
            Method getService = mFttClass.getMethod("getService", String.class);
            iBinder = (IBinder) getService.invoke(mFttInstance, new String("FttService"));
        } catch (Exception ignored) {
        }
        String result = "";
        if (iBinder == null) {
            return result;
        } else {
            Parcel parcel = null;
            Parcel reply = null;

            try {
                parcel = Parcel.obtain();
                reply = Parcel.obtain();
                parcel.writeString(cmd);
                if (iBinder.transact(3, parcel, reply, 0)) {
                    while (reply.dataPosition() < reply.dataSize()) {
                        // peek the length, then rewind so readByteArray reads it again
                        int position = reply.dataPosition();
                        int length = reply.readInt();
                        reply.setDataPosition(position);
                        byte[] temp = new byte[length];
                        // A zero-length entry adds no hex; reading its int moves the position past
                        // it so the loop keeps advancing. A length of -1 throws when the array is
                        // allocated, which ends the read with what was collected.
                        if (length != 0) {
                            reply.readByteArray(temp);
                        } else {
                            reply.readInt();
                        }
                        // Example: an entry holding bytes 0x0A and 0xFF appends "0AFF".
                        result += bytesToHex(temp);
                    }
                }
            } catch (Throwable ignored) {
            } finally {
                if (parcel != null) {
                    parcel.recycle();
                }
                if (reply != null) {
                    reply.recycle();
                }
            }
        }
        return result;
    }

    /**
     * 获取cpu id
     *
     * @return id
     */
    public static String getChipId() {

        String ridStr = readProcRid(); // 读取cat proc/rid
        // Each fallback runs only when the previous source gave null or "". If all three fail, the
        // result is readEfuseChipId's "", so this method does not return null.
        if (TextUtils.isEmpty(ridStr)) {
            ridStr = readSocSerial(); // 读取 /sys/devices/soc0/serial_number
        }
        if (TextUtils.isEmpty(ridStr)) {
            ridStr = readEfuseChipId(); // 读取 /sys/class/misc/sprd_efuse_otp/dump
        }
        return ridStr;
    }

    /**
     * 获取渠道号 ro.build.freemeos_channel_no
     */
    public static String getFreemeChannel(Context context) {
        return getProperties(context, "ro.build.freemeos_channel_no");
    }

    /**
     * customer_no
     */
    public static String getFreemeCustomer(Context context) {
        return getProperties(context, "ro.build.freemeos_customer_no");
    }

    /**
     * 获取 ro.build.freemeos_customer_br, 没有则用缓存或 Build.MODEL
     */
    public static String getFreemeModel(Context context) {

        String flymeModel = getProperties(context, "ro.build.freemeos_customer_br");

        if (TextUtils.isEmpty(flymeModel)) {
            // prefs is non-null here because getProperties has just assigned it.
            flymeModel = prefs.getString("model", null);
            if (TextUtils.isEmpty(flymeModel)) {
                flymeModel = Build.MODEL;
                // Only the Build.MODEL fallback is passed to DeviceUtil.storeDeviceInfo; a value
                // from the property or from the cache is returned unchanged.
                DeviceUtil.storeDeviceInfo("model", flymeModel);
            }
        }

        return flymeModel;
    }

    /**
     * Returns the cached preference value when it passes the check. Otherwise it asks the system
     * property store: direct reflection below Android 9, getReflectSystemPropertyValue from 9 on.
     * A usable result is cached, and "" is returned when rid ends up null.
     */
    public static String getProperties(Context context, String propertty) {
        Object rid = null;

        // Reassigned on every call, which also initializes the shared field that saveProperty and
        // getFreemeModel use.
        prefs = context.getSharedPreferences("fenvezo.sdk.device", Context.MODE_PRIVATE);
        try {
            rid = prefs.getString(propertty, null);
            if (rid != null && AdUtil.checkStringAvaliable(rid.toString())) {
                return rid.toString();
            }

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                // 反射调用 SystemProperties.get
                Class<?> mSysPropClass = Class.forName("android.os.SystemProperties");
                Object systemProperties = mSysPropClass.newInstance();
                Method mthMethod = mSysPropClass.getMethod("get", String.class);
                rid = mthMethod.invoke(systemProperties, new String(propertty));
            } else {
                // android 9.0  通过反射读取私有API
                rid = getReflectSystemPropertyValue(propertty, "");
            }

        } catch (Exception ex) {
            // After an exception, rid keeps its last value, which may be a cached string that
            // failed the check. That string is returned below but is not saved again.
            ex.printStackTrace();
        }

        if(rid != null && AdUtil.checkStringAvaliable(rid.toString())){
            //save
            saveProperty(propertty, rid.toString());
        }

        return rid != null ? rid.toString() : "";
    }

    /**
     * Wraps getSystemProperty and returns defaultValue when the result is null or empty, or when
     * an exception is thrown.
     */
    public static String getReflectSystemPropertyValue(String property, String defaultValue) {
        String value = null;
        try {
            value = getSystemProperty(property);
            if (!TextUtils.isEmpty(value)) {
                return value;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defaultValue;
    }

    /**
     * From Android 9 on, the file is read through queryFttService instead of a shell command.
     * Below that, the method runs cat, waits for it to exit, and hex-encodes the raw output; a
     * non-zero exit or any exception yields "".
     */
    private static String readProcRid() {
        // 执行这条命令   cat proc/rid
        String ridStr = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return queryFttService("cat proc/rid");
        }

        InputStream inputStream = null;
        try {
            Process process = Runtime.getRuntime().exec("cat proc/rid");
            int exitVal = process.waitFor();
            if (exitVal != 0) {
                return ridStr;
            }
            inputStream = process.getInputStream();
            // The buffer is sized by available() and filled by one read, so only the bytes
            // available at that moment are captured.
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            ridStr = bytesToHex(buffer);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return ridStr;
    }

    /**
     * Expects the file to hold a decimal number, which is returned as lowercase hex; for example
     * "305419896\n" becomes "12345678". Non-numeric text makes parseLong throw after serial_number
     * was already assigned, so the raw text with its newlines removed is returned.
     */
    private static String readSocSerial() {
        // 执行这条命令   cat /sys/devices/soc0/serial_number
        String serial_number = "";
        InputStream inputStream = null;
        try {
            Process process = Runtime.getRuntime().exec("cat /sys/devices/soc0/serial_number");
            int exitVal = process.waitFor();
            if (exitVal != 0) {
                return serial_number;
            }
            inputStream = process.getInputStream();
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            serial_number = new String(buffer, "UTF-8").replace("\n", "");
            serial_number = Long.toHexString(Long.parseLong(serial_number));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (inputStream != null)
                    inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return serial_number;
    }

    /**
     * Returns the command's standard output, adding '\n' after each line and leaving out any line
     * that contains "efuse". The output is read before waitFor so the child process does not block
     * on a full pipe. A non-zero exit or an interruption is only printed to standard error, and
     * the output is still returned.
     */
    private static String execCommand(String command) throws IOException {
        Runtime runtime = Runtime.getRuntime();
        Process process = runtime.exec(command);

        InputStream inputStream = process.getInputStream();
        InputStreamReader ir = new InputStreamReader(inputStream);
        BufferedReader input = new BufferedReader(ir);
        StringBuilder psOutput = new StringBuilder("");

        // skip lines containing "efuse"
        String s = "";
        while ((s = input.readLine()) != null) {
            if (s.contains("efuse")) {
                continue;
            }
            psOutput.append(s).append('\n');
        }

        try {
            int returnCode = process.waitFor();
            if (returnCode != 0) {
                //program returned a non-zero value, indicating some sort of error
                System.err.println("exit value = " + process.exitValue());
            }
        } catch (InterruptedException e) {
            System.err.println(e);
        }
        return psOutput.toString();
    }

    /**
     * Reads an efuse dump, trying a second path when the first gives no output. It takes the first
     * two lines, drops their first five characters, and parses the rest of each line as a hex
     * long.
     */
    private static String readEfuseChipId() {
        String sn = "";
        try {
            // cat sys/class/misc/sprd_efuse_otp/dump
            String EFUSE, dataInfo = "";
            EFUSE = "cat sys/class/misc/sprd_efuse_otp/dump";

            dataInfo = execCommand(EFUSE);
            if (TextUtils.isEmpty(dataInfo)) {
                EFUSE = "cat sys/class/misc/sprd_otp_ap_efuse/dump";
                dataInfo = execCommand(EFUSE);
            }
            // Output with fewer than two lines, or with a line shorter than five characters,
            // throws. The exception is caught and sn stays "".
            String[] dataLines = dataInfo.split("\n");
            String oneLine = dataLines[0];
            String secondLine = dataLines[1];
            oneLine = oneLine.substring(5);
            secondLine = secondLine.substring(5);
            long unique = Long.parseLong(oneLine, 16);
            long modesn = Long.parseLong(secondLine, 16);
            // The first six characters each come from a 6-bit field added to 48: bits 18–23,
            // 12–17, 6–11 and 0–5 of unique, then bits 25–30 and 19–24 of modesn. A field value of
            // 0 gives '0' and 17 gives 'A'. Three numbers taken from modesn follow, zero-padded to
            // 2, 3 and 3 digits.
            sn = (new StringBuilder())
                    .append(String.format("%s%s%s%s%s%s%02d%03d%03d",
                            new Object[]{Character.valueOf((char) (int) (48L + ((0xfc0000L & unique) >> 18))),
                                    Character.valueOf((char) (int) (48L + ((0x3f000L & unique) >> 12))),
                                    Character.valueOf((char) (int) (48L + ((0xfc0L & unique) >> 6))),
                                    Character.valueOf((char) (int) (48L + (unique & 0x3fL))),
                                    Character.valueOf((char) (int) (48L + ((0x7e000000L & modesn) >> 25))),
                                    Character.valueOf((char) (int) (48L + ((0x1f80000L & modesn) >> 19))),
                                    Long.valueOf((0x7c000L & modesn) >> 14), Long.valueOf((0x3f89L & modesn) >> 7),
                                    Long.valueOf(modesn & 0x7fL)}))
                    .toString();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return sn;
    }

    /**
     * Masks each byte with 255 so negative bytes become 128–255, pads single digits with a leading
     * zero, and uppercases the result; for example {-1, 5} gives "FF05".
     */
    private static String bytesToHex(byte[] bytes) {
        String hex = "";
        for (int i = 0; i < bytes.length; i++) {
            String byteHex = Integer.toHexString(bytes[i] & 255);
            if (byteHex.length() == 1) {
                hex += ("0" + byteHex);
            } else {
                hex += (byteHex);
            }
        }
        return hex.toUpperCase();
    }
}
