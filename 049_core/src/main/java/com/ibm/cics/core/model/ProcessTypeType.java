/*
 * Describes installed process-type resources to the model layer with typed attribute descriptors,
 * an eagerly built singleton, and a helper that turns a bare name into a primary key. The
 * constructor passes the key name NAME and a one-element key attribute array, and getPrimaryKey
 * supplies key values in that same order. The upper-case strings differ from those of the
 * definition type, such as AUDITLEV and ENASTAT here against AUDITLEVEL and STATUS there, so the
 * two sets of descriptors cannot be swapped.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.MutableProcessType;
import com.ibm.cics.core.model.internal.ProcessType;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICICSEnums;
import com.ibm.cics.model.IProcessType;
import com.ibm.cics.model.mutable.IMutableProcessType;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

import java.util.Date;

public class ProcessTypeType extends AbstractCICSResourceType<IProcessType> {
	
	/**
	 * The default-group attributes pass null for the CICSRelease argument, whereas the
	 * resourcesignature attributes below and BASDEFINEVER pass CICSRelease.e660.
	 */
	public final static ICICSAttribute<String> NAME = CICSAttribute.create("name", "default", "NAME", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	public final static ICICSAttribute<String> FILE = CICSAttribute.create("file", "default", "FILE", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	public final static ICICSAttribute<String> AUDIT_LOG = CICSAttribute.create("auditLog", "default", "AUDITLOG", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	public final static ICICSAttribute<IProcessType.AuditLevelValue> AUDIT_LEVEL = CICSAttribute.create("auditLevel", "default", "AUDITLEV", IProcessType.AuditLevelValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	public final static ICICSAttribute<ICICSEnums.EnablementValue> STATUS = CICSAttribute.create("status", "default", "ENASTAT", ICICSEnums.EnablementValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	/**
	 * All nine resourcesignature attributes from here to INSTALL_AGENT pass CICSRelease.e660; the
	 * three time values among them are typed as java.util.Date, and only the agent release string
	 * is limited to four characters.
	 */
	public final static ICICSAttribute<IProcessType.ChangeAgentValue> CHANGE_AGENT = CICSAttribute.create("changeAgent", "resourcesignature", "CHANGEAGENT", IProcessType.ChangeAgentValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e660, null);
	public final static ICICSAttribute<String> CHANGE_USER_ID = CICSAttribute.create("changeUserID", "resourcesignature", "CHANGEUSRID", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, CICSRelease.e660, null);
	public final static ICICSAttribute<String> CHANGE_AGENT_RELEASE = CICSAttribute.create("changeAgentRelease", "resourcesignature", "CHANGEAGREL", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(4)), null, CICSRelease.e660, null);
	public final static ICICSAttribute<Date> CHANGE_TIME = CICSAttribute.create("changeTime", "resourcesignature", "CHANGETIME", Date.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e660, null);
	public final static ICICSAttribute<String> DEFINE_SOURCE = CICSAttribute.create("defineSource", "resourcesignature", "DEFINESOURCE", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, CICSRelease.e660, null);
	public final static ICICSAttribute<Date> DEFINE_TIME = CICSAttribute.create("defineTime", "resourcesignature", "DEFINETIME", Date.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e660, null);
	public final static ICICSAttribute<String> INSTALL_USER_ID = CICSAttribute.create("installUserID", "resourcesignature", "INSTALLUSRID", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, CICSRelease.e660, null);
	public final static ICICSAttribute<Date> INSTALL_TIME = CICSAttribute.create("installTime", "resourcesignature", "INSTALLTIME", Date.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e660, null);
	public final static ICICSAttribute<IProcessType.InstallAgentValue> INSTALL_AGENT = CICSAttribute.create("installAgent", "resourcesignature", "INSTALLAGENT", IProcessType.InstallAgentValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e660, null);
	/**
	 * The range hint spans the whole long domain, so any Long passes validation; this is the only
	 * attribute in the type with a non-null default, 0L.
	 */
	public final static ICICSAttribute<Long> BASDEFINEVER = CICSAttribute.create("basdefinever", "default", "BASDEFINEVER", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), 0L, CICSRelease.e660, null);
	
	/**
	 * Must stay below the attribute fields: static initializers run in textual order, so moving it
	 * up would make the constructor place null instead of NAME in its key attribute array.
	 */
	private static final ProcessTypeType instance = new ProcessTypeType();
	
	public static ProcessTypeType getInstance() {
		return instance;
	}
	
	private ProcessTypeType() {
		super(ProcessType.class, IProcessType.class, "PROCTYP", MutableProcessType.class, IMutableProcessType.class, "NAME", new ICICSAttribute[]{NAME}, null, null);
	}

	/**
	 * Wraps the single name in a one-element array matching the key attribute array given to the
	 * constructor, so for a name X the key is built from {X} in the caller's context.
	 */
	public static IPrimaryKey getPrimaryKey(IContext context, String _name) {
		return getInstance().constructPrimaryKey(context, new Object[]{_name});
	}

}
