package com.ibm.cics.sm.comm.sm.internal;

import com.ibm.cics.sm.comm.INormalizer;

import java.util.Map;

/**
 * Supplies the normalizers of one level of the management interface, keyed by the kind of value
 * they convert.
 */
public interface INormalizerFactory {

	Map<String, INormalizer> getNormalizers();
}
