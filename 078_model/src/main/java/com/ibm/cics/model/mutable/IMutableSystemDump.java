/*
 * Adds five setters to the system dump read interface: a boxed Long for the maximum dump count and
 * four options, each typed by its own value type.
 */
package com.ibm.cics.model.mutable;

import com.ibm.cics.model.ISystemDump;

public interface IMutableSystemDump extends ISystemDump, IMutableCICSResource {

	void setMaximumSystemDumps(Long dumpCount);

	void setShutdownOption(ShutdownOptionValue shutdownOption);

	void setSystemDumpOption(SystemDumpOptionValue dumpOption);

	void setSystemDumpScope(SystemDumpScopeValue dumpScope);

	void setDAEOption(DAEOptionValue daeOption);

}
