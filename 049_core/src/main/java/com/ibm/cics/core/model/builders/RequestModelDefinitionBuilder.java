/*
 * Builds a request model definition record from name, version, bean name, interface, module,
 * operation and transaction id, each stored through the inherited set. The copying constructor
 * then adds attributes from an existing request model.
 */
package com.ibm.cics.core.model.builders;

import com.ibm.cics.core.model.RequestModelDefinitionType;
import com.ibm.cics.model.IRequestModelDefinition;

/**
 * Builds a request model definition ("RQMDEF" record).
 */
public class RequestModelDefinitionBuilder extends RecordCICSDefinitionBuilder {

	public RequestModelDefinitionBuilder(String _name, Long _version, String _beanname, String _interface, String _module, String _operation, String _transid) {
		super("RQMDEF", _name, _version);
		// Order does not matter here: each setter writes a separate attribute, and a null argument
		// is stored as absent.
		setBeanname(_beanname);
		setInterface(_interface);
		setModule(_module);
		setOperation(_operation);
		setTransid(_transid);
	}

	/**
	 * Attributes anotherDef holds are copied where this builder has not set them already.
	 */
	public RequestModelDefinitionBuilder(String _name, Long _version, String _beanname, String _interface, String _module, String _operation, String _transid, IRequestModelDefinition anotherDef) throws Exception {
		this(_name, _version, _beanname, _interface, _module, _operation, _transid);
		BuilderHelper.copyAttributes(anotherDef, this);
	}

	public void setBeanname(String _beanname) {
		set(RequestModelDefinitionType.BEANNAME, _beanname);
	}

	public void setInterface(String _interface) {
		set(RequestModelDefinitionType.INTERFACE, _interface);
	}

	public void setModule(String _module) {
		set(RequestModelDefinitionType.MODULE, _module);
	}

	public void setOperation(String _operation) {
		set(RequestModelDefinitionType.OPERATION, _operation);
	}

	public void setTransid(String _transid) {
		set(RequestModelDefinitionType.TRANSID, _transid);
	}

	/**
	 * Corbaserver is not a constructor argument; it is set only here, by copying or through
	 * setAttributeValue.
	 */
	public void setCorbaserver(String _corbaserver) {
		set(RequestModelDefinitionType.CORBASERVER, _corbaserver);
	}

	/**
	 * Its attribute list limits what setAttributeValue accepts.
	 */
	public RequestModelDefinitionType getObjectType() {
		return RequestModelDefinitionType.getInstance();
	}
}
