/*
 * Turns the override map of each of two region-attribute responses into a list of strings and
 * passes both lists, with the flag true, to the DACompareListCollator superclass, which collates
 * them for comparison. The logger only records constructor entry and exit.
 */
package com.ibm.cics.cda.ui.editors;

import com.ibm.cph.common.model.response.daresponsemodel.CICSRegionAttributesResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

public class SITDACompareListCollator extends DACompareListCollator
{
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29 (c) Copyright IBM Corp. 2014 " + 
			"All Rights Reserved. US Government Users Restricted Rights - Use, duplication or " + 
			"disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	private final static Logger logger = Logger.getLogger(SITDACompareListCollator.class.getPackage().getName());

	private final static String CLASS_NAME = SITDACompareListCollator.class.getName();

	/**
	 * Both lists are built by the static helper inside the super call, because Java requires the
	 * superclass constructor to run before any other statement.
	 */
	SITDACompareListCollator(CICSRegionAttributesResponse resp1, CICSRegionAttributesResponse resp2)
	{
		super(extractSITOverridesList(resp1), extractSITOverridesList(resp2), true);
		// Print a debug message to the log file
		logger.entering(CLASS_NAME, "SITDACompareListCollator"); //$NON-NLS-1$

		// Print a debug message to the log file
		logger.exiting(CLASS_NAME, "SITDACompareListCollator"); //$NON-NLS-1$
	}

	/**
	 * Each map entry becomes one string, in the order the map's key set iterates. For example, {A
	 * -> "1", B -> ""} gives ["A=1", "B"].
	 */
	private static List<String> extractSITOverridesList(CICSRegionAttributesResponse serverResponse)
	{
		List<String> result = new ArrayList<String>();

		Iterator<String> keyIterator = serverResponse.getSitOverridesMap().keySet().iterator();

		while (keyIterator.hasNext())
		{
			String key = keyIterator.next();
			// The map is looked up a second time for each key to get its value.
			String value = serverResponse.getSitOverridesMap().get(key);
			// A null value and an empty value are treated alike, so the key is added on its own
			// with no "=".
			if (value != null && value.length() > 0)
			{
				result.add(key + "=" + value);
			}
			else
			{
				result.add(key);
			}
		}

		return result;
	}
}
