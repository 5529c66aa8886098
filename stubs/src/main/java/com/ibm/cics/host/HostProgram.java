// Stand-in host (the transaction server's program control): a link runs the program named (the class named
// by the system property com.ibm.cics.program.NAME, else the class of that name) through the API's Wrapper
// on a new program level with the COMMAREA or channel passed; the COMMAREA comes back in place.
package com.ibm.cics.host;

import java.lang.reflect.InvocationTargetException;

public class HostProgram extends HostResource {

    private String transId;
    private boolean syncOnReturn;

    public String getTransId() {
        return transId;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }

    public boolean isSyncOnReturn() {
        return syncOnReturn;
    }

    public void setSyncOnReturn(boolean syncOnReturn) {
        this.syncOnReturn = syncOnReturn;
    }

    public void link(byte[] commarea, int length, String channelName, Object unitOfWork) throws Throwable {
        String program = getName().trim();
        String className = System.getProperty("com.ibm.cics.program." + program, program);
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        // sysId, syncOnReturn and unitOfWork are ignored, so the program always runs locally,
        // where the server could link to a remote system.
        try {
            Class.forName(className, false, loader);
        } catch (ClassNotFoundException e) {
            throw new HostError("INVALID_PROGRAM_ID", 27, 3, "Program " + program + " not found");
        }
        HostChannel channel = channelName == null ? null : Region.channel(channelName);
        byte[] passed = commarea == null ? null : java.util.Arrays.copyOf(commarea, length);
        Region.Level level = new Region.Level(program, passed, channel);
        Region.push(level);
        try {
            Class.forName("com.ibm.cics.server.Wrapper", true, loader).getMethod("main", String[].class)
                    .invoke(null, (Object) new String[] { className });
        } catch (InvocationTargetException e) {
            throw e.getCause();
        } finally {
            Region.pop();
        }
        if (commarea != null && level.commarea != null) {
            System.arraycopy(level.commarea, 0, commarea, 0, Math.min(commarea.length, level.commarea.length));
        }
    }
}
