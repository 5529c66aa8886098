/*
 * Adds five setters to the transaction dump read interface: a boxed Long dump limit and four
 * options, one of them a system dump option, each with its own value type.
 */
package com.ibm.cics.model.mutable;

import com.ibm.cics.model.ITransactionDump;

public interface IMutableTransactionDump extends ITransactionDump, IMutableCICSResource {

	void setMaximumTransactionDumps(Long dumpCount);

	void setShutdownOption(ShutdownOptionValue shutdownOption);

	void setSystemDumpOption(SystemDumpOptionValue dumpOption);

	void setTransactionDumpOption(TransactionDumpOptionValue dumpOption);

	void setTransactionDumpScope(TransactionDumpScopeValue dumpScope);

}
