/*
 * Describes a data table remove action that carries one free-form target name string.
 */
package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.ITypedObject;

public interface IDataTableRemove extends ITypedObject {

	/**
	 * The accessor keeps the underscore in its name, while the setter's parameter is camel-cased.
	 */
	String getTarget_name();

	void setTarget_name(String targetName);

}
