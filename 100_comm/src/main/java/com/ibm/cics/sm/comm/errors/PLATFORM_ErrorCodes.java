package com.ibm.cics.sm.comm.errors;

import com.ibm.cics.sm.comm.IResourceErrorCode;

/**
 * Holds the error codes for platform resources. Each one is a ResourceErrorCode that pairs a
 * number with a name string equal to the field name, so keep the two the same if either changes.
 * The numbers are unique within this class but skip 9, 10 and 14 to 16, so a code cannot be found
 * by its position or by counting up from 1. Bundle outcomes are split into a partial code and a
 * total code: 3 and 8 for disable, 4 and 5 for discard, 6 and 7 for enable, 28 and 29 for install.
 * The same numbers mean other things in other error classes. For example, 2 here is
 * PLATFORM_CONTAINS_APPLICATIONS but 2 in PROCDEF_ErrorCodes is PROCDEF_REC_NOT_FOUND, so a number
 * identifies a condition only together with its class.
 */
public class PLATFORM_ErrorCodes extends AbstractResourceErrors {
	
	
	//	Record not found 
	public static final IResourceErrorCode PLATFORM_REC_NOT_FOUND 			  			= new ResourceErrorCode( 1, "PLATFORM_REC_NOT_FOUND"); 

	//	Platform contains applications 
	public static final IResourceErrorCode PLATFORM_CONTAINS_APPLICATIONS 	  			= new ResourceErrorCode( 2, "PLATFORM_CONTAINS_APPLICATIONS"); 

	//	Some bundles were not disabled. 
	public static final IResourceErrorCode PLATFORM_DISABLED_SOME_BUNDLES 	  			= new ResourceErrorCode( 3, "PLATFORM_DISABLED_SOME_BUNDLES"); 

	//	Some bundles were not discarded 
	public static final IResourceErrorCode PLATFORM_DISCARDED_SOME_BUNDS 	  			= new ResourceErrorCode( 4, "PLATFORM_DISCARDED_SOME_BUNDS"); 

	//	No bundles were discarded 
	public static final IResourceErrorCode PLATFORM_DISCARDED_NO_BUNDLES 	  			= new ResourceErrorCode( 5, "PLATFORM_DISCARDED_NO_BUNDLES"); 

	//	Some bundles were not enabled 
	public static final IResourceErrorCode PLATFORM_ENABLED_SOME_BUNDLES  	  			= new ResourceErrorCode( 6, "PLATFORM_ENABLED_SOME_BUNDLES"); 

	//	No bundles were enabled 
	public static final IResourceErrorCode PLATFORM_ENABLED_NO_BUNDLES 	  	 			= new ResourceErrorCode( 7, "PLATFORM_ENABLED_NO_BUNDLES"); 

	//	No bundles were disabled 
	public static final IResourceErrorCode PLATFORM_DISABLED_NO_BUNDLES 	  	 		= new ResourceErrorCode( 8, "PLATFORM_DISABLED_NO_BUNDLES"); 

	//	Bundle not found 
	public static final IResourceErrorCode PLATFORM_BUNDLE_NOT_FOUND 		  	 		= new ResourceErrorCode(11, "PLATFORM_BUNDLE_NOT_FOUND"); 

	//	Region type is invalid 
	public static final IResourceErrorCode PLATFORM_RGNTYPE_INVALID 	             	= new ResourceErrorCode(12, "PLATFORM_RGNTYPE_INVALID"); 

	//	Bundle ID is invalid 
	public static final IResourceErrorCode PLATFORM_BUNDLE_ID_INVALID               = new ResourceErrorCode(13, "PLATFORM_BUNDLE_ID_INVALID"); 

	//	Region is active 
	public static final IResourceErrorCode PLATFORM_REGION_ACTIVE 	                	= new ResourceErrorCode(17, "PLATFORM_REGION_ACTIVE"); 

	//	Context is invalid 
	public static final IResourceErrorCode PLATFORM_CONTEXT_INVALID                 = new ResourceErrorCode(18, "PLATFORM_CONTEXT_INVALID"); 

	//	APPLID is invalid 
	public static final IResourceErrorCode PLATFORM_APPLID_INVALID 	                = new ResourceErrorCode(19, "PLATFORM_APPLID_INVALID"); 

	//	SYSID is invalid 
	public static final IResourceErrorCode PLATFORM_SYSID_INVALID                   = new ResourceErrorCode(20, "PLATFORM_SYSID_INVALID"); 

	//	Primary CMAS is invalid 
	public static final IResourceErrorCode PLATFORM_PRIMARY_CMAS_INVALID            = new ResourceErrorCode(21, "PLATFORM_PRIMARY_CMAS_INVALID"); 

	//	One of the regions specified is invalid 
	public static final IResourceErrorCode PLATFORM_REGION_INVALID                  = new ResourceErrorCode(22, "PLATFORM_REGION_INVALID"); 

	//	Region type not found 
	public static final IResourceErrorCode PLATFORM_RGNTYPE_NOT_FOUND               = new ResourceErrorCode(23, "PLATFORM_RGNTYPE_NOT_FOUND"); 

