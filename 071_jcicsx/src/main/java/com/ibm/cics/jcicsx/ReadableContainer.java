/*
 * Generic read contract where get yields a T and may throw IOException or CICSConditionException.
 */
package com.ibm.cics.jcicsx;

import java.io.IOException;

public interface ReadableContainer<T> extends Container {

	public T get() throws IOException, CICSConditionException;

}
