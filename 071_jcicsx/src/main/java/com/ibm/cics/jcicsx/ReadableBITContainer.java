package com.ibm.cics.jcicsx;

/**
 * A container of binary data that can be read.
 */
public interface ReadableBITContainer extends ReadableContainer<byte[]> {
}
