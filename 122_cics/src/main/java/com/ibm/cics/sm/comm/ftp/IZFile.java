/*
 * Common view of a remote file, whether slash-path or MVS data set.
 */
package com.ibm.cics.sm.comm.ftp;

public interface IZFile
{

   String getPath();

   String getSeparator();

   String getName();

   boolean isDirectory();

   IFTPConnection getFTPConnection();

}
