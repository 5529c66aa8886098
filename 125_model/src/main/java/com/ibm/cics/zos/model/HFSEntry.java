package com.ibm.cics.zos.model;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.zos.comm.ZOSConnectionResponse;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A base class representing HFS files and folders in zos.
 */
public abstract class HFSEntry extends ZOSObject {

    static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655EXP (c) Copyright IBM Corp. 2011, 2014 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

    private boolean symbolicLink = false;
    private String linkTarget = null;
    private HFSPermission userPermission;
    private HFSPermission groupPermission;
    private HFSPermission otherPermission;
    private String user;
    private int size; // in bytes
    private String group;
    private Calendar luDate;

    /**
     * Each entry has its own formatter because setLastUsedDate changes the formatter's calendar.
     * Dates use the LONG style and times the SHORT style of the default locale.
     */
    private DateFormat dateFormatter = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.SHORT);

    private static final Debug DEBUG = new Debug(HFSEntry.class);

    /**
     * Last computed hash code. It is computed again from the current field values on every
     * hashCode call.
     */
    private int hashCode;

    /**
     * Matches the control characters 0x00-0x1F and 0x7F. They are replaced only in the presentable
     * name and path.
     */
    private static final Pattern NON_ASCII = Pattern.compile("\\p{Cntrl}"); //$NON-NLS-1$


