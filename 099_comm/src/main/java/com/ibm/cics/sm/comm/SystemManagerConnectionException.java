package com.ibm.cics.sm.comm;

import com.ibm.cics.core.comm.ConnectionException;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;

/**
 * Connection failure carrying either an HTTP status (url, responseCode) or a system manager
 * response/reason, optionally with CICS EXEC RESP/RESP2 details.
 */
public class SystemManagerConnectionException extends ConnectionException {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 "
		+ "(c) Copyright IBM Corp. 2009, 2015 All Rights Reserved. US Government"
		+ " Users Restricted Rights - Use, duplication or disclosure restricted "
		+ "by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$ 
	
	private static final long serialVersionUID = 1L;
	
	
	private URL url;
	/**
	 * Defaults to 200 so constructors without an HTTP status report success at the HTTP level.
	 */
	private int responseCode = 200; // HTTP_OK
	/**
	 * 1024 is the default response for constructors that don't set one.
	 */
	protected int response = 1024;
	protected int reason = 0;
	protected String function = "UKNOWN"; //$NON-NLS-1$
	private IResourceErrorCode errorCode;
	/**
	 * The CICS EXEC API response.
	 */
	private int resp1 = 0;
	
	/**
	 * The CICS EXEC API secondary response.
	 */
	private int resp2 = 0;

	private String attribute;

	private String resp1Name;

	public SystemManagerConnectionException(String message) {
		super(message);
	}

	public SystemManagerConnectionException(Exception ex) {
		super(ex);
	}
	
	public SystemManagerConnectionException(String message, Exception ex) {
		super(message, ex);
	}

	public SystemManagerConnectionException(int responseCode, String responseMessage){
		super(responseMessage);
		this.responseCode = responseCode;
	}
	
	public SystemManagerConnectionException(
			int response, 
			int reason) {
		// Message uses the constant names when a matching field exists, otherwise the numbers,
		// e.g. "1024, 0" if neither is found.
		super(getResponseName(response) + ", " + getReasonName(reason)); //$NON-NLS-1$
		this.response = response;
		this.reason = reason;
	}
	
	public String getResponseName() {
		return getResponseName(response);
	}
	
	private static String getResponseName(int response) {
		return getFieldName(ISystemManagerResponseValues.class, response);
	}

	public String getReasonName() {
		return getReasonName(reason);
	}
	
	private static String getReasonName(int reason) {
		return getFieldName(ISystemManagerReasonValues.class, reason);
	}
	
	protected static int getReasonCode(String reasonName) throws Exception {
		return getFieldIntValue(ISystemManagerReasonValues.class, reasonName);
	}
	
	protected static int getResponseCode(String responseName) throws Exception {
		return getFieldIntValue(ISystemManagerResponseValues.class, responseName);
	}
	
	/**
	 * Throws NoSuchFieldException when the name isn't a public field, and a runtime exception for
	 * an instance field since there's no target object.
	 */
	private static int getFieldIntValue(@SuppressWarnings("rawtypes") Class clazz, String fieldName) throws Exception {
		Field field = clazz.getField(fieldName);
		return field.getInt(null);
	}
	
	@SuppressWarnings("rawtypes")
	static String getFieldName(Class clazz, int response) {
		String name = String.valueOf(response);
		
		for (Field field: clazz.getFields()) {
			
			String fieldName = field.getName();
			// Instance fields are skipped because get(null) needs a static field.
			if ((field.getModifiers() & Modifier.STATIC) == Modifier.STATIC) {
				try {
					Object fieldObject = field.get(null);
					// Only Integer-valued fields are matched; fields of other types are passed
					// over.
					if (fieldObject instanceof Integer) {
						Integer fieldValue = (Integer)fieldObject;
						if (response == fieldValue.intValue()) {
							name = fieldName;
							break;
						}
					}
				} catch (IllegalArgumentException | IllegalAccessException e) {
					//  ignored
				}
			}
		}
		return name;
	}

	public SystemManagerConnectionException(
			String message, 
			int response, 
			int reason) {
		super(message);		
		this.response = response;
		this.reason = reason;
	}

