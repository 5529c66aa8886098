package com.ibm.cics.cda.ui.model;

/**
 * Marker interface for viewers which display the Logical System.
 *
 */
public interface ISystemViewer {
	
}
