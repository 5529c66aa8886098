package com.ibm.cics.cm.model;

import java.util.Date;

/**
 * An object whose changes the configuration server records in its journal.
 */
public interface IHistoryCompatible {

	/**
	 * Same signature as ICMObject.getName, so a class implementing both needs one method.
	 */
	String getName();

	Date getChangeTime();

	Configuration getConfiguration();

	/** @return the provider of the object's journal records */
	IHistoryProvider getIHistoryProvider();
}
