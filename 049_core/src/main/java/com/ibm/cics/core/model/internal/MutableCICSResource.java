package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.AbstractCICSResourceType;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.model.ICoreObject;
import com.ibm.cics.core.model.mutable.IMutableCoreObject;
import com.ibm.cics.model.ICICSResource;
import com.ibm.cics.model.ICICSResourceContainer;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.model.mutable.IMutableCICSResource;
import com.ibm.cics.sm.comm.IContext;

/**
 * Base of editable resource wrappers. The region and release are those of the wrapped resource;
 * pending edits live in the subclasses' records.
 */
public abstract class MutableCICSResource extends CICSObject implements IMutableCoreObject, IMutableCICSResource {

	/**
	 * Region, release, name and adapter lookups all go through this wrapped object.
	 */
	private final ICICSResource resource;

	public MutableCICSResource(ICPSM cpsm, IContext context, ICICSResource resource) {
		super(cpsm, context);
		this.resource = resource;
	}

	public String getRegionName() {
		return resource.getRegionName();
	}

	public String getCICSRelease() {
		return resource.getCICSRelease();
	}

	public IContext getIContext() {
		return context;
	}

	/**
	 * The name cannot be changed; it is that of the wrapped object.
	 */
	public String getName() {
		return resource.getName();
	}

	/**
	 * The wrapped resource must also implement ICoreObject, or this cast throws
	 * ClassCastException.
	 */
	@Override
	public Object getAdapter(@SuppressWarnings("rawtypes") Class adapter) {
		return ((ICoreObject) resource).getAdapter(adapter);
	}

	/**
	 * A new container is built on every call from this object's cpsm and context.
	 */
	public ICICSResourceContainer getCICSContainer() {
		return new CICSResourceContainer(cpsm, context);
	}

	/**
	 * Only region name and release are answered here. Other attributes go to CICSObject.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <T> T getAttributeValue(IAttribute<T> attribute) {
		if (attribute == AbstractCICSResourceType.REGION_NAME) {
			return (T) getRegionName();
		}
		if (attribute == AbstractCICSResourceType.CICS_RELEASE) {
			return (T) getCICSRelease();
		}
		return super.getAttributeValue(attribute);
	}
}
