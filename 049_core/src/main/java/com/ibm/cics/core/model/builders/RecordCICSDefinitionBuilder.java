package com.ibm.cics.core.model.builders;

import com.ibm.cics.core.model.AbstractCICSDefinitionType;
import com.ibm.cics.model.ICICSDefinition;
import com.ibm.cics.model.ICICSDefinitionContainer;
import com.ibm.cics.model.ICICSObjectReference;
import com.ibm.cics.model.ICICSType;
import com.ibm.cics.model.mutable.IMutableCICSDefinition;

/**
 * Base of the CICS definition builders kept in their record: name and version are set before
 * anything else, as the copying constructors of the builders rely on.
 */
abstract class RecordCICSDefinitionBuilder extends RecordDefinitionBuilder implements IMutableCICSDefinition {

	protected RecordCICSDefinitionBuilder(String resourceTableName, String _name, Long _version) {
		super(resourceTableName);
		setName(_name);
		setVersion(_version);
	}

	/**
	 * This type also decides which attributes getAttributeValue and setAttributeValue accept.
	 */
	public abstract ICICSType<? extends ICICSDefinition> getObjectType();

	/**
	 * A builder is not yet held in any container, so there is none to return.
	 */
	public ICICSDefinitionContainer getCICSContainer() {
		throw new UnsupportedOperationException();
	}

	/**
	 * Always null, because a definition still being built has no reference.
	 */
	public ICICSObjectReference<? extends ICICSDefinition> getCICSObjectReference() {
		return null;
	}

	public void setName(String _name) {
		set(AbstractCICSDefinitionType.NAME, _name);
	}

	public void setVersion(Long _version) {
		set(AbstractCICSDefinitionType.VERSION, _version);
	}

	/**
	 * The description is stored under the common DESCRIPTION attribute for every definition type.
	 */
	public void setDescription(String _description) {
		set(AbstractCICSDefinitionType.DESCRIPTION, _description);
	}

	public String getDescription() {
		return get(AbstractCICSDefinitionType.DESCRIPTION);
	}
}
