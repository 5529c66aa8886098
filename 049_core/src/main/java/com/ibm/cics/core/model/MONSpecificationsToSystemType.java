/*
 * Describes, as one shared instance, the linked record that ties a MON specification to a system
 * for the CPSM definition model. It declares four attributes, SPEC, SYSTEM, LINK and GROUP. Only
 * SPEC and SYSTEM go to the base type as the key, so that pair of names identifies a record, under
 * the table name "LNKSMSCS". MONSpecificationsToSystemReference uses this singleton and the SPEC
 * and SYSTEM attributes to build its references.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.MONSpecificationsToSystem;
import com.ibm.cics.core.model.internal.MutableMONSpecificationsToSystem;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.IMONSpecificationsToSystem;
import com.ibm.cics.model.mutable.IMutableMONSpecificationsToSystem;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

public class MONSpecificationsToSystemType extends AbstractCPSMDefinitionType<IMONSpecificationsToSystem> {

	// Attributes
	public static final   ICICSAttribute<String> SPEC = CICSAttribute.create("spec", "default", "SPEC", String.class, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), 
			null,null,null);

	public static final   ICICSAttribute<String> SYSTEM = CICSAttribute.create("system", "default", "SYSTEM", String.class, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), 
			null,null,null);

	/**
	 * The value passed after the validator is EXPLICIT here, where the string attributes pass
	 * null. LINK takes no length hint because its values are of the LinkValue type rather than
	 * strings.
	 */
	public static final   ICICSAttribute<IMONSpecificationsToSystem.LinkValue> LINK = CICSAttribute.create("link", "default", "LINK", IMONSpecificationsToSystem.LinkValue.class, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		new CICSAttributeValidator(CICSAttributeHint.NONE), 
			IMONSpecificationsToSystem.LinkValue.EXPLICIT,null,null);

	public static final   ICICSAttribute<String> GROUP = CICSAttribute.create("group", "default", "GROUP", String.class, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), 
			null,null,null);
	
	
	/**
	 * Must stay below the attribute fields, because static fields are set up in text order and the
	 * constructor reads SPEC and SYSTEM.
	 */
	private static final MONSpecificationsToSystemType instance = new MONSpecificationsToSystemType(); 

	public static MONSpecificationsToSystemType getInstance() {
		return instance; 
	} 

	private MONSpecificationsToSystemType() {
		super( 
			MONSpecificationsToSystem.class, IMONSpecificationsToSystem.class, "LNKSMSCS", //$NON-NLS-1$
				MutableMONSpecificationsToSystem.class, IMutableMONSpecificationsToSystem.class, "NAME", //$NON-NLS-1$
				new ICICSAttribute<?>[] { SPEC, SYSTEM },
				null,null);
	
	}

	/**
	 * The values must come in the same order as the key array given to the constructor, spec
	 * first, then system.
	 */
	public static IPrimaryKey getPrimaryKey(IContext context, String _spec, String _system) {
		return getInstance().constructPrimaryKey(context, new Object[] { _spec, _system });
	}
}
