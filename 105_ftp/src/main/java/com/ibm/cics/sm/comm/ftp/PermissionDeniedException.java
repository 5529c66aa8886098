package com.ibm.cics.sm.comm.ftp;

import java.io.IOException;
import java.text.MessageFormat;

/**
 * Exception class to represent what an IOException means in the case of a permission denied error
 * 
 * @see IOException
 */
public class PermissionDeniedException extends IOException {

    private String fileName;
    private int port;
    private String userID, password;

    private static final long serialVersionUID = 1L;

    /**
     * The host argument is not stored. The password is kept but is never used in the message.
     */
    public PermissionDeniedException(String aFileName, String aHost, int aPort, String aUserID, String aPassword) {
        fileName=aFileName;
        port=aPort;
        userID=aUserID;
        password=aPassword;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Throwable#getLocalizedMessage()
     */
    @Override
    public String getLocalizedMessage() {
        // The message is fixed English text and is not taken from the message bundle.
        return MessageFormat.format("Permission denied to retrieve file {0} for user ID {1}",fileName,userID);
    }

}
