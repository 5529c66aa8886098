package com.ibm.cics.core.model.builders;

import com.ibm.cics.core.model.ResourceDescriptionDefinitionType;
import com.ibm.cics.model.ICICSObjectReference;
import com.ibm.cics.model.ICPSMDefinitionContainer;
import com.ibm.cics.model.IResourceDescriptionDefinition;

/**
 * Builds a resource description ("RESDESC" record) for the create-definition wizard.
 */
public class ResourceDescriptionDefinitionBuilder extends RecordDefinitionBuilder {

	public ResourceDescriptionDefinitionBuilder(String _name) {
		// A resource description has no version. Its name goes straight into the record because
		// this class has no setName.
		super("RESDESC"); //$NON-NLS-1$
		set(ResourceDescriptionDefinitionType.NAME, _name);
	}

	/**
	 * Attributes anotherDef holds are copied where this builder has a setter for them.
	 */
	public ResourceDescriptionDefinitionBuilder(String _name, IResourceDescriptionDefinition anotherDef) throws Exception {
		this(_name);
		BuilderHelper.copyAttributes(anotherDef, this);
	}

	public void setDescription(String _description) {
		set(ResourceDescriptionDefinitionType.DESCRIPTION, _description);
	}

	public ICPSMDefinitionContainer getCICSContainer() {
		throw new UnsupportedOperationException();
	}

	/**
	 * Always null, because the description being built has no reference yet.
	 */
	public ICICSObjectReference<?> getCICSObjectReference() {
		return null;
	}

	public ResourceDescriptionDefinitionType getObjectType() {
		return ResourceDescriptionDefinitionType.getInstance();
	}
}
