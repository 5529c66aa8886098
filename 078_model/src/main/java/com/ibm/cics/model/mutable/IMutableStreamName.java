/*
 * Adds two boxed Long setters to the read-only stream name interface and combines it with
 * IMutableCICSResource.
 */
package com.ibm.cics.model.mutable;

import com.ibm.cics.model.IStreamName;

public interface IMutableStreamName extends IStreamName, IMutableCICSResource {

	void setLggakpfreq(Long logGakpfreq);

	void setLgglgdefer(Long logLgglgdefer);

}
