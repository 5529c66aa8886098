/*
 * Describes the LNKSWSCG definition type, which pairs a workload specification with a system
 * group. SPEC and GROUP, each capped at 8 characters, form the compound key registered by the
 * private constructor. WLMSpecificationsToSystemGroupReference builds its key values from the same
 * two descriptors, and getPrimaryKey takes them in that order.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.MutableWLMSpecificationsToSystemGroup;
import com.ibm.cics.core.model.internal.WLMSpecificationsToSystemGroup;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.IWLMSpecificationsToSystemGroup;
import com.ibm.cics.model.mutable.IMutableWLMSpecificationsToSystemGroup;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

public class WLMSpecificationsToSystemGroupType extends AbstractCPSMDefinitionType<IWLMSpecificationsToSystemGroup> {
	
	/** specifies the name of the workload specification*/
	public static final ICICSAttribute<String> SPEC = CICSAttribute.create
	("spec", "default", "SPEC", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	
	/** specifies the name of the system group*/
	public static final ICICSAttribute<String> GROUP = CICSAttribute.create
	("group", "default", "GROUP", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	
	/**
	 * Must stay below SPEC and GROUP, because static initializers run in textual order and the
	 * constructor reads both.
	 */
	private static final WLMSpecificationsToSystemGroupType instance = new WLMSpecificationsToSystemGroupType();
	
	public static WLMSpecificationsToSystemGroupType getInstance() {
		return instance;
	}
	
	/**
	* Constructor for LNKSWSCG
	*/
	private WLMSpecificationsToSystemGroupType() {
		// Registers SPEC first and GROUP second; this order sets the array positions that
		// getPrimaryKey fills.
		super(WLMSpecificationsToSystemGroup.class, IWLMSpecificationsToSystemGroup.class, "LNKSWSCG", MutableWLMSpecificationsToSystemGroup.class, IMutableWLMSpecificationsToSystemGroup.class, "NAME", new ICICSAttribute[] {SPEC,GROUP}, 
			null, null);							 
	}
	
	/**
	 * Get a primary key for IWLMSpecificationsToSystemGroup 
	 * @param context the IContext
	 * @param _spec 
	 * @param _group 
	 * @return the primary key
	 */
	public static IPrimaryKey getPrimaryKey(IContext context,String _spec,String _group) {
		// For spec WS1 and group G1 the array is {WS1, G1}. Swapping the arguments would put the
		// group name in the spec position.
		return getInstance().constructPrimaryKey(context,new Object[]{_spec,_group});
	}
	
}
