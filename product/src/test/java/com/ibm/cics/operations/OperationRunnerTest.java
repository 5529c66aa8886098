/*
 * Runs operations through an OperationRunner on its executor and checks the monitor events a
 * listener receives. A successful operation gives a started event followed by a succeeded event
 * with the result. A failing one gives a failed event carrying the thrown exception. A failing
 * sub-operation gives a parent failure whose cause is the sub-operation's exception.
 */
package com.ibm.cics.operations;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.cics.operations.internal.OperationExecutor;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

class OperationRunnerTest {

	/**
	 * Builds an operation that throws the given failure when there is one and otherwise returns
	 * the result.
	 */
	private static IOperation operation(String description, Object result, OperationException failure) {
		return new IOperation() {
			public String getDescription() {
				return description;
			}

			public Object run(IOperationContext context) throws OperationException {
				if (failure != null) {
					throw failure;
				}
				return result;
			}
		};
	}

	/** Runs the operation through the runner and returns the events its listener got. */
	private static List<OperationMonitorEvent> runAndListen(IOperation operation) throws InterruptedException {
		// Events arrive on the executor's thread, so they are collected in a CopyOnWriteArrayList,
		// and the latch waits for the result event before the list is read.
		List<OperationMonitorEvent> events = new CopyOnWriteArrayList<>();
		CountDownLatch done = new CountDownLatch(1);
		PreparedOperation prepared = new OperationRunner(new OperationExecutor()).prepare(operation);
		// The listener is added before start so no event is missed.
		prepared.addOperationMonitorListener(new OperationMonitorListener() {
			@Override
			public void event(OperationMonitorEvent event) {
				events.add(event);
				if (event instanceof OperationMonitorEvent.OperationResultEvent) {
					done.countDown();
				}
			}
		});
		prepared.start();
		// Gives up after 20 seconds, so a hung operation fails the test instead of blocking it.
		assertTrue(done.await(20, TimeUnit.SECONDS), "operation did not finish");
		return events;
	}

	@Test
	void operationReportsStartAndSuccessWithItsResult() throws Exception {
		List<OperationMonitorEvent> events = runAndListen(operation("Install", "done", null));

		// Exactly two events arrive, so nothing comes between the start and the result.
		assertEquals(2, events.size());
		assertTrue(events.get(0) instanceof OperationMonitorEvent.OperationStartedEvent);
		assertEquals("done", ((OperationMonitorEvent.OperationSucceededEvent) events.get(1)).getResult());
	}

	@Test
	void failingOperationReportsItsError() throws Exception {
		OperationException failure = new OperationException("disk full", null);
		List<OperationMonitorEvent> events = runAndListen(operation("Install", null, failure));

		assertSame(failure, ((OperationMonitorEvent.OperationFailedEvent) events.get(1)).getException());
	}

	@Test
	void failingSubOperationFailsItsParentWithTheCause() throws Exception {
		OperationException failure = new OperationException("not found", null);
		IOperation parent = new IOperation() {
			public String getDescription() {
				return "Deploy";
			}

			public Object run(IOperationContext context) throws OperationException {
				// The parent returns whatever runSub gives, so the child's failure ends the
				// parent's run too.
				return context.runSub(operation("Copy", null, failure));
			}
		};
		List<OperationMonitorEvent> events = runAndListen(parent);

		// The second event announces the sub-operation and the third is the parent's failure. That
		// failure's cause, not the exception itself, is the child's exception.
		assertTrue(events.get(1) instanceof OperationMonitorEvent.NewSubOperationEvent);
		OperationException error = ((OperationMonitorEvent.OperationFailedEvent) events.get(2)).getException();
		assertSame(failure, error.getCause());
	}
}
