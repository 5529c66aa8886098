/*
 * Turns a CMCI XML reply, fed through SAX callbacks, into either an SMResponse or a typed
 * exception. startElement stores state in fields as elements arrive. The response element fixes
 * the connect version; resultsummary sets the response and reason codes, the counts, the cache
 * token and the record array; feedback and installerror collect error detail; and elements named
 * like the model become SMRecords. endDocument builds the SMResponse only when the response code
 * is 1024, and getResponse, called after parsing, either returns it or throws an exception chosen
 * by the feedback action. The input is wrapped in a DebugInputStream so that warnings can include
 * the raw reply.
 */
package com.ibm.cics.sm.comm.sm.internal;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.sm.comm.CreateException;
import com.ibm.cics.sm.comm.ErrorCodes;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IResourceErrorCode;
import com.ibm.cics.sm.comm.InstallError;
import com.ibm.cics.sm.comm.InstallException;
import com.ibm.cics.sm.comm.SMConnectionResponse;
import com.ibm.cics.sm.comm.SMUpdateException;
import com.ibm.cics.sm.comm.SystemManagerConnectionException;
import com.ibm.cics.sm.comm.sm.SMConnectionException;
import com.ibm.cics.sm.comm.sm.SMRecord;
import com.ibm.cics.sm.comm.sm.SMResponse;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Handler for SAX parsing of a CMCI response
 */
class SMResponseHandler extends DefaultHandler {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. 5655-Y04 (c) Copyright Example Corp. 2009, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/**
	 * getNormalizerFactory chooses one of these two factories for each record, based on the
	 * connect version.
	 */
	private static INormalizerFactory cmci41NormalizerFactory = new CMCI41NormalizerFactory();
	private static INormalizerFactory cmci42NormalizerFactory = new CMCI42NormalizerFactory();

	public static final String ACTION_NONE = "";
	public static final String ACTION_CREATE = "CREATE";
	public static final String ACTION_INSTALL = "INSTALL";
	public static final String ACTION_UPDATE = "UPDATE";

	public static final String TAG_RESULT_SUMMARY = "resultsummary";
	public static final String ATT_CACHE_TOKEN = "cachetoken";
	public static final String ATT_FUNCTION = "api_function";
	public static final String ATT_RESPONSE = "api_response1";
	public static final String ATT_REASON = "api_response2";
	public static final String ATT_RECORD_COUNT = "recordcount";
	public static final String ATT_SUCCESS_COUNT = "successcount";

	public static final String TAG_FEEDBACK = "feedback";
	public static final String ATT_ERROR_CODE = "errorcode";
	public static final String ATT_RESP = "resp";
	public static final String ATT_RESP1_NAME = "resp_alt";
	public static final String ATT_RESP2 = "resp2";
	public static final String ATT_ACTION = "action";
	public static final String ATT_EIB_FUNCTION = "eibfn";
	public static final String ATT_EIB_FUNCTION_NAME = "eibfn_alt";
	public static final String ATT_ATTRIBUTE = "attribute";

	public static final String TAG_INSTALL_ERROR = "installerror";
	public static final String ATT_REGION_NAME = "eyu_cicsname";

	private static final String TAG_RESPONSE = "response";
	private static final String ATT_CONNECT_VERSION = "connect_version";

	/**
	 * Stays 0 when no response element comes before the records, which getNormalizerFactory treats
	 * as below 420.
	 */
	private int connectVersion;
	private final String resourceType;
	private final String modelName;
	private IContext context;

	private String cacheToken;
	private int response;
	private int reason;
	private int recordCount;
	private int displayedRecordCount;
	/**
	 * A value of -1 means the reply carried no successcount attribute.
	 */
	private int successCount = -1;

	private IResourceErrorCode errorCode;
	private int resp1;
	private String resp1Name;
	private int resp2;
	private String action = ACTION_NONE;
	private String eibFunction;
	private String eibFunctionName;
	private List<String> attributeNames = new ArrayList<String>();
	private List<InstallError> installErrors = new ArrayList<InstallError>();

	/**
	 * Allocated only from displayed_recordcount in resultsummary. Record and formaterror elements
	 * fill it in order through recordIndex, so a resultsummary with that attribute must come
	 * before them.
	 */
	private SMRecord[] records;
	private int recordIndex;

	private SMConnectionResponse smResponse;
	private URL url;

