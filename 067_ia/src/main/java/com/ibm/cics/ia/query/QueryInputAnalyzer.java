package com.ibm.cics.ia.query;

/**
 * <p>
 * The query input analyzer is used to analyze the users search string for '*' which is considered to be like '%'. 
 * Results are returned in the result member
 * </p>
 * 
 */
public class QueryInputAnalyzer {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y22 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
        

	public boolean isWild = false;
	public String result;

	/**
	 * Constructor for QueryInputAnalyzer.
	 */
	public QueryInputAnalyzer(String aQueryString) {
		// A null input string throws here.
		StringBuffer sql = new StringBuffer(aQueryString.length());
		for (int i = 0; i < aQueryString.length(); i++) {
			char c = aQueryString.charAt(i);
			// A literal '%' also counts as a wildcard and is kept unchanged.
			if (c == '%')
				isWild = true;
			else if (c == '*') {
				// Each '*' becomes '%'; for example "AB*" gives "AB%" with isWild set to true.
				c = '%';
				isWild = true;
			}
			sql.append(c);
		}
		result = sql.toString();
	}
}
