/*
 * Checked exception for FTP failures, carrying the server's reply code and status line when one is
 * known.
 */
package com.ibm.cics.sm.comm.ftp;

public class FTPException extends Exception
{
   private int ftpResponseCode;

   private String ftpStatusLine;

   /**
    * With this constructor the reply code stays 0 and the status line stays null.
    */
   public FTPException(String message, Throwable cause)
   {
      super(message, cause);

   }

   public FTPException(String message, int ftpResponseCode, String ftpResponseMessage)
   {
      super(message);

      this.ftpResponseCode = ftpResponseCode;
      this.ftpStatusLine = ftpResponseMessage;
   }

   public int getFtpResponseCode()
   {
      return ftpResponseCode;
   }

   public String getFtpStatusLine()
   {
      return ftpStatusLine;
   }

}
