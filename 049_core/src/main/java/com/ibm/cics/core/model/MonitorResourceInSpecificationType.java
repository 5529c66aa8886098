/*
 * Describes the MONINSPC definition kind with two string key attributes, SPEC and GROUP, each
 * validated to at most 8 characters. One shared type instance is used for references and for
 * primary-key construction. The private constructor registers the implementation, interface and
 * mutable classes with the superclass, along with the key attribute array.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.MonitorResourceInSpecification;
import com.ibm.cics.core.model.internal.MutableMonitorResourceInSpecification;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.IMonitorResourceInSpecification;
import com.ibm.cics.model.mutable.IMutableMonitorResourceInSpecification;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

public class MonitorResourceInSpecificationType extends AbstractCPSMDefinitionType<IMonitorResourceInSpecification> {

	 public static final ICICSAttribute<String> SPEC = CICSAttribute.create("spec", "default", "SPEC", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	 public static final ICICSAttribute<String> GROUP = CICSAttribute.create("group", "default", "GROUP", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);

	/**
	 * Must stay below SPEC and GROUP: static fields initialize in textual order, so if this line
	 * came first the constructor's key array would hold null entries.
	 */
	private static final MonitorResourceInSpecificationType instance = new MonitorResourceInSpecificationType();

	public static MonitorResourceInSpecificationType getInstance() {
		return instance;
	}

	private MonitorResourceInSpecificationType() {
		super(MonitorResourceInSpecification.class, IMonitorResourceInSpecification.class, "MONINSPC", MutableMonitorResourceInSpecification.class, IMutableMonitorResourceInSpecification.class, "NAME", new ICICSAttribute<?>[]{ SPEC,GROUP }, null, null);
	}

	/**
	 * Key values must follow the key array order; for example getPrimaryKey(ctx, "S1", "G1")
	 * passes {"S1", "G1"}, matching SPEC then GROUP.
	 */
	public static IPrimaryKey getPrimaryKey(IContext context, String _spec, String _group) {
		return getInstance().constructPrimaryKey(context, new Object[] { _spec, _group});
	}
}
