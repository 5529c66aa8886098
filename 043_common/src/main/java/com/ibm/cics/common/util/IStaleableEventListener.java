package com.ibm.cics.common.util;

/**
 * A listener for events of one type which can be made stale; the {@link EventManager} drops stale
 * listeners instead of notifying them.
 */
public interface IStaleableEventListener<T> extends IStaleable {

	/**
	 * Handle an event
	 * @param event the event
	 */
	public void event(T event);
}
