package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.MutableRTASpecificationsToSystem;
import com.ibm.cics.core.model.internal.RTASpecificationsToSystem;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.IRTASpecificationsToSystem;
import com.ibm.cics.model.mutable.IMutableRTASpecificationsToSystem;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

/**
 * Metadata for {@link IRTASpecificationsToSystem IRTASpecificationsToSystem}
 */
public class RTASpecificationsToSystemType extends AbstractCPSMDefinitionType<IRTASpecificationsToSystem> {
	
	//Attributes
	
	/**
	 * <p>The name of an RTA specification that installation of the resource descriptor makes available for dynamic use.</p>
	 */
	public static final ICICSAttribute<String> SPEC = CICSAttribute.create("spec","default", "SPEC",String.class,new CICSAttributeValidator(CICSAttributeHint.maxLength(8)),null,null,null);

	/**
	 * <p>The name of the target managed system on which the specification is to be made active.</p>
	 */
	public static final ICICSAttribute<String> SYSTEM = CICSAttribute.create("system","default", "SYSTEM",String.class,new CICSAttributeValidator(CICSAttributeHint.maxLength(8)),null,null,null);

	/**
	 * <p>Whether to override default linkage information.</p>
	 */
	public static final ICICSAttribute<IRTASpecificationsToSystem.LinkValue> LINK = CICSAttribute.create("link","default", "LINK",IRTASpecificationsToSystem.LinkValue.class,new CICSAttributeValidator(CICSAttributeHint.NONE),IRTASpecificationsToSystem.LinkValue.EXPLICIT,null,null);

	/**
	 * <p>The name of the group to which you want the specification to belong.</p>
	 */
	public static final ICICSAttribute<String> GROUP = CICSAttribute.create("group","default", "GROUP",String.class,new CICSAttributeValidator(CICSAttributeHint.maxLength(8)),null,null,null);

	/**
	 * Declared after all four attributes so that SPEC and SYSTEM are already set when the
	 * constructor builds the key array.
	 */
	private static final RTASpecificationsToSystemType instance = new RTASpecificationsToSystemType();

	public static RTASpecificationsToSystemType getInstance() {
		return instance;
	}

	private RTASpecificationsToSystemType() {
		// Only SPEC and SYSTEM form the key. LINK and GROUP are ordinary attributes and play no
		// part in identifying a record.
		super(RTASpecificationsToSystem.class, IRTASpecificationsToSystem.class, "LNKSRSCS", MutableRTASpecificationsToSystem.class, IMutableRTASpecificationsToSystem.class, "NAME", new ICICSAttribute[]{SPEC,SYSTEM},null,null);
	}
	
	/**
	 * Arguments are forwarded unchanged, so they must follow key order: _spec, then _system.
	 */
	public static IPrimaryKey getPrimaryKey(IContext context, String _spec,String _system) {
		return getInstance().constructPrimaryKey(context,_spec,_system);
	}
	
	
}
