/*
 * Singleton metadata type for the CSD install action on a CSD group definition, bound to
 * ICSDGroupDefinitionCsdinstall.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.ICSDGroupDefinitionCsdinstall;
import com.ibm.cics.model.meta.AbstractType;
import com.ibm.cics.model.meta.Attribute;
import com.ibm.cics.model.meta.IAttribute;

public class CSDGroupDefinitionCsdinstallType extends AbstractType<ICSDGroupDefinitionCsdinstall> {

	private final static CSDGroupDefinitionCsdinstallType INSTANCE = new CSDGroupDefinitionCsdinstallType();

	public static CSDGroupDefinitionCsdinstallType getInstance() {
		return INSTANCE;
	}

	private CSDGroupDefinitionCsdinstallType() {
		super(ICSDGroupDefinitionCsdinstall.class);
	}

	/**
	 * Sole attribute, String-typed under the key resource; this class applies no check to its
	 * value.
	 */
	public static final IAttribute<String> RESOURCE = new Attribute<String>("resource", String.class, "Basic");

}
