/*
 * Provides the single shared AbstractType bound to ISystemDumpAdd, reached through getInstance,
 * together with six attribute constants. CODE and MAX are String-typed. DAE, SCOPE, SHUT and SDUMP
 * use value classes nested in ISystemDumpAdd. Each constant pairs its lowercase field name with
 * its class and "Basic".
 */
package com.ibm.cics.core.model.actions;

import com.ibm.cics.model.actions.ISystemDumpAdd;
import com.ibm.cics.model.meta.AbstractType;
import com.ibm.cics.model.meta.Attribute;
import com.ibm.cics.model.meta.IAttribute;

public class SystemDumpAddType extends AbstractType<ISystemDumpAdd> {

	private static final SystemDumpAddType INSTANCE = new SystemDumpAddType();

	public static SystemDumpAddType getInstance() {
		return INSTANCE;
	}
	
	private SystemDumpAddType() {
		super(ISystemDumpAdd.class);
	}
	
	/**
	 * The value class is the nested ISystemDumpAdd.DaeValue. Because the cast is unchecked, this
	 * class literal and the IAttribute type argument must be edited together.
	 */
	public static final IAttribute<ISystemDumpAdd.DaeValue> DAE = (IAttribute<ISystemDumpAdd.DaeValue>)new Attribute("dae", ISystemDumpAdd.DaeValue.class, "Basic");
	public static final IAttribute<String> CODE = (IAttribute<String>)new Attribute("code", String.class, "Basic");
	public static final IAttribute<ISystemDumpAdd.ScopeValue> SCOPE = (IAttribute<ISystemDumpAdd.ScopeValue>)new Attribute("scope", ISystemDumpAdd.ScopeValue.class, "Basic");
	/**
	 * MAX is typed String rather than a numeric class, so any value for it is carried as text.
	 */
	public static final IAttribute<String> MAX = (IAttribute<String>)new Attribute("max", String.class, "Basic");
	public static final IAttribute<ISystemDumpAdd.ShutValue> SHUT = (IAttribute<ISystemDumpAdd.ShutValue>)new Attribute("shut", ISystemDumpAdd.ShutValue.class, "Basic");
	public static final IAttribute<ISystemDumpAdd.SdumpValue> SDUMP = (IAttribute<ISystemDumpAdd.SdumpValue>)new Attribute("sdump", ISystemDumpAdd.SdumpValue.class, "Basic");
}
