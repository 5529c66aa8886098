package com.ibm.cics.sm.comm;

import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.core.comm.IConnection;

public interface ISystemManagerConnection extends IConnection {
	// Identify copyright file
	final static String COPYRIGHT=
		"Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
    /**
     * Identifies this kind of connection; changing the string separates it from anything
     * registered under the old id.
     */
    public static final String CONNECTION_CATEGORY_ID = "com.ibm.cics.sm.connection"; //$NON-NLS-1$

    public static final String STATUS_UNKNOWN = "UKNOWN"; //$NON-NLS-1$
    public static final String STATUS_OK = "OK";       //$NON-NLS-1$
    public static final String STATUS_BADATTR = "BADATTR"; //$NON-NLS-1$
    public static final String STATUS_BADOBJECT = "BADOBJECT"; //$NON-NLS-1$
    public static final String STATUS_BADSTUB = "BADSTUB"; //$NON-NLS-1$
    public static final String STATUS_BADTICKET = "BADTICKET"; //$NON-NLS-1$
    public static final String STATUS_MAXWIN = "MAXWIN";   //$NON-NLS-1$
    public static final String STATUS_TIMEOUT = "TIMEOUT";  //$NON-NLS-1$
    public static final String STATUS_PASSWORDREQUIRED = "PASSWORDREQUIRED";
    public static final String STATUS_USERIDUNKNOWN = "USERIDUNKNOWN";
    /**
     * STATUS_OK and RESPONSE_OK share the value "OK", so a bare "OK" does not show whether it came
     * from a status or a response field.
     */
    public static final String RESPONSE_OK = "OK"; //$NON-NLS-1$
    public static final String RESPONSE_NODATA = "NODATA"; //$NON-NLS-1$
    public static final String RESPONSE_INVAILDPARM = "INVALIDPARM"; //$NON-NLS-1$
    public static final String RESPONSE_NOTAVAILABLE = "NOTAVAILABLE"; //$NON-NLS-1$
    
    public static final String REASON_NOTAPPLICABLE = "N_A"; //$NON-NLS-1$


    /**
     * Action names are lower case, unlike the status and response codes, and equals comparisons
     * against them are case-sensitive.
     */
    public static final String ACTION_CREATE = "create"; //$NON-NLS-1$
    public static final String ACTION_READ = "read"; //$NON-NLS-1$
    public static final String ACTION_UPDATE = "update"; //$NON-NLS-1$
    public static final String ACTION_PERFORM = "perform"; //$NON-NLS-1$
    public static final String ACTION_REMOVE = "remove"; //$NON-NLS-1$
    public static final String ACTION_INSTALL = "install"; //$NON-NLS-1$
    public static final String ACTION_DELETE = "delete"; //$NON-NLS-1$
    
    public static final String EVENT_PROCESSING = "EventProcessing"; //$NON-NLS-1$
    
    /**
     * Install a definition into scope
     * 
     * @param resourceType
     * @param filter
     * @param scope
     * @return
     * @throws ConnectionException
     */
    public SMConnectionResponse install(String resourceType, 
    		IFilteredContext filter, IScopedContext scope) 
    	throws ConnectionException;
    
    
    /**
     * Add symbolic links at level n+1 to those in level N
     * @param target - An {@link IFilteredContext} identifying the resource
     * @param  sourceResourceType - The target resources to be added
     * @param sourceFilter - An {@link IFilteredContext} identifying the resource
     * @return
     * @throws ConnectionException
     */
	SMConnectionResponse add(
			String sourceResourceType, IFilteredContext sourceFilter, IFilteredContext target)
				throws ConnectionException;

	/**
	 * Disassociating two objects. 
	 * Depending on how they are actually related the assoication will be removed <br>
	 * For example if uow (fromTarget) is related to transaction(toTarget) the affect is that the
	 * uow id reset to -1 . 
	 * @param fromClass -  resource type
	 * @param fromTarget -  resource context
	 * @param toTarget
	 * @return
	 * @throws SystemManagerConnectionException 
	 */
	SMConnectionResponse remove(
			String fromClass, IFilteredContext fromTarget, 
				IFilteredContext toTarget)
				throws SystemManagerConnectionException;

	/**
	 * Same arguments as getResources; the overload below identifies the request by token and
	 * IContext instead of by type, criteria and scope strings.
	 */
	SMConnectionResponse get(String resourceType, String selectionCriteria, String scope)
			throws ConnectionException;
	
	SMConnectionResponse get(String token, IContext context)
    	throws ConnectionException;


	/**
	 * Create a response containing the details associated with a particular resource type
	 * @param resourceType
	 * @param selectionCriteria
	 * @param scope
	 * @return
	 * @throws ConnectionException
	 */
	SMConnectionResponse getResources(String resourceType,
			String selectionCriteria, String scope) throws ConnectionException;

	SMConnectionResponse getResources(String token, IContext context) throws ConnectionException;
	
	/**
	 * Reads part of the results of the request identified by token, chosen by startIndex and
	 * range; discard the token once it is no longer needed.
	 */
	SMConnectionResponse fetch(String token, int startIndex, int range) throws ConnectionException;
	
	SMConnectionResponse update(String resourceType, IContext context, SMConnectionRecord smRecord)
			throws ConnectionException;

	SMConnectionResponse perform(String resourceType, IContext context,
	        ICICSAction action) throws ConnectionException;
	
	/**
	 * Discard the supplied request token
	 * @param token Token for the request running in the server which should be discarded
	 */
	void discard(String token) throws ConnectionException;

	String getServerApplID();

	String getVersion();


	/**
	 * @deprecated Use {@link #create(String, IContext, SMConnectionRecord)} or {@link #update(String, IContext, SMConnectionRecord)} instead
	 */
	@Deprecated
	String getActions(String label, IContext context);

	/**
	 * create and update take the same arguments and are the replacements named for the deprecated
	 * getActions; choose by whether the resource is new or existing.
	 */
	SMConnectionResponse create(String resourceType,IContext context,SMConnectionRecord record) throws ConnectionException;

	/**
	 * Like remove, delete declares SystemManagerConnectionException rather than the
	 * ConnectionException declared by the other calls.
	 */
	SMConnectionResponse delete(String resourceType, IContext context)
			throws SystemManagerConnectionException;

	/**
	 * Check whether the specified operation is allowed on the given resource
	 * @param resourceType The type of the resource
	 * @param context The context of the resource
	 * @param operation The requested operation
	 * @return <code>true</code> if the operation is allowed, otherwise <code>false</code>
	 */
	boolean checkOperation(String resourceType, IContext context, ICICSOperation operation);
}
