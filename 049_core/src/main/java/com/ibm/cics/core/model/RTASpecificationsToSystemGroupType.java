/*
 * Holds the single metadata object for links between an RTA specification and a system group,
 * keyed by two string attributes, SPEC and GROUP, each limited to 8 characters and with no default
 * value. The constructor hands the base type the implementation and interface classes, the mutable
 * variants, the "LNKSRSCG" table name and the key array {SPEC, GROUP}. getPrimaryKey goes through
 * that singleton and passes its two values in the same order as the key array.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.MutableRTASpecificationsToSystemGroup;
import com.ibm.cics.core.model.internal.RTASpecificationsToSystemGroup;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.IRTASpecificationsToSystemGroup;
import com.ibm.cics.model.mutable.IMutableRTASpecificationsToSystemGroup;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

/**
 * Metadata for {@link IRTASpecificationsToSystemGroup IRTASpecificationsToSystemGroup}
 */
public class RTASpecificationsToSystemGroupType extends AbstractCPSMDefinitionType<IRTASpecificationsToSystemGroup> {
	
	//Attributes
	
	/**
	 * <p>The name of an RTA specification that installation of the resource descriptor makes available for dynamic use.</p>
	 */
	public static final ICICSAttribute<String> SPEC = CICSAttribute.create("spec","default", "SPEC",String.class,new CICSAttributeValidator(CICSAttributeHint.maxLength(8)),null,null,null);

	/**
	 * <p>The name of the group to which you want the specification to belong.</p>
	 */
	public static final ICICSAttribute<String> GROUP = CICSAttribute.create("group","default", "GROUP",String.class,new CICSAttributeValidator(CICSAttributeHint.maxLength(8)),null,null,null);

	/**
	 * Created eagerly during class initialization. It must stay below SPEC and GROUP, because
	 * static fields initialize in textual order and the key array in the constructor would
	 * otherwise contain nulls.
	 */
	private static final RTASpecificationsToSystemGroupType instance = new RTASpecificationsToSystemGroupType();

	/**
	 * Every caller gets the same object, so attribute and key metadata are shared process-wide.
	 */
	public static RTASpecificationsToSystemGroupType getInstance() {
		return instance;
	}

	private RTASpecificationsToSystemGroupType() {
		super(RTASpecificationsToSystemGroup.class, IRTASpecificationsToSystemGroup.class, "LNKSRSCG", MutableRTASpecificationsToSystemGroup.class, IMutableRTASpecificationsToSystemGroup.class, "NAME", new ICICSAttribute[]{SPEC,GROUP},null,null);
	}
	
	/**
	 * Argument order matters: spec first, then group, to line up with the {SPEC, GROUP} key array
	 * given to the constructor.
	 */
	public static IPrimaryKey getPrimaryKey(IContext context, String _spec,String _group) {
		return getInstance().constructPrimaryKey(context,_spec,_group);
	}
	
	
}
