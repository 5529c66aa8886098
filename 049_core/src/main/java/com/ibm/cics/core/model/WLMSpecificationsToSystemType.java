/*
 * Describes the LNKSWSCS definition type, which pairs a workload specification with a single
 * system. SPEC and SYSTEM form the compound key registered by the private constructor and are the
 * values WLMSpecificationsToSystemReference and getPrimaryKey work with. LINK and GROUP are extra
 * attributes outside the key. LINK is the only descriptor here that passes a non-null value,
 * LinkValue.EXPLICIT, in the argument position where the others pass null.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.MutableWLMSpecificationsToSystem;
import com.ibm.cics.core.model.internal.WLMSpecificationsToSystem;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.IWLMSpecificationsToSystem;
import com.ibm.cics.model.mutable.IMutableWLMSpecificationsToSystem;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

public class WLMSpecificationsToSystemType extends AbstractCPSMDefinitionType<IWLMSpecificationsToSystem> {
	
	/** specifies the name of the workload specification*/
	public static final ICICSAttribute<String> SPEC = CICSAttribute.create
	("spec", "default", "SPEC", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	
	/** specifies the name of the system*/
	public static final ICICSAttribute<String> SYSTEM = CICSAttribute.create
	("system", "default", "SYSTEM", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	
	/** controls how the workload manager propagates workload policies through links to systems*/
	public static final ICICSAttribute<IWLMSpecificationsToSystem.LinkValue> LINK = CICSAttribute.create
	("link", "default", "LINK", IWLMSpecificationsToSystem.LinkValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), IWLMSpecificationsToSystem.LinkValue.EXPLICIT, null, null);
	
	/**
	 * Not in the key array, so neither getPrimaryKey nor the reference class takes a group value.
	 * Its hint caps it at 8 characters, like SPEC and SYSTEM.
	 */
	public static final ICICSAttribute<String> GROUP = CICSAttribute.create
	("group", "default", "GROUP", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	
	/**
	 * Declared after all four descriptors so the constructor sees them already initialized.
	 */
	private static final WLMSpecificationsToSystemType instance = new WLMSpecificationsToSystemType();
	
	public static WLMSpecificationsToSystemType getInstance() {
		return instance;
	}
	
	/**
	* Constructor for LNKSWSCS
	*/
	private WLMSpecificationsToSystemType() {
		// Registers SPEC then SYSTEM as the key, leaving LINK and GROUP out, so keys depend only
		// on the specification and system names.
		super(WLMSpecificationsToSystem.class, IWLMSpecificationsToSystem.class, "LNKSWSCS", MutableWLMSpecificationsToSystem.class, IMutableWLMSpecificationsToSystem.class, "NAME", new ICICSAttribute[] {SPEC,SYSTEM}, 
			null, null);							 
	}
	
	/**
	 * Get a primary key for IWLMSpecificationsToSystem 
	 * @param context the IContext
	 * @param _spec 
	 * @param _system 
	 * @return the primary key
	 */
	public static IPrimaryKey getPrimaryKey(IContext context,String _spec,String _system) {
		// Values follow the constructor's key order, SPEC then SYSTEM; for spec WS1 and system
		// SYS1 the array is {WS1, SYS1}.
		return getInstance().constructPrimaryKey(context,new Object[]{_spec,_system});
	}
	
}
