// Stand-in for the transaction server's JVM-server request block (com.ibm.cics.domains.Dfhsjthj): the function
// code, the task number field and which fields are present, read from the COMMAREA the server passes.
// Layout here: byte 0 function, byte 1 presence flag of the task number, bytes 2-5 the packed task number.
package com.ibm.cics.domains;

import java.util.Arrays;

public class Dfhsjthj {

    private final byte[] commarea;

    public Dfhsjthj(byte[] commarea, byte[][] containerHandles) {
        this.commarea = commarea;
    }

    public int getFunction() {
        return commarea[0];
    }

    public boolean getExistence(int field) {
        return field == 49 && commarea.length > 1 && commarea[1] != 0;
    }

    public byte[] getTrannum() {
        return Arrays.copyOfRange(commarea, 2, 6);
    }
}
