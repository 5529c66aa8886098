/*
 * Singleton metadata type for the CSD lock action on a CSD group definition, bound to
 * ICSDGroupDefinitionCsdlock.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.ICSDGroupDefinitionCsdlock;
import com.ibm.cics.model.meta.AbstractType;
import com.ibm.cics.model.meta.Attribute;
import com.ibm.cics.model.meta.IAttribute;

public class CSDGroupDefinitionCsdlockType extends AbstractType<ICSDGroupDefinitionCsdlock> {

	private final static CSDGroupDefinitionCsdlockType INSTANCE = new CSDGroupDefinitionCsdlockType();

	public static CSDGroupDefinitionCsdlockType getInstance() {
		return INSTANCE;
	}

	private CSDGroupDefinitionCsdlockType() {
		super(ICSDGroupDefinitionCsdlock.class);
	}

	/**
	 * Sole attribute, String-typed under the key resource; nothing here checks its value.
	 */
	public static final IAttribute<String> RESOURCE = new Attribute<String>("resource", String.class, "Basic");

}
