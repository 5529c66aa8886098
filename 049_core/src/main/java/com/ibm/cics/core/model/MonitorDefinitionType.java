/*
 * Describes monitor definitions (resource table MONDEF) as a singleton type. The attribute
 * constants give each field's Java name, table name, value class and validator hint. The private
 * constructor hands them to the definition base type, with NAME as the one key attribute. Callers
 * build keys through getPrimaryKey, which supplies the name value for that key.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.MonitorDefinition;
import com.ibm.cics.core.model.internal.MutableMonitorDefinition;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.IMonitorDefinition;
import com.ibm.cics.model.mutable.IMutableMonitorDefinition;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

public class MonitorDefinitionType extends AbstractCPSMDefinitionType<IMonitorDefinition> {

	/**
	 * NAME and RESOURCE_NAME are limited to 8 characters, and DESCRIPTION to 58, through maxLength
	 * hints.
	 */
	public static final ICICSAttribute<String> NAME = CICSAttribute.create("name", "default", "NAME", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$
	public static final ICICSAttribute<String> RESOURCE_NAME = CICSAttribute.create("resourceName", "default", "RESNAME", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$
	public static final ICICSAttribute<IMonitorDefinition.ResourceClassValue> RESOURCE_CLASS = CICSAttribute.create("resourceClass", "default", "RESCLASS", IMonitorDefinition.ResourceClassValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$
	/**
	 * INCLUDE and RESOURCE_STATUS_POPULATION pass a non-null enum value in the sixth argument (YES
	 * and NO), unlike the other attributes here.
	 */
	public static final ICICSAttribute<IMonitorDefinition.IncludeValue> INCLUDE = CICSAttribute.create("include", "default", "INCLUDE", IMonitorDefinition.IncludeValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), IMonitorDefinition.IncludeValue.YES, null, null); //$NON-NLS-1$ //$NON-NLS-2$
	public static final ICICSAttribute<String> DESCRIPTION = CICSAttribute.create("description", "default", "DESC", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(58)), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$
	public static final ICICSAttribute<IMonitorDefinition.ResourceStatusPopulationValue> RESOURCE_STATUS_POPULATION = CICSAttribute.create("resourceStatusPopulation", "default", "RODMPOP", IMonitorDefinition.ResourceStatusPopulationValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), IMonitorDefinition.ResourceStatusPopulationValue.NO, null, null); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * Must follow NAME: static initialization runs in textual order, and the constructor puts NAME
	 * into its key array.
	 */
	private static final MonitorDefinitionType instance = new MonitorDefinitionType();

	public static MonitorDefinitionType getInstance() {
		return instance;
	}

	private MonitorDefinitionType() {
		// Arguments in order: the implementation class, the interface, the table MONDEF, the
		// mutable implementation and interface, the key field NAME, then the key attributes in key
		// order.
		super(MonitorDefinition.class, IMonitorDefinition.class, "MONDEF", MutableMonitorDefinition.class, IMutableMonitorDefinition.class, "NAME", new ICICSAttribute[] { NAME }, null, null); //$NON-NLS-1$
	}

	/**
	 * For example, getPrimaryKey(ctx, "MON1") yields the key of the monitor definition named MON1
	 * within ctx.
	 */
	public static IPrimaryKey getPrimaryKey(IContext context,
			String _name) {
		return getInstance().constructPrimaryKey(context,
			_name);
	}

}
