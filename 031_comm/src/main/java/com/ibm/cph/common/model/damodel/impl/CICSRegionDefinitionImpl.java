/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.damodel.impl;

import com.ibm.cph.common.model.damodel.DB2Connection;
import com.ibm.cph.common.model.damodel.ICICSConnection;
import com.ibm.cph.common.model.damodel.IMSConnection;
import com.ibm.cph.common.model.damodel.MQConnection;
import org.eclipse.emf.common.util.EList;

/** A CICS region as defined: its connections to subsystems and to other regions. */
public abstract class CICSRegionDefinitionImpl extends CICSRegionImpl {

	/**
	 * Adds a CICS region's links to other systems on top of CICSRegionImpl: at most one DB2, one
	 * MQ and one IMS connection, held as single-valued features, and lists of ICICSConnection for
	 * links to and from other regions. As in the other impl classes, each accessor goes through
	 * eGet or eSet with a feature name, and the lists have no setters.
	 */
	protected CICSRegionDefinitionImpl(org.eclipse.emf.ecore.EClass eClass) {
		super(eClass);
	}

	/**
	 * Single-valued, so setting a second DB2 connection replaces the first rather than adding to
	 * it.
	 */
	public DB2Connection getDb2Connection() {
		return (DB2Connection) eGet(feature("db2Connection"));
	}

	public void setDb2Connection(DB2Connection value) {
		eSet(feature("db2Connection"), value);
	}

	/**
	 * The MQConnection in turn names a CICS region through getCICSRegion and an MQ through getMQ,
	 * and MQ lists its connections through getMqConnections.
	 */
	public MQConnection getMqConnection() {
		return (MQConnection) eGet(feature("mqConnection"));
	}

	public void setMqConnection(MQConnection value) {
		eSet(feature("mqConnection"), value);
	}

	public IMSConnection getIMSConnection() {
		return (IMSConnection) eGet(feature("IMSConnection"));
	}

	public void setIMSConnection(IMSConnection value) {
		eSet(feature("IMSConnection"), value);
	}

	@SuppressWarnings("unchecked")
	public EList<ICICSConnection> getRegionsConnectedTo() {
		return (EList<ICICSConnection>) eGet(feature("regionsConnectedTo"));
	}

	/**
	 * INonCICSVTAMApplication has a list of the same name, so incoming connections can arrive at
	 * targets that are not CICS regions.
	 */
	@SuppressWarnings("unchecked")
	public EList<ICICSConnection> getRegionsConnectedFrom() {
		return (EList<ICICSConnection>) eGet(feature("regionsConnectedFrom"));
	}

	/**
	 * This and the MRO, ISC and IPIC lists all hold ICICSConnection; the element type alone does
	 * not separate the connection kinds, so which list an entry goes into is the caller's choice.
	 */
	@SuppressWarnings("unchecked")
	public EList<ICICSConnection> getVTAMConnectedTo() {
		return (EList<ICICSConnection>) eGet(feature("VTAMConnectedTo"));
	}

	@SuppressWarnings("unchecked")
	public EList<ICICSConnection> getMROConnectionsTo() {
		return (EList<ICICSConnection>) eGet(feature("MROConnectionsTo"));
	}

	@SuppressWarnings("unchecked")
	public EList<ICICSConnection> getISCConnectedTo() {
		return (EList<ICICSConnection>) eGet(feature("ISCConnectedTo"));
	}

	@SuppressWarnings("unchecked")
	public EList<ICICSConnection> getIPICConnectedTo() {
		return (EList<ICICSConnection>) eGet(feature("IPICConnectedTo"));
	}
}
