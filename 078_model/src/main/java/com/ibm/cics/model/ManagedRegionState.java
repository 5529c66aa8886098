/*
 * Lists five region states as a plain enum that, unlike the enums around it, does not implement
 * ICICSEnum.
 */
package com.ibm.cics.model;

/**
 * Region states.
 * 
 */
public enum ManagedRegionState 
{
	ACTIVE,
	INACTIVE,
	LOSTCON,
	LOSTCMAS,
	LOSTMAS
}
