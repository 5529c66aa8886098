/*
 * Creates URI map definitions whose usage is fixed to client, passing name, version, host and path
 * to URIMapDefinitionBuilderGen and then setting the authenticate value and, in one constructor,
 * the port.
 */
package com.ibm.cics.core.model.builders;

import com.ibm.cics.model.IURIMapDefinition;

public class ClientURIMapDefinitionBuilder extends URIMapDefinitionBuilderGen {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM " + //$NON-NLS-1$
			"5655-Y04 " + //$NON-NLS-1$
			"(c) Copyright IBM Corp. 2009, 2013 " + //$NON-NLS-1$
			"All Rights Reserved. US Government Users Restricted Rights - " + //$NON-NLS-1$
			"Use, duplication or disclosure restricted by GSA ADP Schedule " + //$NON-NLS-1$
			"Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * Usage is set after the superclass constructor has run, so CLIENT replaces any usage that
	 * constructor may have stored.
	 */
	public ClientURIMapDefinitionBuilder(String _name, Long _version, String _host, String _path, Long _port,
			IURIMapDefinition.AuthenticateValue _authenticate) {
		super(_name, _version, _host, _path);
		setUsage(IURIMapDefinition.UsageValue.CLIENT);
		setPort(_port);
		setAuthenticate(_authenticate);
	}

	/**
	 * Same as the first constructor, but the port is not set here.
	 */
	public ClientURIMapDefinitionBuilder(String _name, Long _version, String _host, String _path,
			IURIMapDefinition.AuthenticateValue _authenticate) {
		super(_name, _version, _host, _path);
		setUsage(IURIMapDefinition.UsageValue.CLIENT);
		setAuthenticate(_authenticate);
	}
}
