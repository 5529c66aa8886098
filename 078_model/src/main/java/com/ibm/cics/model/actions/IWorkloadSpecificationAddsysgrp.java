package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

/**
 * Action type "addsysgrp" for object type workloadSpecification.
 */
public interface IWorkloadSpecificationAddsysgrp extends ITypedObject {

	/** INHERIT attribute value object */
	public static enum InheritValue {
		
		/** FORCE */
		FORCE,

		/** NONE */
		NONE,

		/** Attribute has no value **/
		NULL
	}

	/** GET for INHERIT attribute */	
	public InheritValue getInherit();
	/** SET for INHERIT attribute */
	public void setInherit(InheritValue inherit);

	/** GET for GROUP attribute */	
	public String getGroup();
	/** SET for GROUP attribute */
	public void setGroup(String group);

}
