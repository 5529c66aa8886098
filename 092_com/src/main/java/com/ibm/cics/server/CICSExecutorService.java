/*
 * Runs submitted work on one of two executors, picked once at class load by an environment flag:
 * an injected Liberty executor, or a pool this component builds itself. In the Liberty mode, the
 * static runAsCICS entry points first wait up to a configured time for a readiness flag set
 * through setThreadPoolReady. In the other mode they hand the work to the most recently
 * constructed instance. The OSGi lifecycle must bind a thread factory before activate, which
 * builds the pool from component config; modified replaces the pool, and deactivate drains it. The
 * ExecutorService methods forward to whichever executor the flag selects.
 */
package com.ibm.cics.server;

import com.ibm.cics.common.EnvironmentConstants;
import com.ibm.cics.common.InjectLogging;
import com.ibm.cics.common.log.Logger;
import com.ibm.cics.common.log.LoggerFactory;
import com.ibm.cics.server.internal.CICSThreadPoolExecutor;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Manage the zOS Liberty Profile CICS Thread Pool.
 */
@InjectLogging(loggerName = "cicsLog", isEnabled=false)
public class CICSExecutorService implements ExecutorService {

	private static final Logger cicsLog = LoggerFactory.getLogger(CICSExecutorService.class);

	/**
	 * Both flags are read once when the class loads, so switching mode needs a new class load, not
	 * a config update.
	 */
	private static final boolean isThreadPoolActive = EnvironmentConstants.env.isThreadPoolActive();
	private static final boolean restrictRunAsCICS = EnvironmentConstants.env.isRunAsCicsRestricted();

	private final static int WAIT_PERIOD_MILLIS = 200;
	/**
	 * Milliseconds to wait for the Liberty pool. waitForLibertyThreadPool divides it by
	 * WAIT_PERIOD_MILLIS to get a poll count.
	 */
	private static int THREADPOOLTIMEOUT;	
	/**
	 * Written by setThreadPoolReady and polled by waitForLibertyThreadPool; the class itself never
	 * sets it to true.
	 */
	private static boolean isThreadPoolReady = false;

	static {
		try {
			// A non-numeric or null value makes parseInt throw NumberFormatException, which falls
			// back to 90000 ms.
			THREADPOOLTIMEOUT = Integer.parseInt(EnvironmentConstants.env.getThreadPoolTimeout());
		} catch (NumberFormatException e) {
			THREADPOOLTIMEOUT = 90000; 
		}
	}

	/**
	 * This enum describes the available policies on the action taken when work requests
	 * need to be rejected. java.util.concurrent.RejectedExecutionHandler
	 * is used to run the action.
	 *
	 */
	public static enum RejectedWorkPolicy
	{
		ABORT,
		CALLER_RUNS
	}

	/**
	 * Static, so every runAsCICS call shares it; each new instance overwrites it in its
	 * constructor.
	 */
	private static ExecutorService cicsExecutor;
	private static ExecutorService libertyExecutor;
	/**
	 * Built only when isThreadPoolActive is false, and stays null in the Liberty mode.
	 */
	private ThreadPoolExecutor cicsThreadExecutor;
	private ThreadFactory basicThreadFactory;

	/**
	 * CICSExecutorService constructor. The new instance becomes the executor
	 * used by runAsCICS when the Liberty thread pool is not active.
	 * 
	 */
	public CICSExecutorService() {
		cicsLog.logEntryExit("constructor");
		// Publishes the instance for the static runAsCICS methods before activate has built its
		// pool.
		cicsExecutor = this;
	}	

	/* ********************************************************** */
	/*                    OSGi Lifecycle                          */
	/* ********************************************************** */

	protected void bindBasicThreadFactory(ThreadFactory theFactory) {
		cicsLog.logEntryExit("bindBasicThreadFactory", theFactory);
		basicThreadFactory = theFactory;
	}

	protected void unbindBasicThreadFactory(ThreadFactory theFactory) {
		cicsLog.logEntryExit("unbindBasicThreadFactory", theFactory);
		basicThreadFactory = null;
	}

	protected void bindLibertyExecutor(ExecutorService executor) {
		cicsLog.logEntryExit("bindLibertyExecutor", executor);
		libertyExecutor = executor;
	}

