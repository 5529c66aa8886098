/*
 * Describes, as one shared instance, the linked record that ties a MON specification to a system
 * group for the CPSM definition model. It declares the SPEC and GROUP string attributes, each
 * capped at eight characters. It hands them to the base type as the key attributes, together with
 * the read-only and mutable implementation classes and the table name "LNKSMSCG". Callers get the
 * instance through getInstance and build keys with getPrimaryKey, which passes the values in the
 * same order, spec first, then group.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.MONSpecificationsToSystemGroup;
import com.ibm.cics.core.model.internal.MutableMONSpecificationsToSystemGroup;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.IMONSpecificationsToSystemGroup;
import com.ibm.cics.model.mutable.IMutableMONSpecificationsToSystemGroup;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

public class MONSpecificationsToSystemGroupType extends AbstractCPSMDefinitionType<IMONSpecificationsToSystemGroup> {

	// Attributes
	public static final   ICICSAttribute<String> SPEC = CICSAttribute.create("spec", "default", "SPEC", String.class, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), 
			null,null,null);
	
	public static final   ICICSAttribute<String> GROUP = CICSAttribute.create("group", "default", "GROUP", String.class, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), 
			null,null,null);
	
	
	/**
	 * Declared after SPEC and GROUP on purpose: static fields are set up in text order, so if this
	 * line came first the constructor would put null entries into its key attribute array.
	 */
	private static final MONSpecificationsToSystemGroupType instance = new MONSpecificationsToSystemGroupType(); 

	public static MONSpecificationsToSystemGroupType getInstance() {
		return instance; 
	} 

	private MONSpecificationsToSystemGroupType() {
		super( 
			MONSpecificationsToSystemGroup.class, IMONSpecificationsToSystemGroup.class, "LNKSMSCG", //$NON-NLS-1$
				MutableMONSpecificationsToSystemGroup.class, IMutableMONSpecificationsToSystemGroup.class, "NAME", //$NON-NLS-1$
				new ICICSAttribute<?>[] { SPEC, GROUP },
				null,null);
	
	}

	public static IPrimaryKey getPrimaryKey(IContext context, String _spec, String _group) {
		return getInstance().constructPrimaryKey(context, new Object[] { _spec, _group });
	}
}
