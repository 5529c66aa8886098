package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.MutableSystemDump;
import com.ibm.cics.core.model.internal.SystemDump;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ISystemDump;
import com.ibm.cics.model.mutable.IMutableSystemDump;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

/**
 * Meta data for SystemDump
 * 
 *
 * |==========================================================================
 * | Supported Contexts: SCOPE
 * |==========================================================================
 */
public class SystemDumpType extends AbstractCICSResourceType<ISystemDump> {

	/**
	 * The system dump code. A system dump code may be used to suppress a 
	 * system dump or to clear the current number of system dumps for a system 
	 * dump code. 
	 */
	public static final ICICSAttribute<String> SYSTEM_DUMP_CODE = CICSAttribute.create("systemDumpCode", "default", "SYSDUMPCODE", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	
	/**
	 * The current number of system dumps taken for this system dump code since the last reset of the statistics.
	 */
	public static final ICICSAttribute<Long> SYSTEM_DUMPS_SINCE_RESET = CICSAttribute.create("systemDumpsSinceReset", "default", "CURRENT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * The maximum number of system dumps to be taken for this system dump code.
	 */
	public static final ICICSAttribute<Long> MAXIMUM_SYSTEM_DUMPS = CICSAttribute.create("maximumSystemDumps", "default", "MAXIMUM", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(0L, 999L)), null, null, null);

	/**
	 * If the action is quiet then the CICS region will not shut down 
	 * immediately after the system dump is taken for the specified 
	 * system dump code.
	 */
	public static final ICICSAttribute<ISystemDump.ShutdownOptionValue> SHUTDOWN_OPTION = CICSAttribute.create("shutdownOption", "default", "SHUTOPTION", ISystemDump.ShutdownOptionValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

	/**
	 * If system dumping is required or not.
	 */
	public static final ICICSAttribute<ISystemDump.SystemDumpOptionValue> SYSTEM_DUMP_OPTION = CICSAttribute.create("systemDumpOption", "default", "SYSDUMPING", ISystemDump.SystemDumpOptionValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);

	/**
	 * The total number of system dumps that have actually been taken regardless of system dump code.
	 */
	public static final ICICSAttribute<Long> SYSTEM_DUMPS_TAKEN = CICSAttribute.create("systemDumpsTaken", "default", "SDMPTOTL", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * The total number of system dumps suppressed regardless of system dump code.
	 */
	public static final ICICSAttribute<Long> SYSTEM_DUMPS_SUPPRESSED = CICSAttribute.create("systemDumpsSuppressed", "default", "SDMPSUPP", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);

	/**
	 * The scope for system dumps associated with this system dump code.
	 */
	public static final ICICSAttribute<ISystemDump.SystemDumpScopeValue> SYSTEM_DUMP_SCOPE = CICSAttribute.create("systemDumpScope", "default", "SDUMPSCOPE", ISystemDump.SystemDumpScopeValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e410, null);

	/**
	 * The 'Dump Analysis and Elimination' option for controlling whether 
	 * a system dump should be taken even when DAE has the dump eliminated.
	 */
	public static final ICICSAttribute<ISystemDump.DAEOptionValue> DAE_OPTION = CICSAttribute.create("DAEOption", "default", "DAEOPTION", ISystemDump.DAEOptionValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, CICSRelease.e410, null);


	/**
	 * Return a singleton instance of this CICSObjectType
	 * @return an instance of this CICSObjectType
	 */
	public static SystemDumpType getInstance() {
		// The instance field is initialised during class initialisation before any caller can
		// reach this method, so it never returns null to outside callers.
		return instance;
	}
	
	/**
	 * This field is declared after the public static attributes, so they are already set when the
	 * constructor passes SYSTEM_DUMP_CODE to the superclass; moving it above them would hand the
	 * superclass a null key attribute.
	 */
	private static final SystemDumpType instance = new SystemDumpType();
	
	private SystemDumpType(){
		// The key array holds only SYSTEM_DUMP_CODE, so a system dump is identified by its code
		// alone, and getPrimaryKey must take exactly one key value to match.
		super(SystemDump.class, ISystemDump.class,
				"SYSDUMP",
				MutableSystemDump.class, IMutableSystemDump.class, 
				"SYSDUMPCODE",
				new ICICSAttribute[] {
					SYSTEM_DUMP_CODE
				},
				null, 
				null);
		
		
	}
	/**
	 * Return the primary key of ISystemDump
	 * 
	 * @param context the context within which this object type is managed
	 * @param _sysdumpcode The system dump code. A system dump code may be used to suppress a 
	 * system dump or to clear the current number of system dumps for a system 
	 * dump code. 
	 * @return the primary key of the ISystemDump object
	 */
	public static IPrimaryKey getPrimaryKey(IContext context, String _sysdumpcode) {
		// The key value is passed in the same order as the key array given to the constructor;
		// here that is just the system dump code.
		return getInstance().constructPrimaryKey(context, _sysdumpcode);
	}

}
