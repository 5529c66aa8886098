/* Deployment common model: generated form of the EMF model, written from its callers. */
package com.ibm.cph.common.model.damodel;

import org.eclipse.emf.common.util.EList;

/**
 * Describes one MVS system image: its identifiers (name, sysid, SMF id, OS version, JES member),
 * the sysplex it belongs to, and lists of the TCP/IP addresses, CICS regions, CPSM parts and
 * subsystems on it, which have no setters and are changed through the returned lists. Sysplex
 * lists these as MVSImage, while RootModelElement keeps OrphanedMVSImage ones apart.
 */
public interface IMVSImage extends IModelElement {
	String getName();

	void setName(String value);

	String getSysid();

	void setSysid(String value);

	String getSmfid();

	void setSmfid(String value);

	String getOsVersion();

	void setOsVersion(String value);

	String getJESMemberName();

	void setJESMemberName(String value);

	Sysplex getSysplex();

	void setSysplex(Sysplex value);

	EList<TCPIPAddress> getIpAddresses();

	EList<ManagedCICSRegion> getManagedCICSRegions();

	EList<UnmanagedCICSRegion> getUnmanagedCICSRegions();

	EList<CMAS> getCMASes();

	EList<CPSMServer> getCPSMServers();

	EList<CICSTG> getCICSTGs();

	EList<DB2> getDB2s();

	EList<MQ> getMQs();

	EList<IMS> getIMSes();

	EList<IMSRegionSubcomponent> getIMSRegionSubcomponents();

	EList<CICSCFDataTable> getCICSCFDataTables();

	EList<CICSNameCounter> getCICSNameCounters();

	EList<CICSTSQueueServer> getCICSTSQueueServers();
}
