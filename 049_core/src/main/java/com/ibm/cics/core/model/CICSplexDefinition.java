/*
 * Holds one CICSplex definition built from a connection record; the constructor reads the name and
 * description once, and getIContext builds a context from that name.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CPSMDefinition;
import com.ibm.cics.model.ICICSplexDefinition;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;

import java.util.Map;

public class CICSplexDefinition extends CPSMDefinition implements ICICSplexDefinition, IContextProvider {

	private String name;
	private String description;

	public CICSplexDefinition(ICPSM cpsm, SMConnectionRecord connectionRecord) {
		// Passes a null context to the full constructor.
		this(cpsm, null, connectionRecord);
	}

	public CICSplexDefinition(ICPSM cpsm, IContext context, SMConnectionRecord connectionRecord) {
		super(cpsm, context, connectionRecord);
		Map<String, INormalizer> normalizers = connectionRecord.getNormalizers();
		String d = connectionRecord.get("DESCRIPTION");
		// Normalizes the raw DESCRIPTION value through the attribute's get, using the record's
		// normalizers.
		this.description = (String) ((CICSAttribute) AbstractCICSDefinitionType.DESCRIPTION).get(d,normalizers);
		// The name is the record's value keyed by the CICSplex resource table name.
		this.name = connectionRecord.get(CICSTypes.CICSplex.getResourceTableName());
	}

	public void dispose() {

	}

	@Override
	public String getName() {
		return name;
	}

	public ICPSM getCpsm() {
		return super.getCPSM();
	}

	@Override
	public IContext getIContext() {
		// Each call creates a new Context from the stored name.
		return new Context(getName());
	}

	public String getDescription() {
		return this.description;
	}
}
