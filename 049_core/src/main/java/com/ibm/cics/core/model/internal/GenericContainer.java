package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSCore;
import com.ibm.cics.core.model.CICSObjectListFactory;
import com.ibm.cics.core.model.CICSObjectSet;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.model.CICSActionException;
import com.ibm.cics.model.FilterExpression;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSObjectContainer;
import com.ibm.cics.model.ICICSObjectSet;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.sm.comm.ContextHelper;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;

/**
 * A generic implementation of {@link ICICSObjectContainer}
 */
public class GenericContainer<T extends ICICSObject> implements ICICSObjectContainer<T> {

	static final String COPYRIGHT =
	    "Licensed Materials - Property of Acme 5655-Y04 (c) Copyright Acme Ltd. 2013, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Ltd."; //$NON-NLS-1$

	/**
	 * The base context for this container.
	 */
	protected final IContext baseContext;

	protected final ICPSM cpsm;
	
	/**
	 * Create a {@link GenericContainer}
	 * @param cpsm the CPSM instance facilitating the connection
	 * @param baseContext the base context
	 */
	public GenericContainer(ICPSM cpsm, IContext baseContext) {
		this.cpsm = cpsm;
		this.baseContext = baseContext;
	}

	public String getDescription() {
		// Falls back from group to scope to the raw context string, so the most specific label
		// available is shown. The result is null only if all three are null.
		String description = ContextHelper.findGroup(baseContext);
		if (description == null) {
			description = ContextHelper.findScope(baseContext);
		}
		if (description == null) {
			description = baseContext.getContext();
		}
		return description;
	}


	@Override
	public <X extends T> ICICSObjectSet<X> getCICSObjectSet(ICICSType<X> type) {
		// The set keeps this container, so its objects are fetched later through this container's
		// getter rather than immediately.
		return new CICSObjectSet<X>(type, this);
	}
	
	public <X extends T> ObjectGetter<X> getGetter(ICICSType<X>type, FilterExpression filterExpression) {
		IContext context = getContext(filterExpression);
		return new ObjectGetter<X>(cpsm, type, context);
	}

	public <X extends T> CICSObjectListFactory<X> getListFactory(ICICSType<X> type, FilterExpression filterExpression) {
		return new CICSObjectListFactory<X>(cpsm, type, getContext(filterExpression));
	}

	/**
	 * Applies the filter to the base context, which is left unchanged. A null filter yields the
	 * base context itself, so an unfiltered get or delete covers the whole base context.
	 */
	private IContext getContext(FilterExpression filterExpression) {
		IContext context = baseContext;
		if (filterExpression != null) {
			FilterVisitor filterVisitor = new FilterVisitor(context);
			filterExpression.accept(filterVisitor);
			context = filterVisitor.getContext();
		}
		return context;
	}

	/**
	 *
	 * @param <X> The type of object
	 * @param cpsm the CPSM instance
	 * @param smConnectionRecord the record to create the resource from
	 * @param type the type of the resource to create
	 * @return the resource, or <code>null</code> if no record provided
	 */
	static <X extends ICICSObject> X createResource(ICPSM cpsm, SMConnectionRecord smConnectionRecord, ICICSType<X> type) {
		X resource = null;
		if (smConnectionRecord != null) {
			/*
			 * Ask CICSCore to create the object.
			 */
			resource = CICSCore.create(cpsm, smConnectionRecord, type);
		}
		return resource;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Equality and hash both use only baseContext and cpsm, so two containers over the same
		// connection and context are interchangeable as map keys.
		result = prime * result + ((baseContext == null) ? 0 : baseContext.hashCode());
		result = prime * result + ((cpsm == null) ? 0 : cpsm.hashCode());
		return result;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Uses getClass rather than instanceof, so a subclass instance never equals a plain
		// GenericContainer even with the same fields.
		if (getClass() != obj.getClass()) {
			return false;
		}
		GenericContainer other = (GenericContainer) obj;
		if (baseContext == null) {
			if (other.baseContext != null) {
				return false;
			}
		} else if (!baseContext.equals(other.baseContext)) {
			return false;
		}
		if (cpsm == null) {
			if (other.cpsm != null) {
				return false;
			}
		} else if (!cpsm.equals(other.cpsm)) {
			return false;
		}
		return true;
	}

	public void delete(ICICSType<?> type, FilterExpression filterExpression) throws CICSActionException {
		// Uses the same filter-to-context step as getGetter, so a delete affects exactly the
		// resources a get with that filter would return.
		IContext context = getContext(filterExpression);
		cpsm.delete(type, context);
	}

}
