/*
 * Singleton metadata type for the CSD add action on a CSD group definition, bound to
 * ICSDGroupDefinitionCsdadd, with four attributes: three Strings and one location value.
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.ICSDGroupDefinitionCsdadd;
import com.ibm.cics.model.meta.AbstractType;
import com.ibm.cics.model.meta.Attribute;
import com.ibm.cics.model.meta.IAttribute;

public class CSDGroupDefinitionCsdaddType extends AbstractType<ICSDGroupDefinitionCsdadd> {

	private final static CSDGroupDefinitionCsdaddType INSTANCE = new CSDGroupDefinitionCsdaddType();

	public static CSDGroupDefinitionCsdaddType getInstance() {
		return INSTANCE;
	}

	private CSDGroupDefinitionCsdaddType() {
		super(ICSDGroupDefinitionCsdadd.class);
	}

	public static final IAttribute<String> ADD_CSDGROUP = new Attribute<String>("add_csdgroup", String.class, "Basic");

	/**
	 * Unlike the others, its value class is Add_locationValue, nested in the action interface,
	 * rather than String or Boolean; its key add_location still follows the lower-case naming.
	 */
	public static final IAttribute<ICSDGroupDefinitionCsdadd.Add_locationValue> ADD_LOCATION = new Attribute<ICSDGroupDefinitionCsdadd.Add_locationValue>("add_location", ICSDGroupDefinitionCsdadd.Add_locationValue.class, "Basic");

	public static final IAttribute<String> RESOURCE = new Attribute<String>("resource", String.class, "Basic");

	public static final IAttribute<String> TO_CSDLIST = new Attribute<String>("to_csdlist", String.class, "Basic");

}
