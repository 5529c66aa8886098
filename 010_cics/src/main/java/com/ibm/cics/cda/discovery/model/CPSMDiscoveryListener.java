package com.ibm.cics.cda.discovery.model;

/**
 * Interface for classes who want to listen to the discovery of CPSM resources.
 */
public interface CPSMDiscoveryListener {

	/**
	 * Called when a CICSplex is found
	 */
	public void found(CICSPlexElement element);

}
