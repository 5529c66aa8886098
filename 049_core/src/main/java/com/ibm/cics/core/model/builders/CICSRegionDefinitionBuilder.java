package com.ibm.cics.core.model.builders;

import com.ibm.cics.core.model.CICSRegionDefinitionType;
import com.ibm.cics.model.ICICSObjectReference;
import com.ibm.cics.model.ICPSMDefinitionContainer;
import com.ibm.cics.model.ICICSRegionDefinition;

/**
 * Builds a CICS region (system) definition ("CSYSDEF" record) for the create-definition wizard.
 */
public class CICSRegionDefinitionBuilder extends RecordDefinitionBuilder {

	public CICSRegionDefinitionBuilder(String _name, String _applID, String _sysID) {
		// CSYSDEF is the record type given to the base. Only name, APPLID and SYSID are set here;
		// the description is left for its setter or for the copy.
		super("CSYSDEF"); //$NON-NLS-1$
		set(CICSRegionDefinitionType.NAME, _name);
		set(CICSRegionDefinitionType.APPL_ID, _applID);
		set(CICSRegionDefinitionType.SYS_ID, _sysID);
	}

	/**
	 * Attributes anotherDef holds are copied where this builder has a setter for them.
	 */
	public CICSRegionDefinitionBuilder(String _name, String _applID, String _sysID, ICICSRegionDefinition anotherDef) throws Exception {
		// Chaining comes first, so the three identifying values are already stored when
		// copyAttributes runs on anotherDef.
		this(_name, _applID, _sysID);
		BuilderHelper.copyAttributes(anotherDef, this);
	}

	public void setDescription(String _description) {
		set(CICSRegionDefinitionType.DESCRIPTION, _description);
	}

	public ICPSMDefinitionContainer getCICSContainer() {
		// This always throws, so callers must not ask a region definition builder for its
		// container.
		throw new UnsupportedOperationException();
	}

	/**
	 * This is always null because the builder has no object reference yet.
	 */
	public ICICSObjectReference<?> getCICSObjectReference() {
		return null;
	}

	public CICSRegionDefinitionType getObjectType() {
		return CICSRegionDefinitionType.getInstance();
	}
}
