/*
 * Describes monitor groups (resource table MONGROUP) as a singleton whose key is the single
 * attribute NAME, built through getPrimaryKey from a context and a name.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.MonitorGroup;
import com.ibm.cics.core.model.internal.MutableMonitorGroup;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.IMonitorGroup;
import com.ibm.cics.model.mutable.IMutableMonitorGroup;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

public class MonitorGroupType extends AbstractCPSMDefinitionType<IMonitorGroup> {

	public static final ICICSAttribute<String> NAME = CICSAttribute.create("name", "default", "NAME", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * The description text is limited to 58 characters, while NAME allows 8.
	 */
	public static final ICICSAttribute<String> DESC = CICSAttribute.create("desc", "default", "DESC", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(58)), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * Declared after NAME and DESC, so the key array built in the constructor holds NAME rather
	 * than null.
	 */
	private static final MonitorGroupType instance = new MonitorGroupType();

	public static MonitorGroupType getInstance() {
		return instance;
	}

	private MonitorGroupType() {
		super(MonitorGroup.class, IMonitorGroup.class, "MONGROUP", MutableMonitorGroup.class, IMutableMonitorGroup.class, "NAME", new ICICSAttribute[] { NAME }, null, null); //$NON-NLS-1$
	}

	/**
	 * The one name argument fills the single key attribute NAME.
	 */
	public static IPrimaryKey getPrimaryKey(IContext context,
			String _name) {
		return getInstance().constructPrimaryKey(context,
			_name);
	}

}
