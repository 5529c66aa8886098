package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICSDDefinition;
import com.ibm.cics.model.ICSDDefinitionContainer;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.SMConnectionRecord;

/**
 * Base of the CSD's own records (lists, groups and group members), found in the CSD container.
 */
public abstract class CSDDefinition extends CICSObject implements ICSDDefinition {

	/**
	 * Takes no record; subclasses read their own fields through get.
	 */
	public CSDDefinition(ICPSM cpsm, IContext context) {
		super(cpsm, context);
	}

	/**
	 * Converts the record's value of the attribute with the record's normalizers.
	 */
	@SuppressWarnings("unchecked")
	static <T> T get(ICICSAttribute<T> attribute, SMConnectionRecord record) {
		// Unchecked cast. The attribute must be a CICSAttribute and its converter must return T,
		// or the error surfaces at the caller's assignment.
		CICSAttribute<T> cicsAttribute = (CICSAttribute<T>) attribute;
		return cicsAttribute.get(record.get(cicsAttribute.getCicsName()), record.getNormalizers());
	}

	public ICSDDefinitionContainer getCICSContainer() {
		return new CSDDefinitionContainer(cpsm, context);
	}
}
