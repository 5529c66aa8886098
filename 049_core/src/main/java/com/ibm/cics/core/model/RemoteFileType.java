package com.ibm.cics.core.model;

import com.ibm.cics.core.model.internal.CICSAttributeValidator;
import com.ibm.cics.core.model.internal.MutableRemoteFile;
import com.ibm.cics.core.model.internal.RemoteFile;
import com.ibm.cics.model.CICSAttributeHint;
import com.ibm.cics.model.CICSRelease;
import com.ibm.cics.model.ICICSAttribute;
import com.ibm.cics.model.IRemoteFile;
import com.ibm.cics.model.mutable.IMutableRemoteFile;
import com.ibm.cics.sm.comm.IContext;
import com.ibm.cics.sm.comm.IPrimaryKey;

import java.util.Date;

/**
 * Metadata for {@link IRemoteFile IRemoteFile}
 */
public class RemoteFileType extends AbstractCICSResourceType<IRemoteFile> {
	
	//Attributes
	
	/**
	 * <p>Specifies the 1- to 8-character name by which the remote file is known in its local region. The maximum length is 8 characters.</p>
	 */
	public static final ICICSAttribute<String> NAME = CICSAttribute.create("name","default", "FILE",String.class,new CICSAttributeValidator(CICSAttributeHint.maxLength(8)),null,null,null);

	/**
	 * <p>Specifies the 1- to 8-character name by which the file is known in region named in RemoteSystem attribute.</p>
	 */
	public static final ICICSAttribute<String> REMOTE_NAME = CICSAttribute.create("remoteName","default", "REMOTENAME",String.class,new CICSAttributeValidator(CICSAttributeHint.maxLength(8)),null,null,null);

	/**
	 * <p>Specifies the 1- to 4-character name by which the remote system on which the file is defined is known in the local system.</p>
	 */
	public static final ICICSAttribute<String> REMOTE_SYSTEM = CICSAttribute.create("remoteSystem","default", "REMOTESYSTEM",String.class,new CICSAttributeValidator(CICSAttributeHint.maxLength(4)),null,null,null);

