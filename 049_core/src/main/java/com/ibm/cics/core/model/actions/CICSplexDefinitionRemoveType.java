/*
 * Provides the lone AbstractType descriptor for ICICSplexDefinitionRemove and its one String
 * attribute, CICSPLEX; getInstance returns the object built at class initialisation.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.ICICSplexDefinitionRemove;
import com.ibm.cics.model.meta.AbstractType;
import com.ibm.cics.model.meta.Attribute;
import com.ibm.cics.model.meta.IAttribute;

public class CICSplexDefinitionRemoveType extends AbstractType<ICICSplexDefinitionRemove> {
	
	private static final CICSplexDefinitionRemoveType INSTANCE = new CICSplexDefinitionRemoveType();

	public static CICSplexDefinitionRemoveType getInstance() {
		return INSTANCE;
	}

	private CICSplexDefinitionRemoveType() {
		super(ICICSplexDefinitionRemove.class);
	}

	/**
	 * The only attribute here; unlike the assign descriptor, this class declares no CMAS key.
	 */
	public static final IAttribute<String> CICSPLEX = new Attribute<String>("cicsplex", String.class, "Basic");

}
