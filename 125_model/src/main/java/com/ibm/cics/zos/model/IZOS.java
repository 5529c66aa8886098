package com.ibm.cics.zos.model;

import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.core.comm.IConnectable;
import com.ibm.cics.zos.comm.IZOSConstants;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.List;

/***
 *  This interface allows you to connect to a zos instance, read and write to it.
 *  It also provides methods to access data set members and contents on the server.
 */
public interface IZOS extends IConnectable {

  static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655EXP (c) Copyright IBM Corp. 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
  
  List<Member> getMembers(PartitionedDataSet dataSet) throws PermissionDeniedException, ConnectionException;
  /**
   * The checked exceptions let callers tell a missing member, refused access and a connection
   * failure apart.
   */
  Member getDataSetMember(PartitionedDataSet dataSet, String memberName) throws FileNotFoundException, PermissionDeniedException, ConnectionException ;
  
  void save(DataEntry entry, InputStream contents) throws UpdateFailedException;
  
  /**
   * The whole content comes back in memory, so its size is limited by the available heap.
   */
  ByteArrayOutputStream getContents(DataEntry dataEntry, IZOSConstants.FileType fileType) throws FileNotFoundException, PermissionDeniedException, ConnectionException;
}
