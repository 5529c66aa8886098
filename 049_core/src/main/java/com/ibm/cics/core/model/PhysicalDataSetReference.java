/*
 * Names one physical data set within a resource container by its data set name, taken either from
 * the name itself or by copying DSNAME from a loaded data set object. getDsname returns that name.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.AttributeValue;
import com.ibm.cics.model.ICICSResourceContainer;
import com.ibm.cics.model.IPhysicalDataSet;
import com.ibm.cics.model.IPhysicalDataSetReference;

public class PhysicalDataSetReference extends CICSResourceReference<IPhysicalDataSet> implements IPhysicalDataSetReference {

	public PhysicalDataSetReference(ICICSResourceContainer container, String _dsname) {
		super(PhysicalDataSetType.getInstance(), container, AttributeValue.av(PhysicalDataSetType.DSNAME, _dsname));
	}
	
	/**
	 * A null cicsObject throws NullPointerException at the getAttributeValue call.
	 */
	public PhysicalDataSetReference(ICICSResourceContainer container, IPhysicalDataSet cicsObject) {
		super(PhysicalDataSetType.getInstance(), container, AttributeValue.av(PhysicalDataSetType.DSNAME, cicsObject.getAttributeValue(PhysicalDataSetType.DSNAME)));
	}
	
	@Override
	public PhysicalDataSetType getObjectType() {
		return PhysicalDataSetType.getInstance();
	}
	
	public String getDsname() {
		return getAttributeValue(PhysicalDataSetType.DSNAME);
	}
	
}
