/*
 * Holds the options for an install action as setter and getter pairs. Five options are typed by
 * the nested enums, which limit each to a fixed set of constants, and four (mode, override,
 * target, related) are free Strings. getObjectType narrows the inherited return type to
 * IType<ICICSDefinitionInstall>.
 */
package com.ibm.cics.model.actions;

import com.ibm.cics.model.meta.IType;
import com.ibm.cics.model.meta.ITypedObject;

public interface ICICSDefinitionInstall extends ITypedObject {
	public static enum NotifyValue {
		NO, INACTIVE, RELEASE, FULL
	}
	public static enum UsageValue {
		LOCAL, REMOTE
	}
	/**
	 * ForceinsValue and StatechkValue both list YES and NO but are separate types, so a value of
	 * one cannot be passed to the other's setter.
	 */
	public static enum ForceinsValue {
		YES, NO
	}
	public static enum StatechkValue {
		YES, NO
	}
	public static enum OvertypeValue {
		TARGET, RELATED, BOTH, NONE
	}
	public void setNotify(NotifyValue notify);
	public NotifyValue getNotify();
	public void setUsage(UsageValue usage);
	public UsageValue getUsage();
	public void setForceins(ForceinsValue forceins);
	public ForceinsValue getForceins();
	public void setStatechk(StatechkValue statechk);
	public StatechkValue getStatechk();
	/**
	 * mode is a plain String, so the type itself checks no range or format.
	 */
	public void setMode(String mode);
	public String getMode();
	public void setOvertype(OvertypeValue overtype);
	public OvertypeValue getOvertype();
	public void setOverride(String override);
	public String getOverride();
	public void setTarget(String target);
	public String getTarget();
	public void setRelated(String related);
	public String getRelated();
	/**
	 * Fetch the {@link IType} that corresponds to 
	 * {@link ICICSDefinitionInstall}
	 * 
	 * @return The object type
	 */
	@Override
	public IType<ICICSDefinitionInstall> getObjectType();
}
