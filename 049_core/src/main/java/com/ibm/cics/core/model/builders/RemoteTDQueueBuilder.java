/*
 * Makes a transient data queue definition builder preset as remote: the parent builder takes the
 * name and version, then the queue type is fixed to REMOTE and the remote system is set.
 */
package com.ibm.cics.core.model.builders;

import com.ibm.cics.model.ITDQueueDefinition;

public class RemoteTDQueueBuilder extends TDQueueDefinitionBuilderGen
{
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 " +
			"(c) Copyright Example Corp. 2009, 2013 All Rights Reserved. " +
			"US Government Users Restricted Rights - Use, duplication or disclosure restricted " +
			"by GSA ADP Schedule Contract with Example Corp.";
	
	public RemoteTDQueueBuilder(String _name, Long _version, String _remotesystem) {
		super(_name, _version);
		setTDQType(ITDQueueDefinition.TDQTypeValue.REMOTE);
		setRemotesystem(_remotesystem);
	}
}
