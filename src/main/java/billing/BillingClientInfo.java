package billing;

import android.os.Build;

import java.util.Objects;

public final class BillingClientInfo extends ProtoMessage {
    public static final int ANDROID_SDK_VERSION_FIELD_NUMBER = 8;
    public static final int APP_VERSION_CODE_FIELD_NUMBER = 9;
    public static final int AUTO_SERVICE_RECONNECTION_ENABLED_FIELD_NUMBER = 7;
    public static final int AUTO_SERVICE_RECONNECTION_SOURCE_FIELD_NUMBER = 16;
    public static final int BILLING_API_VERSION_FIELD_NUMBER = 3;
    public static final int BILLING_CLIENT_SESSION_ID_FIELD_NUMBER = 4;
    public static final int BILLING_CLIENT_TRANSACTION_ID_FIELD_NUMBER = 6;
    public static final int BUILD_CHANGELIST_FIELD_NUMBER = 10;
    public static final int CALLING_PACKAGE_FIELD_NUMBER = 2;
    private static final BillingClientInfo DEFAULT_INSTANCE;
    public static final int DEVICE_BRAND_FIELD_NUMBER = 11;
    public static final int DEVICE_FINGERPRINT_FIELD_NUMBER = 14;
    public static final int DEVICE_MANUFACTURER_FIELD_NUMBER = 13;
    public static final int DEVICE_MODEL_FIELD_NUMBER = 12;
    public static final int DEVICE_RAM_IN_MB_FIELD_NUMBER = 15;
    public static final int PLAY_BILLING_LIBRARY_VERSION_FIELD_NUMBER = 1;
    public static final int PLAY_BILLING_LIBRARY_WRAPPER_VERSION_FIELD_NUMBER = 5;
    private int autoServiceReconnectionSource_;
    private int billingApiVersion_;
    private long billingClientSessionId_;
    private long billingClientTransactionId_;
    private int bitField0_;
    private long buildChangelist_;
    private int deviceRamInMb_;
    private boolean isAutoServiceReconnectionEnabled_;
    private int androidSdkVersion_;
    private int appVersionCode_;
    private String playBillingLibraryVersion_ = "";
    private String playBillingLibraryWrapperVersion_ = "";
    private String callingPackage_ = "";
    private String deviceBrand_ = "";
    private String deviceModel_ = "";
    private String deviceManufacturer_ = "";
    private String deviceFingerprint_ = "";

    static {
        BillingClientInfo billingClientInfo = new BillingClientInfo();
        DEFAULT_INSTANCE = billingClientInfo;
        ProtoMessage.registerDefaultInstance(BillingClientInfo.class, billingClientInfo);
    }

