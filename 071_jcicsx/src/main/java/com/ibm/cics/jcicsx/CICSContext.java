package com.ibm.cics.jcicsx;

/**
 * The context of the current task through which JCICSX requests are made; a
 * {@link CICSContextProvider} hands it out.
 */
public interface CICSContext {
}