	protected void unbindLibertyExecutor(ExecutorService executor) {
		cicsLog.logEntryExit("unbindLibertyExecutor", executor);
		libertyExecutor = null;
	}

	@InjectLogging
	protected void activate(Map<String,Object> componentConfig) {
		cicsLog.logEntry("activate", componentConfig);	

		if (!isThreadPoolActive) {
			// In the Liberty mode no local pool is built, so shutdown later returns at once.
			cicsThreadExecutor = createThreadExecutor(componentConfig);
		}			

		cicsLog.logExit("activate");
	}

	@InjectLogging
	protected void modified(Map<String,Object> componentConfig) {
		cicsLog.logEntry("modified", componentConfig);

		if (!isThreadPoolActive) {
			ThreadPoolExecutor oldExecutor = cicsThreadExecutor;
			// The replacement is built before the old pool is shut down, so cicsThreadExecutor
			// never goes null during a config change. Tasks already queued on the old pool still
			// run.
			cicsThreadExecutor = createThreadExecutor(componentConfig);
			if (oldExecutor != null) {
				oldExecutor.shutdown();
			}
		}

		cicsLog.logExit("modified");
	}

	@InjectLogging
	protected void deactivate() {
		cicsLog.logEntry("deactivate");	
		shutdown();
		cicsThreadExecutor = null;
		cicsLog.logExit("deactivate");
	}	

	@InjectLogging
	private ThreadPoolExecutor createThreadExecutor(Map<String,Object> componentConfig) {
		cicsLog.logEntry("createThreadExecutor", componentConfig);

		// The value must match a constant name exactly, such as "ABORT" or "CALLER_RUNS". Any
		// other string makes Enum.valueOf throw IllegalArgumentException, and a missing key makes
		// it throw NullPointerException.
		RejectedWorkPolicy rejectedWorkPolicy = Enum.valueOf(RejectedWorkPolicy.class, (String) componentConfig.get("rejectedWorkPolicy"));
		RejectedExecutionHandler rejectedExecutionHandler = null;
		if (rejectedWorkPolicy.equals(RejectedWorkPolicy.ABORT)) {
			rejectedExecutionHandler = new ThreadPoolExecutor.AbortPolicy();
		} else {
			rejectedExecutionHandler = new ThreadPoolExecutor.CallerRunsPolicy();
		}

		// String.valueOf accepts an Integer or a String value. A missing key becomes the text
		// "null", and parsing it throws NumberFormatException.
		int coreThreads = Integer.parseInt(String.valueOf(componentConfig.get("coreThreads")));
		int maxThreads = Integer.parseInt(String.valueOf(componentConfig.get("maxThreads")));
		long keepAliveMillis = Long.parseLong(String.valueOf(componentConfig.get("keepAlive")));

		// The queue has no capacity bound. Under standard ThreadPoolExecutor queuing, work is then
		// queued rather than rejected while the pool runs, and threads above coreThreads are not
		// started for a queue that never fills.
		BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<Runnable>(); // == Integer.MAX_VALUE
		// Config is parsed before this check, so a bad config fails first even when the factory is
		// also missing.
		if (basicThreadFactory == null) {
			throw new RuntimeException("Internal Error: No BasicThreadFactory has been injected into CICSExecutorService.");
		}
		ThreadPoolExecutor singlePool = new CICSThreadPoolExecutor(coreThreads, maxThreads, keepAliveMillis, TimeUnit.MILLISECONDS, workQueue, basicThreadFactory, rejectedExecutionHandler);
		ThreadPoolExecutor executor = singlePool;

		cicsLog.logExit("createThreadExecutor",  executor);

		return executor;

	}

	/* ********************************************************** */
	/*                    SPI Custom Methods                      */
	/* ********************************************************** */

