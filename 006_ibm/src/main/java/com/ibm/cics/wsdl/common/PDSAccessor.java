package com.ibm.cics.wsdl.common;

import com.ibm.recordio.Directory;
import com.ibm.recordio.FileInputRecordStream;
import com.ibm.recordio.FileOutputRecordStream;
import com.ibm.recordio.IDirectory;
import com.ibm.recordio.IRecordFile;
import com.ibm.recordio.RecordFile;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/*
 * This class has been implemented to provide a way to access PDS type datasets 
 * using the com.ibm.recordio package.
 */
public class PDSAccessor {
	
	private final static String COPYRIGHT = "Licensed Materials - Property of IBM 5697-E93 (c) " +
			"Copyright IBM Corp. 2004, 2006 All Rights Reserved. US Government Users Restricted Rights - " +
			"Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	
	private final static String SCCSID = "@(#) PIJV/WSDL/com/ibm/cics/wsdl/common/PDSAccessor.java, PIJV, R650, PK73150 1.2.1.4 08/08/18 11:00:18";
    
    /**
     * Members are accepted only as fixed-block with 80-byte records. A library shorter than 80
     * gets only a warning.
     */
    private final static int PDSLIB_RECORD_LENGTH = 80;
    private final static int MAX_RECORD_LENGTH = 80;
    
    /**
     * Check whether we can access PDS at all. This is fundamentally required to do
     * file access
     */
    public static boolean checkPDSAccessPossible()
    {
    	// Constructing a Directory is enough to load the native record I/O support. Only a link
    	// error counts as no access, and any other failure is ignored.
    	try {
    		new Directory("//");
    	} catch (UnsatisfiedLinkError ule) {
    		// this would arise if access was not possible.
    		return false;
    	} catch (Throwable t) {
    		// any other error does not mean that access is impossible.
    	}
    	return true;
    }
    
    /**
     * Checks if the current user has permission to read the PDS member at the
     * specified location using the com.ibm.recordio API
     *
     * @param pdsLib	The PDS Library to be accessed
     * @return  Returns true/false depending on the permissions of the current
     * 			user
     */
    public static boolean checkPDSReadPermission(String pdsLib)
    {
    	
        // This reports why access fails as an error message as well as returning false. A missing
        // library is reported before one that cannot be read.
        IDirectory dir = new Directory(pdsLib);
        return checkPDSReadPermission(dir,pdsLib);
    
    }
    private static boolean checkPDSReadPermission(IDirectory dir,String pdsLib)
    {
        if (!dir.exists()) {
            Logging.writeMessage(Logging.MSG_ERROR, "DFHPI9515E", new Object[]{pdsLib});
            return false;
        }
        else if (!dir.canRead()) {
            Logging.writeMessage(Logging.MSG_ERROR, "DFHPI9516E", new Object[]{pdsLib});
            return false;
        }
        
        return true;
    }
    
    /**
     * Checks if the current user has permission to read & write to the PDS
     * specified using the com.ibm.recordio API
     * @param pdsLib
     * @return
     */
    public static boolean checkPDSReadWritePermission(String pdsLib)
    {
        // Write checks run only after the read checks pass, so at most one error message is
        // written per call.
        IDirectory dir = new Directory(pdsLib);
        boolean rc = checkPDSReadPermission(dir,pdsLib);
        if (rc)
        {
            if (!dir.canWrite()) {
                Logging.writeMessage(Logging.MSG_ERROR, "DFHPI9517E", new Object[]{pdsLib});
                return false;
            }
            
            // A member name is appended to the library name only to read its record length.
            // Nothing is written to that member here.
            IRecordFile rf = new RecordFile(pdsLib + "(temp)");
            int length = rf.getRecordLength();
            // For example, a library with a record length of 72 gets DFHPI9518W, but the method
            // still returns true.
            if (length < PDSAccessor.MAX_RECORD_LENGTH)
            {
            	// a library with a shorter record length only gets a warning.
                Logging.writeMessage(Logging.MSG_WARNING, "DFHPI9518W", new Object[]{pdsLib});
            }
        }
        return rc;
    }
    
    /**
     * Checks if the current user has permission to read the file specified by
     * the PDS member supplied.
     * 
     * @param	memberName	The PDS member to use for validation.
     * @return	Returns true/false depending on the permissions sets on the
     * 			member(if it exists) for the current user.
     */
    public static boolean checkPDSMemberReadPermission(String memberName)
    {
        // A member that is missing and one with the wrong format both give null, and both lead to
        // DFHPI9528E. The wrong format has already logged DFHPI9521E as well.
        IRecordFile rf = getPDSMember(memberName);
        if (rf != null)
        {
            if (!rf.canRead()) {
                Logging.writeMessage(Logging.MSG_ERROR, "DFHPI9522E", new Object[]{memberName});
                return false;
            }
            return true;
        }
        Logging.writeMessage(Logging.MSG_ERROR, "DFHPI9528E", new Object[]{memberName});
        return false;
    }
    