    public static BillingClientInfoBuilder newBuilder() {
        return (BillingClientInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setCallingPackage(BillingClientInfo billingClientInfo, String callingPackage) {
        Objects.requireNonNull(callingPackage);
        billingClientInfo.bitField0_ |= 4;
        billingClientInfo.callingPackage_ = callingPackage;
    }

    public static void setPlayBillingLibraryVersion(BillingClientInfo billingClientInfo) {
        billingClientInfo.bitField0_ |= 1;
        billingClientInfo.playBillingLibraryVersion_ = "9.2.1";
    }

    public static void setBillingApiVersion(BillingClientInfo billingClientInfo, int billingApiVersion) {
        billingClientInfo.bitField0_ |= 8;
        billingClientInfo.billingApiVersion_ = billingApiVersion;
    }

    public static void setBillingClientSessionId(BillingClientInfo billingClientInfo, long sessionId) {
        billingClientInfo.bitField0_ |= 16;
        billingClientInfo.billingClientSessionId_ = sessionId;
    }

    public static void setPlayBillingLibraryWrapperVersion(BillingClientInfo billingClientInfo, String wrapperVersion) {
        Objects.requireNonNull(wrapperVersion);
        billingClientInfo.bitField0_ |= 2;
        billingClientInfo.playBillingLibraryWrapperVersion_ = wrapperVersion;
    }

    public static void setBillingClientTransactionId(BillingClientInfo billingClientInfo, long transactionId) {
        billingClientInfo.bitField0_ |= 32;
        billingClientInfo.billingClientTransactionId_ = transactionId;
    }

    public static void setAutoServiceReconnectionEnabled(BillingClientInfo billingClientInfo, boolean enabled) {
        billingClientInfo.bitField0_ |= 64;
        billingClientInfo.isAutoServiceReconnectionEnabled_ = enabled;
    }

    public static void setAutoServiceReconnectionSource(BillingClientInfo billingClientInfo, int source) {
        billingClientInfo.autoServiceReconnectionSource_ = androidx.fragment.app.L_2.b(source);
        billingClientInfo.bitField0_ |= 32768;
    }

    public static void setAndroidSdkVersion(BillingClientInfo billingClientInfo, int sdkVersion) {
        billingClientInfo.bitField0_ |= 128;
        billingClientInfo.androidSdkVersion_ = sdkVersion;
    }

    public static void setAppVersionCode(BillingClientInfo billingClientInfo, int versionCode) {
        billingClientInfo.bitField0_ |= 256;
        billingClientInfo.appVersionCode_ = versionCode;
    }

    public static void setBuildChangelist(BillingClientInfo billingClientInfo) {
        billingClientInfo.bitField0_ |= 512;
        billingClientInfo.buildChangelist_ = 1036142202L;
    }

    public static void setDeviceBrand(BillingClientInfo billingClientInfo) {
        String brand = Build.BRAND;
        Objects.requireNonNull(brand);
        billingClientInfo.bitField0_ |= 1024;
        billingClientInfo.deviceBrand_ = brand;
    }

    public static void setDeviceModel(BillingClientInfo billingClientInfo) {
        String model = Build.MODEL;
        Objects.requireNonNull(model);
        billingClientInfo.bitField0_ |= 2048;
        billingClientInfo.deviceModel_ = model;
    }

    public static void setDeviceManufacturer(BillingClientInfo billingClientInfo) {
        String manufacturer = Build.MANUFACTURER;
        Objects.requireNonNull(manufacturer);
        billingClientInfo.bitField0_ |= 4096;
        billingClientInfo.deviceManufacturer_ = manufacturer;
    }

    public static void setDeviceFingerprint(BillingClientInfo billingClientInfo) {
        String fingerprint = Build.FINGERPRINT;
        Objects.requireNonNull(fingerprint);
        billingClientInfo.bitField0_ |= 8192;
        billingClientInfo.deviceFingerprint_ = fingerprint;
    }

    public static void setDeviceRamInMb(BillingClientInfo billingClientInfo, int ramInMb) {
        billingClientInfo.bitField0_ |= 16384;
        billingClientInfo.deviceRamInMb_ = ramInMb;
    }

    // Maps the stored value back to its enum number; unknown values map to 1.
    public final int getAutoServiceReconnectionSource() {
        int stored = this.autoServiceReconnectionSource_;
        int number;
        if (stored == 0) {
            number = 1;
        } else if (stored == 1) {
            number = 2;
        } else if (stored == 2) {
            number = 3;
        } else if (stored == 3) {
            number = 4;
        } else if (stored == 4) {
            number = 5;
        } else {
            number = 0;
        }
        if (number == 0) {
            return 1;
        }
        return number;
    }

    public final int getBillingApiVersion() {
        return this.billingApiVersion_;
    }

    public final boolean isAutoServiceReconnectionEnabled() {
        return this.isAutoServiceReconnectionEnabled_;
    }

    public final boolean hasAutoServiceReconnectionSource() {
        return (this.bitField0_ & 32768) != 0;
    }

    public final boolean hasAutoServiceReconnectionEnabled() {
        return (this.bitField0_ & 64) != 0;
    }

    // Dispatches on the kind of operation the message runtime asks for.
    @Override
    public final Object dynamicMethod(int methodId) {
        int kind = MethodKinds.ordinal(methodId);
        if (kind == 2) {
            return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "playBillingLibraryVersion_", "callingPackage_", "billingApiVersion_", "billingClientSessionId_", "playBillingLibraryWrapperVersion_", "billingClientTransactionId_", "isAutoServiceReconnectionEnabled_", "androidSdkVersion_", "appVersionCode_", "buildChangelist_", "deviceBrand_", "deviceModel_", "deviceManufacturer_", "deviceFingerprint_", "deviceRamInMb_", "autoServiceReconnectionSource_", EnumVerifiers.RECONNECTION_SOURCE});
        }
        if (kind != 3) {
            if (kind != 4) {
                return kind != 5 ? kind != 6 ? null : ProtoMessage.createParser(BillingClientInfo.class) : DEFAULT_INSTANCE;
            }
            return new BillingClientInfoBuilder(DEFAULT_INSTANCE);
        }
        return new BillingClientInfo();
    }
}
