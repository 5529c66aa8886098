/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.clone.clonemodel;

import com.ibm.cph.common.model.damodel.IStartStopPolicy;
import org.eclipse.emf.ecore.EObject;

/**
 * Fields shared by PreCloneRequest and PreCloneResponse. Only the start policy is here; each
 * subtype declares its own stop policy.
 */
public interface PreClone extends EObject {
	String getSourceID();

	void setSourceID(String value);

	String getNewApplid();

	void setNewApplid(String value);

	String getNewSysid();

	void setNewSysid(String value);

	String getNewMASName();

	void setNewMASName(String value);

	IStartStopPolicy getNewStartPolicy();

	void setNewStartPolicy(IStartStopPolicy value);
}
