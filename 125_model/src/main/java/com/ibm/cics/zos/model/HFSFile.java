package com.ibm.cics.zos.model;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.zos.comm.ZOSConnectionResponse;

import org.eclipse.core.runtime.preferences.IEclipsePreferences;
import org.eclipse.core.runtime.preferences.InstanceScope;
import org.osgi.service.prefs.BackingStoreException;

/**
 * A common cover for HFS files in zos.
 *
 */
public class HFSFile extends HFSEntry {

    static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655EXP (c) Copyright IBM Corp. 2011, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
    private static final Debug DEBUG = new Debug(HFSFile.class);

    private static final String TRANSFER_MODE = "TRANSFER_MODE"; //$NON-NLS-1$

    private String hostEncoding;

    public HFSFile(ZOSConnectionResponse hfsEntry, IZOSConnectable connectable) {
        super(connectable, hfsEntry.getAttribute("HFS_PARENT_PATH"), hfsEntry //$NON-NLS-1$
                .getAttribute("NAME")); //$NON-NLS-1$
        DEBUG.enter("HFSFile", hfsEntry, connectable); //$NON-NLS-1$
        this.setLastUsedDate(hfsEntry.getCalendarValue("HFS_LAST_USED_DATE")); //$NON-NLS-1$
        this.setSize(hfsEntry.getIntegerAttribute("HFS_SIZE")); //$NON-NLS-1$
        // HFS_PERMISSIONS must have at least 9 characters, as setRawPermissions requires.
        this.setRawPermissions(hfsEntry.getAttribute("HFS_PERMISSIONS")); //$NON-NLS-1$
        this.setUser(hfsEntry.getAttribute("HFS_USER")); //$NON-NLS-1$
        this.setGroup(hfsEntry.getAttribute("HFS_GROUP")); //$NON-NLS-1$
        this.hostEncoding = hfsEntry.getAttribute("HFS_HOST_ENCODING"); //$NON-NLS-1$
        DEBUG.exit("HFSFile"); //$NON-NLS-1$
    }

    /**
     * @return the code page the file is tagged with on z/OS, or null when it is untagged
     */
    public String getHostEncoding() {
        return hostEncoding;
    }

    /**
     * @param connectable
     *            the eclipse connection to the CICS region
     * @param aPath
     *            the immediate parent of the new element
     * @param aFileName
     *            the immediate name of the new element
     */
    public HFSFile(IZOSConnectable connectable, String aPath, String aFileName) {
        super(connectable, aPath, aFileName);
    }

    /**
     * @param connectable
     *            the eclipse connection to the CICS region
     * @param aQualifiedName
     *            the path to the name of the new element
     */
    public HFSFile(IZOSConnectable connectable, String aQualifiedName) {
        super(connectable, aQualifiedName);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.cics.zos.model.HFSEntry#getLastPathSegment()
     */
    @Override
    protected String getLastPathSegment() {
        StringBuffer path = new StringBuffer();
        // An empty or whitespace-only name gives an empty segment. Unlike a folder, a file's
        // segment never ends in "/".
        if (this.getName() != null && this.getName().trim().length() > 0) {
            path.append(this.getName());
        }
        return path.toString();
    }

    public enum TransferMode {
        ASCII, BINARY, DEFAULT
    }

    /**
     * Store the user's preference for transfer mode in the eclipse preferences
     * 
     * @param transferModeOverride
     *            mode chosen
     */
    public void setTransferModeOverride(TransferMode transferModeOverride) {
        // One preference node is shared by all files. Each file is told apart only by its key.
        IEclipsePreferences node = InstanceScope.INSTANCE.getNode("com.ibm.cics.zos.model"); //$NON-NLS-1$
        String key = getOverrideKey();

        // DEFAULT removes the key, so getTransferModeOverride falls back to DEFAULT. A null
        // argument throws NullPointerException at the switch.
        switch (transferModeOverride) {
        case ASCII:
            node.put(key, "ASCII"); 
            break;
        case BINARY:
            node.put(key, "BINARY"); 
            break;
        default:
            node.remove(key);
            break;
        }

        try {
            // The change is persisted immediately. If the flush fails, the in-memory node has
            // already changed and the failure is rethrown unchecked.
            node.flush();
        } catch (BackingStoreException e) {
            DEBUG.error("setTransferModeOverride", "Failed to flush preference change", e); //$NON-NLS-1$ //$NON-NLS-2$
            throw new RuntimeException(e);
        }
    }

    /**
     * @return the transfer mode for this file
     */
    public TransferMode getTransferModeOverride() {
        IEclipsePreferences node = InstanceScope.INSTANCE.getNode("com.ibm.cics.zos.model"); //$NON-NLS-1$
        String key = getOverrideKey();
        String override = node.get(key, null);

        if (override != null) {
            // valueOf throws IllegalArgumentException for a stored value that is not an enum
            // constant name. This class only ever stores "ASCII" or "BINARY".
            return TransferMode.valueOf(override);
        }
        return TransferMode.DEFAULT;
    }

    /**
     * Get the key used by eclipse preferences to identify the properties of a
     * specific file
     * 
     * @return unique id within the scope of a CICS eclipse plug-in
     */
    private String getOverrideKey() {
        // For example, "TRANSFER_MODE:/u/me/a.txt". The key depends only on the path, so a renamed
        // file loses its override, and files at the same path on different connections share one
        // setting.
        return new StringBuilder(TRANSFER_MODE).append(":").append(getPath()).toString(); //$NON-NLS-1$
    }
}
