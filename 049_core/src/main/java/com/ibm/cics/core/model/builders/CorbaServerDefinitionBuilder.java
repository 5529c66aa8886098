/*
 * Builds an EJCODEF record definition. The name and version go to the base builder, and the host
 * and unauth values are stored through the public setters, so the constructor and any later setter
 * call write the same two attributes. A source definition can be copied in afterwards.
 */
package com.ibm.cics.core.model.builders;

import com.ibm.cics.core.model.CorbaServerDefinitionType;
import com.ibm.cics.model.ICorbaServerDefinition;

/**
 * Builds a CorbaServer definition ("EJCODEF" record).
 */
public class CorbaServerDefinitionBuilder extends RecordCICSDefinitionBuilder {

	public CorbaServerDefinitionBuilder(String _name, Long _version, String _host, String _unauth) {
		super("EJCODEF", _name, _version);
		setHost(_host);
		setUnauth(_unauth);
	}

	/**
	 * Attributes anotherDef holds are copied where this builder has not set them already.
	 */
	public CorbaServerDefinitionBuilder(String _name, Long _version, String _host, String _unauth, ICorbaServerDefinition anotherDef) throws Exception {
		// The key values and the host and unauth values are set before copying starts.
		this(_name, _version, _host, _unauth);
		BuilderHelper.copyAttributes(anotherDef, this);
	}

	public void setHost(String _host) {
		set(CorbaServerDefinitionType.HOST, _host);
	}

	public void setUnauth(String _unauth) {
		set(CorbaServerDefinitionType.UNAUTH, _unauth);
	}

	public CorbaServerDefinitionType getObjectType() {
		return CorbaServerDefinitionType.getInstance();
	}
}
