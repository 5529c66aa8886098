package com.ibm.cics.cda.ui.wizards;

import java.util.StringTokenizer;

/**
 * Utility to extract the "routing" destination, LPAR in our world,
 * from a region start policy
 *
 */
public class RouteExtractor {

	/**
	 * Get the route from the start policy
	 * 
	 * @param startPolicy
	 * @return The route (destination). Or, at least, the first one.
	 */
	public static String extractLPAR(String startPolicy) {
		// Uppercase means a case insensitive match
		startPolicy = startPolicy.replaceAll("(?i)route", "RO"); //$NON-NLS-1$ //$NON-NLS-2$
		// After the replace, any casing of "route" reads as "RO", so "Route(LPAR1)" and "RO LPAR1"
		// start alike.
		startPolicy = startPolicy.toUpperCase();
		if(startPolicy.startsWith("RO")) { //$NON-NLS-1$
			//", "  is always allowed as a separator
	        StringTokenizer tok = new StringTokenizer(startPolicy, ","); //$NON-NLS-1$
	        if(tok.hasMoreTokens()) {
	        	String token = tok.nextToken();
	        	// This removes only the leading "RO" prefix of the token.
	        	String destination = token.substring(2).trim();
	        	// For "RO T=5,LPAR1" the first token is a T= option, so the next token "LPAR1" is
	        	// taken; with no next token this throws.
	        	if(destination.startsWith("T=")) { //$NON-NLS-1$
	        		destination = tok.nextToken().trim();
	        	}
	        	return destination;
	        }
		}
		// Policies not starting with a route, and an empty one, give "".
		return ""; //$NON-NLS-1$
	}

}
