package com.ibm.cics.cda.discovery.model;

/**
 * Tag interface to indicate the separate discovery file should not be created.
 * 
 *
 */

public interface INotRootPersistence {

}
