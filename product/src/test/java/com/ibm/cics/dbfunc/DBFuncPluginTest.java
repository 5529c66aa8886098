/*
 * Checks that DBFuncPlugin keeps log grouping per thread under load. Each one-argument logStatus
 * notification marks the first message of a group, so the count must equal one per task plus one
 * per short-lived job. By reflection, the test gives the plugin a bundle proxy, registers a log
 * for that bundle in the platform's log map and sets the platform's context and initialized
 * fields, then undoes all of these after every thread has finished.
 */
package com.ibm.cics.dbfunc;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.eclipse.core.internal.runtime.InternalPlatform;
import org.eclipse.core.internal.runtime.Log;
import org.eclipse.core.runtime.ILog;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Plugin;
import org.eclipse.core.runtime.Status;
import org.eclipse.equinox.log.Logger;
import org.junit.jupiter.api.Test;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;

/** The plug-in's message log, which groups each thread's messages under the task's first one. */
class DBFuncPluginTest {

	@Test
	@SuppressWarnings("unchecked")
	void tasksOnSeveralThreadsKeepTheirOwnGrouping() throws Exception {
		DBFuncPlugin plugin = new DBFuncPlugin();
		Field bundle = Plugin.class.getDeclaredField("bundle");
		bundle.setAccessible(true);
		// The proxy returns a fixed hashCode and compares equal only to itself, so it can serve as
		// a key in the platform's log map; it also reports the plugin's id and the ACTIVE state,
		// and returns null for every other method.
		bundle.set(plugin, Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { Bundle.class },
				(proxy, method, args) -> switch (method.getName()) {
				case "getSymbolicName" -> DBFuncPlugin.ID;
				case "getState" -> Bundle.ACTIVE;
				case "hashCode" -> 0;
				case "equals" -> proxy == args[0];
				default -> null;
				}));
		// The platform's log for the bundle takes the entries and drops them.
		Field logs = InternalPlatform.class.getDeclaredField("logs");
		logs.setAccessible(true);
		((Map<Bundle, ILog>) logs.get(InternalPlatform.getDefault())).put(plugin.getBundle(), new Log(plugin.getBundle(),
				(Logger) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { Logger.class }, (proxy, method, args) -> null)));
		set("context", Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { BundleContext.class },
				(proxy, method, args) -> plugin.getBundle()));
		set("initialized", true);
		// An atomic counter is used because the listener is called from every logging thread.
		AtomicInteger firsts = new AtomicInteger();
		plugin.addListener(new DBFuncPlugin.Listener() {
			public void logStatus(MultiStatus status) {
				// Only the one-argument logStatus is counted; the other callbacks do nothing.
				firsts.incrementAndGet();
			}
			public void logStatus(MultiStatus status, Status theStatus) {
			}
			public void logSQLChanged(boolean doLog) {
			}
			public void logCommandChanged(boolean doLog) {
			}
		});
		// Query jobs log their query and result and end, while other jobs start and log on new threads.
		List<Thread> threads = new ArrayList<>();
		for (int t = 0; t < 4; t++) {
			threads.add(new Thread(() -> {
				// Each iteration is one task: a query message, a result message and then
				// taskEnded, after which the next query should begin a new group.
				for (int i = 0; i < 200000; i++) {
					plugin.logInformation("query");
					plugin.logInformation("result");
					plugin.taskEnded();
				}
			}));
		}
		threads.forEach(Thread::start);
		// Jobs run one at a time, each on a fresh thread that logs a single message and ends
		// without calling taskEnded.
		for (int t = 0; t < 4000; t++) {
			Thread job = new Thread(() -> plugin.logInformation("started"));
			job.start();
			job.join();
		}
		for (Thread thread : threads) {
			// Every thread is joined before the platform fields are reset, so no logging still
			// running sees them change.
			thread.join();
		}
		set("initialized", false);
		set("context", null);
		((Map<Bundle, ILog>) logs.get(InternalPlatform.getDefault())).remove(plugin.getBundle());
		// Each result joins its query, so each task and each started job begins one entry.
		assertEquals(4 * 200000 + 4000, firsts.get());
	}

	/**
	 * Sets a declared field on the platform's default instance by reflection.
	 */
	private static void set(String field, Object value) throws ReflectiveOperationException {
		Field f = InternalPlatform.class.getDeclaredField(field);
		f.setAccessible(true);
		f.set(InternalPlatform.getDefault(), value);
	}
}
