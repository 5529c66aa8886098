package com.ibm.cics.schema.util;

import com.ibm.cics.wsdl.CICSWSDLException;
import com.ibm.cics.wsdl.common.WSBind;

/**
 * Static helper routines for runtime level checks.
 */
public class RuntimeLevelHelper
{
	private static final String COPYRIGHT = "Licensed Materials - Property of Acme " +
    "5697-E93 (c) Copyright Acme Inc. 2007 All Rights Reserved. " +
    "US Government Users Restricted Rights - Use, duplication or disclosure" +
    " restricted by GSA ADP Schedule Contract with Acme Inc.";

	private static final String SCCSID = "@(#) PIJV/XSD/com/ibm/cics/schema/util/RuntimeLevelHelper.java, PIJV, R650, PK73150 1.2 08/08/14 15:43:32";

	/**
	 * Checks to see if the runtime level is 1.2 or higher.
	 * @param runtimeLevel Runtime level to inspect
	 * @return True if supported
	 * @throws CICSWSDLException if the runtime level is unknown
	 */
	public static boolean supportsRuntimeLevel_1_2(int runtimeLevel) throws CICSWSDLException
	{
		if (runtimeLevel == 0 ||
			runtimeLevel == 1)
		{
			return false;
		}
		else if (runtimeLevel == 2 ||
			runtimeLevel == 3 ||
			runtimeLevel == 4 ||
			runtimeLevel == 5 ||
			runtimeLevel == 6)
		{
			return true;
		}
		else
		{
			throw new CICSWSDLException("INTERNAL ERROR: Unknown bind file version: " + runtimeLevel);
		}
	}

	/**
	 * Checks to see if the runtime level is 2.0 or higher.
	 * @param runtimeLevel Runtime level to inspect
	 * @return True if supported
	 * @throws CICSWSDLException if the runtime level is unknown
	 */
	public static boolean supportsRuntimeLevel_2_0(int runtimeLevel) throws CICSWSDLException
	{
		if (runtimeLevel == 0 ||
			runtimeLevel == 1 ||
			runtimeLevel == 2)
		{
			return false;
		}
		else if (runtimeLevel == 3 ||
			runtimeLevel == 4 ||
			runtimeLevel == 5 ||
			runtimeLevel == 6)
		{
			return true;
		}
		else
		{
			throw new CICSWSDLException("INTERNAL ERROR: Unknown bind file version: " + runtimeLevel);
		}
	}

	/**
	 * Checks to see if the runtime level is 2.1 or higher.
	 * @param runtimeLevel Runtime level to inspect
	 * @return True if supported
	 * @throws CICSWSDLException if the runtime level is unknown
	 */
	public static boolean supportsRuntimeLevel_2_1(int runtimeLevel) throws CICSWSDLException
	{
		if (runtimeLevel == 0 ||
			runtimeLevel == 1 ||
			runtimeLevel == 2 ||
			runtimeLevel == 3)
		{
			return false;
		}
		else if (runtimeLevel == 4 ||
			runtimeLevel == 5 ||
			runtimeLevel == 6)
		{
			return true;
		}
		else
		{
			throw new CICSWSDLException("INTERNAL ERROR: Unknown bind file version: " + runtimeLevel);
		}
	}

	/**
	 * Checks to see if the runtime level is 2.2 or higher.
	 * @param runtimeLevel Runtime level to inspect
	 * @return True if supported
	 * @throws CICSWSDLException if the runtime level is unknown
	 */
	public static boolean supportsRuntimeLevel_2_2(int runtimeLevel) throws CICSWSDLException
	{
		if (runtimeLevel == 0 ||
			runtimeLevel == 1 ||
			runtimeLevel == 2 ||
			runtimeLevel == 3 ||
			runtimeLevel == 4)
		{
			return false;
		}
		else if (runtimeLevel == 5 ||
			runtimeLevel == 6)
		{
			return true;
		}
		else
		{
			throw new CICSWSDLException("INTERNAL ERROR: Unknown bind file version: " + runtimeLevel);
		}
	}

	/**
	 * Checks to see if the runtime level is 3.0 or higher.
	 * @param runtimeLevel Runtime level to inspect
	 * @return True if supported
	 * @throws CICSWSDLException if the runtime level is unknown
	 */
	public static boolean supportsRuntimeLevel_3_0(int runtimeLevel) throws CICSWSDLException
	{
		if (runtimeLevel == 0 ||
			runtimeLevel == 1 ||
			runtimeLevel == 2 ||
			runtimeLevel == 3 ||
			runtimeLevel == 4 ||
			runtimeLevel == 5)
		{
			return false;
		}
		else if (runtimeLevel == 6)
		{
			return true;
		}
		else
		{
			throw new CICSWSDLException("INTERNAL ERROR: Unknown bind file version: " + runtimeLevel);
		}
	}

	/**
	 * Converts the major version number in the WSBind file into the 
	 * corresponding required runtime level string.
	 * @param  majorVer major version number from the WSBind file
	 * @return a String representing the required support level
	 */
	public static String WSBindMajorVerToRuntimeStr(byte majorVer)
	{
		return WSBind.MAJOR_VER_AS_STRING[majorVer];
	}
}
