/*
 * Describes an input field that maps a container, holding a name plus a container data type and a
 * usage taken from enums nested in ICM. The constructor sets all three fields and the setters
 * replace them one at a time. Suppression and ODO state are inherited from ICMInputFieldImpl.
 * toString joins the name, type and usage, and the enum values print through their own toString.
 */
package com.ibm.cics.schema.impl;

import com.ibm.cics.schema.ICM;
import com.ibm.cics.schema.ICMInputContainerDataType;

public class ICMInputContainerDataTypeImpl extends ICMInputFieldImpl implements ICMInputContainerDataType {

	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-YA1 " +
	"(c) Copyright IBM Corp. 2013 All Rights Reserved. " +
	"US Government Users Restricted Rights - Use, duplication or disclosure restricted " +
	"by GSA ADP Schedule Contract with IBM Corp.";

	private static final String SCCSID = "%Z% %W% %I% %E% %U%";
	
	private String name;
	/**
	 * Stored exactly as passed to the constructor or setType, with no default value.
	 */
	private ICM.ContainerDataType type;
	private ICM.ContainerUsage usage;
	
	public ICMInputContainerDataTypeImpl(String name, ICM.ContainerDataType type, ICM.ContainerUsage usage) {
		this.name = name;
		this.type = type;
		this.usage = usage;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.schema.ICMInputContainerDataType#getName()
	 */
	@Override
	public String getName() {
		return name;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.schema.ICMInputContainerDataType#setName(java.lang.String)
	 */
	@Override
	public void setName(String name) {
		this.name = name;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.schema.ICMInputContainerDataType#getType()
	 */
	@Override
	public ICM.ContainerDataType getType() {
		return type;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.schema.ICMInputContainerDataType#setType(com.ibm.cics.schema.ICM.ContainerDataType)
	 */
	@Override
	public void setType(ICM.ContainerDataType type) {
		this.type = type;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.schema.ICMInputContainerDataType#getUsage()
	 */
	@Override
	public ICM.ContainerUsage getUsage() {
		return this.usage;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.cics.schema.ICMInputContainerDataType#setUsage(com.ibm.cics.schema.ICM.ContainerUsage)
	 */
	@Override
	public void setUsage(ICM.ContainerUsage usage) {
		this.usage = usage;
	}
	
	@Override
	public String toString() {
		// Unlike the array start type, this does not report suppression; a null name, type or
		// usage prints as the text null.
		return "name=" + name + ", " + type + ", " + usage;
	}
}
