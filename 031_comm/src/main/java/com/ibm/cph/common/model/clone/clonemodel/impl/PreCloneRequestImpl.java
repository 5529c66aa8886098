/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.clone.clonemodel.impl;

import com.ibm.cph.common.model.clone.clonemodel.PreCloneRequest;
import com.ibm.cph.common.model.damodel.DAModelPackage;
import com.ibm.cph.common.model.damodel.IStartStopPolicy;
import com.ibm.cph.common.model.damodel.impl.ModelObjectImpl;
import com.ibm.cph.common.model.response.daresponsemodel.CommandRequest;
import com.ibm.cph.common.model.response.daresponsemodel.impl.CommandRequestImpl;

/**
 * A command request to prepare a clone: the source ID, new applid, sysid, MAS name and
 * description, start and stop policies, a CMAS ID and the ID of a name transform set, all stored
 * by feature name through eGet and eSet.
 */
public class PreCloneRequestImpl extends CommandRequestImpl implements PreCloneRequest {

	/**
	 * Fetches the PreCloneRequest EClass from the DAModelPackage singleton.
	 */
	public PreCloneRequestImpl() {
		this(DAModelPackage.eINSTANCE.getPreCloneRequest());
	}

	protected PreCloneRequestImpl(org.eclipse.emf.ecore.EClass eClass) {
		super(eClass);
	}

	/**
	 * Several of these feature names recur in PreCloneResponseImpl, but on a separate object, so
	 * values set here do not appear there through this class.
	 */
	public String getSourceID() {
		return (String) eGet(feature("sourceID"));
	}

	public void setSourceID(String value) {
		eSet(feature("sourceID"), value);
	}

	public String getNewApplid() {
		return (String) eGet(feature("newApplid"));
	}

	public void setNewApplid(String value) {
		eSet(feature("newApplid"), value);
	}

	public String getNewSysid() {
		return (String) eGet(feature("newSysid"));
	}

	public void setNewSysid(String value) {
		eSet(feature("newSysid"), value);
	}

	public String getNewMASName() {
		return (String) eGet(feature("newMASName"));
	}

	public void setNewMASName(String value) {
		eSet(feature("newMASName"), value);
	}

	/**
	 * Holds an IStartStopPolicy object. The cast throws ClassCastException if the feature holds
	 * another type, and a null value passes through unchanged.
	 */
	public IStartStopPolicy getNewStartPolicy() {
		return (IStartStopPolicy) eGet(feature("newStartPolicy"));
	}

	public void setNewStartPolicy(IStartStopPolicy value) {
		eSet(feature("newStartPolicy"), value);
	}

	public String getCmasID() {
		return (String) eGet(feature("cmasID"));
	}

	public void setCmasID(String value) {
		eSet(feature("cmasID"), value);
	}

	/**
	 * Stores only the set's ID as a string; nothing here checks that a rule set with that ID
	 * exists.
	 */
	public String getNameTransformSetID() {
		return (String) eGet(feature("nameTransformSetID"));
	}

	public void setNameTransformSetID(String value) {
		eSet(feature("nameTransformSetID"), value);
	}

	public String getNewDescription() {
		return (String) eGet(feature("newDescription"));
	}

	public void setNewDescription(String value) {
		eSet(feature("newDescription"), value);
	}

	/**
	 * Start and stop policies are separate features, so setting one leaves the other unchanged.
	 */
	public IStartStopPolicy getNewStopPolicy() {
		return (IStartStopPolicy) eGet(feature("newStopPolicy"));
	}

	public void setNewStopPolicy(IStartStopPolicy value) {
		eSet(feature("newStopPolicy"), value);
	}
}
