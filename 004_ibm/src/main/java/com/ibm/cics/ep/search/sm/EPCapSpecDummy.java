/*
 * A search result node one level below its event node. It inherits the context, binding and event,
 * reports the capture specification as its name, and returns the inherited event name through
 * getEvent.
 */
package com.ibm.cics.ep.search.sm;

import com.ibm.cics.core.model.Context;

import java.util.Objects;

/** The capture specification node of an online search's results, under its event. */
public class EPCapSpecDummy extends EPEventDummy {

	private final String captureSpecification;

	public EPCapSpecDummy(Context context, String captureSpecification, String event, String binding) {
		super(context, event, binding);
		this.captureSpecification = captureSpecification;
	}

	@Override
	public String getName() {
		return captureSpecification;
	}

	public String getEvent() {
		return super.getName();
	}

	@Override
	public boolean equals(Object obj) {
		// The superclass check requires exactly the same class, so the cast is reached only when
		// obj is an EPCapSpecDummy.
		return super.equals(obj) && Objects.equals(((EPCapSpecDummy) obj).captureSpecification, captureSpecification);
	}

	@Override
	public int hashCode() {
		return Objects.hash(super.hashCode(), captureSpecification);
	}
}
