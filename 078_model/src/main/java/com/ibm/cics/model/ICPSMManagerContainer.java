package com.ibm.cics.model;

/**
 * Container for resource tables, and other MAS- and other manager-level objects
 *
 */
public interface ICPSMManagerContainer extends ICICSObjectContainer<ICPSMManager> {

	/**
	 * The parameter name suggests it takes either a region name or a not-applicable marker; which
	 * value means not-applicable is not shown here.
	 */
	public ICICSResourceContainer getRegionContainer(String regionNameOrNA);

	
	public ICICSDefinitionContainer getDREP();


	/**
	 * Counterpart of getCPSMManagerContainer on the definition container, letting navigation go
	 * both ways.
	 */
	public ICPSMDefinitionContainer getCPSMDefinitionContainer();
}
