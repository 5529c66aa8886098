package com.ibm.cics.zos.model;

/**
 * Utility class that represents a path to a member or sequential data set.
 *
 */
public class DataPath {
	private String path;
	public String memberName;
	public String dataSetName;
	
	public DataPath(String aPath) {
		path = aPath;
		// Both names are set only for "DSN(MEMBER)" forms; otherwise both stay null.
		if (aPath.endsWith(")")) {
			int indexOfOpenParen = aPath.indexOf('(');
			dataSetName = aPath.substring(0, indexOfOpenParen);
			memberName = aPath.substring(indexOfOpenParen + 1, aPath.length() - 1);
		}
	}
	
	public String getPath() {
		return path;
	}
	
}
