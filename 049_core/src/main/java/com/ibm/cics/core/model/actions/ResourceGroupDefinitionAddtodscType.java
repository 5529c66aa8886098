/*
 * Provides the single shared AbstractType bound to IResourceGroupDefinitionAddtodsc, reached
 * through getInstance, plus three String-typed attribute constants, each passed "Basic".
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.IResourceGroupDefinitionAddtodsc;
import com.ibm.cics.model.meta.AbstractType;
import com.ibm.cics.model.meta.Attribute;
import com.ibm.cics.model.meta.IAttribute;

public class ResourceGroupDefinitionAddtodscType extends AbstractType<IResourceGroupDefinitionAddtodsc> {

	private static final ResourceGroupDefinitionAddtodscType INSTANCE = new ResourceGroupDefinitionAddtodscType();

	public static ResourceGroupDefinitionAddtodscType getInstance() {
		return INSTANCE;
	}
	
	private ResourceGroupDefinitionAddtodscType() {
		super(IResourceGroupDefinitionAddtodsc.class);
	}
	
	/**
	 * Each name string is the field name lowercased with no separators added, so DESCCODEPAGE
	 * gives "desccodepage". The String.class argument must stay in step with the unchecked cast.
	 */
	public static final IAttribute<String> DESCRIPTION = (IAttribute<String>)new Attribute("description", String.class, "Basic");
	public static final IAttribute<String> DESCCODEPAGE = (IAttribute<String>)new Attribute("desccodepage", String.class, "Basic");
	public static final IAttribute<String> RESDESC = (IAttribute<String>)new Attribute("resdesc", String.class, "Basic");
}
