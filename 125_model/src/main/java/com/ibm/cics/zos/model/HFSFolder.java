package com.ibm.cics.zos.model;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.zos.comm.ZOSConnectionResponse;

/**
 * a common cover for HFS folders in zos.
 *
 */
public class HFSFolder extends HFSEntry {
    
    static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655EXP (c) Copyright IBM Corp. 2011, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
    private static final Debug DEBUG = new Debug(HFSFolder.class);

    public HFSFolder(ZOSConnectionResponse hfsEntry,
            IZOSConnectable connectable) {
        super(connectable, hfsEntry.getAttribute("HFS_PARENT_PATH"), hfsEntry //$NON-NLS-1$
                .getAttribute("NAME")); //$NON-NLS-1$
        DEBUG.enter("HFSFolder", hfsEntry, connectable); //$NON-NLS-1$
        this.setLastUsedDate(hfsEntry
                .getCalendarValue("HFS_LAST_USED_DATE")); //$NON-NLS-1$
        this.setRawPermissions(hfsEntry
                .getAttribute("HFS_PERMISSIONS")); //$NON-NLS-1$
        this.setUser(hfsEntry.getAttribute("HFS_USER")); //$NON-NLS-1$
        this.setGroup(hfsEntry.getAttribute("HFS_GROUP")); //$NON-NLS-1$
        // Unlike HFSFile, the size is set last; the setters do not depend on each other's order.
        this.setSize(hfsEntry.getIntegerAttribute("HFS_SIZE")); //$NON-NLS-1$
        DEBUG.exit("HFSEntry"); //$NON-NLS-1$
    }
    
    /**
     * @param aConnectable
     *            the eclipse connection to the CICS region
     * @param aName
     *            the name for the new element
     */
    public HFSFolder(IZOSConnectable aConnectable, String aName) {
        // The single string is treated as a full qualified path and split into parent and name.
        super(aConnectable, aName);    
    }

    /* (non-Javadoc)
     * @see com.ibm.cics.zos.model.HFSEntry#getLastPathSegment()
     */
    @Override
    protected String getLastPathSegment() {
    	StringBuffer path = new StringBuffer();
        // The segment ends with exactly one "/", so "dir" gives "dir/". An empty name gives "",
        // which makes the root path "/".
        if (this.getName() != null && this.getName().length() > 0){
        	path.append(this.getName()); 
        	if (!this.getName().endsWith("/")){
        		path.append("/"); 
        	}
        }
        return path.toString();
    }

    
    /* (non-Javadoc)
     * @see com.ibm.cics.zos.model.HFSEntry#getParent()
     */
    @Override
    public HFSFolder getParent() {
    	if (this.getParentPath() != null) {
    		return new HFSFolder(this.getZOSConnectable(), getParentPath());
    	}
    	return new HFSFolder(this.getZOSConnectable(), "/");
    }
    
    /**
     * @param folderName new name for the folder
     * @return a New folder within this folder
     */
    public HFSFolder createChildFolder(String folderName) {
        // getPath already ends with "/", so folder "/u/me/" and name "sub" give "/u/me/sub".
        return new HFSFolder(this.getZOSConnectable(), new StringBuilder(getPath()).append(folderName).toString());
    }


    /**
     * @param fileName name of the new file
     * @return a new HFSFile within this folder
     */
    public HFSFile createFile(String fileName) {
        // The stored parent keeps this folder's trailing "/", so getPrependOfPath adds no second
        // separator. For example, "/u/me/" gives the file path "/u/me/a.txt".
        return new HFSFile(this.getZOSConnectable(), this.getPath(), fileName);
    }

    
    /**
     * create a new file working as a copy.
     * 
     * @param file existing file to copy
     * @param fileName new name of the clone
     * @param size of the clone
     * @return a new HFSFile within this folder with the properties of file
     */
    public HFSFile cloneChild(HFSFile file, String fileName, int size){
    	DEBUG.enter("cloneChild", file, fileName, size); //$NON-NLS-1$
    	
    	// The clone shares the same permission objects, owner and group as the source. Its size
    	// comes from the argument, and the last-used date and symbolic-link state are not copied.
    	HFSFile clone = this.createFile(fileName);
    	clone.setUserPermission(file.getUserPermission());
    	clone.setOtherPermission(file.getOtherPermission());
    	clone.setGroupPermission(file.getGroupPermission());
    	clone.setUser(file.getUser());
    	clone.setGroup(file.getGroup());
    	clone.setSize(size);
    	
    	DEBUG.exit("cloneChild", clone); //$NON-NLS-1$
    	return clone;
    }
    
}
