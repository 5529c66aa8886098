package com.ibm.cics.cda.comm.http;

import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.zos.comm.IZOSJobConnection;
import com.ibm.cics.zos.comm.ZOSConnectionResponse;

import java.util.Date;
import java.util.List;

/**
 * An interface to an HTTP connection to a remote system.  This has an extended
 * function beyond the core connection and does so in a protocol specific manner.
 */
public interface IZOSHttpConnection extends IZOSJobConnection 
{
    /**
     * Sentinel meaning the end of the syslog. Integer.MIN_VALUE cannot be a real record offset.
     */
    int                 SYSLOG_END      = Integer.MIN_VALUE;

    String     CATEGORY_ID              = "com.ibm.cics.cda.comm.http.category"; //$NON-NLS-1$
    
    public ZOSConnectedInfoResponse getConnectedInfo() throws ConnectionException;

    
   /**
    * Return the entire SYSLOG
    */
   public List<ZOSConnectionResponse> getSysLog(
       String ipaddress) throws ConnectionException;
   
   /**
    * Return a section of the SYSLOG requesting <code>length</code> lines of data
    * beginning with the recordnumber at <code>offset</code> in the log.
    */
   public List<ZOSConnectionResponse> getSysLog(
           String ipaddress, int offset, int length) throws ConnectionException;
   
   /**
    * Return a section of the SYSLOG requesting <code>length</code> lines of data
    * beginning from the time <code>from</code>.
    */
   public List<ZOSConnectionResponse> getSysLog(
       String ipaddress, Date from, int length) throws ConnectionException;
   
   /**
    * Return a section of the SYSLOG requesting the last <code>length</code> lines.
    */
   public List<ZOSConnectionResponse> getSysLogTail(
       String ipaddress, int length) throws ConnectionException;

  
}
