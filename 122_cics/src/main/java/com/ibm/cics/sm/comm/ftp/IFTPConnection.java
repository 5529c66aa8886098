/*
 * Contract for one FTP session to a host, covering slash-separated file trees, workspace upload
 * and download, raw file transfer through IZFile, data set creation and storage, and job
 * submission and listing. Failures surface as FTPException or IOException, except storeFile and
 * storeMVSFile, which declare no checked exception.
 */
package com.ibm.cics.sm.comm.ftp;

import com.ibm.cics.core.comm.IConnection;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import org.apache.commons.net.ftp.FTPClient;
import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IProject;

public interface IFTPConnection extends IConnection
{
   public static final String CATEGORY_ID = "com.ibm.cics.sm.comm.ftp.category";

   HFSFileOld[] getChildren(HFSFileOld parent) throws FTPException;

   void createDirectory(String path) throws FTPException;

   void createDirectoryRecursive(String path) throws FTPException;

   boolean exists(String path) throws FTPException;

   void deleteDirectoryContents(HFSFileOld directory) throws FTPException;

   void deleteDirectoryContents(String path) throws FTPException;

   void deleteFile(IZFile file) throws FTPException;

   void upload(IProject project, Object[] files, String remotePath, String[] options) throws FTPException;

   void uploadFolder(IContainer container, Object[] files, String remotePath, String[] options) throws FTPException;

   void downloadToFolder(String remotePath, String[] fileNames, IContainer folder) throws FTPException;

   /**
    * @return The wrapped FTPClient connection
    */
   FTPClient getRemote();

   /**
    * @return {@code true} if the write was successful
    */
   boolean retrieveFile(IZFile file, ByteArrayOutputStream out, int type) throws IOException;

   /**
    * @param file The {@link IZFile} to map to the data set member name
    */
   void storeFile(IZFile file, InputStream in);

   /**
    * One of two ways to submit a job: from a data set already on the host, or, in the overload
    * below, from JCL read from a stream; both return a record.
    */
   FTPConnectionRecord submitJob(MVSFile locSeq) throws FTPException;

   MVSJob[] getJobs(String prefix, String owner, String queue) throws FTPException;

   /**
    * The returned list fits MVSJobStep.create(List, IFTPConnection), which turns each record into
    * a step.
    */
   List<FTPConnectionRecord> getJobSteps(String owner, String jobName, String jobNumber, String results) throws FTPException;

   MVSFile[] getDataSetMembers(String dataSetName) throws FTPException;

   void createDataSet(String dataSetName, DataSetSiteArguments arguments) throws IOException;

   void storeMVSFile(String dataSetName, String memberName, InputStream in);

   FTPConnectionRecord submitJob(InputStream jcl) throws FTPException;
}
