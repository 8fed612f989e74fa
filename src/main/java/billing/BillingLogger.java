package billing;

import android.content.Context;

import java.util.concurrent.CopyOnWriteArraySet;

import result.OperationResult;
import transport.EventTransport;

public final class BillingLogger implements EventLogger {
    public volatile Object settings;
    public final Object logSink;

    public BillingLogger(Context context, BillingClientInfo billingClientInfo) {
        this.logSink = new EventTransport(context);
        this.settings = billingClientInfo;
    }

    public BillingLogger() {
        this.logSink = new CopyOnWriteArraySet();
    }

    public BillingClientInfo updateSettings(BillingLoggerParams billingLoggerParams) {
        BillingClientInfoBuilder builder;
        BillingClientInfo clientInfo;
        synchronized (this) {
            Integer requestedVersion = billingLoggerParams.billingApiVersion;
            clientInfo = (BillingClientInfo) this.settings;
            if (requestedVersion == null || requestedVersion.intValue() <= 0 || requestedVersion.intValue() == clientInfo.getBillingApiVersion()) {
                builder = null;
            } else {
                builder = (BillingClientInfoBuilder) clientInfo.toBuilder();
                int apiVersion = requestedVersion.intValue();
                builder.ensureMutable();
                BillingClientInfo.setBillingApiVersion((BillingClientInfo) builder.instance, apiVersion);
            }
            Boolean reconnectionEnabled = billingLoggerParams.isAutoServiceReconnectionEnabled;
            if (reconnectionEnabled != null && (!clientInfo.hasAutoServiceReconnectionEnabled() || reconnectionEnabled.booleanValue() != clientInfo.isAutoServiceReconnectionEnabled())) {
                if (builder == null) {
                    builder = (BillingClientInfoBuilder) clientInfo.toBuilder();
                }
                boolean enabled = reconnectionEnabled.booleanValue();
                builder.ensureMutable();
                BillingClientInfo.setAutoServiceReconnectionEnabled((BillingClientInfo) builder.instance, enabled);
            }
            int source = billingLoggerParams.autoServiceReconnectionSource;
            if (source != 0 && (!clientInfo.hasAutoServiceReconnectionSource() || source != clientInfo.getAutoServiceReconnectionSource())) {
                if (builder == null) {
                    builder = (BillingClientInfoBuilder) clientInfo.toBuilder();
                }
                builder.ensureMutable();
                BillingClientInfo.setAutoServiceReconnectionSource((BillingClientInfo) builder.instance, source);
            }
            if (builder != null) {
                BillingClientInfo updatedInfo = (BillingClientInfo) builder.build();
                this.settings = updatedInfo;
                clientInfo = updatedInfo;
            }
        }
        Long transactionId = billingLoggerParams.billingClientTransactionId;
        if (transactionId == null || transactionId.longValue() == 0) {
            return clientInfo;
        }
        BillingClientInfoBuilder transactionBuilder = (BillingClientInfoBuilder) clientInfo.toBuilder();
        long transactionIdValue = transactionId.longValue();
        transactionBuilder.ensureMutable();
        BillingClientInfo.setBillingClientTransactionId((BillingClientInfo) transactionBuilder.instance, transactionIdValue);
        return (BillingClientInfo) transactionBuilder.build();
    }

    public void logEvent(ReasonMessage reasonMessage) {
        try {
            MessageBuilder eventBuilder = TestEventMessage.newBuilder();
            Object current = this.settings;
            eventBuilder.ensureMutable();
            TestEventMessage.setClientMetaInfo((TestEventMessage) eventBuilder.instance, (BillingClientInfo) current);
            MessageBuilder receiverBuilder = ProxyBroadcastReceiverEvent.newBuilder();
            receiverBuilder.ensureMutable();
            ProxyBroadcastReceiverEvent.initDetails((ProxyBroadcastReceiverEvent) receiverBuilder.instance);
            receiverBuilder.ensureMutable();
            ProxyBroadcastReceiverEvent.setReceiverEvent((ProxyBroadcastReceiverEvent) receiverBuilder.instance, 2);
            receiverBuilder.ensureMutable();
            ProxyBroadcastReceiverEvent.setRegisterFailure((ProxyBroadcastReceiverEvent) receiverBuilder.instance, reasonMessage);
            eventBuilder.ensureMutable();
            TestEventMessage.setProxyBroadcastReceiverEvent((TestEventMessage) eventBuilder.instance, (ProxyBroadcastReceiverEvent) receiverBuilder.build());
            ((EventTransport) this.logSink).send((TestEventMessage) eventBuilder.build());
        } catch (Throwable e) {
            LogUtil.logError("BillingLogger", "Unable to log.", e);
        }
    }