	private DebugInputStream debugInputStream;

	private boolean formatError = false;

	private static final Debug debug = new Debug(SMResponseHandler.class);

	public SMResponseHandler(String resourceType, String modelName,
			IContext information, InputStream input, URL url) {
		this.resourceType = resourceType;
		context = information;
		this.modelName = modelName;
		this.url = url;

		// Wrapping the input here lets error, fatalError and endDocument log the stream's
		// contents.
		this.debugInputStream = new DebugInputStream(input);

	}

	/**
	 * Replaces the stored wrapper, so getInputStream and the warning logs refer to the most
	 * recently wrapped stream.
	 */
	public InputStream getDebugInputStream(InputStream input) {
		debugInputStream = new DebugInputStream(input);
		return debugInputStream;
	}

	public InputStream getInputStream() {
		return debugInputStream;
	}

	/**
	 * Meant for use after parsing ends. smResponse is null when endDocument saw a code other than
	 * 1024 or never ran; the action from the feedback element then picks the exception type.
	 */
	public SMConnectionResponse getResponse()
			throws SystemManagerConnectionException {

		// convert a response error code into a connection exception
		if (smResponse == null) {
			if (action.equals(ACTION_CREATE)) {
				throw new CreateException(resourceType, response, reason,
						resp1Name, resp2, errorCode, attributeNames);
			} else if (action.equals(ACTION_INSTALL)) {
				// InstallException takes a single attribute, so only the first collected name is
				// passed, or an empty string when feedback named none.
				String attribute = attributeNames.isEmpty() ? ""
						: attributeNames.get(0);
				throw new InstallException(action, response, reason, errorCode,
						attribute, installErrors);
			} else if (action.equals(ACTION_UPDATE)) {
				SMUpdateException updateException = new SMUpdateException(url,
						resourceType, null, response, reason, resp1Name, resp2);
				// Adds one error entry per attribute name, each carrying the same feedback error
				// code as its server response.
				for (String attributeName : attributeNames) {
					SMUpdateException.Error error = updateException
							.createError();
					error.addAttributeName(attributeName, resourceType);
					error.setServerResponse(String.valueOf(errorCode));
				}

				throw updateException;

			} else {
				// Without attribute names, the exception records the request URL. With them, it
				// carries the error code and the names instead.
				if (attributeNames.isEmpty()) {
					throw new SMConnectionException(resourceType, url,
							response, reason, eibFunctionName, resp1,
							resp1Name, resp2);
				}
				throw new SMConnectionException(resourceType, response, reason,
						eibFunctionName, resp1, resp1Name, resp2, errorCode,
						attributeNames);
			}
		}

		// set when a formaterror element was received
		if (formatError) {
			throw new SMConnectionException(
					"Format error encountered processing data");
		}
		return smResponse;
	}

