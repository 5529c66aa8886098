package com.ibm.cics.wsdl.common;

import com.ibm.cics.schema.ICMInterceptor;

/**
 * The XML assistant as the event processing tools use it to import a language structure: the
 * interceptor is handed the ICM (the structure's fields, offsets and types) that DFHLS2SC reads.
 */
public interface ICICSEPImportAssistant {

	void setICMInterceptor(ICMInterceptor interceptor);
}
