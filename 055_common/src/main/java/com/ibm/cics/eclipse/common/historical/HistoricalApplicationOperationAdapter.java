package com.ibm.cics.eclipse.common.historical;

/**
 * An adapter to allow data to be displayed in historical views
 */
public class HistoricalApplicationOperationAdapter extends HistoricalApplicationAdapter implements IHistoricalOperation {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655EX1 " //$NON-NLS-1$
		+ "(c) Copyright IBM Corp. 2012 All Rights Reserved. US Government " //$NON-NLS-1$
		+ "Users Restricted Rights - Use, duplication or disclosure restricted by " //$NON-NLS-1$
		+ "GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private String operation;

	/**
	 * Construct an Adapter with a particular platform, application and version
	 * 
	 * @param platformName the platform on which the application is installed
	 * @param applicationName the application name
	 * @param major the major release version
	 * @param minor the minor version
	 * @param micro the micro version
	 * @param operation the name of an operation
	 */
	public HistoricalApplicationOperationAdapter(String platformName, String applicationName, int major, int minor, int micro, String operation) {
		super(platformName, applicationName, major, minor, micro);
		this.operation  = operation;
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
	 * @param operation the name of an operation
	 */
	public HistoricalApplicationOperationAdapter(String platformName, String applicationName, String applicationVersion, String operation){
		super(platformName, applicationName, applicationVersion);
		this.operation = operation;
	}

	@Override
	public String toString(){
		// This uses the same buffer cache as the superclass but builds its own text. It must fill
		// the buffer before super.toString() could, or the operation would be missing from the
		// cached string.
		if (buffer==null){
			buffer = new StringBuffer("Platform: "); //$NON-NLS-1$
			buffer.append(getPlatformName());
			buffer.append(" Application: "); //$NON-NLS-1$
			buffer.append(getApplication());
			buffer.append(" Version: "); //$NON-NLS-1$
			buffer.append(getApplicationVersion());
			buffer.append(" Operation: "); //$NON-NLS-1$
			buffer.append(getOperation());
		}
		return buffer.toString();
	}
	
	@Override
	public String getOperation(){
		return operation;
	}
}
