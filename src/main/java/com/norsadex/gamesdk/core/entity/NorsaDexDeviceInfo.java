/*
 * Captures device, app and SDK version details as string fields, exposes them through getters and
 * chainable setters, and renders the whole object as JSON for toString. The values come from
 * DeviceUtil, the NorsaDex application context and the module that ModuleHub currently holds.
 */
package com.norsadex.gamesdk.core.entity;

import com.norsadex.gamesdk.core.module.ModuleHub;
import com.norsadex.gamesdk.framework.JsonUtils;
import com.norsadex.gamesdk.framework.NorsaDex;
import com.norsadex.gamesdk.framework.common.util.DeviceUtil;

/** 设备信息 */
public class NorsaDexDeviceInfo {

    /**
     * Each field starts as an empty string, but the constructor overwrites all eleven with values
     * from their sources.
     */
    private String device_id = "";

    private String brand = "";

    private String model = "";

    private String os = "";

    private String os_version = "";

    private String net = "";

    private String package_name = "";

    private String app_ver_name = "";

    private String app_ver_code = "";

    private String sdk_ver_name = "";

    private String ch_ver_name = "";

    /**
     * The constructor reads every field once, from DeviceUtil and the current module. Later device
     * or network changes are not picked up unless a setter overwrites them. NorsaDex.app() must
     * already be initialized and ModuleHub must hold a module before this runs.
     */
    public NorsaDexDeviceInfo() {
        device_id = DeviceUtil.getDeviceId(NorsaDex.app());
        brand = DeviceUtil.getBrand();
        model = DeviceUtil.getModel();
        os = DeviceUtil.getOS();
        os_version = DeviceUtil.getOSVersion();
        net = DeviceUtil.getNetworkType(NorsaDex.app());
        package_name = DeviceUtil.getPackageName(NorsaDex.app());
        app_ver_name = DeviceUtil.getVersionName(NorsaDex.app());
        // The integer version code is turned into text by concatenating it with an empty string,
        // so code 42 is stored as "42".
        app_ver_code = DeviceUtil.getVersionCode(NorsaDex.app()) + "";
        // The SDK version is a fixed literal here, not read from the device;
        // ChannelProxy.sdkVersion returns the same literal.
        sdk_ver_name = "1.1.0";
        // The channel version is whatever the module currently held by ModuleHub reports from
        // sdkVersion.
        ch_ver_name = ModuleHub.getInstance().getModule().sdkVersion();
    }

    public String getDeviceId() {
        return device_id;
    }

    public String getBrand() {
        return brand;
    }

    public String getModel() {
        return model;
    }

    public String getOs() {
        return os;
    }

    public String getOsVersion() {
        return os_version;
    }

    public String getNet() {
        return net;
    }

    public String getPackageName() {
        return package_name;
    }

    public String getAppVerName() {
        return app_ver_name;
    }

    public String getAppVerCode() {
        return app_ver_code;
    }

    public String getSdkVerName() {
        return sdk_ver_name;
    }

    public String getChVerName() {
        return ch_ver_name;
    }

    /**
     * Each setter replaces one field and returns this, so several values can be overridden after
     * construction in one chained expression.
     */
    public NorsaDexDeviceInfo setDeviceId(String device_id) {
        this.device_id = device_id;
        return this;
    }

    public NorsaDexDeviceInfo setBrand(String brand) {
        this.brand = brand;
        return this;
    }

    public NorsaDexDeviceInfo setModel(String model) {
        this.model = model;
        return this;
    }

    public NorsaDexDeviceInfo setOs(String os) {
        this.os = os;
        return this;
    }

    public NorsaDexDeviceInfo setOsVersion(String os_version) {
        this.os_version = os_version;
        return this;
    }

    public NorsaDexDeviceInfo setNet(String net) {
        this.net = net;
        return this;
    }

    public NorsaDexDeviceInfo setPackageName(String package_name) {
        this.package_name = package_name;
        return this;
    }

    public NorsaDexDeviceInfo setAppVerName(String app_ver_name) {
        this.app_ver_name = app_ver_name;
        return this;
    }

    public NorsaDexDeviceInfo setAppVerCode(String app_ver_code) {
        this.app_ver_code = app_ver_code;
        return this;
    }

    public NorsaDexDeviceInfo setSdkVerName(String sdk_ver_name) {
        this.sdk_ver_name = sdk_ver_name;
        return this;
    }

    public NorsaDexDeviceInfo setChVerName(String ch_ver_name) {
        this.ch_ver_name = ch_ver_name;
        return this;
    }

    @Override
    public String toString() {
        // toString delegates to JsonUtils.toJson, so logging or string concatenation of this
        // object yields its JSON form instead of the default identity string.
        return JsonUtils.toJson(this);
    }
}
