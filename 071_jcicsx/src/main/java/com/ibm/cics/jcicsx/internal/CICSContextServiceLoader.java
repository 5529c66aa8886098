package com.ibm.cics.jcicsx.internal;

import com.ibm.cics.jcicsx.CICSContext;
import com.ibm.cics.jcicsx.CICSContextProvider;

import java.util.ServiceLoader;

/** Class for returning a CICSContext object to the caller.
 * 
 * <p>IBM only. This class is part of the <b>internal</b> implementation of JCICSX.</p>
 *
 * <p>This class must not be used by user applications.</p>
 */
public class CICSContextServiceLoader {
	private static ServiceLoader<CICSContextProvider> loader;
	private static CICSContextProvider cicsContextProvider;
	
	/**
	 * The given provider is not stored; cicsContextProvider is left unchanged by this call.
	 */
	static void setCICSContextProvider(CICSContextProvider provider) {
	}
	
	static CICSContextProvider getCICSContextProvider() {
		return null; 
	}
	
	/**
	 * Always returns null here, so callers must handle a null context rather than assume a
	 * provider was found.
	 */
	public static CICSContext getCICSContext() {
		return null;
	} 
	
	public CICSContextServiceLoader makeCICSContextServiceLoader() {
		return null;
	}
}
