package com.ibm.cics.server;

import com.ibm.cics.common.log.LogType;
import com.ibm.cics.common.log.Logger;
import com.ibm.cics.common.log.LoggerFactory;

import java.util.Arrays;
import java.util.Objects;

/**
 * Thrown by JCICS for unexpected conditions that are not normal CICS
 * conditions. It carries the RESP and RESP2 values and the response code
 * of the condition.
 * 
 * Clients can call the getResp() and getResp2() methods to get information
 * about the condition.
 */
public class CicsUnexpectedRuntimeException extends CicsRuntimeException {

    private static final long serialVersionUID = -8730004316361319463L;

    // Fields
    private byte[] responseCode;
    private int resp;
    private int resp2;
    private static Logger logger = LoggerFactory.getLogger(CicsUnexpectedRuntimeException.class);

    public CicsUnexpectedRuntimeException(String message, int resp, int resp2, byte[] responseCode,
            Throwable cause) {
        super(message, cause);
        setResp(resp);
        setResp2(resp2);
        setResponseCode(responseCode);

        // Guarded so the argument array is only built when entry/exit tracing is on.
        if (logger.shouldTrace(LogType.ENTRYEXIT)) {
            logger.logEntryExit("constructor", new Object[] { message, Integer.toString(resp), Integer.toString(resp2),
                    responseCode, cause });
        }
    }

    /**
     * @return a byte array containing the response code for the indicated
     *         condition.
     */
    public byte[] getResponseCode() {
        return responseCode;
    }

    /**
     * @param responseCode
     *            The responseCode to set.
     */
    private void setResponseCode(byte[] responseCode) {
        // The array is stored as given, not copied.
        this.responseCode = responseCode;
    }

    /**
     * This method directly corresponds to the <b>EXEC CICS RESP</b> value.
     * 
     * @return the EXEC CICS RESP value for the indicated exceptional condition.
     */
    public int getResp() {
        return resp;
    }

    /**
     * @param resp
     *            The resp to set.
     */
    private void setResp(int resp) {
        this.resp = resp;
    }

    /**
     * This method directly corresponds to the <b>EXEC CICS RESP2</b> value.
     * 
     * @return the EXEC CICS RESP2 value for the indicated exceptional
     *         condition.
     */
    public int getResp2() {
        return resp2;
    }

    /**
     * @param resp2
     *            The resp2 to set.
     */
    private void setResp2(int resp2) {
        this.resp2 = resp2;
    }

    /*
     * @see java.lang.Throwable#getMessage()
     */
    public String getMessage() {
        StringBuilder message = new StringBuilder();

        String superclassMessage = super.getMessage();

        // If there is a message associated with the base class, add it as a
        // prefix
        if (superclassMessage != null) {
            message.append(superclassMessage);
        }

        message.append(" (RESP=");
        message.append(Integer.toString(resp));
        message.append(")");

        message.append(", RESP2=");
        message.append(Integer.toString(resp2));

        message.append(", ResponseCode");
        if (responseCode == null) {
            message.append("(null)");
        } else {
            message.append("[");
            message.append(Integer.toString(responseCode.length));
            message.append("]=");

            if (responseCode.length == 0) {
                message.append("empty");
            } else {
                // Shows at most the first 4 bytes, then "..." when there are more. For example, 6
                // bytes {1,2,3,4,5,6} give "[6]=1, 2, 3, 4...".
                int maxreport = responseCode.length;
                if (maxreport > 4) {
                    maxreport = 4;
                }

                for (int i = 0; i < maxreport; i++) {
                    if (i > 0) {
                        message.append(", ");
                    }
                    message.append(Byte.toString(responseCode[i]));
                }

                if (maxreport < responseCode.length) {
                    message.append("...");
                }
            }
        }

        message.append(")");
        return message.toString();
    }

    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + resp;
        result = prime * result + resp2;
        result = prime * result + Arrays.hashCode(responseCode);
        // Uses the base message rather than getMessage. Equal objects still hash alike, because
        // the rest of getMessage is built from fields already hashed.
        result = prime * result + Objects.hashCode(super.getMessage());
        return result;
    }

    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        CicsUnexpectedRuntimeException other = (CicsUnexpectedRuntimeException) obj;
        if (resp != other.resp)
            return false;
        if (resp2 != other.resp2)
            return false;
        if (!Arrays.equals(responseCode, other.responseCode))
            return false;
        // Compares the full formatted message, which includes resp, resp2 and the response bytes
        // as well as the base message.
        if (!this.getMessage().equals(other.getMessage()))
            return false;
        return true;
    }

}
