/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.damodel;

import org.eclipse.emf.common.util.EList;

/**
 * A DB2 job subsystem that adds only the list of its DB2 connections.
 */
public interface DB2 extends IJobSubSystem {
	EList<DB2Connection> getDb2Connections();
}
