/*
 * Base for definition builders, which have no reference, container or record of their own: those
 * accessors throw UnsupportedOperationException. The named getters read raw strings from
 * getRecord() by each attribute's CICS name. They can only return a value once a subclass
 * overrides getRecord(). Subclasses supply the object type and typed attribute access.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSObjectContainer;
import com.ibm.cics.model.ICICSObjectReference;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.IDefinition;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.SMConnectionRecord;

import java.util.Date;

public abstract class DefinitionBuilder implements IDefinitionBuilder {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * A builder is not yet tied to a CICS object, so there is no reference to return.
	 */
	public ICICSObjectReference<?> getReference() {
		throw new UnsupportedOperationException();
	}

	public ICICSObjectReference<?> getParentReference() {
		throw new UnsupportedOperationException();
	}

	@Override
	public ICICSObjectContainer<? extends ICICSObject> getCICSContainer() {
		throw new UnsupportedOperationException();
	}
	
	@Override
	public SMConnectionRecord getRecord() {
		throw new UnsupportedOperationException();
	}
	
	@Override
	public String getResourceName() {
		// Derives the name from the subclass's object type, so it works without a record.
		return getObjectType().getResourceTableName();
	}

	@Override
	public String toString() {
		// Prints the class name followed by an empty "[]", for example "pkg.FooBuilder[]"; no
		// attribute values are shown.
		StringBuilder buf = new StringBuilder();
		buf.append(getClass().getName());
		buf.append("["); //$NON-NLS-1$
		buf.append("]"); //$NON-NLS-1$
		return buf.toString();
	}

	public ICICSType<?> getCICSType() {
		return getObjectType();
	}
	
	@Override
	public abstract ICICSType<? extends IDefinition> getObjectType();
	
	@Override
	public String getName() {
		// Returns the record's raw string with no normalizer applied, unlike the date and enum
		// getters below.
		return getRecord().get(AbstractCICSDefinitionType.NAME.getCicsName());
	}

	@Override
	public String getDescription() {
		return getRecord().get(AbstractCICSDefinitionType.DESCRIPTION.getCicsName());
	}

	public Long getVersion() {
		// Long.valueOf throws NumberFormatException if the version entry is absent (null) or not a
		// decimal number.
		return Long.valueOf(getRecord().get(AbstractCICSDefinitionType.VERSION.getCicsName()));
	}
	
	@Override
	public abstract <V> V getAttributeValue(IAttribute<V> attribute);

	public Date getChangeTime() {
		// Converts the raw string to a Date through the attribute's own get, using the record's
		// normalizers. The cast is unchecked and relies on CHANGE_TIME being a CICSAttribute of
		// Date.
		return ((CICSAttribute<Date>) AbstractCICSDefinitionType.CHANGE_TIME).get(
				getRecord().get(AbstractCICSDefinitionType.CHANGE_TIME.getCicsName()), getRecord().getNormalizers());
	}

	public Date getCreateTime() {
		return ((CICSAttribute<Date>) AbstractCICSDefinitionType.CREATE_TIME).get(
				getRecord().get(AbstractCICSDefinitionType.CREATE_TIME.getCicsName()), getRecord().getNormalizers());
	}

	public ICICSEnums.ChangeagentDefinitionValue getChangeAgent() {
		return ((CICSAttribute<ICICSEnums.ChangeagentDefinitionValue>) AbstractCICSDefinitionType.CHANGE_AGENT)
				.get(getRecord().get(AbstractCICSDefinitionType.CHANGE_AGENT.getCicsName()),
						getRecord().getNormalizers());
	}

	public String getChangeUserID() {
		return getRecord().get(AbstractCICSDefinitionType.CHANGE_USER_ID.getCicsName());
	}

	public String getChangeAgentRelease() {
		return getRecord().get(AbstractCICSDefinitionType.CHANGE_AGENT_RELEASE.getCicsName());
	}
	
	public String getCSDGroup() {
		return getRecord().get(AbstractCICSDefinitionType.CSDGROUP.getCicsName());
	}


	/**
	 * Typed counterpart of getAttributeValue, left to each subclass to store the value.
	 */
	public abstract <V> void setAttributeValue(IAttribute<V> attribute, V value);
	

}