	@InjectLogging
	public static void runAsCICS(Runnable theWork) {
		cicsLog.logEntry("runAsCICS", theWork);

		// This method is called from user code, and if the Thread Pool is active will
		// execute work onto the Liberty thread pool which contains CICS threads.
		final String thisMethod = "runAsCICS(Runnable)";

		// The null check comes before the restriction check, so a null Runnable gets
		// IllegalArgumentException even when spawning is restricted.
		if (theWork == null) {
			cicsLog.logError(thisMethod, "Runnable passed in is null");
			throw new IllegalArgumentException("The user supplied Runnable 'theWork' is null.");
		}

		// Only the exception matters here; the returned true is ignored.
		isCICSThreadAllowed();

		if (isThreadPoolActive) {
			// The call returns after the timeout even if the pool never became ready, and the work
			// is still submitted.
			waitForLibertyThreadPool();		// wait for it to be ready
			libertyExecutor.execute(theWork);
		} else {
			cicsExecutor.execute(theWork);
		}
		cicsLog.logExit("runAsCICS");

	}

	@InjectLogging
	public static <T> Future<T> runAsCICS(Callable<T> theWork) {
		cicsLog.logEntry("runAsCICS", theWork);

		// This method is called from user code, and if the Thread Pool is active will
		// execute work onto the Liberty thread pool which contains CICS threads.
		final String thisMethod = "runAsCICS(Callable)";

		if (theWork == null) {
			cicsLog.logError(thisMethod, "Callable passed in is null");
			throw new IllegalArgumentException("The user supplied Callable 'theWork' is null.");
		}

		isCICSThreadAllowed();

		// The wrapper is both what runs on the executor and the Future given back to the caller.
		FutureWrapper<T> theResult = new FutureWrapper<T>(theWork);

		if (isThreadPoolActive) {
			waitForLibertyThreadPool();		// wait for it to be ready
			libertyExecutor.execute(theResult);
		} else {
			cicsExecutor.execute(theResult);
		}

		cicsLog.logExit("runAsCICS", theResult);

		return theResult;
	}	

	private static boolean isCICSThreadAllowed() {
		// Check restrict Config parameter
		if (restrictRunAsCICS) {
			throw new CicsRuntimeException("Spawning a CICS Thread is disallowed when 'com.ibm.cics.jvmserver.runascics.restrict' = true");
		}
		return true;
	}

	protected static void waitForLibertyThreadPool() {	
		// The CICS Thread Pool and Executor may not be established until after the app has started
		// so wait until it is up before continuing.

		int loop = THREADPOOLTIMEOUT / WAIT_PERIOD_MILLIS;
		for (int i=0; isThreadPoolReady == false && i < loop; i++) {
			try {
				Thread.sleep(WAIT_PERIOD_MILLIS);
			} catch (InterruptedException ie) {
				// An interrupt is logged and polling continues. Because the sleep consumed the
				// interrupt, the thread's interrupt status is no longer set.
				cicsLog.logError("waitForLibertyThreadPool", "Interrupted", ie);
			}
		}
	}

	protected static void setThreadPoolReady(boolean value) {	
		isThreadPoolReady = value;
	}

	/* ********************************************************** */
	/*                       ExecutorService                      */
	/* ********************************************************** */

