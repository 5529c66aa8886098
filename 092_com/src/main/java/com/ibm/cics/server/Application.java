package com.ibm.cics.server;

import com.ibm.cics.common.log.Logger;
import com.ibm.cics.common.log.LoggerFactory;
import com.ibm.cics.delegate.DelegateApplication;
import com.ibm.cics.delegate.DelegateError;
import com.ibm.cics.delegate.DelegateFactoryLoader;

/** Invokes an operation of an application, optionally passing a channel or a commarea.
 * <p>
 */
public class Application extends API
{
    /**
     * The logger for this class
     */
	private static final Logger logger = LoggerFactory.getLogger(Application.class);
	private String operation ;
	private String application ;
	private String platform ;
	private Version appVersion ;
	private MatchStyle match ;
	private DelegateApplication delegate ;

	/**
	 * The match style to use when locating the program for the given version
	 * 
	 * <p>
	 *
	 */
	public enum MatchStyle
	{
		NONE(-1), EXACTMATCH(1), MINIMUM(2) ;

		private int match = -1 ;
		MatchStyle(int i) { match = i ; }
		public int getMatchStyle() { return match ; }
	} ;

	/**
	 * Construct an <code>Application</code> object
	 * <p>
	 * @param operation the operation in the application.
	 * @param application the name of the application.
	 * @param platform the plaform of the application.
	 * @param version the version for the application.
	 * @param match the match style to use when locating the program for the given version.
	 *
	 */
	public Application(String operation, String application, String platform, Version version, MatchStyle match)
	{
		logger.logEntryExit("constructor", new Object[]{operation, application, platform, version, match});
		// Each name is limited to 64 characters; a null name throws NullPointerException here, not
		// IllegalArgumentException.
		if (operation.length() > 64)
			throw new IllegalArgumentException(operation) ;
		if (application.length() > 64)
			throw new IllegalArgumentException(application) ;
		if (platform.length() > 64)
			throw new IllegalArgumentException(platform) ;
		if (match == null)
			throw new IllegalArgumentException("match == null") ;
		if (version == null){
			throw new IllegalArgumentException("version == null") ;
		}
		// MatchStyle.NONE needs a negative major version, the form the constructors build as
		// Version(-1,0,0); any real version needs EXACTMATCH or MINIMUM.
		if(match == MatchStyle.NONE && version.getMajorVersion() >= 0){
			throw new IllegalArgumentException("Version is not compatible with MatchStyle.NONE");
		}
		this.operation = operation ;
		this.application = application ;
		this.platform = platform ;
		this.appVersion = version ;
		this.match = match ;
		// Every instance gets its own delegate from the factory at construction time.
		this.delegate = DelegateFactoryLoader.getDelegateFactory().createDelegateApplication();
	}

	/**
	 * Construct an <code>Application</code> object
	 * <p>
	 * @param operation the operation in the application.
	 * @param application the name of the application.
	 * @param version the version for the application.
	 * @param match the match style to use when locating the program for the given version.
	 *
	 */
	public Application(String operation, String application, Version version, MatchStyle match)
	{
		this(operation, application, "", version, match);
	}

	/**
	 * Construct an <code>Application</code> object
	 * <p>
	 * @param operation the operation in the application.
	 * @param application the name of the application.
	 */
	public Application(String operation, String application)
	{
		// With no version given, the -1 major version together with NONE means "any version" and
		// passes the check above.
		this(operation, application, "", new Version(-1,0,0), MatchStyle.NONE);
	}

	/**
	 * Construct an <code>Application</code> object
	 * <p>
	 * @param operation the operation in the application.
	 * @param application the name of the application.
	 * @param platform the plaform of the application.
	 */
	public Application(String operation, String application, String platform)
	{
		this(operation, application, platform, new Version(-1,0,0), MatchStyle.NONE);
	}

	/**
	 * Construct an <code>Application</code> object
	 * <p>
	 * @param operation the operation in the application.
	 * @param application the name of the application.
	 * @param platform the plaform of the application.
	 * @param majorVersion the major portion of the version id for the application.
	 * @param minorVersion the minor portion of the version id for the application.
	 * @param match the match style to use when locating the program for the given version.
	 *
	 */
	public Application(String operation, String application, String platform, int majorVersion, int minorVersion, MatchStyle match)
	{
		this(operation, application, platform, new Version(majorVersion, minorVersion, 0), match);
	}

	/**
	 * Construct an <code>Application</code> object
	 * <p>
	 * @param operation the operation in the application.
	 * @param application the name of the application.
	 * @param majorVersion the major portion of the version id for the application.
	 * @param minorVersion the minor portion of the version id for the application.
	 * @param match the match style to use when locating the program for the given version.
	 *
	 */
	public Application(String operation, String application, int majorVersion, int minorVersion, MatchStyle match)
	{
		this(operation, application, "", new Version(majorVersion, minorVersion, 0), match);
	}

	/**
	 * Get the operation for this <code>Application</code>
	 * <p>
	 * @return operation for this <code>Application</code>
	 */
	public String getOperation()
	{
		return operation ;
	}

	/**
	 * Return application as a string
	 * <p>
	 * @return application as a string
	 */
	public String getApplication()
	{
		return application ;
	}

	/**
	 * Return platform as a string
	 * <p>
	 * @return platform as a string
	 */
	public String getPlatform()
	{
		return platform ;
	}

