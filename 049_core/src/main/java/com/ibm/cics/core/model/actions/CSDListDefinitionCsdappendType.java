/*
 * Singleton metadata type for the CSD append action on a CSD list definition, bound to
 * ICSDListDefinitionCsdappend, with two String attributes.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.ICSDListDefinitionCsdappend;
import com.ibm.cics.model.meta.AbstractType;
import com.ibm.cics.model.meta.Attribute;
import com.ibm.cics.model.meta.IAttribute;

public class CSDListDefinitionCsdappendType extends AbstractType<ICSDListDefinitionCsdappend> {

	private final static CSDListDefinitionCsdappendType INSTANCE = new CSDListDefinitionCsdappendType();

	public static CSDListDefinitionCsdappendType getInstance() {
		return INSTANCE;
	}

	private CSDListDefinitionCsdappendType() {
		super(ICSDListDefinitionCsdappend.class);
	}

	public static final IAttribute<String> RESOURCE = new Attribute<String>("resource", String.class, "Basic");

	/**
	 * Uses the same key, to_csdlist, as the CSD group add type, but as a separate constant object.
	 */
	public static final IAttribute<String> TO_CSDLIST = new Attribute<String>("to_csdlist", String.class, "Basic");

}
