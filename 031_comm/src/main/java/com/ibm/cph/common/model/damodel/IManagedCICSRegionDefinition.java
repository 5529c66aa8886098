/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.damodel;

/**
 * Holds the CICSplex and MAS name under which a managed region is defined.
 */
public interface IManagedCICSRegionDefinition extends IModelElement {
	CICSplex getCICSplex();

	void setCICSplex(CICSplex value);

	String getMASName();

	void setMASName(String value);
}
