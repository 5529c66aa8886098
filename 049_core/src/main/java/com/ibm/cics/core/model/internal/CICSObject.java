package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSObjectPrimaryKey;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.model.mutable.IMutableCICSObject;
import com.ibm.cics.core.model.mutable.IMutableCoreObject;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

import org.eclipse.core.runtime.Platform;

/**
 * Base of the model objects: each belongs to one CPSM connection and one context (plex, scope,
 * group) in which it was read.
 */
public abstract class CICSObject implements ICICSObject, ICoreObject {

	protected final ICPSM cpsm;

	protected final IContext context;

	/**
	 * The connection and context are fixed for the object's whole life.
	 */
	public CICSObject(ICPSM cpsm, IContext context) {
		this.cpsm = cpsm;
		this.context = context;
	}

	public ICPSM getCPSM() {
		return cpsm;
	}

	/**
	 * The object answers for its primary key and its mutable form itself; other adapters come
	 * from the factories registered with the platform's adapter manager.
	 */
	public Object getAdapter(@SuppressWarnings("rawtypes") Class adapter) {
		ICICSType<? extends ICICSObject> type = getObjectType();
		if (adapter == IPrimaryKey.class) {
			// The key holds the type's key attributes in the order the type lists them, bound to
			// the context this object was read in.
			return new CICSObjectPrimaryKey(context, this, type.getKeyAttributes().toArray(new ICICSAttribute<?>[0]));
		}
		// A mutable form may be asked for by any mutable core interface, by IMutableCICSObject, or
		// by the type's own mutable interface.
		if (IMutableCoreObject.class.isAssignableFrom(adapter) || adapter == IMutableCICSObject.class || adapter == type.getMutableInterface()) {
			Class<?> mutableImplementation = type.getMutableImplementation();
			// A type without a mutable implementation gives no mutable adapter.
			if (mutableImplementation == null) {
				return null;
			}
			try {
				// The implementation needs a public constructor taking (ICPSM, IContext, the
				// type's interface), because getConstructor finds only public ones. Each call
				// creates a new mutable object.
				Object mutable = mutableImplementation.getConstructor(ICPSM.class, IContext.class, type.getInterfaceType()).newInstance(cpsm, context, this);
				// If the new object is not an instance of the class asked for, null is returned
				// instead of an object of the wrong type.
				return adapter.isInstance(mutable) ? mutable : null;
			} catch (ReflectiveOperationException e) {
				// A missing constructor, or one that fails, becomes an unchecked
				// IllegalStateException.
				throw new IllegalStateException(e);
			}
		}
		return Platform.getAdapterManager().getAdapter(this, adapter);
	}

	/**
	 * Kept only as another name for getObjectType.
	 */
	@Deprecated
	public ICICSType<? extends ICICSObject> getCICSType() {
		return getObjectType();
	}

	/**
	 * Subclasses answer their own attributes and end here for any other: null means the attribute
	 * is not one of this object's.
	 */
	public <T> T getAttributeValue(IAttribute<T> attribute) {
		return null;
	}
}
