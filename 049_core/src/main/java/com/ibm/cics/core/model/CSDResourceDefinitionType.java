package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.CSDResourceDefinition;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICSDGroupDefinition;
import com.ibm.cics.model.ICSDGroupDefinitionReference;
import com.ibm.cics.model.ICSDResourceDefinition;
import com.ibm.cics.model.IToReferenceAttribute;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

/**
 * This record identifies a resource definition within a CSD group.
 */
public class CSDResourceDefinitionType extends AbstractCICSType<ICSDResourceDefinition> {

	/**
	 * The name of the group containing the definition, as a string of 1 through 8 characters.
	 */
	public static final ICICSAttribute<String> CSDGROUP = CICSAttribute.create("csdgroup", "default", "CSDGROUP", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(Integer.valueOf(8))), null, null, null);

	/**
	 * The name of the definition as a string of 1 through 8 characters.
	 */
	public static final ICICSAttribute<String> DEFNAME = CICSAttribute.create("defname", "default", "DEFNAME", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(Integer.valueOf(8))), null, null, null);

	/**
	 * The type of the named definition.
	 */
	public static final ICICSAttribute<ICSDResourceDefinition.DeftypeValue> DEFTYPE = CICSAttribute.create("deftype", "default", "DEFTYPE", ICSDResourceDefinition.DeftypeValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

	/**
	 * The CPSM resource type.
	 */
	public static final ICICSAttribute<String> CPSMTYPE = CICSAttribute.create("cpsmtype", "default", "CPSMTYPE", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

	/**
	 * The CICS system used as the context for this resource, as a string of 1 through 8 characters.
	 */
	public static final ICICSAttribute<String> CICSSYS = CICSAttribute.create("cicssys", "default", "CICSSYS", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(Integer.valueOf(8))), null, null, null);

	/**
	 * The attribute constants are declared above this line, so CSDGROUP, DEFNAME and DEFTYPE are
	 * already set when the constructor runs. CONTAINING_GROUP is initialised after the instance,
	 * so the constructor must not read it.
	 */
	private static final CSDResourceDefinitionType instance = new CSDResourceDefinitionType();

	/**
	 * @return the singleton instance
	 */
	public static CSDResourceDefinitionType getInstance() {
		return instance;
	}
	
	/**
	 * ToReference attribute used in relationships between resources and the group containing
	 * them.
	 */
	public static final IToReferenceAttribute<ICSDResourceDefinition, ICSDGroupDefinition, ICSDGroupDefinitionReference> CONTAINING_GROUP = new ToReferenceAttribute<ICSDResourceDefinition, ICSDGroupDefinition, ICSDGroupDefinitionReference>("containingGroup", CSDGroupDefinitionType.getInstance()) { //$NON-NLS-1$

		@Override
		public ICSDGroupDefinitionReference getTo(ICSDResourceDefinition from) {
			// The group reference uses the definition's own container and group name. The group is
			// therefore resolved in the same container the definition came from.
			return new CSDGroupDefinitionReference(from.getCICSContainer(), from.getCsdgroup());
		}
	
	};

	private CSDResourceDefinitionType() {
		// The key is group, name and type, in that order. CPSMTYPE and CICSSYS are plain
		// attributes outside the key.
		super(CSDResourceDefinition.class,
				ICSDResourceDefinition.class,
				"CSDINGRP", 
				"DEFNAME", 
				new ICICSAttribute[] { CSDGROUP,DEFNAME,DEFTYPE },
				null,
				null);
	}

	/**
	 * Construct a primary key that can be used to reference into this resource from Java.
	 * 
	 * @param connectionIdentifier 
	 * @param _csdgroup
	 * @param _defname
	 * @param _deftype
	 * @return the primary key
	 */
	public static IPrimaryKey getPrimaryKey(IContext connectionIdentifier, String _csdgroup, String _defname, ICSDResourceDefinition.DeftypeValue _deftype) {
		// The values must be in key order, group then name then type, for example { "GRP1",
		// "PROG1", type }. Swapping group and name would build a key for a different definition.
		return CSDResourceDefinitionType.getInstance().constructPrimaryKey(connectionIdentifier, new Object[] { _csdgroup,_defname,_deftype });
	}
}
