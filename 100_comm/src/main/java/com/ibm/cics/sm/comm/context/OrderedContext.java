/*
 * Wraps an existing context with a list of sort orders. The context string comes from the wrapped
 * context, which is also returned as the parent, so ordering adds no scope of its own.
 */
package com.ibm.cics.sm.comm.context;

import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IOrderedContext;
import com.ibm.cics.sm.comm.SortOrder;

import java.util.List;

public class OrderedContext implements IOrderedContext {
	static final String COPYRIGHT = "(c) Copyright Example Corp. All Rights Reserved.";

	private final IContext context;

	private final List<SortOrder> sortOrders;

	/**
	 * The list reference is kept as given, not copied.
	 */
	public OrderedContext(final IContext context, final List<SortOrder> sortOrders) {
		this.context = context;
		this.sortOrders = sortOrders;
	}

	@Override
	public String getContext() {
		return context.getContext();
	}

	@Override
	public IContext getParentContext() {
		return context;
	}

	@Override
	public List<SortOrder> getSortOrders() {
		return sortOrders;
	}

}
