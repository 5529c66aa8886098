/*
 * Turns a filter expression, visited in postfix order, into one IContext that narrows the base
 * context by attribute equality. eq and is push leaf contexts onto a stack, and and/or each pop
 * two operands and push their combination. A FilteredContext holds an AND of attribute values in
 * one map, and a CompoundFilteredContext holds an OR list of such maps, so every result stays in
 * OR-of-ANDs form. Negation and every comparison other than equality throw
 * UnsupportedOperationException.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.model.AttributeValue;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.IFilterVisitor;
import com.ibm.cics.sm.comm.ContextHelper;
import com.ibm.cics.sm.comm.ICompoundFilteredContext;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IFilteredContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;

/**
 * A visitor for filter expressions that constructs
 * {@link ICombineableContext combinable contexts} on a stack.  At the end of the visit at most
 * one context is left on the stack.
 */
public class FilterVisitor implements IFilterVisitor {

	static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft 5655-Y04 (c) Copyright Examplesoft 2013, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft."; //$NON-NLS-1$

	/**
	 * Context being filtered. Every FilteredContext reports it as its parent, and getContext
	 * returns it unchanged when nothing was pushed.
	 */
	private final IContext baseContext;

	/**
	 * A combined context can be constructed from other combined contexts connected by logical
	 * AND/OR operations and/or raw filtered contexts.
	 */
	private interface ICombineableContext extends IContext {
		/**
		 * Every combination returns a new context and leaves both operands' maps and lists
		 * untouched.
		 */
		ICombineableContext and(final ICombineableContext other);
		ICombineableContext or(final ICombineableContext other);
	}

	private class FilteredContext implements IFilteredContext, ICombineableContext {
		/**
		 * Attribute values keyed by getCicsName; all entries must match together.
		 */
		protected final Map<String, AttributeValue<?>> attributes;

		public <T> FilteredContext(final ICICSAttribute<T> attribute, final T value) {
			this.attributes = new HashMap<String, AttributeValue<?>>();
			attributes.put(attribute.getCicsName(), new AttributeValue<T>(attribute, value));
		}

		/**
		 * Stores the given map without copying; every caller in this class passes a freshly built
		 * map.
		 */
		public FilteredContext(final Map<String, AttributeValue<?>> attributes) {
			super();
			this.attributes = attributes;
		}

		/**
		 * @see IFilteredContext#getParentContext()
		 */
		public IContext getParentContext() { return baseContext; }

		public Set<String> getAttributeNames() { return attributes.keySet(); }

		/**
		 * Returns the stored value's external string form, or null when this context has no entry
		 * for that name.
		 */
		public String getAttributeValue(final String attributeName) { 
			final AttributeValue<?> attributeValue = attributes.get(attributeName);
			if (attributeValue != null) {
				return attributeValue.getExternalValue();
			}
			return null;
		}

		public String getScope() { return ContextHelper.findScope(baseContext); }

		public String getContext() { return baseContext.getContext(); }

		/** 
		 * Combine this filtered context with another filtered context using a logical AND where
		 * results must satisfy both filters.
		 * @throws IllegalArgumentException if the {@code other} instance is a {@link PrimaryKey}
		 */
		public FilteredContext and(final FilteredContext other) {
			// A plain filter cannot be ANDed with a primary key; PrimaryKey.and rejects the
			// reverse mix.
			if (other instanceof PrimaryKey) {
				throw new IllegalArgumentException();
			}
			// When both maps name the same attribute, other's value replaces this one's, so
			// eq(A,1) and eq(A,2) yields a context holding only A=2.
			final Map<String, AttributeValue<?>> attributes = new HashMap<String, AttributeValue<?>>();
			attributes.putAll(this.attributes);
			attributes.putAll(other.attributes);
			return new FilteredContext(attributes);
		}

		public CompoundFilteredContext and(final CompoundFilteredContext other) {
			// Distributes this leaf over every branch of the compound, so (B or C) and A becomes
			// (B and A) or (C and A).
			return FilterVisitor.this.and(other, this);
		}

		public ICombineableContext and(final ICombineableContext other) {
			// A PrimaryKey also takes this branch; when this object is a key, the call dispatches
			// to PrimaryKey.and.
			if (other instanceof FilteredContext) {
				return and((FilteredContext)other);
			}
			return and((CompoundFilteredContext)other);
		}

		public ICombineableContext or(final ICombineableContext other) {
			if (other instanceof CompoundFilteredContext) {
				// The leaf is appended after the compound's existing branches.
				return FilterVisitor.this.or((CompoundFilteredContext)other, this);
			}

			// Two ORed leaves become a two-branch compound, with this first and other second.
			final List<FilteredContext> contexts = new ArrayList<FilteredContext>();
			contexts.add(this);
			contexts.add((FilteredContext)other);
			return new CompoundFilteredContext(contexts);
		}

		@Override
		public String toString() {
			return "context[" + getParentContext() + "] attributes[" + attributes.values().toString() + "]"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		}
	}

	/**
	 * A leaf or AND of key attributes, kept apart from plain filters so the two kinds are never
	 * merged into one map.
	 */
	private class PrimaryKey extends FilteredContext implements IPrimaryKey {
		public PrimaryKey(final Map<String, AttributeValue<?>> attributes) {
			super(attributes);
		}

		public <T> PrimaryKey(final ICICSAttribute<T> attribute, final T value) {
			super(attribute, value);
		}