	//	One of the regions specified was specified more than once 
	public static final IResourceErrorCode PLATFORM_DUPLICATE_REGION                = new ResourceErrorCode(24, "PLATFORM_DUPLICATE_REGION"); 

	//	CSYSGRP already exists 
	public static final IResourceErrorCode PLATFORM_CSYSGRP_EXISTS                  = new ResourceErrorCode(25, "PLATFORM_CSYSGRP_EXISTS"); 

	//	Region not found 
	public static final IResourceErrorCode PLATFORM_REGION_NOT_FOUND                = new ResourceErrorCode(26, "PLATFORM_REGION_NOT_FOUND"); 

	//	Specified record already exists. 
	public static final IResourceErrorCode PLATFORM_RECORD_EXISTS 	                = new ResourceErrorCode(27, "PLATFORM_RECORD_EXISTS"); 

	//	Some bundles were not installed 
	public static final IResourceErrorCode PLATFORM_INSTALLED_SOME_BUNDS            = new ResourceErrorCode(28, "PLATFORM_INSTALLED_SOME_BUNDS"); 

	//	No bundles were installed 
	public static final IResourceErrorCode PLATFORM_INSTALLED_NO_BUNDLES            = new ResourceErrorCode(29, "PLATFORM_INSTALLED_NO_BUNDLES"); 

	//	Platform is busy 
	public static final IResourceErrorCode PLATFORM_BUSY                            = new ResourceErrorCode(30, "PLATFORM_BUSY"); 

	//	Platform definition is not in disabled state 
	public static final IResourceErrorCode PLATFORM_NOT_DISABLED                    = new ResourceErrorCode(31, "PLATFORM_NOT_DISABLED"); 

	//	Bundle is not disabled 
	public static final IResourceErrorCode PLATFORM_BUNDLE_NOT_DISABLED             = new ResourceErrorCode(32, "PLATFORM_BUNDLE_NOT_DISABLED"); 

	//	Bundle not added to Platform Definition 
	public static final IResourceErrorCode PLATFORM_ADDBUNDLE_FAILED                = new ResourceErrorCode(33, "PLATFORM_ADDBUNDLE_FAILED"); 

	//	Invalid Major Version 
	public static final IResourceErrorCode PLATFORM_BUNDLE_MAJVER_INVALID           = new ResourceErrorCode(34, "PLATFORM_BUNDLE_MAJVER_INVALID"); 

	//	Invalid Minor Version 
	public static final IResourceErrorCode PLATFORM_BUNDLE_MINVER_INVALID           = new ResourceErrorCode(35, "PLATFORM_BUNDLE_MINVER_INVALID"); 

	//	Invalid Micro Version 
	public static final IResourceErrorCode PLATFORM_BUNDLE_MICVER_INVALID 	        = new ResourceErrorCode(36, "PLATFORM_BUNDLE_MICVER_INVALID"); 

	//	Platform definition is invalid 
	public static final IResourceErrorCode PLATFORM_PLATDEF_INVALID                 = new ResourceErrorCode(37, "PLATFORM_PLATDEF_INVALID"); 

	//	Created region is active 
	public static final IResourceErrorCode PLATFORM_CREATED_REGION_ACTIVE           = new ResourceErrorCode(38, "PLATFORM_CREATED_REGION_ACTIVE"); 

	//	Created region is in use 
	public static final IResourceErrorCode PLATFORM_CREATED_REGION_IN_USE           = new ResourceErrorCode(39, "PLATFORM_CREATED_REGION_IN_USE"); 

	//	Region type is in use 
	public static final IResourceErrorCode PLATFORM_RTYPE_IN_USE                	= new ResourceErrorCode(40, "PLATFORM_RTYPE_IN_USE"); 

	//	CSYSDEF name is invalid 
	public static final IResourceErrorCode PLATFORM_CSYSDEF_NAME_INVALID            = new ResourceErrorCode(41, "PLATFORM_CSYSDEF_NAME_INVALID"); 

	//	Region is incompatible with this platform 
	public static final IResourceErrorCode PLATFORM_INCOMPAT_REGION                 = new ResourceErrorCode(42, "PLATFORM_INCOMPAT_REGION"); 

	//	Specified region is not a member of the region type 
	public static final IResourceErrorCode PLATFORM_REGION_NOT_IN_RTYPE             = new ResourceErrorCode(43, "PLATFORM_REGION_NOT_IN_RTYPE"); 

	//	Status failed 
	public static final IResourceErrorCode PLATFORM_STATUS_FAILED                   = new ResourceErrorCode(44, "PLATFORM_STATUS_FAILED"); 


    /**
     * This is declared after every constant on purpose. Static fields are initialised in source
     * order, so by the time this constructor runs, all the codes above are already assigned. If it
     * were moved above them, anything the constructor reads from those fields would still see
     * null.
     */
    private static final PLATFORM_ErrorCodes instance = new PLATFORM_ErrorCodes();

    /**
     * Returns the same object on every call. It is created once while the class is initialised,
     * and the JVM runs that step only once and under a lock, so callers need no extra
     * synchronisation to share it.
     */
    public static final PLATFORM_ErrorCodes getInstance() {
        return PLATFORM_ErrorCodes.instance;
    }


	
	
}
