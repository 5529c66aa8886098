/*
 * Describes the memberships of monitor definitions in monitor groups (resource table MONINGRP) as
 * a singleton with a two-part key, GROUP then DEFNAME. getPrimaryKey takes the two values in that
 * order, and the reference class builds its attribute values the same way.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.MonitorResourceInGroup;
import com.ibm.cics.core.model.internal.MutableMonitorResourceInGroup;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.IMonitorResourceInGroup;
import com.ibm.cics.model.mutable.IMutableMonitorResourceInGroup;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

public class MonitorResourceInGroupType extends AbstractCPSMDefinitionType<IMonitorResourceInGroup> {

	public static final ICICSAttribute<String> GROUP = CICSAttribute.create("group", "default", "GROUP", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$
	public static final ICICSAttribute<String> DEFNAME = CICSAttribute.create("defname", "default", "DEFNAME", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$
	/**
	 * ACTIVETIME is held as a string of at most 8 characters, not as a Date.
	 */
	public static final ICICSAttribute<String> ACTIVETIME = CICSAttribute.create("activetime", "default", "ACTIVETIME", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * Follows GROUP and DEFNAME, so both are set when the constructor builds the key array.
	 */
	private static final MonitorResourceInGroupType instance = new MonitorResourceInGroupType();

	public static MonitorResourceInGroupType getInstance() {
		return instance;
	}

	private MonitorResourceInGroupType() {
		// The key attribute array lists GROUP before DEFNAME, and that order decides which
		// getPrimaryKey argument fills which key field.
		super(MonitorResourceInGroup.class, IMonitorResourceInGroup.class, "MONINGRP", MutableMonitorResourceInGroup.class, IMutableMonitorResourceInGroup.class, "NAME", new ICICSAttribute[] { GROUP, DEFNAME }, null, null); //$NON-NLS-1$
	}

	/**
	 * For example, getPrimaryKey(ctx, "GRP1", "DEF1") passes GRP1 as the group and DEF1 as the
	 * definition name; swapping the arguments addresses a different membership.
	 */
	public static IPrimaryKey getPrimaryKey(IContext context,
			String _group,
			String _defname) {
		return getInstance().constructPrimaryKey(context,
			_group,
			_defname);
	}

}