    public void logRequest(RequestEvent requestEvent) {
        try {
            logPurchaseEvent(requestEvent, (BillingClientInfo) this.settings);
        } catch (Throwable e) {
            LogUtil.logError("BillingLogger", "Unable to log.", e);
        }
    }

    public void logRequestWithOptions(RequestEvent requestEvent, BillingLoggerParams billingLoggerParams) {
        try {
            BillingClientInfo clientInfo = updateSettings(billingLoggerParams);
            Boolean reconnected = billingLoggerParams.wasServiceAutoReconnected;
            if (reconnected != null && requestEvent != null) {
                MessageBuilder eventBuilder = (RequestEventBuilder) requestEvent.toBuilder();
                MessageBuilder metadataBuilder = (EventMetadataBuilder) requestEvent.getMetadata().toBuilder();
                boolean flag = reconnected.booleanValue();
                metadataBuilder.ensureMutable();
                EventMetadata.setEventFlag((EventMetadata) metadataBuilder.instance, flag);
                eventBuilder.ensureMutable();
                RequestEvent.setMetadata((RequestEvent) eventBuilder.instance, (EventMetadata) metadataBuilder.build());
                requestEvent = (RequestEvent) eventBuilder.build();
            }
            logPurchaseEvent(requestEvent, clientInfo);
        } catch (Throwable e) {
            LogUtil.logError("BillingLogger", "Unable to log.", e);
        }
    }

    public void logPurchaseEvent(RequestEvent requestEvent, BillingClientInfo billingClientInfo) {
        if (requestEvent == null) {
            return;
        }
        try {
            MessageBuilder eventBuilder = TestEventMessage.newBuilder();
            eventBuilder.ensureMutable();
            TestEventMessage.setClientMetaInfo((TestEventMessage) eventBuilder.instance, billingClientInfo);
            eventBuilder.ensureMutable();
            TestEventMessage.setRequestEvent((TestEventMessage) eventBuilder.instance, requestEvent);
            ((EventTransport) this.logSink).send((TestEventMessage) eventBuilder.build());
        } catch (Throwable e) {
            LogUtil.logError("BillingLogger", "Unable to log.", e);
        }
    }

    public void logBillingWithOptions(BillingEvent billingEvent, BillingLoggerParams billingLoggerParams) {
        try {
            BillingClientInfo clientInfo = updateSettings(billingLoggerParams);
            Boolean reconnected = billingLoggerParams.wasServiceAutoReconnected;
            if (reconnected != null && billingEvent != null) {
                MessageBuilder eventBuilder = (BillingEventBuilder) billingEvent.toBuilder();
                MessageBuilder metadataBuilder = (EventMetadataBuilder) billingEvent.getMetadata().toBuilder();
                boolean flag = reconnected.booleanValue();
                metadataBuilder.ensureMutable();
                EventMetadata.setEventFlag((EventMetadata) metadataBuilder.instance, flag);
                eventBuilder.ensureMutable();
                BillingEvent.setMetadata((BillingEvent) eventBuilder.instance, (EventMetadata) metadataBuilder.build());
                billingEvent = (BillingEvent) eventBuilder.build();
            }
            logBillingEvent(billingEvent, clientInfo);
        } catch (Throwable e) {
            LogUtil.logError("BillingLogger", "Unable to log.", e);
        }
    }

    public void logBillingEvent(BillingEvent billingEvent, BillingClientInfo billingClientInfo) {
        if (billingEvent == null) {
            return;
        }
        try {
            MessageBuilder eventBuilder = TestEventMessage.newBuilder();
            eventBuilder.ensureMutable();
            TestEventMessage.setClientMetaInfo((TestEventMessage) eventBuilder.instance, billingClientInfo);
            eventBuilder.ensureMutable();
            TestEventMessage.setBillingEvent((TestEventMessage) eventBuilder.instance, billingEvent);
            ((EventTransport) this.logSink).send((TestEventMessage) eventBuilder.build());
        } catch (Throwable e) {
            LogUtil.logError("BillingLogger", "Unable to log.", e);
        }
    }

