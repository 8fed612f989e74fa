/* Stand-in for Firebase's ExecutorsRegistrar, which is not served here: only the members that the project calls. */
package com.google.firebase.concurrent;

import a1.DeferredRegistration;

import java.util.concurrent.Executors;

// Firebase's shared scheduled executors: background, lite and blocking
public final class ExecutorsRegistrar {
	public static final DeferredRegistration a = new DeferredRegistration(() -> Executors.newScheduledThreadPool(2));
	public static final DeferredRegistration c = new DeferredRegistration(() -> Executors.newSingleThreadScheduledExecutor());
	public static final DeferredRegistration b_2 = new DeferredRegistration(() -> Executors.newScheduledThreadPool(4));

	private ExecutorsRegistrar() {}
}
