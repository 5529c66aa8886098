/*
 * Builds an immutable snapshot of one batched repository update request from a connection record.
 * The constructor converts each raw string through the matching BatchedRepositoryUpdateRequestType
 * attribute using the record's normalizers. getAttributeValue maps this type's attribute constants
 * to its getters, defers to CPSMManager for anything else, and throws when that gives nothing.
 */
package com.ibm.cics.core.model.internal;

import com.ibm.cics.core.model.BatchedRepositoryUpdateRequestReference;
import com.ibm.cics.core.model.BatchedRepositoryUpdateRequestType;
import com.ibm.cics.core.model.CICSAttribute;
import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.model.IBatchedRepositoryUpdateRequest;
import com.ibm.cics.model.meta.IAttribute;
import com.ibm.cics.sm.comm.INormalizer;
import com.ibm.cics.sm.comm.SMConnectionRecord;

import java.util.Map;

public class BatchedRepositoryUpdateRequest extends CPSMManager implements IBatchedRepositoryUpdateRequest {

	/**
	 * Two fields hold converted value types; the other five stay as strings after normalization.
	 */
	private ProcessingStateValue _process;
	private RuntypeValue _runtype;
	private String _inputdsn;
	private String _inputmember;
	private String _printclass;
	private String _printnode;
	private String _outputuser;

	public BatchedRepositoryUpdateRequest(ICPSM cpsm,
			com.ibm.cics.sm.comm.IContext context,
			SMConnectionRecord record) {
		// The superclass is built from the same record first, so its state is ready before these
		// fields are filled.
		super(cpsm, context, record);
		Map<String, INormalizer> normalizers = record.getNormalizers();
		String stringValue = record.get("PROCESS");
		this._process = (ProcessingStateValue) ((CICSAttribute) BatchedRepositoryUpdateRequestType.PROCESSING_STATE).get(stringValue, normalizers);
		stringValue = record.get("RUNTYPE");
		this._runtype = (RuntypeValue) ((CICSAttribute) BatchedRepositoryUpdateRequestType.RUNTYPE).get(stringValue, normalizers);
		stringValue = record.get("INPUTDSN");
		// The INPUTDSN column is converted with the NAME attribute and stored in _inputdsn, so the
		// request's name is its input data set name.
		this._inputdsn = (String) ((CICSAttribute) BatchedRepositoryUpdateRequestType.NAME).get(stringValue, normalizers);
		stringValue = record.get("INPUTMEMBER");
		this._inputmember = (String) ((CICSAttribute) BatchedRepositoryUpdateRequestType.INPUT_MEMBER).get(stringValue, normalizers);
		stringValue = record.get("PRINTCLASS");
		this._printclass = (String) ((CICSAttribute) BatchedRepositoryUpdateRequestType.PRINTCLASS).get(stringValue, normalizers);
		stringValue = record.get("PRINTNODE");
		this._printnode = (String) ((CICSAttribute) BatchedRepositoryUpdateRequestType.PRINTNODE).get(stringValue, normalizers);
		stringValue = record.get("OUTPUTUSER");
		this._outputuser = (String) ((CICSAttribute) BatchedRepositoryUpdateRequestType.OUTPUTUSER).get(stringValue, normalizers);
	}

	public ProcessingStateValue getProcessingState() {
		return this._process;
	}

	public RuntypeValue getRuntype() {
		return this._runtype;
	}

	@Override
	public String getName() {
		// Returns the input data set name read from INPUTDSN, matching the NAME attribute used
		// when converting it.
		return this._inputdsn;
	}

	public String getInputMember() {
		return this._inputmember;
	}

	public String getPrintclass() {
		return this._printclass;
	}

	public String getPrintnode() {
		return this._printnode;
	}

	public String getOutputuser() {
		return this._outputuser;
	}

	@Override
	public BatchedRepositoryUpdateRequestType getObjectType() {
		return BatchedRepositoryUpdateRequestType.getInstance();
	}

	@Override
	public BatchedRepositoryUpdateRequestReference getCICSObjectReference() {
		// Each call builds a new reference from the current container and this object.
		return new com.ibm.cics.core.model.BatchedRepositoryUpdateRequestReference(this.getCICSContainer(), this);
	}

	@Override
	public <V> V getAttributeValue(IAttribute<V> attribute) {
		// Attributes are matched by identity with ==, so only these exact constants reach the
		// getters; the casts to V are unchecked.
		if(attribute == BatchedRepositoryUpdateRequestType.PROCESSING_STATE) {
			return (V)getProcessingState();
		}
		if(attribute == BatchedRepositoryUpdateRequestType.RUNTYPE) {
			return (V)getRuntype();
		}
		// NAME resolves through getName, so it yields the INPUTDSN value.
		if(attribute == BatchedRepositoryUpdateRequestType.NAME) {
			return (V)getName();
		}
		if(attribute == BatchedRepositoryUpdateRequestType.INPUT_MEMBER) {
			return (V)getInputMember();
		}
		if(attribute == BatchedRepositoryUpdateRequestType.PRINTCLASS) {
			return (V)getPrintclass();
		}
		if(attribute == BatchedRepositoryUpdateRequestType.PRINTNODE) {
			return (V)getPrintnode();
		}
		if(attribute == BatchedRepositoryUpdateRequestType.OUTPUTUSER) {
			return (V)getOutputuser();
		}
		// Any attribute not owned by this type is resolved by CPSMManager.
		V value = super.getAttributeValue(attribute);
		if(value != null) {
			return value;
		}
		// A null from the superclass ends here, and the message names the attribute and this type.
		throw new IllegalArgumentException(new StringBuilder("Supplied attribute \"").append(attribute).append("\" was not a valid attribute for type ").append(BatchedRepositoryUpdateRequestType.getInstance()).toString());
	}

}
