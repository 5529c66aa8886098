/*
 * Describes one resource type as a set of typed attribute constants plus a single shared type
 * object. Each constant pairs a lower-case name and an upper-case name with a Java value type, a
 * validator and an optional default. The private constructor passes the internal and read-only
 * classes, the resource name and the key attributes to the superclass. getPrimaryKey then builds a
 * key through that shared object, so the constants must be set up before the object is made.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.CMASInCICSplexDefinition;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICMASInCICSplexDefinition;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

public class CMASInCICSplexDefinitionType extends AbstractCPSMConfigurationDefinitionType<ICMASInCICSplexDefinition> {

	/**
	 * Character attributes are checked only by length, and this one allows at most eight
	 * characters. It is the first of the two key attributes given to the superclass, and its
	 * upper-case name is also the string passed straight after the resource name.
	 */
	public static final ICICSAttribute<String> CMASNAME = CICSAttribute.create( 
			"cmasname", "default", 
			"CMASNAME", 
			String.class,
			new CICSAttributeValidator(CICSAttributeHint.maxLength(8)),
			null, // Default value
			null,
			null);
	
	public static final ICICSAttribute<String> CICSPLEX = CICSAttribute.create( 
			"cicsplex", "default", 
			"CICSPLEX", 
			String.class,
			new CICSAttributeValidator(CICSAttributeHint.maxLength(8)),
			null, // Default value
			null,
			null);
	
	/**
	 * A range from Long.MIN_VALUE to Long.MAX_VALUE covers every long, so this validator puts no
	 * bound on the value; the same holds for STATUS and TMEZONEO.
	 */
	public static final ICICSAttribute<Long> INTERVAL = CICSAttribute.create( 
			"interval", "default",
			"INTERVAL", 
			Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),
			null, // Default value
			null,
			null);
	
	/**
	 * Enumerated attributes use CICSAttributeHint.NONE, which leaves the allowed values to the
	 * enum type itself.
	 */
	public static final ICICSAttribute<ICMASInCICSplexDefinition.SeccmdchkValue> SECCMDCHK = CICSAttribute.create( 
			"seccmdchk", "default", 
			"SECCMDCHK", 
			ICMASInCICSplexDefinition.SeccmdchkValue.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE),
			null, // Default value
			null,
			null);
	
	public static final ICICSAttribute<ICMASInCICSplexDefinition.SecreschkValue> SECRESCHK = CICSAttribute.create( 
			"secreschk", "default",
			"SECRESCHK", 
			ICMASInCICSplexDefinition.SecreschkValue.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE),
			null, // Default value
			null,
			null);
	
	public static final ICICSAttribute<ICMASInCICSplexDefinition.SecbypassValue> SECBYPASS = CICSAttribute.create( 
			"secbypass", "default", 
			"SECBYPASS", 
			ICMASInCICSplexDefinition.SecbypassValue.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE),
			null, // Default value
			null,
			null);
	
	public static final ICICSAttribute<String> SYSID = CICSAttribute.create( 
			"sysid", "default", 
			"SYSID", 
			String.class,
			new CICSAttributeValidator(CICSAttributeHint.maxLength(4)),
			null, // Default value
			null,
			null);
	
	public static final ICICSAttribute<Long> STATUS = CICSAttribute.create( 
			"status", "default", 
			"STATUS", 
			Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),
			null, // Default value
			null,
			null);
	
	public static final ICICSAttribute<String> MPNAME = CICSAttribute.create( 
			"mpname", "default", 
			"MPNAME", 
			String.class,
			new CICSAttributeValidator(CICSAttributeHint.maxLength(8)),
			null, // Default value
			null,
			null);
	
	public static final ICICSAttribute<Long> TMEZONEO = CICSAttribute.create( 
			"tmezoneo", "default", 
			"TMEZONEO", 
			Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),
			null, // Default value
			null,
			null);
	
	/**
	 * Only a single character is accepted here.
	 */
	public static final ICICSAttribute<String> TMEZONE = CICSAttribute.create( 
			"tmezone", "default", 
			"TMEZONE", 
			String.class,
			new CICSAttributeValidator(CICSAttributeHint.maxLength(1)),
			null, // Default value
			null,
			null);
	
	public static final ICICSAttribute<ICMASInCICSplexDefinition.DaylghtsvValue> DAYLGHTSV = CICSAttribute.create( 
			"daylghtsv", "default", 
			"DAYLGHTSV", 
			ICMASInCICSplexDefinition.DaylghtsvValue.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE),
			null, // Default value
			null,
			null);
	
	public static final ICICSAttribute<ICMASInCICSplexDefinition.RodmpopValue> RODMPOP = CICSAttribute.create( 
			"rodmpop", "default", 
			"RODMPOP", 
			ICMASInCICSplexDefinition.RodmpopValue.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE),
			null, // Default value
			null,
			null);
	
	/**
	 * From here on, the seventh argument carries a CICSRelease value instead of null: STATE and
	 * MPSTATUS use e650, and the attributes from READRS on use e660.
	 */
	public static final ICICSAttribute<ICMASInCICSplexDefinition.StateValue> STATE = CICSAttribute.create( 
			"state", "default", 
			"STATE", 
			ICMASInCICSplexDefinition.StateValue.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE),
			null, // Default value
			CICSRelease.e650,
			null);
	
	public static final ICICSAttribute<ICMASInCICSplexDefinition.MpstatusValue> MPSTATUS = CICSAttribute.create( 
			"mpstatus", "default", 
			"MPSTATUS", 
			ICMASInCICSplexDefinition.MpstatusValue.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE),
			null, // Default value
			CICSRelease.e650,
			null);
	
	/**
	 * These numeric attributes have both a bounded range and a default inside it. Here the default
	 * is 200 within 0 to 2000, and for UPDATERS it is 15 within 0 to 25.
	 */
	public static final ICICSAttribute<Long> READRS = CICSAttribute.create( 
			"readrs", "default", 
			"READRS", 
			Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(0L, 2000L)),
			200L, // Default value
			CICSRelease.e660,
			null);
	
	public static final ICICSAttribute<Long> UPDATERS = CICSAttribute.create( 
			"updaters", "default", 
			"UPDATERS", 
			Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(0L, 25L)),
			15L, // Default value
			CICSRelease.e660,
			null);
	
	/**
	 * TOPRSUPD and BOTRSUPD both accept 1 to 25, so zero is rejected here although UPDATERS
	 * accepts it; their defaults are 5 and 1.
	 */
	public static final ICICSAttribute<Long> TOPRSUPD = CICSAttribute.create( 
			"toprsupd", "default", 
			"TOPRSUPD", 
			Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(1L, 25L)),
			5L, // Default value
			CICSRelease.e660,
			null);
	
	public static final ICICSAttribute<Long> BOTRSUPD = CICSAttribute.create( 
			"botrsupd", "default", 
			"BOTRSUPD", 
			Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(1L, 25L)),
			1L, // Default value
			CICSRelease.e660,
			null);
	
	/**
	 * This is the only attribute with a string default, and that eight-character default just fits
	 * the maxLength(8) check.
	 */
	public static final ICICSAttribute<String> RSPOOLID = CICSAttribute.create( 
			"rspoolid", "default", 
			"RSPOOLID", 
			String.class,
			new CICSAttributeValidator(CICSAttributeHint.maxLength(8)),
			"DFHRSTAT", // Default value
			CICSRelease.e660,
			null);
	
	/**
	 * This field is created during class initialisation, after all the constants above, because
	 * static fields initialise in source order. If it were moved above them, the constructor would
	 * put nulls into its attribute array.
	 */
	private static final CMASInCICSplexDefinitionType instance = new CMASInCICSplexDefinitionType();
		
	/**
	 * Returns the one shared instance; no other instance can be made because the constructor is
	 * private.
	 */
	public static CMASInCICSplexDefinitionType getInstance() {
		return instance;
	}
				
	private CMASInCICSplexDefinitionType () {
		  		
		// Only CMASNAME and CICSPLEX go in this array, in the same order as the values
		// getPrimaryKey supplies, and the other constants are not passed here. The two trailing
		// arguments are left null.
		super (
				// Internal representation of resource
				CMASInCICSplexDefinition.class,			
				// Read-only interface to resource
				ICMASInCICSplexDefinition.class,				
				// Name of resource
				"CPLXCMAS",
				"CMASNAME",							
				// Attributes
				new ICICSAttribute<?>[] {
					  CMASNAME, 
					  CICSPLEX, 
				}, null, null
		);
	}
	
	/**
	 * Creates a primary key to identify a ICMASInCICSplexDefinition
	 * @param context the context in which the ICMASInCICSplexDefinition occurs
	 */
	public static IPrimaryKey getPrimaryKey(IContext context, String _cmasname, String _cicsplex){
		// The values are positional: _cmasname fills the CMASNAME slot and _cicsplex the CICSPLEX
		// slot, so swapping the arguments would build a different key.
		return getInstance().constructPrimaryKey(context, new Object[] { _cmasname, _cicsplex });
	}
}
