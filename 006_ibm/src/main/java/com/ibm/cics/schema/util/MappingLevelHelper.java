package com.ibm.cics.schema.util;

import com.ibm.cics.schema.ICM;

/**
 * Static helper routines for mapping level checks.
 */
public class MappingLevelHelper
{
	private static final String COPYRIGHT = "Licensed Materials - Property of Acme " +
    "5697-E93 (c) Copyright Acme Inc. 2005 All Rights Reserved. " +
    "US Government Users Restricted Rights - Use, duplication or disclosure" +
    " restricted by GSA ADP Schedule Contract with Acme Inc.";

	private static final String SCCSID = "@(#) PIJV/XSD/com/ibm/cics/schema/util/MappingLevelHelper.java, PIJV, R650, PK73150 1.2.1.3 08/08/14 15:43:31";

	/**
	 * Checks to see if the mapping level supports mapping level 1.1 features.
	 * @param mappingLevel Mapping level to inspect
	 * @return True if supported
	 */
	public static boolean supportsMappingLevel_1_1(int mappingLevel)
	{
		if ((mappingLevel != ICM.MAPPING_LEVEL_1_1) &&
			(mappingLevel != ICM.MAPPING_LEVEL_1_2) &&
			(mappingLevel != ICM.MAPPING_LEVEL_2) &&
			(mappingLevel != ICM.MAPPING_LEVEL_2_1) &&
			(mappingLevel != ICM.MAPPING_LEVEL_2_2) &&
			(mappingLevel != ICM.MAPPING_LEVEL_3_0))
		{
			return false;
		}
		
		return true;
	}
	
	/**
	 * Checks to see if the mapping level supports mapping level 1.2 features.
	 * @param mappingLevel Mapping level to inspect
	 * @return True if supported
	 */
	public static boolean supportsMappingLevel_1_2(int mappingLevel)
	{
		if ((mappingLevel != ICM.MAPPING_LEVEL_1_2) &&
			(mappingLevel != ICM.MAPPING_LEVEL_2) &&
			(mappingLevel != ICM.MAPPING_LEVEL_2_1) &&
			(mappingLevel != ICM.MAPPING_LEVEL_2_2) &&
                        (mappingLevel != ICM.MAPPING_LEVEL_3_0))
		{
			return false;
		}
		
		return true;
	}
	
	/**
	 * Checks to see if the mapping level supports mapping level 2.0 features.
	 * @param mappingLevel Mapping level to inspect
	 * @return True if supported
	 */
	public static boolean supportsMappingLevel_2(int mappingLevel)
	{
		if ((mappingLevel != ICM.MAPPING_LEVEL_2) &&
			(mappingLevel != ICM.MAPPING_LEVEL_2_1) &&
			(mappingLevel != ICM.MAPPING_LEVEL_2_2) &&
            (mappingLevel != ICM.MAPPING_LEVEL_3_0))
		{
			return false;
		}
		
		return true;
	}
	
	/**
	 * Checks to see if the mapping level supports mapping level 2.1 features.
	 * @param mappingLevel Mapping level to inspect
	 * @return True if supported
	 */
	public static boolean supportsMappingLevel_2_1(int mappingLevel)
	{
		if ((mappingLevel != ICM.MAPPING_LEVEL_2_1) && 
			(mappingLevel != ICM.MAPPING_LEVEL_2_2) &&
            (mappingLevel != ICM.MAPPING_LEVEL_3_0))
		{
			return false;
		}
		
		return true;
	}

	/**
	 * Checks to see if the mapping level supports mapping level 2.2 features.
	 * @param mappingLevel Mapping level to inspect
	 * @return True if supported
	 */
	public static boolean supportsMappingLevel_2_2(int mappingLevel)
	{
		if ((mappingLevel != ICM.MAPPING_LEVEL_2_2) &&
            (mappingLevel != ICM.MAPPING_LEVEL_3_0))
		{
			return false;
		}
		
		return true;
	}

	/**
	 * Checks to see if the mapping level supports mapping level 3.0 features.
	 * @param mappingLevel Mapping level to inspect
	 * @return True if supported
	 */
	public static boolean supportsMappingLevel_5_0(int mappingLevel)
	{
		// The 5.0 features (JSON schema draft 2020-12) come with levels beyond the last one this model has.
		return mappingLevel > ICM.LAST_MAPPING;
	}

	public static boolean supportsMappingLevel_3_0(int mappingLevel)
	{
		if (mappingLevel == ICM.MAPPING_LEVEL_3_0)
		{
			return true;
		}
		
		return false;
	}

	/**
	 * Checks to see if the mapping level requires mapping level 1 behaviour.
	 * @param mappingLevel Mapping level to inspect
	 * @return True if mapping level 1 behaviour is required
	 */
	public static boolean requiresMappingLevel_1(int mappingLevel)
	{
		if ((mappingLevel == ICM.MAPPING_LEVEL_UNSPECIFIED)
				|| (mappingLevel == ICM.MAPPING_LEVEL_1))
		{
			return true;
		}

		return false;
	}

}
