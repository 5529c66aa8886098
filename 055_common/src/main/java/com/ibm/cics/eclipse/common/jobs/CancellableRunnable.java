package com.ibm.cics.eclipse.common.jobs;

import java.lang.reflect.Constructor;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;

/**
 * Runs something that could be slow. It runs in its own Thread and can be
 * interrupted. Note that in order for the interruption to work you should not
 * catch InterruptedExceptions or equally you should regenerate them.
 * 
 */
public abstract class CancellableRunnable {
	final static String COPYRIGHT = "Licensed Materials - Property of IBM 5655EX1 (c) Copyright IBM Corp. 2010, 2016 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private interface IExecutionStrategy {

		public abstract void execute(Runnable runnable);

		public abstract void interruptOther();
	}

	private static class ThreadStrategy implements IExecutionStrategy {

		protected Thread anotherThread;
		public void execute(Runnable anotherRunnable) {
			anotherThread = newThread(anotherRunnable);
			anotherThread.start();	
		}
		
		/**
		 * @param anotherRunnable
		 * @return a new Thread configured to run the runnable in this strategy 
		 */
		protected Thread newThread(Runnable anotherRunnable) {
			return new Thread(anotherRunnable);
		}

		public void interruptOther() {
			// Only valid after execute has created the thread.
			anotherThread.interrupt();
		}
	}
	
	private static class IBMThreadStrategy extends ThreadStrategy {
		
		
		private static final String ibmThreadClassName = "com.ibm.jvm.InterruptibleThread";
		
		private IBMThreadStrategy() {
			super();
		}

		private static boolean tryIBMversion = true;
		
		@Override
		protected Thread newThread(Runnable anotherRunnable) {
			// tryIBMversion is static, so one failure switches every later thread in the JVM to a
			// plain Thread.
			if (tryIBMversion) {
				try {
					// looked up by reflection because the class only exists on IBM JVMs
					Class clazz = Class.forName(ibmThreadClassName);
					Constructor ctor = clazz.getConstructor(Runnable.class);
					ctor.setAccessible(true);
					return (Thread) ctor.newInstance(anotherRunnable);
				}
				catch(Throwable t) {
					// The failure is logged only on an IBM vendor JVM, where the class is expected
					// to exist; elsewhere the failure is silent.
					if (isIBMJava()) {
						logger.logp(Level.WARNING, IBMThreadStrategy.class.getName(), "newThread", "IBMThreadStrategy failed, reverting to plain Thread", t);
					}
					tryIBMversion = false;
				}
			}
			return super.newThread(anotherRunnable);
		}

		/**
		 * @return true if we think this is an IBM java
		 */
		private static boolean isIBMJava() {
			// Throws NullPointerException if the java.vendor property is unset.
			return System.getProperty("java.vendor").equalsIgnoreCase("IBM Corporation");
		}
	}

	private static final Logger logger = Logger.getLogger(CancellableRunnable.class.getPackage().getName());
	
	/**
	 * Do some long work (allowed to take a long time). Note that in order for the interruption to work you should not
     * catch InterruptedExceptions or equally you should regenerate them.
	 * @return the result of the work
	 */
	abstract protected Object performLongWork() throws Exception;

	private static final Object UNFINISHED = new Object(); 
	private IExecutionStrategy executionStrategy;
	/**
	 * UNFINISHED is a private sentinel, so a null returned by performLongWork still counts as
	 * finished.
	 */
	private Object result = UNFINISHED;
	
	public Object run(IProgressMonitor monitor) throws Exception, InterruptedException {
		return run(monitor, 1);
	}
	public Object run(IProgressMonitor monitor, int work) throws Exception, InterruptedException {
		if (monitor == null) {
			monitor = new NullProgressMonitor();
		}
		monitor.beginTask("", IProgressMonitor.UNKNOWN);
		final Exception[] runnableExc = new Exception[1];
		Runnable anotherRunnable = new Runnable() {

			public void run() {
				try {
					result = performLongWork();
				}
				catch(Exception e) {
					runnableExc[0] = e;
				}

			}
			
		};
		
		executionStrategy = new IBMThreadStrategy();
		executionStrategy.execute(anotherRunnable);

		synchronized (runnableExc) {
			// Polls every 20 ms rather than waiting for a notify, because the worker never
			// notifies this lock; the loop ends when a result is set or the monitor is cancelled.
			while (result == UNFINISHED && !monitor.isCanceled()) {
				runnableExc.wait(20);
				if (result == UNFINISHED && monitor.isCanceled()) {
					// On cancellation the worker thread is interrupted, but this method does not
					// wait for it to stop, so the work may still be running when
					// InterruptedException is thrown.
					executionStrategy.interruptOther();
				}
				// An exception from performLongWork is rethrown here on the caller's thread, so
				// the caller sees it as if the work had run directly.
				if (runnableExc[0] != null) {
					throw runnableExc[0];
				}
				// A work of zero or less reports no progress; with the default of 1, progress
				// ticks once per 20 ms poll.
				if (work > 0) {
					monitor.worked(work);
				}
			}
		}
		
		if (monitor.isCanceled()) {
			throw new InterruptedException();
		}
		
		monitor.done();
		
		// If the loop left because of cancellation, the InterruptedException above is thrown
		// first, so this line is reached with a real result in the normal case.
		return (result == UNFINISHED) ? null : result;
		
	}

}