	/**
	 * @see DefaultHandler#startElement(java.lang.String, java.lang.String,
	 *      java.lang.String, org.xml.sax.Attributes)
	 */
	public void startElement(String uri, String localName, String name,
			final Attributes attributes) throws SAXException {

		if (name.equals(TAG_RESPONSE)) {
			String attConnectVersion = attributes
					.getValue(ATT_CONNECT_VERSION);
			// Accepts versions with or without a leading V. For example, "V420" and "420" both
			// give 420.
			if (attConnectVersion.startsWith("V")) {
				attConnectVersion = attConnectVersion.substring(1);
			}
			connectVersion = Integer.valueOf(attConnectVersion);
		} else if (name.equals(TAG_RESULT_SUMMARY)) {
			response = Integer.valueOf(attributes.getValue(ATT_RESPONSE));
			reason = Integer.valueOf(attributes.getValue(ATT_REASON));
			// The record count is read into a local first so that the NOTPERMIT check can adjust
			// the codes before they are logged and stored.
			int recordCount = Integer.parseInt(attributes
					.getValue(ATT_RECORD_COUNT));
			checkResponseNOTPERMIT(recordCount);

			String displayedRecordCountString = attributes
					.getValue("displayed_recordcount");
			// Without displayed_recordcount, records stays null and endDocument builds a
			// count-only response from recordcount.
			if (displayedRecordCountString != null) {
				displayedRecordCount = Integer.valueOf(attributes
						.getValue("displayed_recordcount"));
				records = new SMRecord[displayedRecordCount];
			}

			String successCountString = attributes.getValue(ATT_SUCCESS_COUNT);
			if (successCountString != null) {
				successCount = Integer.valueOf(successCountString);
			}

			this.recordCount = Integer.valueOf(attributes
					.getValue(ATT_RECORD_COUNT));
			cacheToken = attributes.getValue(ATT_CACHE_TOKEN);

			// generate a token when the server supplies none
			if (cacheToken == null) {
				// Any int, possibly negative, converted to a string. It becomes the stub of the
				// SMResponse.
				cacheToken = String.valueOf(new Random().nextInt());
				debug.event("startElement", cacheToken);
			}

			debug.event("startElement", new Object[] { name,
					Integer.valueOf(response), Integer.valueOf(reason),
					Integer.valueOf(displayedRecordCount),
					Integer.valueOf(this.recordCount),
					Integer.valueOf(successCount), records });

		} else if (name.equals(TAG_FEEDBACK)) {
			// Adapts the SAX attribute list to an Iterable so it can be walked by qualified name
			// in a for-each loop. The iterator reads attributes by index and does not support
			// remove.
			Iterable<String> iterableAttributes = new Iterable<String>() {

				public Iterator<String> iterator() {
					return new Iterator<String>() {

						private int index = 0;

						public void remove() {
							throw new UnsupportedOperationException();
						}

						public String next() {
							return attributes.getQName(index++);
						}

						public boolean hasNext() {
							if (index < attributes.getLength()) {
								return true;
							} else {
								return false;
							}
						}
					};
				}
			};

			for (String attributeName : iterableAttributes) {
				String attibuteValue = attributes.getValue(attributeName);
				if (attributeName.equals(ATT_ERROR_CODE)) {
					// The numeric code is resolved against the resource type through ErrorCodes.
					this.errorCode = ErrorCodes.findErrorCodeByNumber(
							resourceType, Integer.valueOf(attibuteValue));
				} else if (attributeName.equals(ATT_RESP)) {
					this.resp1 = Integer.valueOf(attibuteValue);
				} else if (attributeName.equals(ATT_RESP1_NAME)) {
					this.resp1Name = attibuteValue;
				} else if (attributeName.equals(ATT_RESP2)) {
					this.resp2 = Integer.valueOf(attibuteValue);
				} else if (attributeName.equals(ATT_ACTION)) {
					this.action = attibuteValue;
				} else if (attributeName.startsWith(ATT_ATTRIBUTE)) {
					// Every attribute whose name starts with "attribute", such as attribute1 and
					// attribute2, adds its value, in the order the parser reports them.
					attributeNames.add(attibuteValue);
				} else if (attributeName.equals(ATT_EIB_FUNCTION)) {
					this.eibFunction = attibuteValue;
				} else if (attributeName.equals(ATT_EIB_FUNCTION_NAME)) {
					this.eibFunctionName = attibuteValue;
				}

			}
			debug.event("startElement", new Object[] { name, errorCode,
					Integer.valueOf(resp1), Integer.valueOf(resp2), action,
					eibFunction });
		} else if (name.equals(TAG_INSTALL_ERROR)) {
			String regionName = null;
			String installFunctionName = null; // eibfn_alt
			// These locals shadow the fields of the same names, so an installerror element never
			// changes the feedback values that getResponse uses.
			int errorCode = 0;
			String resp1 = null; // resp_alt
			int resp2 = 0;

			Iterable<String> iterableAttributes = new Iterable<String>() {

				public Iterator<String> iterator() {
					return new Iterator<String>() {

						private int index = 0;

						public void remove() {
							throw new UnsupportedOperationException();
						}

						public String next() {
							return attributes.getQName(index++);
						}

						public boolean hasNext() {
							if (index < attributes.getLength()) {
								return true;
							} else {
								return false;
							}
						}
					};
				}
			};

			for (String attributeName : iterableAttributes) {
				String attibuteValue = attributes.getValue(attributeName);
				if (attributeName.equals(ATT_REGION_NAME)) {
					regionName = attibuteValue;
				} else if (attributeName.equals(ATT_ERROR_CODE)) {
					errorCode = Integer.valueOf(attibuteValue);
				} else if (attributeName.equals(ATT_RESP1_NAME)) {
					resp1 = attibuteValue;
				} else if (attributeName.equals(ATT_RESP2)) {
					resp2 = Integer.valueOf(attibuteValue);
				} else if (attributeName.equals(ATT_EIB_FUNCTION_NAME)) {
					installFunctionName = attibuteValue;
				}

			}

			InstallError installError;
			// An eibfn_alt attribute selects the function-and-response form. Otherwise the entry
			// holds the region name and the numeric error code, which stays 0 when absent.
			if (installFunctionName != null) {
				installError = new InstallError(regionName,
						installFunctionName, resp1, resp2);
			} else {
				installError = new InstallError(regionName, errorCode);
			}

			installErrors.add(installError);
			debug.event("startElement", installError);

		} else if (name.equalsIgnoreCase(modelName)) {
			// Name matching ignores case. Each matching element fills the next slot of the array
			// sized by displayed_recordcount, using the normalizer chosen from the connect
			// version.
			SMRecord record = new SMRecord(getNormalizerFactory(),
					resourceType, attributes, context);

			debug.event("startElement", name, Integer.valueOf(recordIndex), record);

			records[recordIndex++] = record;
		} else if (name.equals("formaterror")) {
			// Flag the format error so that getResponse fails

			debug.event("startElement", name);
			traceElementNoChildren(name, attributes);

			// A format error still takes a slot and leaves null in the array, so recordIndex
			// advances just as it does for a record.
			records[recordIndex++] = null;
			formatError = true;
		} else {
			debug.event("startElement", name);
		}
	}

