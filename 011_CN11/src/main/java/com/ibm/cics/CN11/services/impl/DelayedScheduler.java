package com.ibm.cics.CN11.services.impl;

import com.ibm.cics.server.CicsConditionException;
import com.ibm.cics.server.Task;
import com.ibm.ws.gridcontainer.exceptions.BatchContainerRuntimeException;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Holds the grid container's work that needs a CICS task until the container's transaction runs it
 * (CN11Startup.main calls executeWork).
 */
public class DelayedScheduler {

	private static final DelayedScheduler INSTANCE = new DelayedScheduler();

	/**
	 * A concurrent queue lets schedule be called from any thread while the CICS task drains it.
	 */
	private final ConcurrentLinkedQueue<Runnable> work = new ConcurrentLinkedQueue<Runnable>();

	private DelayedScheduler() {
	}

	public static DelayedScheduler getInstance() {
		return INSTANCE;
	}

	/**
	 * Queued work is only held here, and nothing runs until executeWork is called.
	 */
	public void schedule(Runnable task) {
		work.add(task);
	}

	/**
	 * Runs the queued work in the current task, committing after each piece; a failure ends the
	 * run as a BatchContainerRuntimeException.
	 */
	public void executeWork() throws CicsConditionException {
		Runnable task;
		// Drains until the queue is empty, so work queued by a running piece also runs in the same
		// call.
		while ((task = work.poll()) != null) {
			try {
				task.run();
			} catch (RuntimeException e) {
				throw new BatchContainerRuntimeException("Grid container work failed", e);
			}
			// Committing after each piece means a later failure cannot back out work already
			// completed.
			Task.getTask().commit();
		}
	}
}