	@Override
	public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
		// Each ExecutorService method below routes by the same flag.
		if (isThreadPoolActive){
			return libertyExecutor.awaitTermination(timeout, unit);
		} else {
			return cicsThreadExecutor.awaitTermination(timeout, unit);
		}
	}

	@Override
	public <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks)
			throws InterruptedException {
		if (isThreadPoolActive){
			return libertyExecutor.invokeAll(tasks);
		} else {
			return cicsThreadExecutor.invokeAll(tasks);
		}
	}

	@Override
	public <T> List<Future<T>> invokeAll(
			Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit)
					throws InterruptedException {
		if (isThreadPoolActive){
			return libertyExecutor.invokeAll(tasks, timeout, unit);
		} else {
			return cicsThreadExecutor.invokeAll(tasks, timeout, unit);
		}
	}

	@Override
	public <T> T invokeAny(Collection<? extends Callable<T>> tasks)
			throws InterruptedException, ExecutionException {
		if (isThreadPoolActive){
			return libertyExecutor.invokeAny(tasks);
		} else {
			return cicsThreadExecutor.invokeAny(tasks);
		}
	}

	@Override
	public <T> T invokeAny(Collection<? extends Callable<T>> tasks,
			long timeout, TimeUnit unit) throws InterruptedException,
			ExecutionException, TimeoutException {
		if (isThreadPoolActive){
			return libertyExecutor.invokeAny(tasks, timeout, unit);
		} else {
			return cicsThreadExecutor.invokeAny(tasks, timeout, unit);
		}
	}

	@Override
	public boolean isShutdown() {
		if (isThreadPoolActive){
			return libertyExecutor.isShutdown();
		} else {
			return cicsThreadExecutor.isShutdown();
		}

	}

	@Override
	public boolean isTerminated() {
		if (isThreadPoolActive){
			return libertyExecutor.isTerminated();
		} else {
			return cicsThreadExecutor.isTerminated();
		}
	}

	@InjectLogging
	@Override
	public void shutdown() {
		cicsLog.logEntry("shutdown");

		final String thisMethod = "shutdown";
			
		// In the Liberty mode, or before activate, there is no local pool, so nothing is shut down
		// and the Liberty executor is left alone.
		if (cicsThreadExecutor == null) {
			cicsLog.logExit("shutdown");
			return;
		}

		// This is the first of two phases: a graceful shutdown with up to 10 seconds for running
		// tasks, then shutdownNow with another 10 seconds, so about 20 seconds in the worst case.
		cicsThreadExecutor.shutdown();

		boolean terminated = false;
		// Wait for shutdown to complete
		try {
			terminated = cicsThreadExecutor.awaitTermination(10, TimeUnit.SECONDS);
		} catch (InterruptedException e) {
			// After an interrupt, terminated stays false, so control falls through to the forced
			// phase.
			cicsLog.logError(thisMethod, "didn't shutdown politely after 10 seconds", e);
			// ignore
		}

		if (!terminated) {
			try {
				cicsThreadExecutor.shutdownNow();
				cicsThreadExecutor.awaitTermination(10, TimeUnit.SECONDS);
			} catch (InterruptedException e) {
				cicsLog.logError(thisMethod, "didn't shutdown forcefully after 10 seconds", e);
				// ignore
			}
		}

		cicsLog.logExit("shutdown");
	}

	@Override
	public List<Runnable> shutdownNow() {
		if (isThreadPoolActive){
			// In the Liberty mode nothing is stopped and null is returned instead of a list, so
			// callers must allow for null.
			return null;
		} else {
			return cicsThreadExecutor.shutdownNow();
		}
	}

	@InjectLogging
	@Override
	public <T> Future<T> submit(Callable<T> task) {
		cicsLog.logEntry("submit", task);

		Future<T> theFuture = null;
		if (isThreadPoolActive) {
			theFuture = libertyExecutor.submit(task);
		} else {
			theFuture = cicsThreadExecutor.submit(task);
		}

		cicsLog.logExit("submit", theFuture);

		return theFuture;
	}

	@InjectLogging
	@Override
	public Future<?> submit(Runnable task) {
		cicsLog.logEntry("submit", task);

		Future<?> theFuture = null;
		if (isThreadPoolActive) {
			theFuture = libertyExecutor.submit(task);
		} else {
			theFuture = cicsThreadExecutor.submit(task);
		}
		cicsLog.logExit("submit", theFuture);

		return theFuture;
	}

	@InjectLogging
	@Override
	public <T> Future<T> submit(Runnable task, T result) {
		cicsLog.logEntry("submit", task, result);

		Future<T> theFuture = null;
		if (isThreadPoolActive) {
			theFuture = libertyExecutor.submit(task, result);
		} else {
			theFuture = cicsThreadExecutor.submit(task, result);
		}

		cicsLog.logExit("submit", theFuture);

		return theFuture;
	}	

	@InjectLogging
	@Override
	public void execute(Runnable usersRunnable) {
		cicsLog.logEntry("execute", usersRunnable);


		// Unlike runAsCICS, this path neither checks the restriction nor waits for the pool to
		// become ready.
		if (isThreadPoolActive) {
			libertyExecutor.execute(usersRunnable);

		} else {
			// Run on Executor Thread Pool		
			cicsThreadExecutor.execute(usersRunnable);

		}

		cicsLog.logExit("execute");
	}
}