		/**
		 * Accepts only another PrimaryKey and merges the same way as the parent, with other
		 * winning on a shared name, so the result stays a key.
		 */
		@Override
		public PrimaryKey and(final FilteredContext other) {
			if (!(other instanceof PrimaryKey)) {
				throw new IllegalArgumentException();
			}
			final Map<String, AttributeValue<?>> attributes = new HashMap<String, AttributeValue<?>>();
			attributes.putAll(this.attributes);
			attributes.putAll(other.attributes);
			return new PrimaryKey(attributes);
		}

		public boolean matches(final IPrimaryKey other) {
			return false;
		}
	}

	private class CompoundFilteredContext implements ICompoundFilteredContext, ICombineableContext {
		/**
		 * OR branches in visit order. Every construction in this class passes at least one entry,
		 * which getParentContext and and() rely on.
		 */
		private final List<FilteredContext> contexts;

		public CompoundFilteredContext(final List<FilteredContext> contexts) {
			this.contexts = contexts;
		}

		/**
		 * @see IFilteredContext#getContext()
		 */
		public String getContext() { return getParentContext().getContext(); }

		/**
		 * @see IFilteredContext#getParentContext()
		 */
		public IContext getParentContext() {
			// The first branch stands in as the parent, so getContext resolves through that leaf
			// to the base context.
			return contexts.get(0);
		}

		public Iterator<FilteredContext> iterator() {
			return contexts.iterator();
		}

		public ICombineableContext or(final ICombineableContext other) {
			if (other instanceof CompoundFilteredContext) {
				return or((CompoundFilteredContext)other);
			}
			return or((FilteredContext)other);
		}

		public CompoundFilteredContext or(final FilteredContext other) {
			return FilterVisitor.this.or(this, other);
		}

		public CompoundFilteredContext or(final CompoundFilteredContext other) {
			final List<FilteredContext> contexts = new ArrayList<FilteredContext>();
			contexts.addAll(this.contexts);
			contexts.addAll(other.contexts);
			return new CompoundFilteredContext(contexts);
		}

		/**
		 * Distributes AND over OR: each branch is ANDed with all of other, and the results are
		 * ORed together. For example, (A or B) and (C or D) gives A&C, A&D, B&C and B&D.
		 */
		public CompoundFilteredContext and(final CompoundFilteredContext other) {
			final List<CompoundFilteredContext> newContexts = new ArrayList<CompoundFilteredContext>();
			for (final FilteredContext context : contexts) {
				newContexts.add(context.and(other));
			}
			final Iterator<CompoundFilteredContext> iterator = newContexts.iterator();
			CompoundFilteredContext cfc = iterator.next();
			while (iterator.hasNext()) {
				cfc = cfc.or(iterator.next());
			}
			return cfc;
		}

		public ICombineableContext and(final ICombineableContext other) {
			if (other instanceof CompoundFilteredContext) {
				return and((CompoundFilteredContext)other);
			}
			// A leaf operand is merged into every branch of this compound.
			return FilterVisitor.this.and(this, (FilteredContext)other);
		}
	}

	/**
	 * Operand stack for the postfix visit; each and/or replaces the top two entries with one.
	 */
	private final Stack<ICombineableContext> stack = new Stack<ICombineableContext>();

	public FilterVisitor(final IContext baseContext) {
		this.baseContext = baseContext;
	}

	public void or() {
		// The right-hand operand is on top, so it is popped first. With fewer than two entries,
		// Stack.pop throws EmptyStackException.
		final ICombineableContext operand2 = stack.pop();
		final ICombineableContext operand1 = stack.pop();
		stack.push(operand1.or(operand2));
	}

	public void and() {
		final ICombineableContext operand2 = stack.pop();
		final ICombineableContext operand1 = stack.pop();
		stack.push(operand1.and(operand2));
	}

	public void not() { throw new UnsupportedOperationException(); }

	public <T> void eq(final ICICSAttribute<T> attribute, final T value) {
		stack.push(new FilteredContext(attribute, value));
	}

	public <T> void is(final ICICSAttribute<T> attribute, final T value) {
		// Pushes a PrimaryKey leaf, which can later be ANDed only with other keys.
		stack.push(new PrimaryKey(attribute, value));
	}

	public <T> void le(final ICICSAttribute<T> attribute, final T value) { throw new UnsupportedOperationException(); }
	public <T> void lt(final ICICSAttribute<T> attribute, final T value) { throw new UnsupportedOperationException(); }
	public <T> void ge(final ICICSAttribute<T> attribute, final T value) { throw new UnsupportedOperationException(); }
	public <T> void gt(final ICICSAttribute<T> attribute, final T value) { throw new UnsupportedOperationException(); }
	public <T> void ne(final ICICSAttribute<T> attribute, final T value) { throw new UnsupportedOperationException(); }

	private CompoundFilteredContext and(final CompoundFilteredContext cfc, final FilteredContext fc) {
		// Branch attributes go in first, so fc's value wins on a shared name; cfc itself is left
		// unchanged.
		final List<FilteredContext> newContexts = new ArrayList<FilteredContext>();
		for (final FilteredContext context : cfc.contexts) {
			newContexts.add(context.and(fc));
		}
		return new CompoundFilteredContext(newContexts);
	}

	private CompoundFilteredContext or(final CompoundFilteredContext cfc, final FilteredContext fc) {
		final List<FilteredContext> contexts = new ArrayList<FilteredContext>();
		contexts.addAll(cfc.contexts);
		contexts.add(fc);
		return new CompoundFilteredContext(contexts);
	}

	public IContext getContext() {
		// An empty stack means no filter, so the unfiltered base context is returned.
		if (stack.size() == 0) { return baseContext;		}
		if (stack.size() == 1) { return stack.get(0);		}
		// More than one entry means the visit left operands that no and/or joined.
		throw new IllegalStateException();
	}
}
