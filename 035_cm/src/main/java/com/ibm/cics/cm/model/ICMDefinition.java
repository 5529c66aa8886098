package com.ibm.cics.cm.model;

/**
 * A resource definition held in a configuration.
 */
public interface ICMDefinition extends ICMDefinition2, IHistoryCompatible {

	/** @return the resource type, for example PROGRAM */
	String getType();

	/**
	 * Same signature as IHistoryCompatible's, so one method serves both.
	 */
	Configuration getConfiguration();

	/** @return the name of the group holding the definition, empty for definitions not in groups */
	String getResourceGroupName();

	ResourceDefinitionGroup getResourceGroup();

	/** @return the checksum of the definition's attributes, as the server computed it */
	String getChecksum();
}
