package com.ibm.cics.core.model.builders;

import com.ibm.cics.core.model.ResourceGroupDefinitionType;
import com.ibm.cics.model.ICICSObjectReference;
import com.ibm.cics.model.ICPSMDefinitionContainer;
import com.ibm.cics.model.IResourceGroupDefinition;

/**
 * Builds a resource group ("RESGROUP" record) for the create-definition wizard.
 */
public class ResourceGroupDefinitionBuilder extends RecordDefinitionBuilder {

	public ResourceGroupDefinitionBuilder(String _name) {
		// A resource group has no version. Its name goes straight into the record because this
		// class has no setName.
		super("RESGROUP"); //$NON-NLS-1$
		set(ResourceGroupDefinitionType.NAME, _name);
	}

	/**
	 * Attributes anotherDef holds are copied where this builder has a setter for them.
	 */
	public ResourceGroupDefinitionBuilder(String _name, IResourceGroupDefinition anotherDef) throws Exception {
		this(_name);
		BuilderHelper.copyAttributes(anotherDef, this);
	}

	public void setDescription(String _description) {
		set(ResourceGroupDefinitionType.DESCRIPTION, _description);
	}

	public ICPSMDefinitionContainer getCICSContainer() {
		throw new UnsupportedOperationException();
	}

	/**
	 * Always null, because the group being built has no reference yet.
	 */
	public ICICSObjectReference<?> getCICSObjectReference() {
		return null;
	}

	public ResourceGroupDefinitionType getObjectType() {
		return ResourceGroupDefinitionType.getInstance();
	}
}
