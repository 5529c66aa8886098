// Stand-in for the transaction server JVM's environment (com.ibm.cics.common.EnvironmentImpl): here the
// values come from system properties (com.ibm.cics.jvmserver.*), with the defaults of a plain local JVM.
package com.ibm.cics.common;

public class EnvironmentImpl implements Environment {

    private static String prop(String name, String dflt) {
        return System.getProperty("com.ibm.cics.jvmserver." + name, dflt);
    }

    private static boolean flag(String name) {
        return Boolean.parseBoolean(prop(name, "false"));
    }

    public void validate() {
        if (getJVMServerName().isEmpty()) {
            throw new IllegalStateException("com.ibm.cics.jvmserver.name is empty");
        }
    }

    public String getApplid() { return prop("applid", "LOCALHST"); }

    public String getJVMServerName() { return prop("name", "LOCALJVM"); }

    public String getLocalCCSID() { return prop("local.ccsid", System.getProperty("file.encoding", "UTF-8")); }

    public String getFileEncoding() { return System.getProperty("file.encoding", "UTF-8"); }

    public String getOsArch() { return System.getProperty("os.arch"); }

    public String getJavaFullVersion() { return System.getProperty("java.vm.name") + " " + System.getProperty("java.runtime.version"); }

    public String getLibertyInstallDir() { return prop("wlp.install.dir", ""); }

    public String getUserOutputClass() { return prop("userOutputClass", null); }

    public String getCicsUnclassifiedTranid() { return prop("unclassified.tranid", "CJSU"); }

    public String getCicsUnclassifiedUserid() { return prop("unclassified.userid", System.getProperty("user.name")); }

    public String getThreadJoinTimeout() { return prop("threadjoin.timeout", "30000"); }

    public String getThreadPoolTimeout() { return prop("threadpool.timeout", "30000"); }

    public String getTriggerTimeout() { return prop("trigger.timeout", "500"); }

    public LateBinding getLateBinding() { return LateBinding.valueOf(prop("latebinding", "COMPATIBILITY")); }

    public boolean isLiberty() { return flag("liberty"); }

    public boolean isThreadPoolActive() { return flag("threadpool"); }

    public boolean isDisplayJavaVersionWanted() { return flag("display.java.version"); }

    public boolean isLoggerRebindRequired() { return flag("logger.rebind"); }

    public boolean isRunAsCicsRestricted() { return flag("runascics.restricted"); }

    public boolean isStandardTerminalOutputDisabled() { return flag("terminal.output.disabled"); }

    public boolean isContainerExistenceCheckingEnabledByDefault() { return flag("container.existence.checking"); }
}
