/*
 * Carries the outcome of a failed system manager request, either as a URL with an HTTP-style
 * response code or as a numeric response and reason pair with optional function, resp1, resp2,
 * attribute and error-code details. Numeric response and reason values are turned into readable
 * names by reflection over the public static fields of ISystemManagerResponseValues and
 * ISystemManagerReasonValues: getFieldName maps a value to a name, and getFieldIntValue maps a
 * name back to a value. Most constructors build the exception message from those names. The
 * constructor used decides which getters hold real data, while the others keep their field
 * defaults.
 */
package com.ibm.cics.sm.comm;

import com.ibm.cics.core.comm.ConnectionException;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;

public class SystemManagerConnectionException extends ConnectionException {
	static final String COPYRIGHT = "(c) Copyright Example Corp. All Rights Reserved.";
	private static final long serialVersionUID = 1L;

	private URL url;
	/**
	 * Stays at 200 unless a constructor that takes a response code is used, so exceptions built
	 * from a response and reason report 200 here.
	 */
	private int responseCode = 200;

	/**
	 * Response value, named by the fields of {@link ISystemManagerResponseValues}
	 */
	protected int response = 1024;
	/**
	 * Reason value, named by the fields of {@link ISystemManagerReasonValues}
	 */
	protected int reason = 0;
	private String function = "UKNOWN";
	private IResourceErrorCode errorCode;
	private int resp1 = 0;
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

	public SystemManagerConnectionException(int responseCode, String responseMessage) {
		super(responseMessage);
		this.responseCode = responseCode;
	}

	public SystemManagerConnectionException(int response, int reason) {
		// The message is built from the names of the matching fields; a value that matches no
		// field appears as digits, so a response of 5 with no field equal to 5 gives "5, "
		// followed by the reason name.
		super(getResponseName(response) + ", " + getReasonName(reason));
		this.response = response;
		this.reason = reason;
	}

	public String getResponseName() {
		return (getResponseName(response));
	}

	private static String getResponseName(int response) {
		return (getFieldName(ISystemManagerResponseValues.class, response));
	}

	public String getReasonName() {
		return getReasonName(reason);
	}

	private static String getReasonName(int reason) {
		return (getFieldName(ISystemManagerReasonValues.class, reason));
	}

	protected static int getReasonCode(String reasonName) throws Exception {
		return getFieldIntValue(ISystemManagerReasonValues.class, reasonName);
	}

	protected static int getResponseCode(String responseName) throws Exception {
		return (getFieldIntValue(ISystemManagerResponseValues.class, responseName));
	}

	/**
	 * getField finds only public fields. A missing name throws NoSuchFieldException, and a non-int
	 * value makes getInt throw; both reach the caller as Exception.
	 */
	private static int getFieldIntValue(Class clazz, String fieldName) throws Exception {
		Field field = clazz.getField(fieldName);
		return field.getInt(null);
	}

	/**
	 * Returns the name of the first static Integer field of the class holding the given value, or
	 * the value itself as a string if there is none
	 */
	static String getFieldName(Class clazz, int response) {
		// Starts as the decimal string, so a value with no matching constant still yields readable
		// text, for example 7 becomes "7".
		String name = String.valueOf(response);

		// The array from getFields is in no particular order, so if two constants share a value,
		// which name is returned is not fixed.
		Field[] fields = clazz.getFields();
		loop: for (Field field : fields) {
			String fieldName = field.getName();
			// Only static fields are read, because field.get(null) on an instance field would
			// throw a NullPointerException that is not caught below.
			if ((field.getModifiers() & Modifier.STATIC) == Modifier.STATIC) {
				try {
					Object fieldObject = field.get(null);
					// Field.get boxes int constants to Integer, so int fields match here, while
					// constants of other types are skipped.
					if (fieldObject instanceof Integer) {
						Integer fieldValue = (Integer) fieldObject;
						if (response == fieldValue.intValue()) {
							name = fieldName;
							break loop;
						}
					}
				} catch (IllegalArgumentException e) {
				} catch (IllegalAccessException e) {
				}
			}
		}
		return name;
	}

	public SystemManagerConnectionException(String message, int response, int reason) {
		super(message);
		this.response = response;
		this.reason = reason;
	}

	public SystemManagerConnectionException(String resourceType, int response, int reason,
			String eibFunctionName,
			int resp, String respName, int resp2) {
		// The resource type goes first in the message, so the text reads as type, response name,
		// reason name.
		super(resourceType + ", " + getResponseName(response) + ", " + getReasonName(reason));
		this.response = response;
		this.reason = reason;
		this.function = eibFunctionName;
		this.resp1 = resp;
		this.resp1Name = respName;
		this.resp2 = resp2;
	}

	/**
	 * Use
	 * {@link #SystemManagerConnectionException(String, int, int, String, int, String, int, IResourceErrorCode, String)}
	 * in preference
	 */
	@Deprecated
	public SystemManagerConnectionException(
			int response, int reason, String function, int resp1, String resp1Name, int resp2,
			int errorCode,
			String attribute) {
		// The raw error code is wrapped in IResourceErrors.UnknownError, and an empty resource
		// type is passed, so the message begins with ", ".
		this("", response, reason, function, resp1, resp1Name, resp2,
				new IResourceErrors.UnknownError(errorCode), attribute);
	}

	public SystemManagerConnectionException(String resourceType,
			int response, int reason, String function, int resp1, String resp1Name, int resp2,
			IResourceErrorCode errorCode,
			String attribute) {
		super(resourceType + ", " + getResponseName(response) + ", " + getReasonName(reason));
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
	 * Use {@link #SystemManagerConnectionException(int, int, IResourceErrorCode, String)} in
	 * preference
	 */
	@Deprecated
	public SystemManagerConnectionException(int response, int reason, int errorCode,
			String attribute) {
		this(response, reason, new IResourceErrors.UnknownError(errorCode), attribute);
	}

	public SystemManagerConnectionException(int response, int reason,
			IResourceErrorCode errorCode, String attribute) {
		// Unlike the other numeric constructors, the message comes from the attribute and the
		// error code's string form rather than from the response and reason names.
		super(attribute + ", " + errorCode);
		this.response = response;
		this.reason = reason;
		this.errorCode = errorCode;
		this.attribute = attribute;
	}

	public SystemManagerConnectionException(URL url, int responseCode, String responseMessage) {
		super(responseMessage);
		this.url = url;
		this.responseCode = responseCode;
	}

	public SystemManagerConnectionException(String message, URL url, int responseCode,
			String responseMessage) {
		// TypeNotFoundException passes its type name as the message here, so the text shown is not
		// the server's response message.
		super(message);
		this.url = url;
		this.responseCode = responseCode;
	}

	public URL getURL() {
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
	 * @deprecated Prefer {@link #getFeedbackErrorCode()}
	 * @return int representing the error code
	 */
	@Deprecated
	public int getErrorCode() {
		// Reads the number from the stored IResourceErrorCode, so it needs an instance built with
		// one of the error-code constructors.
		return errorCode.getErrorCode();
	}

	/**
	 * @return IResourceErrorCode describing the error, or null if none was given
	 */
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
