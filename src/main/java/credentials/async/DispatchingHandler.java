/*
 * Implements several small callback interfaces on one object holding a single target and a kind
 * number. getResult reads the completed task passed to it and never touches target, while
 * getTarget, queryDroppedEvents and sendRequest ignore kind and treat target as a fixed type: a
 * component to return, a SQLite event store or an HTTP transport backend. complete, dispatch and
 * invoke switch on kind to choose the class target is cast to and the static handler that receives
 * it, and no explicit case number is shared between those three switches. A mismatch between kind
 * and the target's real type shows up only as a ClassCastException when the method runs.
 */
package credentials.async;

import checks.Preconditions;

import components.ComponentContainer;

import encoders.EncodingException;

import encoding.DataEncoder;

import eventstore.SqliteEventStore;

import handlers.IndexedHandler;

import http.HttpRequest;

import inject.ComponentFactory;

import json.JsonEncoderConfig;
import json.JsonEncoderContext;

import kotlin.jvm.functions.Function1;

import logging.Logging;

import lookup.IndexedLookup;

import metrics.MetricsReport;

import payloads.LogRequest;
import payloads.LogResponse;

import sync.CriticalSection;

import tasks.CompleteListener;
import tasks.Continuation;
import tasks.SuccessListener;
import tasks.Task;
import tasks.TaskExecutionException;
import tasks.TaskImpl;

import transport.BackendResponse;
import transport.TransportBackend;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;

import androidx.credentials.exceptions.CreateCredentialException;
import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.credentials.playservices.controllers.blockstore.createrestorecredential.CredentialProviderCreateRestoreCredentialController;
import androidx.credentials.playservices.controllers.blockstore.getrestorecredential.CredentialProviderGetRestoreCredentialController;
import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController;
import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController;
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController;
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController;
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.getcredential.GetCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.getdigitalcredential.CredentialProviderGetDigitalCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.signalcredentialstate.SignalCredentialStateController;