	/**
	 * Rewrites the partial-response codes 1031/1345 to 1024/0 when records came back, so
	 * endDocument treats the reply as OK. For example, 1031/1345 with recordcount 5 becomes
	 * 1024/0, while recordcount 0 keeps the failure codes.
	 */
	private void checkResponseNOTPERMIT(int recordCount) {

		// Handle 'NOTPERMIT, USRID' partial response
		if (response == 1031 && reason == 1345 && recordCount > 0) {
			debug.warning("checkResponseNOTPERMIT",
					"'NOTPERMIT, USRID' partial response - " + recordCount
							+ " results returned");
			this.response = 1024;
			this.reason = 0;
		}
	}

	private INormalizerFactory getNormalizerFactory() {
		// Versions below 420, including the unset 0, use cmci41NormalizerFactory. For example, 410
		// selects cmci41NormalizerFactory, while 420 or 430 select cmci42NormalizerFactory.
		return connectVersion == 0 || connectVersion < 420 ? cmci41NormalizerFactory
				: cmci42NormalizerFactory;
	}

	private void traceElementNoChildren(String name, Attributes attributes) {
		// Rebuilds the element as one self-closing tag, such as <formaterror a="1" />, so the
		// debug log shows its attributes.
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append('<');
		stringBuilder.append(name);
		stringBuilder.append(' ');
		for (int i = 0; i < attributes.getLength(); i++) {
			stringBuilder.append(attributes.getQName(i));
			stringBuilder.append('=');
			stringBuilder.append('"');
			stringBuilder.append(attributes.getValue(i));
			stringBuilder.append('"');
			stringBuilder.append(' ');
		}

		stringBuilder.append('/');
		stringBuilder.append('>');
		debug.event("traceElementNoChildren", stringBuilder.toString());
	}

	/**
	 * @see org.xml.sax.helpers.DefaultHandler#endDocument()
	 */
	@Override
	public void endDocument() throws SAXException {
		debug.enter("endDocument", this);
		// Only code 1024 produces a response. Otherwise smResponse stays null and the wrapped
		// input is logged for diagnosis.
		if (isOK(response)) {
			if (records == null) {
				smResponse = new SMResponse(cacheToken, resourceType,
						recordCount, context);
			} else {
				smResponse = new SMResponse(cacheToken, resourceType, records,
						context);
			}
			debug.event("endDocument", smResponse);
		} else {
			debug.event("endDocument", debugInputStream);
		}
		debug.exit("endDocument");
	}

	protected boolean isOK(int response) {
		if (response == 1024) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public void error(SAXParseException exception) throws SAXException {
		// Logs the exception together with the captured input and does not rethrow it.
		debug.warning("error", exception, debugInputStream.toString());
	}

	@Override
	public void fatalError(SAXParseException exception) throws SAXException {
		// DefaultHandler throws on fatal errors, but this override only logs, so whether parsing
		// continues is left to the parser.
		debug.warning("fatalError", exception, debugInputStream.toString());
	}
}
