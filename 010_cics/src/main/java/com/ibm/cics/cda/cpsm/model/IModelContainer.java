/*
 * Anything that can give a title for display.
 */
package com.ibm.cics.cda.cpsm.model;

public interface IModelContainer {

	String getTitle();
	
}
