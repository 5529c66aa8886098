package com.ibm.cics.CN11.services.impl;

import com.ibm.ws.gridcontainer.services.IExecutorService;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * The grid container's executor in CICS: work that needs a CICS task waits on the DelayedScheduler
 * for the container's transaction; other work (job log writers, heartbeats) runs on Java threads.
 */
public class DefaultExecutorServiceImpl implements IExecutorService {

	/**
	 * This is a single thread, so plain Java-thread work and fixed-delay jobs run one at a time
	 * and never in parallel with each other.
	 */
	private final ScheduledExecutorService threads = Executors.newSingleThreadScheduledExecutor();

	public void executeTask(Runnable task, Object options) {
		// Only a CICSOptions with CICS explicitly not required takes a Java thread. Null or any
		// other options object goes to the DelayedScheduler.
		if (options instanceof CICSOptions && !((CICSOptions) options).isCICSRequired()) {
			threads.execute(task);
		} else {
			DelayedScheduler.getInstance().schedule(task);
		}
	}

	public void scheduleWithFixedDelay(Runnable task, long initialDelay, long delay, TimeUnit unit) {
		threads.scheduleWithFixedDelay(task, initialDelay, delay, unit);
	}

	public void shutdown() {
		threads.shutdown();
	}
}