	/**
	 * <p>Specifies the length, in bytes, of the file's record keys.</p>
	 */
	public static final ICICSAttribute<Long> KEY_LENGTH = CICSAttribute.create("keyLength","default", "KEYLENGTH",Long.class,new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),null,null,null);

	/**
	 * <p>The Remote Delete Count attribute represents the number of delete records statistics/counter, where the records are deleted from a remote file.</p>
	 */
	public static final ICICSAttribute<Long> REMOTE_DELETE_COUNT = CICSAttribute.create("remoteDeleteCount","statistics", "REMDELCNT",Long.class,new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),null,null,null);

	/**
	 * <p>The Read Count attribute represents the number of read records statistics/counter, where the records are read from a remote file.</p>
	 */
	public static final ICICSAttribute<Long> READ_COUNT = CICSAttribute.create("readCount","statistics", "GETCNT",Long.class,new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),null,null,null);

	/**
	 * <p>The Read Update Count attribute represents the number of read update records statistics/counter, where the records are read from a remote file for update.</p>
	 */
	public static final ICICSAttribute<Long> READ_UPDATE_COUNT = CICSAttribute.create("readUpdateCount","statistics", "GETUPDCNT",Long.class,new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),null,null,null);

	/**
	 * <p>The Browse Count attribute represents the number of browse records statistics/counter, where a series of reads occur to read one record after another.</p>
	 */
	public static final ICICSAttribute<Long> BROWSE_COUNT = CICSAttribute.create("browseCount","statistics", "BROWSECNT",Long.class,new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),null,null,null);

	/**
	 * <p>The Add Count attribute represents the total number of add records statistics/counter, where the records are added to a remote file.</p>
	 */
	public static final ICICSAttribute<Long> ADD_COUNT = CICSAttribute.create("addCount","statistics", "ADDCNT",Long.class,new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),null,null,null);

	/**
	 * <p>The Update Count attribute represents the number of update records statistics/counter, where the records are updated in a remote file.</p>
	 */
	public static final ICICSAttribute<Long> UPDATE_COUNT = CICSAttribute.create("updateCount","statistics", "UPDATECNT",Long.class,new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),null,null,null);

	/**
	 * The resource-signature attributes from here on all pass CICSRelease.e660 where the
	 * attributes above pass null. New signature attributes should follow the same pattern. Like
	 * the other user IDs here, this value is limited to 8 characters.
	 */
	public static final ICICSAttribute<String> CHANGE_USER_ID = CICSAttribute.create("changeUserID","resourcesignature", "CHANGEUSRID",String.class,new CICSAttributeValidator(CICSAttributeHint.maxLength(8)),null,CICSRelease.e660,null);

	/**
	 * Enum-typed, so it takes CICSAttributeHint.NONE. The allowed values come from
	 * IRemoteFile.ChangeAgentValue, not from a length or range hint.
	 */
	public static final ICICSAttribute<IRemoteFile.ChangeAgentValue> CHANGE_AGENT = CICSAttribute.create("changeAgent","resourcesignature", "CHANGEAGENT",IRemoteFile.ChangeAgentValue.class,new CICSAttributeValidator(CICSAttributeHint.NONE),null,CICSRelease.e660,null);

	/**
	 * Limited to 4 characters, unlike the 8-character user IDs and define source around it.
	 */
	public static final ICICSAttribute<String> CHANGE_AGENT_RELEASE = CICSAttribute.create("changeAgentRelease","resourcesignature", "CHANGEAGREL",String.class,new CICSAttributeValidator(CICSAttributeHint.maxLength(4)),null,CICSRelease.e660,null);

	public static final ICICSAttribute<IRemoteFile.InstallAgentValue> INSTALL_AGENT = CICSAttribute.create("installAgent","resourcesignature", "INSTALLAGENT",IRemoteFile.InstallAgentValue.class,new CICSAttributeValidator(CICSAttributeHint.NONE),null,CICSRelease.e660,null);

	/**
	 * Date values carry no length or range hint. CHANGE_TIME, DEFINE_TIME and INSTALL_TIME all
	 * follow this rule.
	 */
	public static final ICICSAttribute<Date> CHANGE_TIME = CICSAttribute.create("changeTime","resourcesignature", "CHANGETIME",Date.class,new CICSAttributeValidator(CICSAttributeHint.NONE),null,CICSRelease.e660,null);

	public static final ICICSAttribute<String> DEFINE_SOURCE = CICSAttribute.create("defineSource","resourcesignature", "DEFINESOURCE",String.class,new CICSAttributeValidator(CICSAttributeHint.maxLength(8)),null,CICSRelease.e660,null);

	public static final ICICSAttribute<Date> DEFINE_TIME = CICSAttribute.create("defineTime","resourcesignature", "DEFINETIME",Date.class,new CICSAttributeValidator(CICSAttributeHint.NONE),null,CICSRelease.e660,null);

	public static final ICICSAttribute<String> INSTALL_USER_ID = CICSAttribute.create("installUserID","resourcesignature", "INSTALLUSRID",String.class,new CICSAttributeValidator(CICSAttributeHint.maxLength(8)),null,CICSRelease.e660,null);

	public static final ICICSAttribute<Date> INSTALL_TIME = CICSAttribute.create("installTime","resourcesignature", "INSTALLTIME",Date.class,new CICSAttributeValidator(CICSAttributeHint.NONE),null,CICSRelease.e660,null);

	/**
	 * 0l is the long literal zero, not 01 or 10. It is passed where every other attribute in this
	 * class passes null, and it is the only one here in the default category alongside the e660
	 * release.
	 */
	public static final ICICSAttribute<Long> BASDEFINEVER = CICSAttribute.create("basdefinever","default", "BASDEFINEVER",Long.class,new CICSAttributeValidator(CICSAttributeHint.range(Long.MIN_VALUE, Long.MAX_VALUE)),0l,CICSRelease.e660,null);

	/**
	 * Must stay below every attribute declaration. Static initialisers run in textual order, and
	 * the constructor reads NAME.
	 */
	private static final RemoteFileType instance = new RemoteFileType();

	public static RemoteFileType getInstance() {
		return instance;
	}

	/**
	 * The key is NAME alone. The statistics counters and signature fields can change without
	 * changing which remote file a record identifies.
	 */
	private RemoteFileType() {
		super(RemoteFile.class, IRemoteFile.class, "REMFILE", MutableRemoteFile.class, IMutableRemoteFile.class, "FILE", new ICICSAttribute[]{NAME},null,null);
	}
	
	/**
	 * Takes exactly one key value, the local file name (at most 8 characters, per NAME's
	 * validator).
	 */
	public static IPrimaryKey getPrimaryKey(IContext context, String _file) {
		return getInstance().constructPrimaryKey(context,_file);
	}
	
	
}
