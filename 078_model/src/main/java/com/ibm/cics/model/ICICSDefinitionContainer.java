/*
 * Narrows the object container so its elements are CICS definitions.
 */
package com.ibm.cics.model;

public interface ICICSDefinitionContainer extends ICICSObjectContainer<ICICSDefinition> {

}