/**
     * @param connectable the connection the CICS region
     * @param aParentPath the parent of the entry
     * @param aName the nme of the entry
     */
    public HFSEntry(IZOSConnectable connectable, String aParentPath, String aName) {
    	// The parent path is stored without its leading "/", and getParentPath puts it back. For
    	// example, "/u/me" is stored as "u/me".
    	super(aParentPath.startsWith("/") ? aParentPath.substring(1) : aParentPath, aName, connectable)  ; //$NON-NLS-1$
    }

    /**
     * @return the user's permissions
     */
    public HFSPermission getUserPermission() {
        return userPermission;
    }


    /**
     * @param aSize
     *            in bytes
     */
    public void setSize(int aSize) {
        size = aSize;
    }

    /**
     * @return the group (unix-specific) this entry belongs to
     */
    public String getGroup() {
        return group;
    }

    /**
     * @param aGroup the group the entry belongs to
     */
    protected void setGroup(String aGroup) {
        group = aGroup;
    }
    
    /**
     * @param aUser
     *            the name of the user that owns this entry
     */
    protected void setUser(String aUser) {
        user = aUser;
    }

    /**
     * @return the user that owns this entry
     */
    public String getUser() {
        return user;
    }

    /**
     * @return Permissions for Group
     */
    public HFSPermission getGroupPermission() {
        return groupPermission;
    }

    /**
     * @return Permissions for other. Other means all users who are neither the
     *         file's owner nor a member of the file group.
     */
    public HFSPermission getOtherPermission() {
        return otherPermission;
    }

    /**
     * @param aPermission
     *            Permissions for User
     */
    void setUserPermission(HFSPermission aPermission) {
        userPermission = aPermission;
    }


    /**
     * @param aPermission Permissions for group
     */
    void setGroupPermission(HFSPermission aPermission) {
        groupPermission = aPermission;
    }

    /**
     * @param aPermission Permissions for other
     */
    void setOtherPermission(HFSPermission aPermission) {
        otherPermission = aPermission;
    }

    /**
     * @param rawPermissions in format rwxrwxrwx (user, group, other)
     */
    protected void setRawPermissions(String rawPermissions) {
        // The string needs at least 9 characters, or substring throws
        // StringIndexOutOfBoundsException. For example, "rwxr-x---" gives user rwx, group r-x and
        // other ---.
        userPermission = new HFSPermission(rawPermissions.substring(0, 3));
        groupPermission = new HFSPermission(rawPermissions.substring(3, 6));
        otherPermission = new HFSPermission(rawPermissions.substring(6, 9));
    }

    /**
     * @param aConnectable
     *            the connection the CICS region
     * @param aQualifiedName complete path of the entry
     */
    public HFSEntry(IZOSConnectable aConnectable, String aQualifiedName) {
        // The name and parent start out empty and are set below from the qualified name. For
        // example, "/u/me/dir/" gives name "dir" and parent "u/me", "/" gives an empty name and
        // parent, and "a.txt" gives name "a.txt" with no parent.
        super("", "", aConnectable); //$NON-NLS-1$
        DEBUG.enter("HFSEntry", aConnectable, aQualifiedName); //$NON-NLS-1$
        int lastSeparator = aQualifiedName.lastIndexOf("/"); //$NON-NLS-1$

        //ignore a trailing '/' unless the name is just '/'
        if (aQualifiedName.length() > 1 && lastSeparator == aQualifiedName.length() - 1) {
            // the last character is a / so lets ignore it now
            aQualifiedName = aQualifiedName.substring(0, aQualifiedName.length() - 1);
            lastSeparator = aQualifiedName.lastIndexOf("/"); //$NON-NLS-1$
        }

        if (lastSeparator != -1) {
            this.setName(aQualifiedName.substring(lastSeparator + 1));
            String pp = aQualifiedName.substring(0, lastSeparator);
            //ignore the leading '/'
            if (pp.startsWith("/")){  //$NON-NLS-1$
            	// Stored without the leading "/", the same as in the other constructor.
            	pp = pp.substring(1, pp.length());
            }
            this.setParentPath(pp);
        } else {
            this.setName(aQualifiedName);
        }
        DEBUG.exit("HFSEntry"); //$NON-NLS-1$
    }

	protected void setIsSymbolicLink(boolean symbolic) {
		this.symbolicLink = symbolic;
	}

	protected void setLinkTarget(String path) {
		this.linkTarget  = path;
	}
	public boolean isSymbolicLink() {
		return this.symbolicLink;
	}
	public String getLinkTarget() {
		return this.linkTarget ;
	}


    /* (non-Javadoc)
     * @see com.ibm.cics.zos.model.ZOSObject#getPath()
     */
    @Override
    public String getPath() {
    	// For example, stored parent "u/me" and file name "a.txt" give "/u/me/a.txt". A folder's
    	// last segment adds a trailing "/".
    	StringBuffer path = this.getPrependOfPath();
    	path.append(getLastPathSegment());
        return path.toString();
    }

    /* (non-Javadoc)
     * @see com.ibm.cics.zos.model.ZOSObject#getParentPath()
     */
    @Override
    public String getParentPath() {
        // This never returns null or an empty string. An empty stored parent gives "/".
        StringBuffer path = new StringBuffer();
        path.append("/");
        path.append(super.getParentPath());
        return path.toString();
    }

    /**
     * Build the parent path followed by a separator, so that there is exactly
     * one separator between it and any name that is appended
     *
     * @return the parent path with a trailing separator, or an empty buffer
     *         if there is no parent path
     */
    private StringBuffer getPrependOfPath() {
        StringBuffer path = new StringBuffer();
        // getParentPath is never empty, so this branch always runs. For a parent of "/", the check
        // below prevents "//", so name "tmp" gives "/tmp".
        if (getParentPath().length() > 0) {
            path.append(getParentPath());
            // avoid doubling the separator
            if (!getParentPath().endsWith("/") && !getName().startsWith("/")) {
                path.append("/");
            }
        }
        return path;
    }
    public HFSFolder getParent() {
    	if (this.getParentPath() != null) {
    		// A new folder object is built on each call and parsed from the full parent path.
    		return new HFSFolder(this.getZOSConnectable(), getParentPath());
    	}
    	return new HFSFolder(this.getZOSConnectable(), "/");
    }
    

    /**
     * Determine how to make this entry's name a valid part of a path. This
     * trailing elements need to end with a separator and obviously be non empty
     * (don't want '//')
     *
     * @return formatted name.
     */
    protected abstract String getLastPathSegment();

    /**
     * Factory method to create Entries from a CICS response
     *
     * @param hfsEntry
     *            CICS response
     * @param connectable
     *            connection to the CICS region
     * @return new HFSEntry
     */
    public static HFSEntry newFrom(ZOSConnectionResponse hfsEntry, ZOSConnectable connectable) {
        // HFS_DIRECTORY alone decides between a folder and a file.
        DEBUG.enter("newFrom", hfsEntry, connectable); //$NON-NLS-1$
        HFSEntry entry;
        if (hfsEntry.getBooleanValue("HFS_DIRECTORY")) { //$NON-NLS-1$
            entry = new HFSFolder(hfsEntry, connectable);
        } else {
            entry = new HFSFile(hfsEntry, connectable);
        }
        
        // The symbolic-link state is applied after construction because neither response
        // constructor reads HFS_SYMLINK or HFS_LINKPATH.
        if (hfsEntry.getBooleanValue("HFS_SYMLINK")) { //$NON-NLS-1$
        	entry.setIsSymbolicLink(true);
        	entry.setLinkTarget(hfsEntry.getAttribute("HFS_LINKPATH")); //$NON-NLS-1$
        }
        DEBUG.exit("newFrom"); //$NON-NLS-1$
        return entry;
    }

	public int getSize() {
		return size;
	}
	
	public String getPresentablePath() {
		// This is for display only. getPath still returns the unaltered characters.
		Matcher matcher = NON_ASCII.matcher(this.getPath());
	return matcher.replaceAll(Messages.Non_ASCII_Character_Replacement);
	}
	
	public String getPresentableName(){
		Matcher matcher = NON_ASCII.matcher(this.getName());
		return matcher.replaceAll(Messages.Non_ASCII_Character_Replacement);

	}
	
	@Override
	public String toString(){
		return new StringBuilder(getClass().getName()).append("(").append(getPath()).append(")").toString();
	}
	
	/**
	 * @return the octal form of the permissions. Given our design, canExecute
	 *         can be T or F for each of user, group or other permissions.
	 *         Users are not allowed to enter any values other than those given
	 *         above. Hence the string will be a 3-character string where each
	 *         character will stand for the permission of each (user, group
	 *         followed by other) as defined by the key given above.
	 */
	public String getOctal(){
		// Each digit adds read=4, write=2 and execute=1, in the order user, group, other. For
		// example, rwxr-x--- gives "750". All three permissions must be set first, or this throws
		// NullPointerException.
		StringBuffer nr = new StringBuffer(); 
		int ctr=0;
		if(userPermission.canRead)
			ctr+=4;
		if(userPermission.canWrite)
			ctr+=2;
		if(userPermission.canExecute)
			ctr+=1;
		nr.append(new Integer(ctr));
		
		ctr=0;
		if(groupPermission.canRead)
			ctr+=4;
		if(groupPermission.canWrite)
			ctr+=2;
		if(groupPermission.canExecute)
			ctr+=1;
		nr.append(new Integer(ctr));
		
		
		ctr=0;
		if(otherPermission.canRead)
			ctr+=4;
		if(otherPermission.canWrite)
			ctr+=2;
		if(otherPermission.canExecute)
			ctr+=1;
		nr.append(new Integer(ctr));
		
		return nr.toString();
	}

	/**
	 * @param calendarValue
	 *            the date time at which this entry was last changed
	 */
	protected void setLastUsedDate(Calendar calendarValue) {
		// The formatter takes this calendar, so getChangeDate formats in its time zone. A null
		// leaves the previous formatter calendar in place, but getChangeDate returns "" in that
		// case.
		this.luDate = calendarValue;
		if (calendarValue != null) {
			dateFormatter.setCalendar(calendarValue);
		}
	}

	/**
	 * @return the date time at which this entry was last changed
	 */
	public Calendar getLastUsedDate() {
		return this.luDate;
	}

	public String getChangeDate() {
		// An empty string means no last-used date is known.
		if (this.luDate == null) {
			return ""; //$NON-NLS-1$
		}
		return dateFormatter.format(this.luDate.getTime());
	}

	/**
	 * Only metadata is taken from the other entry; the name and path stay unchanged. Permission
	 * objects and the Calendar are shared references, not copies. The hash code follows the new
	 * metadata.
	 */
	public void refreshFrom(HFSEntry entry) {
		DEBUG.enter("refreshFrom", entry); //$NON-NLS-1$
		
		this.setUserPermission(entry.getUserPermission());
		this.setOtherPermission(entry.getOtherPermission());
		this.setGroupPermission(entry.getGroupPermission());
		
		this.symbolicLink = entry.symbolicLink;
		this.user = entry.user;
		this.group = entry.group;
		this.size = entry.size;
		this.linkTarget = entry.linkTarget;
		this.luDate = entry.luDate;
		
		DEBUG.exit("refreshFrom"); //$NON-NLS-1$
	}
	
	@Override
	public boolean equals(Object obj) {
		boolean equals = true;
		
		// Both entries must have the same runtime class and the same path, so a file and a folder
		// are never equal. All metadata fields must then match as well.
		equals = (obj != null && obj.getClass() == getClass() && this.getPath().equals(((ZOSObject)obj).getPath()));
		if (equals) {
			equals = this.symbolicLink == ((HFSEntry)obj).symbolicLink &&
					(this.linkTarget == null ? this.linkTarget == ((HFSEntry)obj).linkTarget : this.linkTarget.equals(((HFSEntry)obj).linkTarget)) &&
					(this.userPermission == null ? this.userPermission == ((HFSEntry)obj).userPermission : this.userPermission.equals(((HFSEntry)obj).userPermission)) &&
					(this.groupPermission == null ? this.groupPermission == ((HFSEntry)obj).groupPermission : this.groupPermission.equals(((HFSEntry)obj).groupPermission)) &&
					(this.otherPermission == null ? this.otherPermission == ((HFSEntry)obj).otherPermission : this.otherPermission.equals(((HFSEntry)obj).otherPermission)) &&
					(this.user == null ? this.user == ((HFSEntry)obj).user : this.user.equals(((HFSEntry)obj).user)) &&
					this.size == ((HFSEntry)obj).size &&
					(this.group == null ? this.group == ((HFSEntry)obj).group : this.group.equals(((HFSEntry)obj).group)) &&
					(this.luDate == null ? this.luDate == ((HFSEntry)obj).luDate : this.luDate.equals(((HFSEntry)obj).luDate));
		}
		return equals;
	}
	
	@Override
	public int hashCode() {
		// The path is left out of the hash. This stays consistent with equals, because equal
		// entries also have equal metadata.
		{
			int result = 17;

			result = 37 * result + (this.symbolicLink ? 1 : 0);
			result = 37 * result + (this.linkTarget == null ? 0 : this.linkTarget.hashCode());
			result = 37 * result + (this.userPermission == null ? 0 : this.userPermission.hashCode());
			result = 37 * result + (this.groupPermission == null ? 0 : this.groupPermission.hashCode());
			result = 37 * result + (this.otherPermission == null ? 0 : this.otherPermission.hashCode());
			result = 37 * result + (this.user == null ? 0 : this.user.hashCode());
			result = 37 * result + this.size;
			result = 37 * result + (this.group == null ?  0 : this.group.hashCode());
			result = 37 * result + (this.luDate == null ?  0 : this.luDate.hashCode());
			
			this.hashCode  = result;
		}
		return this.hashCode;
	}
}
