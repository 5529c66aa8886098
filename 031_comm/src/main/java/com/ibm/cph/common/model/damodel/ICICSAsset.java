/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.damodel;

import org.eclipse.emf.common.util.EList;

/**
 * A CICS address space with an applid and version that can also be started and stopped by policy.
 */
public interface ICICSAsset extends IAddressSpace, IStartable, IStoppable {
	String getApplid();

	void setApplid(String value);

	String getCICSVersion();

	void setCICSVersion(String value);

	EList<String> getGroupLists();
}
