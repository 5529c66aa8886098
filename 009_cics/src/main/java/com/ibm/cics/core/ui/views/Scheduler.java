package com.ibm.cics.core.ui.views;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Runs a task once after a delay on a shared timer; scheduling again replaces any pending run.
 *
 */
public class Scheduler {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Co 5655-Y04 (c) Copyright Example Co. 2013, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Co.";

	/**
	 * One timer thread is shared by every Scheduler, so a long-running runnable delays the tasks
	 * of all other instances.
	 */
	private static final Timer TIMER;

	static {
		TIMER = new Timer("UI Event Scheduler Timer");
	}

	private TimerTask timerTask;
	private final Runnable runnable;
	private final long delay;

	/**
	 * Create a scheduler. This doesn't kick off anything until {@link #scheduleUpdate()} is called.
	 *
	 * @param r the runnable to be executed
	 * @param delay the delay in milliseconds before the runnable is executed
	 */
	public Scheduler(Runnable r, long delay) {
		this.runnable = r;
		this.delay = delay;
	}

	/**
	 * Schedule the update to be run. If there is one created earlier, it will be cancelled.
	 */
	public void scheduleUpdate() {
		if (timerTask != null) {
			timerTask.cancel();
		}
		// A cancelled TimerTask cannot be scheduled again, so a new task is created on every call.
		TIMER.schedule(this.timerTask = new UpdateTimerTask(), delay);
	}

	/**
	 * Cancel the scheduled task.
	 */
	public void cancel() {
		if (timerTask != null) {
			timerTask.cancel();
			this.timerTask = null;
		}
	}

	/**
	 * Execute the task should there be one scheduled.
	 */
	public void force() {
		if (timerTask != null) {
			cancel();
			// Runs on the calling thread, not the timer thread, and only if a run was still
			// pending.
			runnable.run();
		}
	}

	private class UpdateTimerTask extends TimerTask {
		@Override
		public void run() {
			runnable.run();
			// Cleared after the run so force does not run the task a second time.
			Scheduler.this.timerTask = null;
		}
	}

}
