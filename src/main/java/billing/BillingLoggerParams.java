package billing;

import java.util.Objects;
import text.BuilderUtil;

public final class BillingLoggerParams {
    public final Integer billingApiVersion;
    public final Long billingClientTransactionId;
    public final Boolean wasServiceAutoReconnected;
    public final Boolean isAutoServiceReconnectionEnabled;
    public final int autoServiceReconnectionSource;

    public BillingLoggerParams(final BillingLoggerParamsBuilder builder) {
        this.billingApiVersion = builder.billingApiVersion;
        this.billingClientTransactionId = builder.billingClientTransactionId;
        this.wasServiceAutoReconnected = builder.wasServiceAutoReconnected;
        this.isAutoServiceReconnectionEnabled = builder.isAutoServiceReconnectionEnabled;
        this.autoServiceReconnectionSource = builder.autoServiceReconnectionSource;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (!(o instanceof BillingLoggerParams)) {
                return false;
            }
            final BillingLoggerParams other = (BillingLoggerParams)o;
            if (!Objects.equals(this.billingApiVersion, other.billingApiVersion) || !Objects.equals(this.billingClientTransactionId, other.billingClientTransactionId) || !Objects.equals(this.wasServiceAutoReconnected, other.wasServiceAutoReconnected) || !Objects.equals(this.isAutoServiceReconnectionEnabled, other.isAutoServiceReconnectionEnabled) || this.autoServiceReconnectionSource != other.autoServiceReconnectionSource) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.billingApiVersion, this.billingClientTransactionId, this.wasServiceAutoReconnected, this.isAutoServiceReconnectionEnabled, (this.autoServiceReconnectionSource == 0) ? null : (this.autoServiceReconnectionSource - 1));
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("BillingLoggerParams{");
        sb.append("billingApiVersion=");
        sb.append(this.billingApiVersion);
        sb.append(", billingClientTransactionId=");
        sb.append(this.billingClientTransactionId);
        sb.append(", wasServiceAutoReconnected=");
        sb.append(this.wasServiceAutoReconnected);
        sb.append(", isAutoServiceReconnectionEnabled=");
        sb.append(this.isAutoServiceReconnectionEnabled);
        sb.append(", autoServiceReconnectionSource=");
        final String source;
        switch (this.autoServiceReconnectionSource) {
            default: {
                throw null;
            }
            case 1: {
                source = "AUTO_SERVICE_RECONNECTION_SOURCE_UNKNOWN";
                break;
            }
            case 2: {
                source = "EXPLICIT_OPT_IN";
                break;
            }
            case 3: {
                source = "EXPLICIT_OPT_OUT";
                break;
            }
            case 4: {
                source = "SERVER_DEFAULT_ON";
                break;
            }
            case 5: {
                source = "SERVER_DEFAULT_OFF";
                break;
            }
            case 0: {
                source = null;
                break;
            }
        }
        return BuilderUtil.appendAll(sb, source, "}");
    }
}
