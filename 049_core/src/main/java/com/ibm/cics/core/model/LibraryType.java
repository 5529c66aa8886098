/*
 * Defines the library resource type: its attribute constants, a shared singleton, and a helper
 * that builds a primary key from a library name. Attributes fall into two groups: "default" ones
 * such as NAME, RANKING and NUMDSNAMES, and "resourcesignature" ones such as CHANGE_USER_ID,
 * DEFINE_TIME and INSTALL_AGENT. The "resourcesignature" attributes and BASDEFINEVER pass
 * CICSRelease.e660 where the rest pass null. getPrimaryKey goes through getInstance to the
 * inherited constructPrimaryKey, with NAME as the only key attribute registered in the
 * constructor.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.Library;
import com.ibm.cics.core.model.internal.MutableLibrary;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ILibrary;
import com.ibm.cics.model.mutable.IMutableLibrary;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

public class LibraryType extends AbstractCICSResourceType<ILibrary> {

	/**
	 * NAME is limited to 8 characters and has no default. It is both the key attribute given to
	 * the superclass and the attribute that LibraryReference and getPrimaryKey fill in.
	 */
	public static final ICICSAttribute<java.lang.String> NAME = CICSAttribute.create("name", "default", "NAME", java.lang.String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), (java.lang.String)null, (CICSRelease)null, null);
	/**
	 * The numeric attributes use a hint spanning Long.MIN_VALUE to Long.MAX_VALUE, which admits
	 * any long, and they start null rather than zero.
	 */
	public static final ICICSAttribute<java.lang.Long> RANKING = CICSAttribute.create("ranking", "default", "RANKING", java.lang.Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), (java.lang.Long)null, (CICSRelease)null, null);
	public static final ICICSAttribute<ILibrary.CriticalStatusValue> CRITICAL_STATUS = CICSAttribute.create("criticalStatus", "default", "CRITSTATUS", ILibrary.CriticalStatusValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), (ILibrary.CriticalStatusValue)null, (CICSRelease)null, null);
	public static final ICICSAttribute<ILibrary.EnableStatusValue> ENABLE_STATUS = CICSAttribute.create("enableStatus", "default", "ENABLESTATUS", ILibrary.EnableStatusValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), (ILibrary.EnableStatusValue)null, (CICSRelease)null, null);
	public static final ICICSAttribute<java.lang.Long> NUMDSNAMES = CICSAttribute.create("numdsnames", "default", "NUMDSNAMES", java.lang.Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), (java.lang.Long)null, (CICSRelease)null, null);
	public static final ICICSAttribute<java.lang.Long> SEARCH_POSITION = CICSAttribute.create("searchPosition", "default", "SEARCHPOS", java.lang.Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), (java.lang.Long)null, (CICSRelease)null, null);
	public static final ICICSAttribute<java.lang.Long> PGMLOADCNT = CICSAttribute.create("pgmloadcnt", "default", "PGMLOADCNT", java.lang.Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), (java.lang.Long)null, (CICSRelease)null, null);
	/**
	 * From here to INSTALL_AGENT, each attribute sits in the "resourcesignature" group instead of
	 * "default" and passes CICSRelease.e660 in place of the null used above.
	 */
	public static final ICICSAttribute<java.lang.String> CHANGE_USER_ID = CICSAttribute.create("changeUserID", "resourcesignature", "CHANGEUSRID", java.lang.String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), (java.lang.String)null, CICSRelease.e660, null);
	public static final ICICSAttribute<ILibrary.ChangeAgentValue> CHANGE_AGENT = CICSAttribute.create("changeAgent", "resourcesignature", "CHANGEAGENT", ILibrary.ChangeAgentValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), (ILibrary.ChangeAgentValue)null, CICSRelease.e660, null);
	public static final ICICSAttribute<java.lang.String> CHANGE_AGENT_RELEASE = CICSAttribute.create("changeAgentRelease", "resourcesignature", "CHANGEAGREL", java.lang.String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(4)), (java.lang.String)null, CICSRelease.e660, null);
	public static final ICICSAttribute<java.util.Date> CHANGE_TIME = CICSAttribute.create("changeTime", "resourcesignature", "CHANGETIME", java.util.Date.class, new CICSAttributeValidator(CICSAttributeHint.NONE), (java.util.Date)null, CICSRelease.e660, null);
	public static final ICICSAttribute<java.lang.String> DEFINE_SOURCE = CICSAttribute.create("defineSource", "resourcesignature", "DEFINESOURCE", java.lang.String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), (java.lang.String)null, CICSRelease.e660, null);
	public static final ICICSAttribute<java.util.Date> DEFINE_TIME = CICSAttribute.create("defineTime", "resourcesignature", "DEFINETIME", java.util.Date.class, new CICSAttributeValidator(CICSAttributeHint.NONE), (java.util.Date)null, CICSRelease.e660, null);
	public static final ICICSAttribute<java.lang.String> INSTALL_USER_ID = CICSAttribute.create("installUserID", "resourcesignature", "INSTALLUSRID", java.lang.String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), (java.lang.String)null, CICSRelease.e660, null);
	public static final ICICSAttribute<java.util.Date> INSTALL_TIME = CICSAttribute.create("installTime", "resourcesignature", "INSTALLTIME", java.util.Date.class, new CICSAttributeValidator(CICSAttributeHint.NONE), (java.util.Date)null, CICSRelease.e660, null);
	public static final ICICSAttribute<ILibrary.InstallAgentValue> INSTALL_AGENT = CICSAttribute.create("installAgent", "resourcesignature", "INSTALLAGENT", ILibrary.InstallAgentValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), (ILibrary.InstallAgentValue)null, CICSRelease.e660, null);
	/**
	 * BASDEFINEVER returns to the "default" group but still passes CICSRelease.e660. It is the
	 * only attribute in this type that defaults to 0 instead of null.
	 */
	public static final ICICSAttribute<java.lang.Long> BASDEFINEVER = CICSAttribute.create("basdefinever", "default", "BASDEFINEVER", java.lang.Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), 0L, CICSRelease.e660, null);
	
	/**
	 * Must stay below NAME's declaration, because static fields initialize in textual order and
	 * the constructor puts NAME into its key array, which would otherwise hold null.
	 */
	private static final LibraryType instance = new LibraryType();
	
	public static LibraryType getInstance() {
		return instance;
	}

	/**
	 * Builds the key for the library named _name in the given context; the one-element value array
	 * lines up with the single key attribute, NAME, given to the superclass.
	 */
	public static IPrimaryKey getPrimaryKey(IContext context,String _name) {
		return getInstance().constructPrimaryKey(context, new Object[] { _name });
	}
	private LibraryType() {
		// Registers Library and MutableLibrary with their interfaces under "LIBRARY", naming NAME
		// both as a string and in the key attribute array.
		super(Library.class, ILibrary.class, "LIBRARY", MutableLibrary.class, IMutableLibrary.class, "NAME", new ICICSAttribute<?>[] { NAME }, null, null);
	}
	
}
