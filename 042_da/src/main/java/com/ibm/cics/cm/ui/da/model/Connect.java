/*
 * Holds the host, port and SSL flag of a CONNECT statement. It checks them into error and warning
 * markers and renders them as a fixed-format CCVPARMS line. Its label is always CONNECT, and it
 * builds its own CCVPARMS text instead of the inherited key=value form.
 */
package com.ibm.cics.cm.ui.da.model;

import com.ibm.cics.cm.ui.da.Messages;
import com.ibm.cics.common.util.Debug;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.eclipse.core.resources.IMarker;

public class Connect extends DALabel {
	static final String COPYRIGHT = "Licensed Materials - Property of Acme Software 5697-CIC (c) Copyright Acme Software 2011, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Software.";

	private static final Debug debug = new Debug(Connect.class);

	/**
	 * Optional sign, digits, optional decimal part: "1435" and "+12.5" match, "12a" and "" do not.
	 */
	private final static Pattern isNumeric = Pattern.compile("[-+]?\\d+(\\.\\d+)?");

	public Connect() {
		super("CONNECT"); //$NON-NLS-1$
	}

	/**
	 * Null means the value was not supplied; getErrors reports a null address or port as an error.
	 */
	private String ipAddress = null;
	private String port = null;
	private Boolean ssl = null;
	
	public String getIpAddress() {
		return ipAddress;
	}
	
	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}
	
	public String getPort() {
		return port;
	}

	public void setPort(String port) {
		this.port = port;
	}

	public Boolean getSsl() {
		return ssl;
	}

	public void setSsl(Boolean ssl) {
		this.ssl = ssl;
	}
	
	/**
	 * Builds a fresh list without the inherited label check. A null address is an error, and an
	 * address containing < or > is a warning. A null port or one not matching isNumeric is an
	 * error.
	 */
	@Override
	public List<MarkerInformation> getErrors() {
		debug.enter("getErrors"); //$NON-NLS-1$
		List<MarkerInformation> errors = new ArrayList<MarkerInformation>();
		if (ipAddress == null) {
			errors.add(new MarkerInformation(IMarker.SEVERITY_ERROR, Messages.getString("Validation.NO_IPADDRESS"), position));			 //$NON-NLS-1$
		} else if (ipAddress.indexOf('<') > -1 || ipAddress.indexOf('>') > -1) {
			errors.add(new MarkerInformation(IMarker.SEVERITY_WARNING, MessageFormat.format(Messages.getString("Validation.TEMPLATE_CHARACTERS"), toString()), position)); //$NON-NLS-1$
		}
		if (port == null) {
			errors.add(new MarkerInformation(IMarker.SEVERITY_ERROR, Messages.getString("Validation.NO_PORT"), position));			 //$NON-NLS-1$
		} else if (!isNumeric.matcher(port).matches()) {
			errors.add(new MarkerInformation(IMarker.SEVERITY_ERROR, Messages.getString("Validation.PORT_NOT_NUMERIC"), position));			 //$NON-NLS-1$
		} else if (port.indexOf('<') > -1 || port.indexOf('>') > -1) {
			errors.add(new MarkerInformation(IMarker.SEVERITY_WARNING, MessageFormat.format(Messages.getString("Validation.TEMPLATE_CHARACTERS"), toString()), position)); //$NON-NLS-1$
		}
		debug.exit("getErrors", errors); //$NON-NLS-1$
		return errors;	}

	/**
	 * For address "host" and port "1435" this gives "CONNECT host:1435"; null fields are replaced
	 * by explanatory text.
	 */
	public String toString() {
		return "CONNECT " + (ipAddress == null ? "no IPADDRESS" : ipAddress.toString()) + ":" + (port == null ? " no port number" : port.toString()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}

	/**
	 * No key is returned; toCCVPARMSString is overridden and does not use it.
	 */
	protected String jclParameter() {
		return null;
	}

	protected String getXMLTag() {
		return null;
	}

	/**
	 * Boolean.parseBoolean is true only for "true" in any case, so "YES" sets SSL to false.
	 */
	public void setSSL(String nextToken) {
		setSsl(Boolean.parseBoolean(nextToken));
	}
	
	/**
	 * Missing address or port become angle-bracket placeholders. For "host", "1435" and SSL true
	 * the result is "    CONNECT    IPADDRESS=host,PORT=1435,SSL=YES".
	 */
	public String toCCVPARMSString() {
		return "    CONNECT    IPADDRESS=" + (ipAddress != null ? ipAddress : "<IP Address or host name required>") //$NON-NLS-1$ //$NON-NLS-2$
				+ ",PORT=" + (port != null ? port : "<Port number required>") + ",SSL=" + (ssl.booleanValue() ? "YES" : "NO"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}

}
