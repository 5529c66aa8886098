// Stand-in for the transaction server JVM's environment interface (com.ibm.cics.common.Environment),
// which the server-side API reads through EnvironmentConstants.env. Called members only.
package com.ibm.cics.common;

public interface Environment {

    enum LateBinding { COMPATIBILITY, LATE }

    void validate();

    String getApplid();

    String getJVMServerName();

    String getLocalCCSID();

    String getFileEncoding();

    String getOsArch();

    String getJavaFullVersion();

    String getLibertyInstallDir();

    String getUserOutputClass();

    String getCicsUnclassifiedTranid();

    String getCicsUnclassifiedUserid();

    String getThreadJoinTimeout();

    String getThreadPoolTimeout();

    String getTriggerTimeout();

    LateBinding getLateBinding();

    boolean isLiberty();

    boolean isThreadPoolActive();

    boolean isDisplayJavaVersionWanted();

    boolean isLoggerRebindRequired();

    boolean isRunAsCicsRestricted();

    boolean isStandardTerminalOutputDisabled();

    boolean isContainerExistenceCheckingEnabledByDefault();
}