	public SystemManagerConnectionException(String resourceType,
			int response, 
			int reason,
			String eibFunctionName,
			int resp,
			String respName,
			int resp2) {
		super(resourceType + ", " + getResponseName(response) + ", " + getReasonName(reason)); //$NON-NLS-1$		
		this.response = response;
		this.reason = reason;
		function = eibFunctionName;
		resp1 = resp;
		resp1Name = respName;
		this.resp2 = resp2;
	}


	/**
	 * Constructor for exceptions that originate at the CICS EXEC API level.
	 * 
	 * @param response
	 * @param reason
	 * @param errorCode a value from the IResourceErrors interface
	 */
	@Deprecated
	public SystemManagerConnectionException(
			int response, 
			int reason,
			String function,
			int resp1,
			String resp1Name,
			int resp2,
			int errorCode,
			String attribute) {
		// Empty resource type makes the message start with ", ".
		this("", response, reason, function, resp1, resp1Name, resp2, new IResourceErrors.UnknownError(errorCode), attribute); //$NON-NLS-1$		
	}
	
	/**
	 * Constructor for exceptions that originate at the CICS EXEC API level.
	 * 
	 * @param response
	 * @param reason
	 * @param errorCode a value from the IResourceErrors interface or a resource specific value 
	 * @param attribute the attribute which failed validation
	 */
	public SystemManagerConnectionException(
			String resourceType,
			int response, 
			int reason,
			String function,
			int resp1,
			String resp1Name,
			int resp2,
			IResourceErrorCode errorCode,
			String attribute) {
		super(resourceType + ", " + getResponseName(response) + ", " + getReasonName(reason)); //$NON-NLS-1$		
		this.response = response;
		this.reason = reason;
		this.function = function;
		this.resp1 = resp1;
		this.resp1Name = resp1Name;
		this.resp2 = resp2;
		this.attribute = attribute;
		this.errorCode = errorCode;
	}
	
	/**
	 * Constructor for exceptions that originate at the CICS EXEC API level.
	 * 
	 * @param response
	 * @param reason
	 * @param errorCode a value from the IResourceErrors interface
	 * @param attribute
	 */
	@Deprecated
	public SystemManagerConnectionException(
			int response, 
			int reason,
			int errorCode,
			String attribute) {
		this(response, reason, new IResourceErrors.UnknownError(errorCode), attribute);
	}

	/**
	 * Constructor for exceptions that originate at the CICS EXEC API level.
	 * 
	 * @param response
	 * @param reason
	 * @param errorCode a value from the IResourceErrors interface
	 * @param attribute
	 */
	public SystemManagerConnectionException(
			int response, 
			int reason,
			IResourceErrorCode errorCode,
			String attribute) {
		// Message is attribute then errorCode's toString(); resp1, resp2 and function keep their
		// defaults.
		super(attribute + ", " + errorCode); //$NON-NLS-1$		
		this.response = response;
		this.reason = reason;
		this.errorCode = errorCode;
		this.attribute = attribute;
	}
	
	public SystemManagerConnectionException(URL url, int responseCode, String responseMessage){
		super(responseMessage);
		this.url = url;
		this.responseCode = responseCode;
	}
	
	public SystemManagerConnectionException(String message, URL url, int responseCode, String responseMessage){
		super(message);
		this.url = url;
		this.responseCode = responseCode;
	
	}
	
	public URL getURL(){
		return url;
	}
	
	public int getResponseCode(){
		return responseCode;
	}

	public int getResponse() {
		return response;
	}

	public int getReason() {
		return reason;
	}

	public String getFunction() {
		return function;
	}

	/**
	 * @deprecated use getFeedbackErrorCode() instead  
	 */
	@Deprecated
	public int getErrorCode() {		
		// Throws NullPointerException when the exception was built by a constructor that doesn't
		// set errorCode.
		return errorCode.getErrorCode();
	}

	public IResourceErrorCode getFeedbackErrorCode() {
		return errorCode;
	}

	public int getResp1() {
		return resp1;
	}

	public String getResp1Name() {
		return resp1Name;
	}

	public int getResp2() {
		return resp2;
	}

	public String getAttribute() {
		return attribute;
	}
	
}
