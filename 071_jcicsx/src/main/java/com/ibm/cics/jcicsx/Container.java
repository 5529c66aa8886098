package com.ibm.cics.jcicsx;

/**
 * A container of a channel, as JCICSX presents it.
 */
public interface Container {
}
