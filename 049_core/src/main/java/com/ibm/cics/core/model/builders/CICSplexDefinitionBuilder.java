package com.ibm.cics.core.model.builders;

import com.ibm.cics.core.model.CICSplexDefinitionType;
import com.ibm.cics.model.ICICSObjectReference;
import com.ibm.cics.model.ICPSMDefinitionContainer;
import com.ibm.cics.model.ICICSplexDefinition;

/**
 * Builds a CICSplex definition ("CPLEXDEF" record) for the create-definition wizard.
 */
public class CICSplexDefinitionBuilder extends RecordDefinitionBuilder {

	public CICSplexDefinitionBuilder(String _cicsplex) {
		// CPLEXDEF is the record type given to the base. The CICSplex name is the only attribute
		// the constructor sets.
		super("CPLEXDEF"); //$NON-NLS-1$
		set(CICSplexDefinitionType.CICSPLEX, _cicsplex);
	}

	/**
	 * Attributes anotherDef holds are copied where this builder has a setter for them.
	 */
	public CICSplexDefinitionBuilder(String _cicsplex, ICICSplexDefinition anotherDef) throws Exception {
		// The name is stored before copyAttributes runs. If the copy throws, the caller gets no
		// builder.
		this(_cicsplex);
		BuilderHelper.copyAttributes(anotherDef, this);
	}

	public void setDescription(String _description) {
		set(CICSplexDefinitionType.DESCRIPTION, _description);
	}

	public ICPSMDefinitionContainer getCICSContainer() {
		// This always throws. A CICSplex definition builder offers no container.
		throw new UnsupportedOperationException();
	}

	public ICICSObjectReference<?> getCICSObjectReference() {
		// This is always null, so callers must check before dereferencing it.
		return null;
	}

	public CICSplexDefinitionType getObjectType() {
		return CICSplexDefinitionType.getInstance();
	}
}