    public void logFeatureEvent(FeatureEvent featureEvent) {
        try {
            EventTransport transport = (EventTransport) this.logSink;
            MessageBuilder eventBuilder = TestEventMessage.newBuilder();
            Object current = this.settings;
            eventBuilder.ensureMutable();
            TestEventMessage.setClientMetaInfo((TestEventMessage) eventBuilder.instance, (BillingClientInfo) current);
            eventBuilder.ensureMutable();
            TestEventMessage.setFeatureEvent((TestEventMessage) eventBuilder.instance, featureEvent);
            transport.send((TestEventMessage) eventBuilder.build());
        } catch (Throwable e) {
            LogUtil.logError("BillingLogger", "Unable to log.", e);
        }
    }

    public void logPurchaseFlow(UnbindEventMessage unbindEventMessage) {
        try {
            MessageBuilder eventBuilder = TestEventMessage.newBuilder();
            Object current = this.settings;
            eventBuilder.ensureMutable();
            TestEventMessage.setClientMetaInfo((TestEventMessage) eventBuilder.instance, (BillingClientInfo) current);
            eventBuilder.ensureMutable();
            TestEventMessage.setUnbindEvent((TestEventMessage) eventBuilder.instance, unbindEventMessage);
            ((EventTransport) this.logSink).send((TestEventMessage) eventBuilder.build());
        } catch (Throwable e) {
            LogUtil.logError("BillingLogger", "Unable to log.", e);
        }
    }

    public void logConfigEvent(ConfigEvent configEvent) {
        try {
            MessageBuilder eventBuilder = TestEventMessage.newBuilder();
            Object current = this.settings;
            eventBuilder.ensureMutable();
            TestEventMessage.setClientMetaInfo((TestEventMessage) eventBuilder.instance, (BillingClientInfo) current);
            eventBuilder.ensureMutable();
            TestEventMessage.setConfigEvent((TestEventMessage) eventBuilder.instance, configEvent);
            ((EventTransport) this.logSink).send((TestEventMessage) eventBuilder.build());
        } catch (Throwable e) {
            LogUtil.logError("BillingLogger", "Unable to log.", e);
        }
    }

    public void logBillingResult(OperationResult operationResult, long transactionId) {
        try {
            MessageBuilder receiverBuilder = ProxyBroadcastReceiverEvent.newBuilder();
            receiverBuilder.ensureMutable();
            ProxyBroadcastReceiverEvent.setReceiverEvent((ProxyBroadcastReceiverEvent) receiverBuilder.instance, 4);
            BroadcastAction broadcastAction = BroadcastAction.IN_APP_BILLING_RESULT_UPDATE_ACTION;
            receiverBuilder.ensureMutable();
            ProxyBroadcastReceiverEvent.addBroadcastAction((ProxyBroadcastReceiverEvent) receiverBuilder.instance, broadcastAction);
            if (operationResult != null) {
                MessageBuilder detailsBuilder = BillingResultDetails.newBuilder();
                int code = operationResult.code;
                detailsBuilder.ensureMutable();
                BillingResultDetails.setCode((BillingResultDetails) detailsBuilder.instance, code);
                String message = operationResult.message;
                detailsBuilder.ensureMutable();
                BillingResultDetails.setMessage((BillingResultDetails) detailsBuilder.instance, message);
                receiverBuilder.ensureMutable();
                ProxyBroadcastReceiverEvent.setBillingResultDetails((ProxyBroadcastReceiverEvent) receiverBuilder.instance, (BillingResultDetails) detailsBuilder.build());
            }
            BillingClientInfo billingClientInfo = (BillingClientInfo) this.settings;
            MessageBuilder eventBuilder = TestEventMessage.newBuilder();
            if (transactionId != 0) {
                MessageBuilder infoBuilder = (BillingClientInfoBuilder) billingClientInfo.toBuilder();
                infoBuilder.ensureMutable();
                BillingClientInfo.setBillingClientTransactionId((BillingClientInfo) infoBuilder.instance, transactionId);
                billingClientInfo = (BillingClientInfo) infoBuilder.build();
            }
            eventBuilder.ensureMutable();
            TestEventMessage.setClientMetaInfo((TestEventMessage) eventBuilder.instance, billingClientInfo);
            eventBuilder.ensureMutable();
            TestEventMessage.setProxyBroadcastReceiverEvent((TestEventMessage) eventBuilder.instance, (ProxyBroadcastReceiverEvent) receiverBuilder.build());
            ((EventTransport) this.logSink).send((TestEventMessage) eventBuilder.build());
        } catch (Throwable e) {
            LogUtil.logError("BillingLogger", "Unable to log.", e);
        }
    }
}
