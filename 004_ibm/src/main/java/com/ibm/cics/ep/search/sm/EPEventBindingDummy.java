package com.ibm.cics.ep.search.sm;

import com.ibm.cics.core.model.Context;

import java.util.Objects;

/**
 * The event binding node above the hits of an online search: the binding's name in the context
 * searched. The content provider makes a new one for each request, so nodes are equal by value.
 */
public class EPEventBindingDummy {

	private final Context context;
	private final String binding;

	public EPEventBindingDummy(Context context, String binding) {
		this.context = context;
		this.binding = binding;
	}

	public Context getContext() {
		return context;
	}

	public String getBinding() {
		return binding;
	}

	@Override
	public boolean equals(Object obj) {
		// Exact class match rather than instanceof, so a binding node never equals an event node
		// with the same context and binding.
		return obj != null && obj.getClass() == getClass() && Objects.equals(((EPEventBindingDummy) obj).context, context)
				&& Objects.equals(((EPEventBindingDummy) obj).binding, binding);
	}

	@Override
	public int hashCode() {
		// The class is hashed too, in step with equals across the subclasses.
		return Objects.hash(getClass(), context, binding);
	}
}
