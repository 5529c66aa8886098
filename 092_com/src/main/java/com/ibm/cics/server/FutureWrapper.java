package com.ibm.cics.server;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

/**
 * A FutureTask that keeps a reference to its Callable.
 */
public final class FutureWrapper<V> extends FutureTask<V> {
	private Callable<V> myCallable;

	public FutureWrapper(Callable<V> callable) {
		super(callable);
		myCallable = callable;
	}
	
	public Callable<V> getCallable() {
		return myCallable;
	}
	
	/*
	 * Rethrows any failure of a completed, non cancelled task as a RuntimeException.
	 */
	@Override
	protected void done() {
		try {
			// get() is skipped for a cancelled task, because it would throw CancellationException.
			if (!isCancelled()) {
				get();
			}
		} catch (InterruptedException | ExecutionException e) {
			// The exception is thrown from done(), so it reaches whichever thread completed the
			// task, not the caller of get().
			throw new RuntimeException("Exception from FutureTask", e);
		}
	}
}
