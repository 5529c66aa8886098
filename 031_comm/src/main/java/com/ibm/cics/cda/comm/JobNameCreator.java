package com.ibm.cics.cda.comm;

public class JobNameCreator {
	
	private String truncatedPrefix;
	private char lastSuffix = '\u0000';
	private String lastName;
	
	public JobNameCreator (String jobNamePrefix) {
		truncatedPrefix = truncatePrefix(jobNamePrefix);
	}
	
	public String getNextJobName() {
		lastName = JCLBase.padName(truncatedPrefix + getNextSuffix(), 8);
		return lastName;
	}
	
	/**
	 * Sets the prefix to use when naming the jobs.  Note that the prefix must be
	 * 1 - 7 characters long.   Will truncate characters after 7 characters.
	 * 
	 * @param jobNamePrefix
	 * @return true if the prefix changed
	 */
	public boolean setPrefix(String jobNamePrefix)
	{
		final String newPrefix = truncatePrefix(jobNamePrefix);
		if (!newPrefix.equals(truncatedPrefix)) {
			truncatedPrefix = newPrefix;
			lastSuffix = '\u0000';
			return true;
		}
		return false;
	}
		
	/*
	 * Alpha numeric counter A-Z then 0-9
	 */
	private char getNextSuffix() {
		if(lastSuffix == '\u0000'){
			lastSuffix = 'A';
		}else if (lastSuffix >= 'A' && lastSuffix < 'Z') {
			lastSuffix++;
		} else if(lastSuffix == 'Z') {
			lastSuffix = '0';
		}else if (lastSuffix >= '0' && lastSuffix < '9') {
			lastSuffix++;
		} else {
			lastSuffix = 'A'; // if got this far then  max wrapped around
		} 
		return lastSuffix;
	}

	private String truncatePrefix(String jobNamePrefix) {
		if (jobNamePrefix.length() > 7 ) {
			return jobNamePrefix.substring(0, 7).toUpperCase();
		}
		// Else leave it as is
		return jobNamePrefix.toUpperCase();
	}

	public String getLastName() {
		return lastName;
	}
	
}