import com.google.firebase.messaging.F_2;
import com.google.firebase.messaging.H_2;
import com.google.firebase.messaging.v_2;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ScheduledFuture;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class DispatchingHandler implements SuccessListener, Function1, ComponentFactory, Continuation, CompleteListener, CriticalSection {
    /**
     * Chooses the branch in complete, dispatch and invoke; a kind not listed in a method's cases
     * falls into that method's default branch rather than failing.
     */
    public final int kind;
    /**
     * Single untyped payload whose real type depends on kind or on the method called: a
     * controller, a callback, an intent, a future, an event store or a transport backend.
     */
    public final Object target;

    public DispatchingHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object getResult(Task request) throws IOException {
        TaskImpl task = (TaskImpl) request;
        Object result;
        synchronized (task.lock) {
            // The task must already be complete; cancellation is tested before the stored
            // exception, so a canceled task reports CancellationException rather than its failure
            // cause.
            Preconditions.checkState("Task is not yet complete", task.complete);
            if (task.canceled) {
                throw new CancellationException("Task is already canceled.");
            }
            // IOException failures are rethrown with their original type and message; any other
            // stored exception is wrapped in TaskExecutionException.
            if (IOException.class.isInstance(task.exception)) {
                throw IOException.class.cast(task.exception);
            }
            Exception exception = task.exception;
            if (exception != null) {
                throw new TaskExecutionException(exception);
            }
            result = task.result;
        }
        // The Bundle is examined after the lock is released; a task that succeeded with a null
        // result is reported as SERVICE_NOT_AVAILABLE.
        Bundle bundle = (Bundle) result;
        if (bundle == null) {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        String registrationId = bundle.getString("registration_id");
        if (registrationId != null) {
            return registrationId;
        }
        String unregistered = bundle.getString("unregistered");
        if (unregistered != null) {
            return unregistered;
        }
        String error = bundle.getString("error");
        // The literal RST is mapped to INSTANCE_ID_RESET; any other non-null error string becomes
        // the exception message as it stands.
        if ("RST".equals(error)) {
            throw new IOException("INSTANCE_ID_RESET");
        }
        if (error != null) {
            throw new IOException(error);
        }
        // Reached when none of the three keys is present: the whole Bundle is logged with a stack
        // trace and treated as service unavailable.
        Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
        throw new IOException("SERVICE_NOT_AVAILABLE");
    }

    @Override
    public Object getTarget(ComponentContainer ignored) {
        return target;
    }

    @Override
    public Object queryDroppedEvents() {
        SqliteEventStore eventStore = (SqliteEventStore) target;
        int defaultCount = MetricsReport.defaultCount;
        v_2 builder = new v_2();
        // The v_2 instance's fields start as nulls, an empty list and an empty string before the
        // handler receives it.
        builder.d = null;
        builder.e = new ArrayList<>();
        builder.f = null;
        builder.c = "";
        HashMap hashMap = new HashMap<>();
        SQLiteDatabase database = eventStore.getDatabase();
        database.beginTransaction();
        MetricsReport report;
        try {
            report = (MetricsReport) SqliteEventStore.readCursor(
                    database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]),
                    new IndexedHandler(eventStore, hashMap, builder, 5));
            // Marked successful only once readCursor returns; if reading throws, endTransaction in
            // the finally block still closes the transaction without that mark, and the exception
            // propagates.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return report;
    }

    @Override
    public void complete(Task request) {
        switch (kind) {
            case 26:
                F_2.b((Intent) target);
                return;
            case 27:
                ((H_2) target).b.c(null);
                return;
            default:
                ScheduledFuture<?> scheduledFuture = (ScheduledFuture<?>) target;
                // Passing false leaves an already running task uninterrupted and only stops a
                // still pending run.
                scheduledFuture.cancel(false);
                return;
        }
    }

    @Override
    public void dispatch(Object response) {
        switch (kind) {
            case 0:
                // Kinds 0, 1, 21 and 23 expect target to be a ControllerCallback, and kind 2 an
                // IndexedHandler.
                CredentialProviderCreateRestoreCredentialController.d(
                        (ControllerCallback) target, response);
                return;
            case 1:
                CredentialProviderGetRestoreCredentialController.e(
                        (ControllerCallback) target, response);
                return;
            case 2:
                SignalCredentialStateController.d(
                        (IndexedHandler) target, response);
                return;
            case 6:
                CredentialProviderPlayServicesImpl.$r8$lambda$wBiSTxUbOhG0ep8ucfM6ivfiSz8(
                        (androidx.credentials.playservices.d_2) target,
                        response);
                return;
            case 7:
                CredentialProviderPlayServicesImpl.$r8$lambda$NQbSk4pvJcM237tlhW3qXRMIF0Y(
                        (androidx.credentials.playservices.a) target,
                        response);
                return;
            case 8:
                CredentialProviderPlayServicesImpl.$r8$lambda$wNyRQU4FRR3qZkFIXqBcIQRWXcc(
                        (androidx.credentials.playservices.c_2) target,
                        response);
                return;
            case 10:
                CredentialProviderBeginSignInController.r(
                        (androidx.credentials.playservices.controllers.identityauth.beginsignin.a) target,
                        response);
                return;
            case 12:
                CredentialProviderCreatePasswordController.f(
                        (androidx.credentials.playservices.controllers.identityauth.createpassword.b) target,
                        response);
                return;
            case 13:
                CredentialProviderCreatePublicKeyCredentialController.e(
                        (androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.d_2) target,
                        response);
                return;
            case 16:
                CredentialProviderGetSignInIntentController.m(
                        (androidx.credentials.playservices.controllers.identityauth.getsigninintent.c_2) target,
                        response);
                return;
            case 17:
                CreateDigitalCredentialController.d(
                        (androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.b) target,
                        response);
                return;
            case 19:
                CreatePasswordCredentialController.m(
                        (androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.b) target,
                        response);
                return;
            case 21:
                CreatePublicKeyCredentialController.u(
                        (ControllerCallback) target,
                        response);
                return;
            case 23:
                GetCredentialController.e(
                        (ControllerCallback) target,
                        response);
                return;
            // Kinds 17, 19 and every unlisted kind all cast target to the same b class from the
            // digital-credential creation package, though they call different handlers.
            default:
                CredentialProviderGetDigitalCredentialController.g(
                        (androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.b) target,
                        response);
                return;
        }
    }

    /**
     * Posts one gzipped JSON log request to the request's URL and maps the outcome to a
     * BackendResponse of status code, optional redirect URL and wait time in milliseconds.
     */
    public BackendResponse sendRequest(HttpRequest request) throws IOException {
        TransportBackend cctTransportBackend = (TransportBackend) target;
        String path = "TRuntime.".concat("CctTransportBackend");
        boolean logInfo = Log.isLoggable(path, Log.INFO);
        URL url = (URL) request.url;
        if (logInfo) {
            Log.i(path, String.format("Making request to: %s", url));
        }
        HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
        // The connect timeout is fixed at 30000 ms (30 seconds) while the read timeout comes from
        // the backend; redirects are not followed automatically, so a 3xx returns to this method
        // and its Location is handed back to the caller.
        httpURLConnection.setConnectTimeout(30000);
        httpURLConnection.setReadTimeout(cctTransportBackend.readTimeout);
        httpURLConnection.setDoOutput(true);
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setRequestProperty("User-Agent", "datatransport/3.1.9 android/");
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
        httpURLConnection.setRequestProperty("Content-Type", "application/json");
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
        String key = (String) request.apiKey;
        // The API key header is sent only when the request carries a key.
        if (key != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", key);
        }
        // Write the gzipped JSON body; connection and encoding failures map to fixed status codes.
        try (OutputStream output = httpURLConnection.getOutputStream();
                GZIPOutputStream zip = new GZIPOutputStream(output)) {
            // The encoder context is built from the backend's JSON configuration, so object
            // encoders, value encoders, the fallback encoder and null handling all follow that
            // config.
            DataEncoder dataEncoder = cctTransportBackend.dataEncoder;
            LogRequest report = (LogRequest) request.body;
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(zip));
            JsonEncoderConfig config = (JsonEncoderConfig) dataEncoder.config;
            JsonEncoderContext encoder = new JsonEncoderContext(writer, config.objectEncoders, config.valueEncoders,
                    config.fallbackEncoder, config.ignoreNullValues);
            encoder.encode(report);
            encoder.finish();
            // The BufferedWriter is not a try resource, so this flush pushes its buffered JSON
            // into the gzip stream; the gzip stream then closes first and writes its trailer, and
            // the connection output closes after it.
            encoder.writer.flush();
        } catch (ConnectException | UnknownHostException e) {
            // ConnectException and UnknownHostException are IOException subtypes, so they must be
            // caught before the general IOException clause; they become a 500 with no wait time.
            Logging.error("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new BackendResponse(HttpURLConnection.HTTP_INTERNAL_ERROR, null, 0L);
        } catch (EncodingException | IOException e) {
            // Any other IOException while writing, not only an encoding failure, is also reported
            // as 400 with no wait time.
            Logging.error("CctTransportBackend", "Couldn't encode request, returning with 400", e);
            return new BackendResponse(HttpURLConnection.HTTP_BAD_REQUEST, null, 0L);
        }
        int responseCode = httpURLConnection.getResponseCode();
        path = "TRuntime.".concat("CctTransportBackend");
        if (Log.isLoggable(path, Log.INFO)) {
            Log.i(path, String.format("Status Code: %d", responseCode));
        }
        Logging.debug("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
        Logging.debug("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
        // For example, 301, 302 or 307 skip the body and return the Location URL, 200 parses the
        // body, and 404 or 503 return just the code with zero wait time.
        if (responseCode != HttpURLConnection.HTTP_MOVED_TEMP && responseCode != HttpURLConnection.HTTP_MOVED_PERM && responseCode != 307) {
            if (responseCode != HttpURLConnection.HTTP_OK) {
                return new BackendResponse(responseCode, null, 0L);
            }
            // The body is decompressed only when the response's Content-Encoding header is gzip;
            // both streams close after parsing.
            try (InputStream input = httpURLConnection.getInputStream();
                    InputStream stream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding"))
                            ? new GZIPInputStream(input)
                            : input) {
                // Only the waitMillis value of the parsed LogResponse is kept, as the third field
                // of the result.
                long nextRequestWaitMillis = LogResponse.parse(new BufferedReader(new InputStreamReader(stream))).waitMillis;
                return new BackendResponse(responseCode, null, nextRequestWaitMillis);
            }
        }
        // Reached only for 301, 302 and 307; the Location header becomes the redirect URL, with
        // zero wait time.
        String redirectUrl = httpURLConnection.getHeaderField("Location");
        return new BackendResponse(responseCode, new URL(redirectUrl), 0L);
    }

    @Override
    public Object invoke(Object input) {
        switch (kind) {
            case 3:
                // Unboxing means a null input throws NullPointerException here before the lookup
                // runs.
                int intValue = (Integer) input;
                return ((IndexedLookup) target).get(intValue);
            case 9:
                // Kinds 9 and 15 take a GetCredentialException; kinds 11, 14, 18, 20 and the
                // default take a CreateCredentialException.
                return CredentialProviderBeginSignInController.q((CredentialProviderBeginSignInController) target, (GetCredentialException) input);
            case 11:
                return CredentialProviderCreatePasswordController.h((CredentialProviderCreatePasswordController) target, (CreateCredentialException) input);
            case 14:
                return CredentialProviderCreatePublicKeyCredentialController.o((CredentialProviderCreatePublicKeyCredentialController) target, (CreateCredentialException) input);
            case 15:
                return CredentialProviderGetSignInIntentController.r((CredentialProviderGetSignInIntentController) target, (GetCredentialException) input);
            case 18:
                return CreateDigitalCredentialController.i((CreateDigitalCredentialController) target, (CreateCredentialException) input);
            case 20:
                return CreatePasswordCredentialController.i((CreatePasswordCredentialController) target, (CreateCredentialException) input);
            // Every kind not listed, including the numbers dispatch and complete use, ends here
            // and expects a CreatePublicKeyCredentialController target.
            default:
                return CreatePublicKeyCredentialController.m((CreatePublicKeyCredentialController) target, (CreateCredentialException) input);
        }
    }
}
