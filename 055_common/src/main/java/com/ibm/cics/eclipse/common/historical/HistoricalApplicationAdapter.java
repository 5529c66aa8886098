package com.ibm.cics.eclipse.common.historical;

import com.ibm.cics.common.util.Debug;

import java.util.regex.Pattern;

/**
 * An adapter to allow data to be displayed in historical views
 */
public class HistoricalApplicationAdapter implements IHistoricalApplication {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655EX1 " //$NON-NLS-1$
		+ "(c) Copyright IBM Corp. 2012 All Rights Reserved. US Government " //$NON-NLS-1$
		+ "Users Restricted Rights - Use, duplication or disclosure restricted by " //$NON-NLS-1$
		+ "GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	private static final Debug debug = new Debug(HistoricalApplicationAdapter.class);
	private String applicationName;
	private String platformName;
	private int major = 0;
	private int minor = 0;
	private int micro = 0;

	protected StringBuffer buffer = null; 
	
	/**
	 * Matches a literal dot. An unescaped "." would match any character and split the version into
	 * empty fields.
	 */
	private static Pattern basicPattern = Pattern.compile("\\."); //$NON-NLS-1$

	/**
	 * Construct an Adapter with a particular platform, application and version
	 * 
	 * @param platformName the platform on which the application is installed
	 * @param applicationName the application name
	 * @param major the major release version
	 * @param minor the minor version
	 * @param micro the micro version
	 */
	public HistoricalApplicationAdapter(String platformName, String applicationName, int major, int minor, int micro) {
	  this.applicationName = applicationName;
	  this.platformName = platformName;
	  this.major = major;
	  this.minor = minor;
	  this.micro = micro;
	}

	/**
	 * Construct an Adapter with a particular platform, application and version
	 * 
	 * The version String should be in the format "major.minor.micro".
	 * Any fields after the third are ignored.
	 * 
	 * @param platformName the platform on which the application is installed
	 * @param applicationName the application name
	 * @param applicationVersion the application version
	 */
	public HistoricalApplicationAdapter(String platformName, String applicationName, String applicationVersion) {
	  this.applicationName = applicationName;
	  this.platformName = platformName;
	  try {
		    String[] version = basicPattern.split(applicationVersion);
		    if (version.length > 0) {
		        major = Integer.parseInt(version[0]);
		    }
		    if (version.length > 1) {
		        minor = Integer.parseInt(version[1]);
		    }
		    if (version.length > 2) {
		        micro = Integer.parseInt(version[2]);
		    }
	  } catch (NumberFormatException ex) {
	    debug.warning("HistoricalApplicationAdapter", ex); //$NON-NLS-1$
	  }
	}	

	@Override
	public String getApplication() {
		return applicationName;
	}

	@Override
	public String getPlatformName() {
		return platformName;
	}

	@Override
	public int getApplicationMajorVersion() {
		return major;
	}
	
	@Override
	public int getApplicationMinorVersion() {
		return minor;
	}

	@Override
	public int getApplicationMicroVersion() {
		return micro;
	}

	@Override
	public String getApplicationVersion() {
		// Always three fields, so the parsed "7.2" comes back as "7.2.0".
		StringBuffer buffy = new StringBuffer(Integer.toString(major));
		buffy.append('.');
		buffy.append(Integer.toString(minor));
		buffy.append('.');
		buffy.append(Integer.toString(micro));
		return buffy.toString();
	}

	@Override
	public String toString(){
		// The text is built once and cached in the buffer. The fields are never changed after
		// construction, so the cached string stays correct.
		if (buffer==null){
			buffer = new StringBuffer("Platform: "); //$NON-NLS-1$
			buffer.append(getPlatformName());
			buffer.append(" Application: "); //$NON-NLS-1$
			buffer.append(getApplication());
			buffer.append(" Version: "); //$NON-NLS-1$
			buffer.append(getApplicationVersion());
		}
		return buffer.toString();
	}
}