	/**
	 * Get the version for this <code>Application</code>
	 * <p>
	 * @return the version for this <code>Application</code>
	 */
	public Version getVersion()
	{
		return appVersion ;
	}

	/**
	 * Set the version for this <code>Application</code>
	 * <p>
	 * @param appVersion the version to set
	 */
	public void setVersion(Version appVersion)
	{
		// The setters do not repeat the constructor checks on length, null or the NONE pairing, so
		// they can leave the object in a state the constructor would refuse.
		logger.logEntryExit("setVersion", new Object[]{appVersion});
		this.appVersion = appVersion ;
	}

	/**
	 * Get the matchStyle for this <code>Application</code>
	 * <p>
	 * @return the matchStyle for this <code>Application</code>
	 */
	public MatchStyle getMatch()
	{
		return match ;
	}

	/**
	 * Set the matchStyle for this <code>Application</code>
	 * <p>
	 * @param match the match for this <code>Application</code>
	 */
	public void setMatch(MatchStyle match)
	{
		logger.logEntryExit("setMatch", new Object[]{match});
		this.match = match ;
	}

	/**
	 * Set the operation for this <code>Application</code>
	 * <p>
	 * @param operation the operation to set.
	 */
	public void setOperation(String operation)
	{
		logger.logEntryExit("setOperation", new Object[]{operation});
		this.operation = operation ;
	}

	/**
	 * Set the application name for this <code>Application</code>
	 * <p>
	 * @param application the appname to set.
	 */
	public void setApplication(String application)
	{
		logger.logEntryExit("setApplication", new Object[]{application});
		this.application = application ;
	}

	/**
	 * Set the platform for this <code>Application</code>
	 * <p>
	 * @param platform the platform to set.
	 */
	public void setPlatform(String platform)
	{
		logger.logEntryExit("setPlatform", new Object[]{platform});
		this.platform = platform ;
	}

	/**
	 * Return true if the given object represents the same application
	 * <p>
	 * @param o an object
	 * @return true if the given object represents the same application.
	 */
	public boolean equals(Object o)
	{
		// Equality ignores the match style. hashCode is not overridden, so equal objects can land
		// in different hash buckets.
		if(o instanceof Application)
			if( ((Application)o).getApplication().equals(application))
				if( ((Application)o).getPlatform().equals(platform))
					if( ((Application)o).getOperation().equals(operation))
						if( ((Application)o).getVersion().equals(appVersion))
						{
							
							return true ;
						}

		return false ;
	}
	
	/**
	 * Handle a delegate error
	 * @param e the exception
	 * @throws InvalidRequestException 
	 * @throws ApplicationNotFoundException 
	 */
	private void handleDelegateError(DelegateError e) throws InvalidRequestException, ApplicationNotFoundException{
		switch(e.getCode()){
		case INVALID_REQUEST:
			throw new InvalidRequestException(e.getMessage(),e.getResp2(),e.getResponseCode(),e);
		case APPLICATION_NOT_FOUND:
			throw new ApplicationNotFoundException(e.getMessage(),e.getResp2(),e.getResponseCode(),e);
		default:
			// Any other code is passed on as an unchecked error, so this method never returns
			// normally for those codes.
			DelegateErrorHandler.handleUncheckedError(e);
		}		
	}

	/**
	 * Invoke the given application without a channel or commarea.
	 * <p>
	 * @throws InvalidRequestException if the request is invalid
	 * @throws ApplicationNotFoundException when no application matches the parameters
	 */
	public void invoke() throws InvalidRequestException, ApplicationNotFoundException
	{
		logger.logEntryExit("invoke", new Object[]{});
		try {
			// A null version or match set through the setters fails here with
			// NullPointerException.
			delegate.invoke(operation, application, platform, appVersion.getMajorVersion(), appVersion.getMinorVersion(), match.getMatchStyle());
		} catch (DelegateError e) {
			handleDelegateError(e);
		}
	}
	
	/**
	 * Invoke the given application with the given channel.
	 * <p>
	 * @param channel the channel to pass to the application.
	 * @throws InvalidRequestException if the request is invalid
	 * @throws ApplicationNotFoundException when no application matches the parameters
	 */	
	public void invoke(Channel channel) throws InvalidRequestException, ApplicationNotFoundException
	{
		logger.logEntryExit("invoke", new Object[]{channel});
		try {
			// Only the channel name goes to the delegate, and a null channel throws
			// NullPointerException.
			delegate.invokeChannel(operation, application, platform, appVersion.getMajorVersion(), appVersion.getMinorVersion(), match.getMatchStyle(), channel.getName());
		} catch (DelegateError e) {
			handleDelegateError(e);
		}
	}
	
	/**
	 * Invoke the given application with the given commarea.
	 * <p>
	 * @param commarea the commarea to pass to the application.
	 * @throws InvalidRequestException if the request is invalid
	 * @throws ApplicationNotFoundException when no application matches the parameters
	 */	
	public void invoke(byte[] commarea) throws InvalidRequestException, ApplicationNotFoundException
	{
		logger.logEntryExit("invoke", new Object[]{"commarea:", commarea});
		try {
			delegate.invokeCommArea(operation, application, platform, appVersion.getMajorVersion(), appVersion.getMinorVersion(), match.getMatchStyle(), commarea);
		} catch (DelegateError e) {
			handleDelegateError(e);
		}
	}
}
