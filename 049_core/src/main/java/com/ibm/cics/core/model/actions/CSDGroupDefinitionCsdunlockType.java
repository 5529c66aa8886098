/*
 * Singleton metadata type for the CSD unlock action on a CSD group definition, bound to
 * ICSDGroupDefinitionCsdunlock.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.ICSDGroupDefinitionCsdunlock;
import com.ibm.cics.model.meta.AbstractType;
import com.ibm.cics.model.meta.Attribute;
import com.ibm.cics.model.meta.IAttribute;

public class CSDGroupDefinitionCsdunlockType extends AbstractType<ICSDGroupDefinitionCsdunlock> {

	private final static CSDGroupDefinitionCsdunlockType INSTANCE = new CSDGroupDefinitionCsdunlockType();

	public static CSDGroupDefinitionCsdunlockType getInstance() {
		return INSTANCE;
	}

	private CSDGroupDefinitionCsdunlockType() {
		super(ICSDGroupDefinitionCsdunlock.class);
	}

	/**
	 * Sole attribute, String-typed under the key resource; this class applies no check to its
	 * value.
	 */
	public static final IAttribute<String> RESOURCE = new Attribute<String>("resource", String.class, "Basic");

}
