package com.ibm.cics.common.util;

/**
 * A listener that enforces processing of a particular event type.
 *
 */
public abstract class StaleableEventListener<T> extends Staleable implements IStaleableEventListener<T> {
	
}
