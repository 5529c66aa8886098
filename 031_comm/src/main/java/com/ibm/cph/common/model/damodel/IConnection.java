/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.damodel;

/**
 * The base of every connection type here: a configuration string plus the start and end elements
 * it joins.
 */
public interface IConnection extends IModelElement {
	String getConfiguration();

	void setConfiguration(String value);

	IModelElement getStartModelElement();

	void setStartModelElement(IModelElement value);

	IModelElement getEndModelElement();

	void setEndModelElement(IModelElement value);
}
