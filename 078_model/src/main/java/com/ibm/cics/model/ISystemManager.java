package com.ibm.cics.model;

/**
 * A system manager: the connection through which the managed resources are read and changed.
 */
public interface ISystemManager {
}
