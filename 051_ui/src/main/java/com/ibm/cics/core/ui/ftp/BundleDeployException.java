package com.ibm.cics.core.ui.ftp;

/**
 * Exception thrown when deploying a CICS bundle fails.
 */
public class BundleDeployException extends Exception {

    /**
     * Stays 0 and the status line stays null when this was built from a cause instead of an FTP
     * response.
     */
    private int ftpResponseCode;
    private String ftpStatusLine;

    /**
     * @param message the detailed message.
     * @param cause the Throwable that caused this exception to be thrown.
     */
    public BundleDeployException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * @param message the detailed message.
     * @param ftpResponseCode the integer value of the FTP server response.
     * @param ftpResponseMessage the message returned by the FTP server.
     */
    public BundleDeployException(String message, int ftpResponseCode, String ftpResponseMessage) {
        super(message);
        this.ftpResponseCode = ftpResponseCode;
        // The server message is kept under the name "status line"; getFtpStatusLine returns it.
        this.ftpStatusLine = ftpResponseMessage;
    }

    public int getFtpResponseCode() {
        return ftpResponseCode;
    }

    public String getFtpStatusLine() {
        return ftpStatusLine;
    }

}
