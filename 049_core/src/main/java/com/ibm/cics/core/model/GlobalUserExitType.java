/*
 * Describes the global user exit resource as a singleton type holding nine attribute descriptors,
 * two of which, PROGRAM_NAME and EXIT_POINT, form its key. The key array given to the superclass,
 * the values in getPrimaryKey and the GlobalUserExitReference constructors all put the program
 * first and the exit point second.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.GlobalUserExit;
import com.ibm.cics.core.model.internal.MutableGlobalUserExit;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.IGlobalUserExit;
import com.ibm.cics.model.mutable.IMutableGlobalUserExit;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

/**
 * The GlobalUserExit type represents a resource in the CICS model.
 * 
 * Use {@link #getInstance} to get the singleton instance of this type.
 *
 */
public class GlobalUserExitType extends AbstractCICSResourceType<IGlobalUserExit> {
	/**
	 * The internal id "programName" differs from the CICS name "PROGRAM". Its validator hint caps
	 * values at 8 characters, as it does for EXIT_POINT, ENTRY_NAME and GA_ENTRY_NAME.
	 */
	public static final ICICSAttribute<String> PROGRAM_NAME = CICSAttribute.create("programName", "default", "PROGRAM", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	
	public static final ICICSAttribute<String> EXIT_POINT = CICSAttribute.create("exitPoint", "default", "EXITPOINT", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	
	public static final ICICSAttribute<String> ENTRY_NAME = CICSAttribute.create("entryName", "default", "ENTRYNAME", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	
	public static final ICICSAttribute<String> GA_ENTRY_NAME = CICSAttribute.create("GAEntryName", "default", "GAENTRYNAME", String.class, new CICSAttributeValidator(CICSAttributeHint.maxLength(8)), null, null, null);
	
	/**
	 * Typed as the IGlobalUserExit.StartStatusValue enum rather than String, so its validator
	 * carries no length or range hint.
	 */
	public static final ICICSAttribute<IGlobalUserExit.StartStatusValue> START_STATUS = CICSAttribute.create("startStatus", "default", "STARTSTATUS", IGlobalUserExit.StartStatusValue.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	
	public static final ICICSAttribute<Long> GA_USER_COUNT = CICSAttribute.create("GAUserCount", "default", "GAUSECOUNT", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	
	public static final ICICSAttribute<Long> GA_LENGTH = CICSAttribute.create("GALength", "default", "GALENGTH", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	
	public static final ICICSAttribute<Long> NUMBER_OF_ENABLED_EXITS = CICSAttribute.create("numberOfEnabledExits", "default", "NUMEXITS", Long.class, new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)), null, null, null);
	
	/**
	 * Held as a String with no hint, unlike the Long counts above it.
	 */
	public static final ICICSAttribute<String> ENTRY_ADDRESS = CICSAttribute.create("entryAddress", "default", "ENTRY", String.class, new CICSAttributeValidator(CICSAttributeHint.NONE), null, null, null);
	
	/**
	 * Must stay below PROGRAM_NAME and EXIT_POINT: static fields initialise in source order, and
	 * the constructor puts both into its key array, which would otherwise receive nulls.
	 */
	private static final GlobalUserExitType instance = new GlobalUserExitType();

	/**
	 * Return the singleton instance of this type
	 * @return the singleton instance
	 */
	public static GlobalUserExitType getInstance() {
		return instance;
	}

	private GlobalUserExitType() {
		super(
				GlobalUserExit.class, 
				IGlobalUserExit.class, 
				"EXITGLUE", 
				MutableGlobalUserExit.class, 
				IMutableGlobalUserExit.class, 
				"PROGRAM", 
				new ICICSAttribute[]{
					PROGRAM_NAME, 
					EXIT_POINT, }, 
				null, 
				null
		);
	}

	/**
	 * Construct a new primary key that can be used to lookup an instance of GlobalUserExit
	 * @return a new primary key that can be used to look up an instance of GlobalUserExit
	 */	
	public static IPrimaryKey getPrimaryKey(IContext context, String _program, String _exitpoint) {
		// Values follow the order of the key array, program then exit point; swapping the
		// arguments would pair each value with the other attribute.
		return getInstance().constructPrimaryKey(context, new Object[]{_program, _exitpoint});
	}

}
