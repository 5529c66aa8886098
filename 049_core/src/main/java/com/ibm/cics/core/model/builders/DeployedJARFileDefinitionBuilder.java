/*
 * Builds an EJDJDEF record definition from a name, version, CorbaServer name and HFS file. The
 * last two are stored through setters that callers can also use later, and a second constructor
 * copies a source definition in once these values are set.
 */
package com.ibm.cics.core.model.builders;

import com.ibm.cics.core.model.DeployedJARFileDefinitionType;
import com.ibm.cics.model.IDeployedJARFileDefinition;

/**
 * Builds a deployed JAR file definition ("EJDJDEF" record).
 */
public class DeployedJARFileDefinitionBuilder extends RecordCICSDefinitionBuilder {

	public DeployedJARFileDefinitionBuilder(String _name, Long _version, String _corbaserver, String _hfsfile) {
		super("EJDJDEF", _name, _version);
		setCorbaserver(_corbaserver);
		setHfsfile(_hfsfile);
	}

	/**
	 * Attributes anotherDef holds are copied where this builder has not set them already.
	 */
	public DeployedJARFileDefinitionBuilder(String _name, Long _version, String _corbaserver, String _hfsfile, IDeployedJARFileDefinition anotherDef) throws Exception {
		this(_name, _version, _corbaserver, _hfsfile);
		BuilderHelper.copyAttributes(anotherDef, this);
	}

	/**
	 * setCorbaserver and setHfsfile each write one typed attribute of
	 * DeployedJARFileDefinitionType. The constructor uses them rather than calling set directly.
	 */
	public void setCorbaserver(String _corbaserver) {
		set(DeployedJARFileDefinitionType.CORBASERVER, _corbaserver);
	}

	public void setHfsfile(String _hfsfile) {
		set(DeployedJARFileDefinitionType.HFSFILE, _hfsfile);
	}

	public DeployedJARFileDefinitionType getObjectType() {
		return DeployedJARFileDefinitionType.getInstance();
	}
}
