package com.ibm.cics.server;

/** Identifies the Application context.
 * <p>
 * Holds the operation, application, platform and version of an application.
 * Operation, application and platform are limited to 64 characters each.
 * <p>
 *
 */
public class ApplicationContext
{
	private String operation ;
	private String application ;
	private String platform ;
	private Version appVersion ;

	/**
	 * Construct an <code>ApplicationContext</code> object using the data provided.
	 * <p>
	 * @param operation the operation in the application.
	 * @param application the name of the application.
	 * @param platform the plaform of the application.
	 * @param version the version for the application.
	 *
	 */
	public ApplicationContext(String operation, String application, String platform, Version version)
	{
		// Each name must be at most 64 characters; a null name throws NullPointerException. The
		// version is not checked and may be null.
		if (operation.length() > 64)
			throw new IllegalArgumentException(operation) ;
		if (application.length() > 64)
			throw new IllegalArgumentException(application) ;
		if (platform.length() > 64)
			throw new IllegalArgumentException(platform) ;
		this.operation = operation ;
		this.application = application ;
		this.platform = platform ;
		this.appVersion = version ;
	}

	/**
	 * Construct an <code>ApplicationContext</code> object using the data provided.
	 * <p>
	 * @param operation the operation in the application.
	 * @param application the name of the application.
	 * @param platform the plaform of the application.
	 * @param majorVersion the major portion of the version of the application.
	 * @param minorVersion the minor portion of the version of the application.
	 * @param patchVersion the patch portion of the version of the application.
	 *
	 */
	public ApplicationContext(String operation, String application, String platform, int majorVersion, int minorVersion, int patchVersion)
	{
		this(operation, application, platform, new Version(majorVersion, minorVersion, patchVersion));
	}

	/**
	 * Get the operation for this <code>ApplicationContext</code>
	 * <p>
	 * @return operation for this <code>ApplicationContext</code>
	 */
	public String getOperation()
	{
		return operation ;
	}

	/**
	 * Get the application for this <code>ApplicationContext</code>
	 * <p>
	 * @return application
	 */
	public String getApplication()
	{
		return application ;
	}

	/**
	 * Get the platform for this <code>ApplicationContext</code>
	 * <p>
	 * @return platform as a string
	 */
	public String getPlatform()
	{
		return platform ;
	}

	/**
	 * Get the version for this <code>ApplicationContext</code>
	 * <p>
	 * @return the version for this <code>ApplicationContext</code>
	 */
	public Version getVersion()
	{
		return appVersion ;
	}

	/**
	 * Return true if the given object represents the same ApplicationContext
	 * <p>
	 * @param o an object
	 * @return true if the given object represents the same ApplicationContext.
	 */
	public boolean equals(Object o)
	{
		// Equality covers all four fields; the version may be null on either side.
		if(o instanceof ApplicationContext)
			if( ((ApplicationContext)o).getApplication().equals(application))
				if( ((ApplicationContext)o).getPlatform().equals(platform))
					if( ((ApplicationContext)o).getOperation().equals(operation))
						if( appVersion == null ? ((ApplicationContext)o).getVersion() == null : appVersion.equals(((ApplicationContext)o).getVersion()))
						{
                            return true ;
						}

		return false ;
	}

	/**
	 * Return a hash code consistent with equals.
	 * <p>
	 * @return the hash code for this ApplicationContext.
	 */
	public int hashCode()
	{
		int h = operation.hashCode() ;
		h = 31 * h + application.hashCode() ;
		h = 31 * h + platform.hashCode() ;
		h = 31 * h + (appVersion == null ? 0 : appVersion.hashCode()) ;
		return h ;
	}
	
	/**
	 * Return a meaningful String representation of this object for logging and error messages.
	 * <p>
	 * @return String a meaningful String representation of this object.
	 *
	 */
	public String toString()
	{
	    StringBuilder sb = new StringBuilder();
	    sb.append(super.toString());
	    sb.append(" application:");
	    if(application == null){
	        sb.append("null");
	    }else{
	        sb.append(application);
	    }
	    sb.append(" appVersion:");
	    if(appVersion == null){
	        sb.append("null");
	    }else{
	        sb.append(appVersion);
	    }
	    sb.append(" operation:");
	    if(operation == null){
	        sb.append("null");
	    }else{
	        sb.append(operation);
	    }
	    // Platform is appended straight after the operation, with no label or separator in
	    // between.
	    sb.append(platform);
	    return sb.toString();

	}
	
}
