package com.pelvovex.sudoku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.CancellationSignal;

import androidx.credentials.CredentialManagerCallback;

import billing.BillingClientInfo;
import billing.BillingLogger;
import billing.BillingLoggerParams;
import billing.BillingLoggerParamsBuilder;
import credentials.async.FailureDispatcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LibraryInternalsTest {
	@Test public void billingLoggerSettingsCarryTheParams() {
		BillingLogger logger = new BillingLogger(RuntimeEnvironment.getApplication(), (BillingClientInfo) BillingClientInfo.newBuilder().build());
		BillingLoggerParamsBuilder p = new BillingLoggerParamsBuilder();
		p.billingApiVersion = 21;
		p.billingClientTransactionId = 42L;
		p.isAutoServiceReconnectionEnabled = true;
		BillingClientInfo info = logger.updateSettings(new BillingLoggerParams(p));
		assertEquals(21, info.getBillingApiVersion());
		assertTrue(info.isAutoServiceReconnectionEnabled());
		assertEquals(42L, (long) ReflectionHelpers.getField(info, "billingClientTransactionId_"));
	}

	@Test public void failureReachesTheCallbackOnItsExecutorUnlessCancelled() {
		List<Runnable> queued = new ArrayList<>();
		List<Object> errors = new ArrayList<>();
		CredentialManagerCallback<Object, Exception> callback = new CredentialManagerCallback<Object, Exception>() {
			@Override public void onResult(Object result) {}
			@Override public void onError(Exception e) { errors.add(e); }
		};
		CancellationSignal signal = new CancellationSignal();
		Exception boom = new IllegalStateException("no play services");
		new FailureDispatcher(signal, queued::add, callback, 2).onFailure(boom);
		assertTrue(errors.isEmpty());
		queued.remove(0).run();
		assertEquals(1, errors.size());
		assertSame(boom, errors.get(0));
		signal.cancel();
		new FailureDispatcher(signal, queued::add, callback, 2).onFailure(boom);
		assertTrue(queued.isEmpty());
	}
}
