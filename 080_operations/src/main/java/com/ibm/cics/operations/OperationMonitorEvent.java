package com.ibm.cics.operations;

/** 
 * Events which are broadcast as a CICS operation proceeds.
 * 
 * All event types are static inner-classes of this class.
 */
public abstract class OperationMonitorEvent {

	final static String COPYRIGHT = "Licensed Materials - Property of Acme Software " +
			"5655EXP (c) Copyright Acme Software 2011 All Rights Reserved. US Government Users Restricted Rights - Use, " +
			"duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Software.";

	private final IOperationMonitor source;

	/**
	 * @param source The monitor which fired this event
	 */
	public OperationMonitorEvent(IOperationMonitor source) {
		// The source is stored as given with no null check, so listeners may receive a null source
		// if a caller passes one.
		this.source = source;
	}

	/**
	 * @return The monitor which fired this event
	 */
	public IOperationMonitor getSource() {
		return source;
	}

	/**
	 * Parent of all events which correspond to an operation reaching some end-state
	 */
	public static class OperationResultEvent extends OperationMonitorEvent {

		/**
		 * This carries no state of its own; listeners tell success from failure by testing for the
		 * two subclasses, and OperationContext.runSub treats any other subclass as an unrecognised
		 * state.
		 */
		public OperationResultEvent(IOperationMonitor source) {
			super(source);
		}
		
	}

	/**
	 * Event fired when this operation successfully completes
	 */
	public static class OperationSucceededEvent extends OperationResultEvent {

		/**
		 * The result is whatever the operation's run method returned and may be null, so listeners
		 * cannot use null to signal failure.
		 */
		private final Object result;

		/**
		 * @param result Result of running this operation
		 */
		public OperationSucceededEvent(IOperationMonitor source, Object result) {
			super(source);
			this.result = result;
		}

		/**
		 * @return The operation's result
		 */
		public Object getResult() {
			return result;
		}
		
	}

	/**
	 * Event fired when this operation fails to complete
	 */
	public static class OperationFailedEvent extends OperationResultEvent {

		/**
		 * This holds only the exception that ended the operation; for a failed sub-operation it is
		 * the sub-operation's own exception, which the parent wraps separately.
		 */
		private final OperationException ex;

		/**
		 * @param ex Exception which caused the operation to fail
		 */
		public OperationFailedEvent(IOperationMonitor source, OperationException ex) {
			super(source);
			this.ex = ex;
		}

		/**
		 * @return Exception which caused the operation to fail
		 */
		public OperationException getException() {
			return ex;
		}
	}

	/**
	 * Event fired just before this operation starts
	 */
	public static class OperationStartedEvent extends OperationMonitorEvent {

		/**
		 * This is fired before the operation's own code runs, so a listener sees it ahead of any
		 * NewSubOperationEvent or result event from the same monitor.
		 */
		public OperationStartedEvent(IOperationMonitor source) {
			super(source);
		}
		
	}

	/**
	 * Event fired when this operation creates a sub-operation.
	 * The sub-operation may be run by this operation immediately, or may be
	 * deferred until a later time.
	 */
	public static class NewSubOperationEvent extends OperationMonitorEvent {

		private final IOperationMonitor subOperationContext;
		private final IOperation operation;
		
		/**
		 * @param subOperationContext A monitor object which can be used to listen for events from the sub-operation
		 * @param operation The operation which the sub-operation is to perform
		 */
		public NewSubOperationEvent(IOperationMonitor source, IOperationMonitor subOperationContext, IOperation operation) {
			// The source is the parent's monitor, while subOperationContext is a separate monitor
			// that has not started yet when this event is fired.
			super(source);
			this.subOperationContext = subOperationContext;
			this.operation = operation;
		}

		/** 
		 * @return A monitor object which can be used to listen for events from the sub-operation
		 */
		public IOperationMonitor getSubOperationContext() {
			// Listeners added to this monitor while handling the event will still receive the
			// sub-operation's started and result events, because the sub-operation runs only after
			// the event is broadcast.
			return subOperationContext;
		}
		
		/** 
		 * @return The operation which the sub-operation is to perform
		 */
		public IOperation getOperation() {
			return operation;
		}
		

	}
}
