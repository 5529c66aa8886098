/*
 * Describes the CMASLIST resource type through typed attribute constants and one shared type
 * object, built the same way as CMASInCICSplexDefinitionType. The constants are set up first and
 * then the singleton, whose constructor names NAME as the only key attribute. getPrimaryKey builds
 * a key from a single name value through that singleton.
 */
package com.ibm.cics.core.model;

import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.CMASList;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.ICMASList;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

public class CMASListType extends AbstractCICSType<ICMASList> {
	
	/**
	 * The lower-case name here is name but the upper-case name is CMASNAME, so the two differ for
	 * this attribute. It is the single key attribute given to the superclass.
	 */
	public static final ICICSAttribute<String> NAME = CICSAttribute.create( 
			"name", "default", 
			"CMASNAME", 
			String.class,
			new CICSAttributeValidator(CICSAttributeHint.maxLength(8)),
			null, // Default value
			null,
			null);
	
	public static final ICICSAttribute<String> TRANSITCMAS = CICSAttribute.create( 
			"transitcmas", "default", 
			"TRANSITCMAS", 
			String.class,
			new CICSAttributeValidator(CICSAttributeHint.maxLength(8)),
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
	
	/**
	 * Limited to four characters, like SYSID.
	 */
	public static final ICICSAttribute<String> CPSMVER = CICSAttribute.create( 
			"cpsmver", "default", 
			"CPSMVER", 
			String.class,
			new CICSAttributeValidator(CICSAttributeHint.maxLength(4)),
			null, // Default value
			null,
			null);
	
	public static final ICICSAttribute<ICMASList.StatusValue> STATUS = CICSAttribute.create( 
			"status", "default", 
			"STATUS", 
			ICMASList.StatusValue.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE),
			null, // Default value
			null,
			null);
	
	public static final ICICSAttribute<ICMASList.AccesstypeValue> ACCESSTYPE = CICSAttribute.create( 
			"accesstype", "default", 
			"ACCESSTYPE", 
			ICMASList.AccesstypeValue.class,
			new CICSAttributeValidator(CICSAttributeHint.NONE),
			null, // Default value
			null,
			null);
	
	/**
	 * The full long range means no bound is checked on this count.
	 */
	public static final ICICSAttribute<Long> TRANSITCNT = CICSAttribute.create( 
			"transitcnt", "default", 
			"TRANSITCNT", 
			Long.class,
			new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),
			null, // Default value
			null,
			null);
	
	/**
	 * JOBNAME and JOBID carry CICSRelease.e640 in the seventh argument where the earlier
	 * attributes pass null.
	 */
	public static final ICICSAttribute<String> JOBNAME = CICSAttribute.create( 
			"jobname", "default",
			"JOBNAME", 
			String.class,
			new CICSAttributeValidator(CICSAttributeHint.maxLength(8)),
			null, // Default value
			CICSRelease.e640,
			null);
	
	public static final ICICSAttribute<String> JOBID = CICSAttribute.create( 
			"jobid", "default", 
			"JOBID", 
			String.class,
			new CICSAttributeValidator(CICSAttributeHint.maxLength(8)),
			null, // Default value
			CICSRelease.e640,
			null);
	
	/**
	 * This field is declared after the constants so that they are already set when the constructor
	 * reads NAME.
	 */
	private static final CMASListType instance = new CMASListType();
		
	public static CMASListType getInstance() {
		return instance;
	}
				
	private CMASListType () {
		  		
		// The string after the resource name is NAME here, which matches the key constant's field
		// name rather than its upper-case name CMASNAME.
		super (
				// Internal representation of resource
				CMASList.class,			
				// Read-only interface to resource
				ICMASList.class,				
				// Name of resource
				"CMASLIST",
				"NAME",							
				// Attributes
				new ICICSAttribute<?>[] {
					  NAME, 
				}, null, null
		);
	}
	
	/**
	 * Creates a primary key to identify a ICMASList
	 * @param context the context in which the ICMASList occurs
	 */
	public static IPrimaryKey getPrimaryKey(IContext context, String _cmasname){
		// The single value fills the NAME slot even though the parameter is called _cmasname. The
		// one-element array lines up with the one attribute in the constructor's array.
		return getInstance().constructPrimaryKey(context, new Object[] { _cmasname });
	}
}
