package com.ibm.cics.ep.search.sm;

import com.ibm.cics.core.model.Context;

import java.util.Objects;

/** The event (specification) node of an online search's results, under its event binding. */
public class EPEventDummy extends EPEventBindingDummy {

	private final String event;

	public EPEventDummy(Context context, String event, String binding) {
		super(context, binding);
		this.event = event;
	}

	public String getName() {
		return event;
	}

	@Override
	public boolean equals(Object obj) {
		// The binding-level check includes the class test, so the cast cannot fail; the event name
		// then decides.
		return super.equals(obj) && Objects.equals(((EPEventDummy) obj).event, event);
	}

	@Override
	public int hashCode() {
		return Objects.hash(super.hashCode(), event);
	}
}
