package com.ibm.cics.core.model;

import com.ibm.cics.model.AttributeValue;
import com.ibm.cics.model.ICICSResourceContainer;
import com.ibm.cics.model.IUnitOfWorkEnqueue;
import com.ibm.cics.model.IUnitOfWorkEnqueueReference;

/**
 * A reference to a CICS UnitOfWorkEnqueue object
 *
 * <p>An object uniquely representing UOWENQ
 */
public class UnitOfWorkEnqueueReference extends CICSResourceReference<IUnitOfWorkEnqueue> implements IUnitOfWorkEnqueueReference {

	/**
	 * Create a new UnitOfWorkEnqueueReference reference with the given container and primary key.
	 *
	 * @param container the container
	 * @param _uowid the value of the uowid primary key attribute
	 * @param _resource the value of the resource primary key attribute
	 */
	public UnitOfWorkEnqueueReference(ICICSResourceContainer container, String _uowid, String _resource) {
		// The two values are paired with UNIT_OF_WORK_ID and RESOURCE in the same order as the
		// type's primary key attributes. Either value may be null; it is passed through as given.
		super(UnitOfWorkEnqueueType.getInstance(), container,	AttributeValue.av(UnitOfWorkEnqueueType.UNIT_OF_WORK_ID, _uowid), AttributeValue.av(UnitOfWorkEnqueueType.RESOURCE, _resource));
	}
	
	/**
	 * Create a new UnitOfWorkEnqueueReference object
	 *
	 * @param container the container
	 * @param cicsObject the CICS object
	 */
	public UnitOfWorkEnqueueReference(ICICSResourceContainer container, IUnitOfWorkEnqueue cicsObject) {
		// Copies the two key attribute values from cicsObject into the reference. Each value is
		// cast to String, so a value of another type throws ClassCastException. A null cicsObject
		// throws NullPointerException before the superclass constructor runs.
		super(UnitOfWorkEnqueueType.getInstance(), container, 
				AttributeValue.av(UnitOfWorkEnqueueType.UNIT_OF_WORK_ID, cicsObject.getAttributeValue(UnitOfWorkEnqueueType.UNIT_OF_WORK_ID)),
				AttributeValue.av(UnitOfWorkEnqueueType.RESOURCE, cicsObject.getAttributeValue(UnitOfWorkEnqueueType.RESOURCE)));
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public UnitOfWorkEnqueueType getObjectType() {
		// Always returns the shared type instance, the same one passed to the superclass
		// constructors.
		return UnitOfWorkEnqueueType.getInstance();
	}

	/**
	 * Return the value of the uowid primary key attribute of this
	 * object or null if there is no value.
	 *
	 * @return the value of the uowid primary key attribute of this
	 * object or null if there is no value.
	 */
	public String getUnitOfWorkID() {
		// The value comes from the reference's own attributes, set when it was constructed. It
		// does not come from a live fetch of the object.
		return getAttributeValue(UnitOfWorkEnqueueType.UNIT_OF_WORK_ID);
	}
	
	/**
	 * Return the value of the resource primary key attribute of this
	 * object or null if there is no value.
	 *
	 * @return the value of the resource primary key attribute of this
	 * object or null if there is no value.
	 */
	public String getResource() {
		// Like getUnitOfWorkID, this reads the RESOURCE value stored at construction.
		return getAttributeValue(UnitOfWorkEnqueueType.RESOURCE);
	}
	
}