    /**
     * Retrieves the file(PDS member) specified by the supplied member name.
     * This will only return the member if it exists. If not then null is
     * returned.
     * @param memberName
     * @return
     */
    public static IRecordFile getPDSMember(String memberName)
    {
        IRecordFile rf = new RecordFile(memberName);
        if (rf.exists())
        {
            // A member must be fixed-block (FB) with records of exactly 80 bytes. Any other layout
            // is rejected with DFHPI9521E.
            if (!rf.getRecordFormat().equalsIgnoreCase("FB")
                    || rf.getRecordLength() != PDSAccessor.PDSLIB_RECORD_LENGTH)
            {
                Logging.writeMessage(Logging.MSG_ERROR, "DFHPI9521E", new Object[]{memberName});
                return null;
            }
            return rf;
        }
        return null;
    }
    
    /**
     * Checks if the current user has permission to write to the location specified.
     * @param memberName
     * @return
     */
    public static boolean checkPDSMemberWritePermission(String memberName)
    {
        IRecordFile rf = getPDSMember(memberName);
        if (rf != null)
        {
            if (!rf.canWrite()) {
                Logging.writeMessage(Logging.MSG_ERROR, "DFHPI9524E", new Object[]{memberName});
                return false;
            }
            return true;
        }
        // A null result here also covers an existing member with the wrong format, which has
        // already logged DFHPI9521E.
        return true; // return true since if null the member has not been found
        // so a new member will be created.
    }
    
    /**
     * Returns an InputStream for the PDS Member specified by memberName
     */
    public static InputStream getInputStreamForPDSMember(String memberName) throws FileNotFoundException, SecurityException
    {
        RecordFile recordFile = new RecordFile(memberName);
        FileInputRecordStream inStream = new FileInputRecordStream(recordFile);
        return new RecordIOInputStream(inStream);
    }
    
    /**
     * Returns an OutputStream for the PDS Library specified by memberName
     */
    public static OutputStream getOutputStreamForPDSMember(String memberName) throws FileNotFoundException, IOException
    {
        RecordFile recordFile = new RecordFile(memberName);
        FileOutputRecordStream outStream = new FileOutputRecordStream(recordFile);
        return new RecordIOOutputStream(outStream);
    } 

    /**
     * These wrappers work only through the array overloads, because the single-byte read and write
     * methods throw.
     */
    private static class RecordIOInputStream extends InputStream {

    	private final static String COPYRIGHT = "Licensed Materials - Property of IBM 5697-E93 (c) " +
    			"Copyright IBM Corp. 2004, 2006 All Rights Reserved. US Government Users Restricted Rights - " +
    			"Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
    	
    	private final static String SCCSID = "@(#) PIJV/WSDL/com/ibm/cics/wsdl/common/PDSAccessor.java, PIJV, R650, PK73150 1.2.1.4 08/08/18 11:00:18";
    	
    	FileInputRecordStream delegateStream = null;
        
    	public RecordIOInputStream(FileInputRecordStream source) {
    		delegateStream = source;
    	}
    	
		/*
		 * (non-Javadoc)
		 * 
		 * @see java.io.InputStream#read()
		 */
		public int read() throws IOException 
		{
            // Callers must use read(byte[]). The byte-level methods of InputStream that build on
            // read() will fail as well.
            String msg = "InternalError: read() method not implemented.";
			throw new RuntimeException(msg);
		}
		/*
		 * (non-Javadoc)
		 * 
		 * @see java.io.InputStream#read(byte[])
		 */
		public int read(byte[] bytes) throws IOException 
		{
			return delegateStream.read(bytes);
		}
		/*
		 * (non-Javadoc)
		 * 
		 * @see java.io.InputStream#close()
		 */
		public void close() throws IOException
		{
			delegateStream.close();
		}
    	
    }
   
    private static class RecordIOOutputStream extends OutputStream {

    	private final static String COPYRIGHT = "Licensed Materials - Property of IBM 5697-E93 (c) " +
    			"Copyright IBM Corp. 2004, 2006 All Rights Reserved. US Government Users Restricted Rights - " +
    			"Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
    	
    	private final static String SCCSID = "@(#) PIJV/WSDL/com/ibm/cics/wsdl/common/PDSAccessor.java, PIJV, R650, PK73150 1.2.1.4 08/08/18 11:00:18";
    	
    	FileOutputRecordStream delegateStream = null;
        
    	public RecordIOOutputStream(FileOutputRecordStream source) {
    		delegateStream = source;
    	}
    	
		/*
		 * (non-Javadoc)
		 * 
		 * @see java.io.OutputStream#close()
		 */
		public void close() throws IOException 
		{
			delegateStream.close();
		}
		/*
		 * (non-Javadoc)
		 * 
		 * @see java.io.OutputStream#write(int) 
		 */
		public void write(int b) throws IOException 
		{
            // Callers must use write(byte[]). Offset writes and PrintStream wrappers that fall
            // back to write(int) will fail as well.
            String msg = "InternalError: read() method not implemented.";
			throw new RuntimeException(msg);
		}
		/*
		 * (non-Javadoc)
		 * 
		 * @see java.io.OutputStream#write(byte[])
		 */
		public void write(byte[] bytes) throws IOException 
		{
			delegateStream.write(bytes);
		}
    	
    }

}
