/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.damodel;

/**
 * A model element tied to a single DB2 subsystem.
 */
public interface IDB2Subcomponent extends IModelElement {
	DB2 getDB2();

	void setDB2(DB2 value);
}
