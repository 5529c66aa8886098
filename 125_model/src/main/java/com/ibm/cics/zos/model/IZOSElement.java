package com.ibm.cics.zos.model;

/**
 * Anything that belongs to a z/OS connectable.
 */
public interface IZOSElement {

	IZOSConnectable getZOSConnectable();
}
