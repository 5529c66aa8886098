/*
 * Gives the model layer one shared entry point to a z/OS system. It works on data sets and
 * members, HFS files and folders, and jobs, and it does so through one IZOSConnection. Raw
 * ZOSConnectionResponse records from the connection are turned into model objects, and create,
 * save, delete, recall, chmod and submit requests are forwarded to the connection. Most operations
 * first check that a connection is set and connected; if not, they return an empty list, null or
 * false, or do nothing, and a few throw ConnectionException instead. After a successful change,
 * the registered Listeners are told with a ChangeAction. An AuthenticationException is passed to
 * HealthListeners through signalConnectionMadeWithBadCredentials, and many methods then swallow
 * it. Callers get the instance from getSingleton and must call setConnection before operations do
 * any work.
 */
package com.ibm.cics.zos.model;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.comm.AbstractConnectable;
import com.ibm.cics.core.comm.AuthenticationException;
import com.ibm.cics.core.comm.ConnectionException;
import com.ibm.cics.core.comm.IConnection;
import com.ibm.cics.zos.comm.IZOSConnection;
import com.ibm.cics.zos.comm.IZOSConstants;
import com.ibm.cics.zos.comm.ZOSCommandFailedException;
import com.ibm.cics.zos.comm.ZOSConnectionResponse;
import com.ibm.cics.zos.comm.ZOSExceptionWithPayload;
import com.ibm.cics.zos.comm.ZOSFileNotFoundException;
import com.ibm.cics.zos.comm.ZOSPermissionDeniedException;
import com.ibm.cics.zos.comm.ZOSUnsupportedOperationException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EventObject;
import java.util.List;
import java.util.TreeSet;

/**
 * See documentation on {@link ZOSConnectable#getSingleton() getSingleton()}
 */
public class ZOSConnectable extends AbstractConnectable implements IZOSConnectable, IZOSConstants {

	static final String COPYRIGHT =
			"Licensed Materials - Property of IBM 5655EXP (c) Copyright IBM Corp. 2011, 2013 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	/**
	 * The static singleton instance of this.
	 */
	private static ZOSConnectable singleton;

	/**
	 * See documentation on {@link IZOSConnection}
	 */
	private IZOSConnection zosConnection;

	/**
	 * See documentation on {@link IZOSConnectable.Listener}
	 */
	private List<Listener> listeners = new ArrayList<Listener>();

	private static final Debug debug = new Debug(ZOSConnectable.class);

	/**
	 * Abstract event type whose subclasses must supply a display string. Like any EventObject,
	 * instances can be passed to signalEvent, which forwards them to listeners as CUSTOM.
	 */
	public static abstract class ZOSEventObject extends EventObject {
		private static final long serialVersionUID = 1L;

		public ZOSEventObject(Object source) {
			super(source);
		}

		/**
		 * @return A <code>String</code> representation of this event for display.
		 */
		public abstract String toDisplayString();
	}

	/**
	 * Private so that the instance is only obtained through {@link #getSingleton()}.
	 */
	private ZOSConnectable() {
		super();
		// Traces creation of the shared instance; the constructor is private, so this runs once
		// per getSingleton initialisation.
		debug.event("<init>", this);//$NON-NLS-1$
	}

	public Class<? extends IConnection> getConnectionType() {
		// Matches the cast in setConnection: connections handed to this class are expected to
		// implement IZOSConnection.
		return IZOSConnection.class;
	}

	@Override
	public void setConnection(IConnection connection) {
		super.setConnection(connection);
		// The superclass gets the connection first, and then the typed reference is cached. A
		// connection that is not an IZOSConnection fails here with ClassCastException. A null
		// connection leaves zosConnection null, so later operations skip their work.
		zosConnection = (IZOSConnection) connection;
	}

	@Override
	public List<DataEntry> getDataSetEntries(DataPath dataPath)
			throws PermissionDeniedException, ConnectionException {
		if (zosConnection != null && zosConnection.isConnected()) {
			try {
				// A null path, or one without a member name, lists everything under that path (the
				// whole catalogue request when dataPath is null). A path naming a member fetches
				// just that member.
				if( dataPath == null || dataPath.memberName == null ) {
					List<ZOSConnectionResponse> dataSetMembers = zosConnection.getDataSetMembers(dataPath == null ? null : dataPath.getPath());
					List<DataEntry> dataSets = new ArrayList<DataEntry>(dataSetMembers.size());
					// Tracks the most recent generation data group so that the generations which
					// directly follow it can be folded into it instead of being listed at the top
					// level.
					GenerationDataGroup generationDataGroup = null;
					for( ZOSConnectionResponse dataSetMember : dataSetMembers ) {
						String type = dataSetMember.getAttribute("FILE_DSORG");
						if( "GDG".equals(type) ) {
							// Relies on DataEntry.newFrom producing a GenerationDataGroup for a
							// response whose FILE_DSORG is GDG; the cast fails otherwise.
							generationDataGroup = (GenerationDataGroup) DataEntry.newFrom(dataSetMember, this);
							dataSets.add(generationDataGroup);
						} else {
							DataEntry dataEntry = DataEntry.newFrom(dataSetMember, this);
							// Suppose the responses are G (a GDG), then x and y, which G accepts,
							// then z, which G rejects. The result is [G containing x and y, z].
							// Because the group is reset at z, a later entry that G would accept
							// is still added at the top level.
							if( generationDataGroup != null &&
									generationDataGroup.shouldIncludeEntry(dataEntry) ) {
								generationDataGroup.addEntry(dataEntry);
							} else {
								generationDataGroup = null;
								dataSets.add(dataEntry);
							}
						}
					}
					return dataSets;
				} else {
					// A null response means the member was not found. Control then falls through
					// to the empty list at the end of the method.
					ZOSConnectionResponse dataSetMember = zosConnection.getDataSetMember(dataPath.dataSetName, dataPath.memberName);
					if( dataSetMember != null ) {
						List<DataEntry> dataSets = new ArrayList<DataEntry>(1);
						dataSets.add(DataEntry.newFrom(dataSetMember, this));
						return dataSets;
					}
				}
			}
			catch (ZOSPermissionDeniedException e) {
				debug.warning("getDataSetEntries", e.toString(), e);
				// Permission failures from the connection layer are rethrown as the model's
				// PermissionDeniedException. Because this catch comes before the general
				// ConnectionException catch, it takes precedence.
				throw new PermissionDeniedException(e);
			}
			catch (AuthenticationException e) {
				// The connection was made but with bad credentials.
				signalConnectionMadeWithBadCredentials();
			} 
			catch (ConnectionException e) {
				// Any other connection failure reaches the caller unchanged; only bad credentials
				// are turned into an empty result.
				throw e;
			}
		}
		// Reached when not connected, when a single member is missing, or after bad credentials
		// were signalled.
		return Collections.emptyList();
	}


	@Override
	public List<Member> getMembers(PartitionedDataSet dataSet)
			throws PermissionDeniedException, ConnectionException {
		// Unlike getDataSetEntries, this method throws a ConnectionException at the end when there
		// is no active connection, instead of returning an empty list.
		if (zosConnection != null && zosConnection.isConnected()) {
			try {
				String path = dataSet.getPath();
				List<ZOSConnectionResponse> dataSetMembers = zosConnection.getDataSetMembers(path);
				List<Member> dataSets = new ArrayList<Member>(dataSetMembers.size());
				for( ZOSConnectionResponse dataSetMember : dataSetMembers ) {
					// Only the presence of the raw IS_LOAD_LIBRARY attribute matters, not its
					// value: any non-null value makes the entry a LoadLibraryMember.
					if( dataSetMember.getRawAttribute("IS_LOAD_LIBRARY") == null ) {
						dataSets.add(new Member(dataSetMember, this));
					} else {
						dataSets.add(new LoadLibraryMember(dataSetMember, this));
					}
				}
				return dataSets;
			}
			catch (ZOSPermissionDeniedException e) {
				debug.warning("getMembers", e.toString(), e);
				throw new PermissionDeniedException(e);
			}
			catch (AuthenticationException e) {
				signalConnectionMadeWithBadCredentials();
				// Bad credentials are signalled to the health listeners and also rethrown, so the
				// caller sees the failure.
				throw e;
			} 
		}
		throw new ConnectionException ("Couldn't retrieve members of \""+dataSet.getName()+"\" as there was no active connection");//$NON-NLS-1$
	}

	/**
	 * 
	 * @see com.ibm.cics.zos.model.IZOSConnectable#getRootChildren(boolean)
	 */
	@Override
	public List<HFSEntry> getRootChildren(boolean showHiddenFiles) {
		if (zosConnection != null && zosConnection.isConnected()) {
			try {
				// Lists "/" in the order the connection returns it. Unlike getChildren, the
				// entries are not sorted.
				List<ZOSConnectionResponse> hfsResponses = zosConnection.getHFSChildren("/", showHiddenFiles);
				removeUndesirables(hfsResponses);
				List<HFSEntry> entries = new ArrayList<HFSEntry>(hfsResponses.size());
				for (ZOSConnectionResponse hfsEntry : hfsResponses) {
					entries.add(HFSEntry.newFrom(hfsEntry, this));
				}
				return entries;
			} catch (AuthenticationException e) {
				// After signalling bad credentials, control falls through to the empty list. Other
				// connection errors are logged and also give an empty list, so this method never
				// throws a checked exception.
				signalConnectionMadeWithBadCredentials();
			} catch (ConnectionException e) {
				debug.warning("getRootChildren", e.toString(), e);
				return Collections.emptyList();					
			}
		}
		return Collections.emptyList();
	}
	
	/**
	 * See comments associated with {@link IZOSConnectable#getChildren(HFSFolder, boolean)}
	 */
	@Override
	public List<HFSEntry> getChildren(HFSFolder anHFSFolder, boolean includeHiddenFiles) throws FileNotFoundException, PermissionDeniedException, ConnectionException {
		if (zosConnection != null && zosConnection.isConnected()) {
			try {
				List<ZOSConnectionResponse> hfsResponses = zosConnection.getHFSChildren(anHFSFolder.getPath(), includeHiddenFiles);
				removeUndesirables(hfsResponses);
				// Sort the entries with HFSEntryComparator.
				TreeSet<HFSEntry> entries = new TreeSet<HFSEntry>(new HFSEntryComparator());
				for (ZOSConnectionResponse hfsEntry : hfsResponses) {
					entries.add(HFSEntry.newFrom(hfsEntry, this));
				}
				// Copies the sorted set into a list in iteration order, which is the comparator's
				// order.
				List<HFSEntry> result = new ArrayList<HFSEntry>(entries.size());
				for( HFSEntry entry : entries ) {
					result.add(entry);
				}
				return result;
			} catch (ZOSFileNotFoundException e) {
				// Connection-layer not-found and permission failures become standard and model
				// exceptions. Any other ConnectionException propagates as declared, while bad
				// credentials fall through to the empty list.
				throw new FileNotFoundException(e.getMessage());
			} catch (ZOSPermissionDeniedException e) {
				throw new PermissionDeniedException(e);
			} catch (AuthenticationException e) {
				signalConnectionMadeWithBadCredentials();
			}
		}
		return Collections.emptyList();
	}
	
	private void signalConnectionMadeWithBadCredentials() {
		// The health listener list is created lazily by addListener(HealthListener); null means no
		// listener was ever registered.
		if( healthListeners == null ) {
			return;
		}
		for( HealthListener listener : healthListeners ) {
			listener.connectionMadeWithBadCredentials();
		}
	}
	
	private void removeUndesirables(List<ZOSConnectionResponse> hfsResponses) {
		// Loops over an array copy, so that removing from hfsResponses during the loop does not
		// disturb the iteration. Every response must have a NAME attribute, because equals is
		// called on it.
		for( ZOSConnectionResponse resp : hfsResponses.toArray(new ZOSConnectionResponse[hfsResponses.size()])) {
			String name = resp.getAttribute("NAME");
			// Filter out the ".", ".." and "..." entries.
			if( name.equals(".") || name.equals("..") || name.equals("...")) { //$NON-NLS-1$  //$NON-NLS-2$ //$NON-NLS-3$
				// The entry is removed by object, so the list passed in is changed in place for
				// the caller.
				hfsResponses.remove(resp);
			}
		}
	}
	
	/**
	 * The only method that callers will use to acquire an instance of this class.
	 * @return the shared instance
	 */
	public static ZOSConnectable getSingleton() {
		// Lazy initialisation with no locking. The first call creates the instance, and every
		// later call returns that same object.
		if (singleton == null) {
			singleton = new ZOSConnectable();
		}
		return singleton;
	}

	/**
	 * See comments associated with {@link IZOSConnectable#exists(HFSEntry)}
	 */
	@Override
	public boolean exists(HFSEntry anHFSEntry) {
		debug.enter("exists", this, anHFSEntry);//$NON-NLS-1$
		boolean exists;
		if (zosConnection != null && zosConnection.isConnected()) {

			try {
				// A folder is checked by its full path. A file is checked by its parent folder's
				// path plus its name, so a file entry needs a non-null parent.
				exists = (anHFSEntry instanceof HFSFolder) ?
						zosConnection.existsHFS(anHFSEntry.getPath()) :
						zosConnection.existsHFSFile(anHFSEntry.getParent().getPath(), anHFSEntry.getName());
			}
			catch (AuthenticationException e) {
				signalConnectionMadeWithBadCredentials();
				// With bad credentials the method returns false at once, so the exit trace below
				// is skipped.
				return false;
			}
			catch (ConnectionException e) {
				debug.warning("exists", e.toString(), e);//$NON-NLS-1$
				// Other connection failures are logged and treated as "does not exist" instead of
				// being thrown.
				exists = false;
			}
		} else {
			// The trace records the connection and, if it is not null, whether it is connected;
			// otherwise it records an empty string.
			debug.event("Tried to ask if an HFSEntry exists but wasn't connected", zosConnection, zosConnection != null ? zosConnection.isConnected(): "");//$NON-NLS-1$ //$NON-NLS-2$
			exists = false;
		}
		debug.exit("exists", exists);//$NON-NLS-1$
		return exists;
	}

	/**
	 * See comments associated with {@link IZOSConnectable#create(HFSFolder)}
	 */
	@Override
	public void create(HFSFolder aFolder) throws UpdateFailedException {
		debug.enter("create", aFolder, zosConnection, zosConnection != null ? zosConnection.isConnected(): "");//$NON-NLS-1$ //$NON-NLS-2$
		if (zosConnection != null && zosConnection.isConnected()) {
			try {
				// When not connected, nothing happens and no exception is thrown. The caller
				// cannot tell this apart from success.
				zosConnection.createFolderHFS(aFolder.getPath());
				for (Listener listener : listeners) {
					// Listeners receive the folder object passed in, not a refreshed copy from the
					// server; createAndRefresh is the variant that re-reads it.
					listener.changed(Listener.ChangeAction.ADDED, aFolder);
				}				
			}
			catch (ZOSPermissionDeniedException e) {
				// Permission failures get their own UpdateFailedException subtype, so callers can
				// tell them apart from other failures, and both carry the same folder-create
				// message.
				throw new UpdatePermissionDeniedException(e, MessageFormat.format(Messages.FolderCreate_failed, aFolder.getName()));
			}
			catch (AuthenticationException e) {
				// Bad credentials are signalled but not thrown, and the ADDED notification does
				// not happen.
				signalConnectionMadeWithBadCredentials();
			}
			catch (ConnectionException e) {
				debug.warning("create", e.toString(), e);
				throw new UpdateFailedException(e, MessageFormat.format(Messages.FolderCreate_failed, aFolder.getName()));
			}
		}				
		debug.exit("create");//$NON-NLS-1$
	}
	
	/**
	 * See comments associated with {@link IZOSConnectable#createAndRefresh(HFSFolder)}
	 */
	@Override
	public HFSFolder createAndRefresh(HFSFolder aFolder) throws UpdateFailedException {
		HFSFolder revisedFolder = null;
		if (zosConnection != null && zosConnection.isConnected()) {
			try {
				zosConnection.createFolderHFS(aFolder.getPath());
				
				// Re-lists the parent folder, hidden entries included, so that the returned folder
				// carries the attributes the server reports. If several folder entries share the
				// name, the last one wins.
				for (ZOSConnectionResponse hfsEntry : zosConnection.getHFSChildren(aFolder.getParent().getPath(), true)) {
					HFSEntry entry = HFSEntry.newFrom(hfsEntry, this);
					if( entry instanceof HFSFolder &&
							((HFSFolder)entry).getName().equals(aFolder.getName()) ) {
						revisedFolder = (HFSFolder)entry;
					}
				}
				// If no folder with that name is found after creation, listeners are not notified
				// and the caller gets back the original object.
				if( revisedFolder != null ) {
					for (Listener listener : listeners) {
						listener.changed(Listener.ChangeAction.ADDED, revisedFolder);
					}				
				}
			}
			catch (ZOSPermissionDeniedException e) {
				throw new UpdatePermissionDeniedException(e, MessageFormat.format(Messages.FolderCreate_failed, aFolder.getName()));
			}
			catch (AuthenticationException e) {
				signalConnectionMadeWithBadCredentials();
			}
			catch (ConnectionException e) {
				debug.warning("createAndRefresh", e.toString(), e);
				throw new UpdateFailedException(e, MessageFormat.format(Messages.FolderCreate_failed, aFolder.getName()));
			}
		}				
		return revisedFolder != null ? revisedFolder : aFolder;
	}
	
	/**
	 * See comments associated with {@link IZOSConnectable#createAndRefresh(HFSFile, InputStream, FileType)}
	 */
	@Override
	public HFSFile createAndRefresh(HFSFile aFile, InputStream stream, FileType aFileType) throws UpdateFailedException {
		HFSFile revisedFile = null;
		if (zosConnection != null && zosConnection.isConnected()) {
			try {
				// The stream is consumed by the save. The same re-listing of the parent then finds
				// the server's view of the file by name.
				zosConnection.saveFileHFS(aFile.getPath(), stream, aFileType);
				
				for (ZOSConnectionResponse hfsEntry : zosConnection.getHFSChildren(aFile.getParent().getPath(), true)) {
					HFSEntry entry = HFSEntry.newFrom(hfsEntry, this);
					if( entry instanceof HFSFile &&
							((HFSFile)entry).getName().equals(aFile.getName()) ) {
						revisedFile = (HFSFile)entry;
					}
				}
				if( revisedFile != null ) {
					for (Listener listener : listeners) {
						listener.changed(Listener.ChangeAction.ADDED, revisedFile);
					}				
				}
			}
			catch (ZOSPermissionDeniedException e) {
				throw new UpdatePermissionDeniedException(e, MessageFormat.format(Messages.FileCreate_failed, aFile.getName()));
			}
			catch (ConnectionException e) {
				debug.warning("createAndRefresh", e.toString(), e);
				throw new UpdateFailedException(e, MessageFormat.format(Messages.FileCreate_failed, aFile.getName()));
			}
		}				
		return revisedFile != null ? revisedFile : aFile;
	}

	
	/**
	 * Recursively deletes all files and folders in the input folder, then the folder itself.
	 * @param anHFSFolder  The {@link HFSFolder} to delete along with its contents.
	 * @throws PermissionDeniedException
	 * @throws ConnectionException
	 */
	private void primDeleteFolder(HFSFolder anHFSFolder) throws ConnectionException, PermissionDeniedException {
		try {
			// Hidden entries are included so the folder is emptied completely. Each child is
			// deleted before the folder itself, and subfolders are handled depth-first by
			// recursion.
			List<HFSEntry> children = getChildren(anHFSFolder, true);
			for( HFSEntry child : children ) {
				if( child instanceof HFSFile) {
					primDeleteFile((HFSFile)child);
				} else if( child instanceof HFSFolder ) {
					primDeleteFolder((HFSFolder)child);
				}
			}
			// The folder's own path is deleted only after all of its listed children have been
			// removed.
			zosConnection.deletePathHFS(anHFSFolder.getPath());
		}
		catch (AuthenticationException e) {
			// Bad credentials end this level quietly. A calling level carries on with its
			// remaining siblings, because the recursive call returns normally.
			signalConnectionMadeWithBadCredentials();
		}
		catch (FileNotFoundException e) {
			// The folder no longer exists.
			debug.warning("primDeleteFolder", e.toString(), e);
		}
	}

	@Override
	public DataSet getDataSet(String dataSetName)
			throws FileNotFoundException {
		if (zosConnection != null && zosConnection.isConnected()) {
			try {
				// Any ConnectionException other than bad credentials is reported as
				// FileNotFoundException carrying the data set name. With no connection or with bad
				// credentials, the result is null.
				ZOSConnectionResponse dataSetResponse = zosConnection.getDataSet(dataSetName);
				// Relies on DataEntry.newFrom returning a DataSet for a response fetched by data
				// set name.
				return (DataSet)DataEntry.newFrom(dataSetResponse, this);
			} catch (AuthenticationException e) {
				signalConnectionMadeWithBadCredentials();
			} catch (ConnectionException e) {
				throw new FileNotFoundException(dataSetName);
			}
		}
		return null;
	}

	/**
	 * @see IZOSConnectable#recall(MigratedDataSet)
	 */
	@Override
	public void recall(MigratedDataSet migratedDataSet) throws FileNotFoundException, PermissionDeniedException {
		if (zosConnection != null && zosConnection.isConnected()) {
			try {
				// Recalls using the parent path and the name of the migrated entry.
				zosConnection.recallDataSetMember(migratedDataSet.getParentPath(), migratedDataSet.getName());
			} catch (ZOSFileNotFoundException e) {
				debug.warning("recall", "File " + migratedDataSet.getPath() +" does not exist " + e.toString(), e);
			} catch (ZOSPermissionDeniedException e) {
				throw new PermissionDeniedException(e);
			} catch (AuthenticationException e) {
				signalConnectionMadeWithBadCredentials();
			} catch (ConnectionException e) {
				debug.warning ("recall", e.toString(), e);
			} finally {
				// The finally block sends RECALLED to listeners whether the recall succeeded, was
				// not found, failed on the connection, or was denied. On a denial the notification
				// runs before the PermissionDeniedException leaves the method.
				for( Listener listener : listeners ) {
					listener.changed(Listener.ChangeAction.RECALLED, migratedDataSet);
				}
			}
		}
	}

	/**
	 * See Documentation on {@link IZOSConnectable}
	 */
	@Override
	public DataSet create(IDataSetBuilder aDataSetBuilder)
			throws UpdateFailedException {
		if (zosConnection != null && zosConnection.isConnected()) {
			try {
				// A DataSetCloner creates the new data set from an existing one plus contents. A
				// DataSetBuilder has its fields copied into DataSetArguments. Any other builder
				// sends no create request but still reaches the lookup below.
				if (aDataSetBuilder instanceof DataSetCloner) {
					DataSetCloner builder = (DataSetCloner)aDataSetBuilder;
					zosConnection.createDataSet(builder.getDataSetName(), builder.getBasedOnDataSetPath(), builder.getContents());
				} else if (aDataSetBuilder instanceof DataSetBuilder) {
					DataSetBuilder builder = (DataSetBuilder)aDataSetBuilder;
					String dataSetName = builder.dataSetName;
					IZOSConnection.DataSetArguments dataSetArguments = new IZOSConnection.DataSetArguments();
					dataSetArguments.blockSize = builder.blockSize;
					dataSetArguments.dataClass = builder.dataClass;
					dataSetArguments.dataSetName = builder.dataSetName;
					// Enum-like settings are converted with toString only when set, so unset ones
					// keep whatever default DataSetArguments has.
					if (builder.datasetType != null)
						dataSetArguments.datasetType = builder.datasetType.toString();
					dataSetArguments.directoryBlocks = builder.directoryBlocks;
					dataSetArguments.genericUnit = builder.genericUnit;
					dataSetArguments.managementClass = builder.managementClass;
					dataSetArguments.primaryAllocation = builder.primaryAllocation;
					if (builder.format != null)
						dataSetArguments.recordFormat = builder.format.toString();
					dataSetArguments.recordLength = builder.recordLength;
					dataSetArguments.secondaryAllocation = builder.secondaryAllocation;
					if (builder.spaceUnits != null)
						dataSetArguments.spaceUnits = builder.spaceUnits.toString();
					dataSetArguments.storageClass = builder.storageClass;
					dataSetArguments.volume = builder.volume;
					zosConnection.createDataSet(dataSetName, dataSetArguments);				
				}
				
				try {
					// Reads the new data set back from the server so that the caller and listeners
					// get its real attributes. If it cannot be found, the create is reported as
					// failed.
					DataSet dataSet = getDataSet(aDataSetBuilder.getDataSetName());
					for (Listener listener : listeners) {
						listener.changed(Listener.ChangeAction.ADDED, dataSet);
					}				
					return dataSet;
				}
				catch (FileNotFoundException e) {
					debug.warning("create", e.toString(), e);
					throw new UpdateFailedException( e, 
							MessageFormat.format(Messages.ExceptionCreate_Data_Set_failed,
									aDataSetBuilder.getDataSetName()) );
				}					
			}
			catch (AuthenticationException e) {
				signalConnectionMadeWithBadCredentials();
				// Bad credentials give null instead of an exception. Callers must therefore handle
				// a null return even when the connection was up.
				return null;
			}
			catch (ConnectionException e) {
				debug.warning("create", e.toString(), e);
				throw new UpdateFailedException( e, 
						MessageFormat.format(Messages.ExceptionCreate_Data_Set_failed, aDataSetBuilder.getDataSetName()) );
			}
		}
		return null;		
	}

	/**
	 * See comments associated with {@link IZOSConnectable#save(HFSFile, InputStream, FileType)}
	 */
	@Override
	public void save(HFSFile file, InputStream stream, FileType aFileType)
			throws UpdateFailedException, PermissionDeniedException {
		if (zosConnection != null && zosConnection.isConnected()) {
			try {
				// With no connection, nothing is written and no exception is thrown. With bad
				// credentials, health listeners are signalled and the method returns normally
				// without a SAVED event.
				zosConnection.saveFileHFS(file.getPath(), stream, aFileType);
				for (Listener listener : listeners) {
					listener.changed(Listener.ChangeAction.SAVED, file);
				}
			}
			catch (ZOSPermissionDeniedException e) {
				debug.warning("save", e.toString(), e);
				throw new PermissionDeniedException(e);
			} catch (AuthenticationException e) {
				signalConnectionMadeWithBadCredentials();
			} catch (ConnectionException e) {
				debug.warning("save", e.toString(), e);
				throw new UpdateFailedException(e, MessageFormat.format(Messages.FileSave_failed, file.getPath()));
			}
		}				
	}

	@Override
	public void save(DataEntry file, InputStream stream)
			throws UpdateFailedException {
		try {
			// Here a missing connection is turned into a ConnectionException, which the catch
			// below reports as UpdateFailedException; so unlike the HFS save, this method does not
			// fail silently.
			if (zosConnection != null && zosConnection.isConnected()) {
				if (file instanceof Member) {
					Member member = (Member)file;
					zosConnection.saveDataSetMember(member.getParentPath(), member.getName(), stream);
				} else if (file instanceof DataSet) {
					DataSet dataSet = (DataSet)file;
					// For sequential data sets the stream must be a ByteArrayInputStream. Its
					// bytes are counted one by one to record the size, and reset() then rewinds it
					// so the save reads the full content. For example, an 80-byte stream records
					// size 80 and is back at the start for the write.
					if( dataSet instanceof SequentialDataSet ) {
						ByteArrayInputStream is = (ByteArrayInputStream)stream;
						int size = 0;
						while( is.read() != -1 ) {
							++size;
						}
						dataSet.setSize(size);
						is.reset();
					}
					// A data set is saved with a null parent and its full path in place of the
					// member name.
					zosConnection.saveDataSetMember(null, dataSet.getPath(), stream);
				}
				// An entry that is neither a Member nor a DataSet is not written, but listeners
				// still receive SAVED for it.
				for (Listener listener : listeners) {
					listener.changed(Listener.ChangeAction.SAVED, file);
				}
			} else {
				throw new ConnectionException("No active connection");//$NON-NLS-1$
			}
		} catch (ConnectionException e) {
			// Every connection failure, including bad credentials, becomes UpdateFailedException
			// with the entry's path. Bad credentials are additionally signalled to the health
			// listeners.
			if( e instanceof AuthenticationException ) {
				signalConnectionMadeWithBadCredentials();
			}
			debug.warning("save", e.toString(), e);
			throw new UpdateFailedException(e, MessageFormat.format(Messages.FileSave_failed, file.getPath()));
		}
	}

	
	private void primDeleteFile(HFSFile anHFSFile) throws ConnectionException {
		// There is no connection check here; the calling methods are expected to have verified the
		// connection already.
		zosConnection.deletePathHFS(anHFSFile.getPath());
	}
	/**
	 * See comments associated with {@link IZOSConnectable#delete(HFSFile)}
	 */
	@Override
	public void delete(HFSFile anHFSFile) throws UpdateFailedException {
		if (zosConnection != null && zosConnection.isConnected()) {
			try {
				primDeleteFile(anHFSFile);
				for (Listener listener : listeners) {
					listener.changed(Listener.ChangeAction.DELETED, anHFSFile);
				}
			}
			catch (AuthenticationException e) {
				signalConnectionMadeWithBadCredentials();
			} catch (ConnectionException e) {
				debug.warning("delete", e.toString(), e);//$NON-NLS-1$
				// Failures other than bad credentials are rethrown with only the message, not the
				// cause.
				throw new UpdateFailedException(e.getMessage());
			}
		}		
	}

	@Override
	public void chmod(HFSEntry anHFSEntry, String octalCharacters) throws UpdateFailedException {
		debug.enter("chmod", anHFSEntry, octalCharacters);//$NON-NLS-1$
		if (zosConnection != null && zosConnection.isConnected()) {
			try {
				// The server change comes first, so the local permission model is updated only
				// after it succeeds. The string needs at least three octal characters, for user,
				// group and other; for example "754" gives user 7, group 5 and other 4.
				zosConnection.changePermissions(anHFSEntry.getPath(), octalCharacters);
				anHFSEntry.setUserPermission(new HFSPermission(octalCharacters.charAt(0)));
				anHFSEntry.setGroupPermission(new HFSPermission(octalCharacters.charAt(1)));
				anHFSEntry.setOtherPermission(new HFSPermission(octalCharacters.charAt(2)));

				for (Listener listener : listeners) {
					listener.changed(Listener.ChangeAction.PERMISSIONS, anHFSEntry);
				}
			} catch (AuthenticationException e) {
				signalConnectionMadeWithBadCredentials();
				// Unlike most methods here, bad credentials are both signalled and reported to the
				// caller as an UpdateFailedException.
				throw new UpdateFailedException (e.getMessage());
			} catch (ConnectionException e) {
				debug.error("chmod", e.toString(), e);
				throw new UpdateFailedException (e.getMessage());
			}
		}				
		debug.exit("chmod");//$NON-NLS-1$
	}


	/**
	 * See comments associated with {@link IZOSConnectable#delete(HFSFolder)}
	 */
	@Override
	public void delete(HFSFolder anHFSFolder) throws UpdateFailedException {
		try {
			// No connection check here; everything relies on primDeleteFolder. Because that method
			// swallows a missing folder and bad credentials, DELETED can be sent even when nothing
			// was removed.
			primDeleteFolder(anHFSFolder);
			for (Listener listener : listeners) {
				listener.changed(Listener.ChangeAction.DELETED, anHFSFolder);
			}				
		} catch (PermissionDeniedException e) {
			debug.warning("delete", e.toString(), e);
			throw new UpdateFailedException(e.getMessage());
		} catch (AuthenticationException e) {
			signalConnectionMadeWithBadCredentials();
		} catch (ConnectionException e) {
			debug.warning("delete", e.toString(), e);
			throw new UpdateFailedException(e.getMessage());
		}
	}

	/**
	 * See comments associated with {@link IZOSConnectable#getContents(HFSFile, FileType)}
	 */
	@Override
	public ByteArrayOutputStream getContents(HFSFile file, FileType fileType)
			throws FileNotFoundException, PermissionDeniedException {
		debug.enter("getContents", this, file, fileType);//$NON-NLS-1$

		ByteArrayOutputStream stream = null;
		if (zosConnection != null && zosConnection.isConnected()) {
			try {
				// Returns null when not connected or after bad credentials, so callers must test
				// for null.
				stream = zosConnection.getFileHFS(file.getPath(), fileType);
			} catch (ZOSFileNotFoundException e) {
				throw new FileNotFoundException((MessageFormat.format(Messages.File_Not_Found, file.getPath(), e.toString())).toString());
			} catch (ZOSPermissionDeniedException e) {
				throw new PermissionDeniedException (e);
			} catch (AuthenticationException e) {
				signalConnectionMadeWithBadCredentials();
			} catch (ConnectionException e) {
				// Any other connection failure is reported as PermissionDeniedException, not as a
				// connection error.
				throw new PermissionDeniedException (e);
			}
		}		
		debug.exit("getContents", stream);//$NON-NLS-1$
		return stream;
	}

	@Override
	public ByteArrayOutputStream getContents(DataEntry file, FileType aFileType)
			throws FileNotFoundException, PermissionDeniedException, ConnectionException {
		if (zosConnection != null && zosConnection.isConnected()) {
			try {
				// The branch is chosen by entry type, in order. A Member is read by parent and
				// name. A sequential data set is read whole, and its size is recorded from the
				// byte count. A migrated data set is first recalled, which also sends RECALLED to
				// listeners, and is then read.
				if (file instanceof Member) {
					Member member = (Member)file;
					return zosConnection.retrieveDataSetMember(member.getParentPath(), member.getName());
				} else if( file instanceof SequentialDataSet ) {
					ByteArrayOutputStream os = zosConnection.retrieveSequentialDataSet(file.getPath());
					((SequentialDataSet)file).setSize(os.toByteArray().length);
					return os;				
				} else if( file instanceof MigratedDataSet ) {
					MigratedDataSet dataSet = (MigratedDataSet)file;
					recall(dataSet);
					return zosConnection.retrieveDataSetMember(dataSet.getParentPath(), dataSet.getName());
				} else if( file instanceof VSAMData ) {
					VSAMData dataSet = (VSAMData)file;
					return zosConnection.retrieveDataSetMember(dataSet.getParentPath(), dataSet.getName());
				} else {
					return zosConnection.retrieveDataSetMember(file.getParentPath(), file.getName());
				}
			} catch (ZOSFileNotFoundException e) {
				throw new FileNotFoundException(MessageFormat.format(Messages.File_Not_Found, file.getPath(), e.toString()));
			} catch (ZOSPermissionDeniedException e) {
				throw new PermissionDeniedException (e);
			} catch (ZOSUnsupportedOperationException e) {
				// An unsupported operation is reported to callers as a permission failure.
				throw new PermissionDeniedException (e);
			} catch (AuthenticationException e) {
				signalConnectionMadeWithBadCredentials();
			}
		}
		// Reached when not connected or after bad credentials. Other connection errors propagate
		// as the declared ConnectionException.
		return null;
	}
	
	/**
	 * @see IZOSConnectable#getJobs(String, JobStatus, String)
	 */
	@Override
	public List<Job> getJobs(String aName, JobStatus aJobStatus,
			String anOwner) throws CommandFailedException, PayloadException {

		if (zosConnection != null && zosConnection.isConnected()) {
			try {
				List<ZOSConnectionResponse> responses = zosConnection.getJobs(aName, aJobStatus, anOwner);
				List<Job> jobs = new ArrayList<Job>(responses.size());
				for( ZOSConnectionResponse response : responses ) {
					jobs.add( new Job(response, this) );
				}
				return jobs;
			} catch (ZOSExceptionWithPayload e1) {
				throw new PayloadException(e1);
			} catch (ZOSCommandFailedException e) {
				throw new CommandFailedException(e);
			} catch (AuthenticationException e) {
				signalConnectionMadeWithBadCredentials();
			} catch (Exception e) {
				// Any other exception, unchecked ones included, is logged and turned into an empty
				// list, so callers cannot tell a failure from "no jobs".
				debug.error("getJobs", e);
				// We cannot do anything useful here
				return Collections.emptyList();
			} 
		}		
		return Collections.emptyList();		
	}

	@Override
	public IJob getJob(String jobID) throws JobNotFoundException, PermissionDeniedException, ConnectionException {
		debug.enter("getJob", jobID); //$NON-NLS-1$
		IJob job = null;
		if (zosConnection != null && zosConnection.isConnected()) {
			try {
				ZOSConnectionResponse jobResponse = zosConnection.getJob(jobID);
				// jobResponse will be null if the job was not found
				if (jobResponse == null){
					debug.event("getJob", jobID, " - null jobResponse");//$NON-NLS-1$ //$NON-NLS-2$
					throw new JobNotFoundException(jobID);
				}
				job = new Job(jobResponse, this);
			} catch (ZOSFileNotFoundException e) {
				throw new JobNotFoundException(jobID, e);
			} catch (ConnectionException e){
				debug.warning("getJob", jobID, e); //$NON-NLS-1$
				throw e;
			}
		}		
		debug.exit("getJob", job); //$NON-NLS-1$
		// Null only when not connected; a missing job always throws instead.
		return job;
	}
	
	/**
	 * @see IZOSConnectable#getSteps(Job)
	 */
	@Override
	public List<JobStep> getSteps(Job aJob) throws PermissionDeniedException {

		if (zosConnection != null && zosConnection.isConnected()) {
			try {
				List<ZOSConnectionResponse> responses = zosConnection.getJobSteps(aJob.getId());
				List<JobStep> jobSteps = new ArrayList<JobStep>(responses.size());
				for( ZOSConnectionResponse response : responses ) {
					// Each step must report its spool files as available. The first step that does
					// not stops the loop with a PermissionDeniedException naming the job, so no
					// partial list is built.
					if( !response.getBooleanValue("JOB_SPOOL_FILES_AVAILABLE") ) {
						throw new PermissionDeniedException(
								new ZOSPermissionDeniedException(MessageFormat.format(Messages.Unable_To_Get_Spool_Files, aJob.getId())));
					}
					jobSteps.add( new JobStep(response, this) );
				}
				return jobSteps;
			} catch (AuthenticationException e) {
				signalConnectionMadeWithBadCredentials();
			} catch (ConnectionException e) {
				debug.warning("getSteps", e.toString(), e);
				return Collections.emptyList();
			} 
		}
		return Collections.emptyList();
	}

	@Override
	public IJobDetails submitJob(DataEntry dataEntry) 
			throws FileNotFoundException, ConnectionException, PermissionDeniedException {
		if (zosConnection != null && zosConnection.isConnected()) {
			// getContents can return null, for example after bad credentials, which is reported
			// as a ConnectionException.
			ByteArrayOutputStream byteArrayOutputStream = getContents(dataEntry, FileType.ASCII);
			if (byteArrayOutputStream == null) {
				throw new ConnectionException("Couldn't retrieve contents of \""+dataEntry.getPath()+"\" to submit");//$NON-NLS-1$
			}
			// The retrieved bytes are wrapped as an input stream for submission, and fireSubmitted
			// then builds the result.
			InputStream stream = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
			ZOSConnectionResponse submitJob = zosConnection.submitJob(stream);
			return fireSubmitted(submitJob);
		}
		return null;
	}

	/**
	 * @see IZOSConnectable#submitJob(String)
	 */
	@Override
	public IJobDetails submitJob(String jcl) throws ConnectionException {
		if (zosConnection != null && zosConnection.isConnected()) {
			// getBytes() encodes with the platform default charset. Returns null when not
			// connected.
			InputStream stream = new ByteArrayInputStream(jcl.getBytes());
			ZOSConnectionResponse submitJob = zosConnection.submitJob(stream);
			return fireSubmitted(submitJob);
		}
		return null;
	}

	@Deprecated
	public IJobDetails fireSubmitted(ZOSConnectionResponse submitJob) {
		// The status attribute is set on the response before the name, ID and user are read from
		// it into the returned details.
		submitJob.addAttribute("JOB_STATUS", "ACTIVE");
		String jobName = submitJob.getAttribute("JOB_NAME");
		String jobID = submitJob.getAttribute("JOB_ID");
		String jobUser = submitJob.getAttribute("JOB_USER");
		JobDetails jobDetails = new JobDetails(jobName, jobID, jobUser);
		try {
			// Blocks the calling thread for half a second before listeners are told. An interrupt
			// only ends the pause early.
			Thread.sleep(500);
		} catch (InterruptedException e) {}		
	
		for (Listener listener : listeners) {
			// Listeners get the new JobDetails with SUBMITTED, and the caller gets the same
			// object.
			listener.changed(Listener.ChangeAction.SUBMITTED, jobDetails);
		}
		return jobDetails;
	}

	/**
	 * See comments associated with {@link IZOSConnectable#synchronousSubmitJob(DataEntry)}
	 */
	@Override
	public ByteArrayOutputStream synchronousSubmitJob(DataEntry file) throws FileNotFoundException, ConnectionException, PermissionDeniedException {
		if (zosConnection != null && zosConnection.isConnected()) {
			try {
				if( file instanceof Member ) {
					Member member = (Member)file;
					// A member is submitted by parent path and name. A data set is submitted by
					// its path with a null member name, and the stream returned by the connection
					// is passed back to the caller.
					return zosConnection.submitDataSetMember(member.getParentPath(), member.getName());
				} else if( file instanceof DataSet ) {
					return zosConnection.submitDataSetMember(((DataSet)file).getPath(), null);
				} else if( file instanceof MigratedDataSet ) {
					// We cannot submit migrated data sets.
					return null;
				} 
			} catch (ZOSFileNotFoundException e) {
				throw new FileNotFoundException(MessageFormat.format(Messages.File_Not_Found, file.getPath(), e.toString()));
			} catch (ZOSPermissionDeniedException e) {
				throw new PermissionDeniedException (e);
			} catch (AuthenticationException e) {
				signalConnectionMadeWithBadCredentials();
				throw e;
			} catch (ConnectionException e) {
				debug.warning("synchronousSubmitJob", e.toString(), e);//$NON-NLS-1$
				throw e;
			}		
		}
		// Reached when not connected or when the entry matched none of the handled types.
		return null;
	}

	/**
	 * @see IZOSConnectable#delete(IJob)
	 */
	@Override
	public void delete(IJob aJob) throws ConnectionException {
		try {
			if (zosConnection != null && zosConnection.isConnected()) {
				// When not connected this does nothing. Bad credentials are signalled and
				// swallowed without a DELETED event, and other connection errors propagate.
				zosConnection.deleteJob(aJob.getId());

				for (Listener listener : listeners) {
					listener.changed(Listener.ChangeAction.DELETED, aJob);
				}
			}
		} catch (AuthenticationException e){
			signalConnectionMadeWithBadCredentials();
		}
	}

	/**
	 * @see IZOSConnectable#cancel(IJob)
	 */
	@Override
	public void cancel(IJob aJob) throws ConnectionException {
		try {
			if (zosConnection != null && zosConnection.isConnected()) {
				// Follows the same pattern as deleting a job, but sends CANCELLED.
				zosConnection.cancelJob(aJob.getId());

				for (Listener listener : listeners) {
					listener.changed(Listener.ChangeAction.CANCELLED, aJob);
				}
			}
		} catch (AuthenticationException e){
			signalConnectionMadeWithBadCredentials();
		}
	}

	/**
	 * @see IZOSConnectable#getSpool(Job)
	 */
	@Override
	public ByteArrayOutputStream getSpool(Job aJob) throws FileNotFoundException, PermissionDeniedException {
		if (zosConnection != null && zosConnection.isConnected()) {
			try {
				return zosConnection.getJobSpool(aJob.getId());
			} catch (ZOSFileNotFoundException e){
				debug.warning("getSpool", e.toString(), e); //$NON-NLS-1$
				throw new FileNotFoundException(e.getMessage());
			} catch (ZOSPermissionDeniedException e){
				debug.warning("getSpool", e.toString(), e); //$NON-NLS-1$
				throw new PermissionDeniedException (e);
			} catch (AuthenticationException e) {
				signalConnectionMadeWithBadCredentials();
			} catch (ConnectionException e){
				debug.warning("getSpool", e.toString(), e); //$NON-NLS-1$
				// Connection failures other than bad credentials are reported as
				// FileNotFoundException with the original message.
				throw new FileNotFoundException(e.getMessage());
			}
		}
		return null;
	}

	/**
	 * @see IZOSConnectable#getSpool(IJobStep)
	 */
	@Override
	public ByteArrayOutputStream getSpool(IJobStep jobStep) throws FileNotFoundException, PermissionDeniedException, GetFailedException {
		if (zosConnection != null && zosConnection.isConnected()) {
			try {
				// Step spool is fetched by the step's data set name, not by the job ID.
				return zosConnection.getJobStepSpool(jobStep.getDsName());
			} catch (ZOSFileNotFoundException e){
				debug.warning("getSpool", e.toString(), e); //$NON-NLS-1$
				throw new FileNotFoundException(e.getMessage());
			} catch (ZOSPermissionDeniedException e){
				debug.warning("getSpool", e.toString(), e); //$NON-NLS-1$
				throw new PermissionDeniedException (e);
			} catch (AuthenticationException e) {
				signalConnectionMadeWithBadCredentials();
			} catch (ConnectionException e){
				debug.warning("getSpool", e.toString(), e); //$NON-NLS-1$
				
				// A message starting with CPH together with a cause whose class name is
				// SpoolException is reported with an empty message
				if (e.getMessage() != null && e.getMessage().startsWith("CPH") //$NON-NLS-1$
						&& e.getCause() != null && "SpoolException".equals(e.getCause().getClass().getSimpleName())) { //$NON-NLS-1$
					throw new GetFailedException(e, "");
				} else {
					// Other failures carry "jobID:dsName" as their message, for example "J:D" for
					// job ID J and data set name D.
					throw new GetFailedException(e, jobStep.getJobID() + ":" + jobStep.getDsName());
				}
			}
		}
		return null;
	}

	@Override
	public void delete(DataEntry aDataEntry) throws ConnectionException, PermissionDeniedException, UnsupportedOperationException {
		if (zosConnection != null && zosConnection.isConnected()) {
			try {
				// Types are tested in order, and VSAM data is tested before the general DataSet
				// branch, so it is refused even if it is also a DataSet. The
				// UnsupportedOperationException thrown here is unchecked and none of the catches
				// below handle it, so it reaches the caller and no DELETED event is sent.
				if( aDataEntry instanceof Member ) {
					Member member = (Member)aDataEntry;
					zosConnection.deleteDataSet(member.getParentPath(), member.getName());
				} else if( aDataEntry instanceof VSAMData ) {
					throw new UnsupportedOperationException("Unable to delete VSAM Data");
				} else if( aDataEntry instanceof DataSet ) {
					DataSet dataSet = (DataSet)aDataEntry;
					zosConnection.deleteDataSet(dataSet.getParentPath(), dataSet.getName());
				} else if( aDataEntry instanceof MigratedDataSet ) {
					throw new UnsupportedOperationException("Unable to delete migrated data sets");
				} else {
					throw new UnsupportedOperationException("Unable to delete entry as it is not a data set or a data set member");
				}
				// Listeners are told only after the connection has deleted the member or data set.
				for( Listener listener : listeners ) {
					listener.changed(Listener.ChangeAction.DELETED, aDataEntry);
				}
			}
			catch (ZOSPermissionDeniedException e) {
				throw new PermissionDeniedException(e);
			}
			catch (AuthenticationException e) {
				signalConnectionMadeWithBadCredentials();
			}
			catch (ConnectionException e) {
				debug.warning("delete", e.toString(), e);//$NON-NLS-1$
				throw e;
			}
		}
	}

	@Override
	public void addListener(Listener aListener) {
		// Duplicates are allowed; removeListener takes out the first matching registration only.
		listeners.add(aListener);
	}

	@Override
	public void removeListener(Listener aListener) {
		listeners.remove(aListener);
	}

	@Override
	public boolean canPerform(String actionID, String ID) {
		if (zosConnection != null && zosConnection.isConnected()) {
			// Answers false when there is no active connection, without asking the connection.
			return zosConnection.canPerform(actionID, ID);
		}
		return false;
	}

	@Override
	public void signalEvent(EventObject anEventObject) {
		// Forwards any event to every listener as CUSTOM, whether or not a connection is active.
		for (Listener listener : listeners) {
			listener.changed(Listener.ChangeAction.CUSTOM, anEventObject);
		}
	}

	@Override
	public Member create(DataSetMemberBuilder dataSetMemberBuilder) throws PermissionDeniedException, UpdateFailedException {
		if (zosConnection != null && zosConnection.isConnected()) {
			try { 
				// Creates the member under the builder's data set path and builds the model object
				// from the server's response, which is then announced as ADDED.
				ZOSConnectionResponse response = zosConnection.createDataSetMember(dataSetMemberBuilder.dataSet.getPath(), dataSetMemberBuilder.memberName);
				Member newMember = new Member(response, this);
				for (Listener listener : listeners) {
					listener.changed(Listener.ChangeAction.ADDED, newMember);
				}
				return newMember;				
			} catch (ZOSPermissionDeniedException e) {
				throw new PermissionDeniedException(e);				
			} catch (AuthenticationException e) {
				signalConnectionMadeWithBadCredentials();
			} catch (ConnectionException e) {
				debug.warning("create", e.toString(), e);
				throw new UpdateFailedException( e.getMessage() );					
			}
	}
		// Null when not connected or after bad credentials.
		return null;
	}

	@Override
	public Member getDataSetMember(PartitionedDataSet dataSet, String memberName) throws FileNotFoundException, PermissionDeniedException, ConnectionException {
		if (zosConnection != null && zosConnection.isConnected()) {
			try {
				// The member is looked up using the data set's full path.
				ZOSConnectionResponse response = zosConnection.getDataSetMember(dataSet.getFullPath(), memberName);
				return new Member(response, this);
			} catch (ZOSFileNotFoundException e) {
				throw new FileNotFoundException (e.getMessage());
			} catch (ZOSPermissionDeniedException e) {
				throw new PermissionDeniedException (e);
			} catch (AuthenticationException e) {
				signalConnectionMadeWithBadCredentials();
				throw e;				
			}
		}
		// With no active connection, this method throws instead of returning null.
		throw new ConnectionException("Couldn't retrieve details of member \""+memberName+"\" from dataset \""+dataSet.getName()+"\" as there was no active connection");//$NON-NLS-1$
	}

	/**
	 * Stays null until the first HealthListener is registered;
	 * signalConnectionMadeWithBadCredentials and removeListener treat null as no listeners.
	 */
	private List<HealthListener> healthListeners;
	
	@Override
	public void addListener(HealthListener aListener) {
		// Creates the list on first use, so later registrations append to it.
		if( healthListeners == null ) {
			healthListeners = new ArrayList<HealthListener>();
		}
		healthListeners .add(aListener);
	}

	@Override
	public void removeListener(HealthListener aListener) {
		if( healthListeners == null ) {
			return;
		}
		healthListeners.remove(aListener);
	}

	/**
	 * See comments associated with {@link IZOSConnectable#refresh(HFSFolder)}
	 */
	@Override
	public HFSFolder refresh(HFSFolder aFolder) throws UpdateFailedException {
		HFSFolder revisedFolder = null;
		try {
			// No connection check here. The parent is re-listed with hidden entries, and the last
			// folder entry with a matching name becomes the refreshed copy.
			for (ZOSConnectionResponse hfsEntry : zosConnection.getHFSChildren(aFolder.getParent().getPath(), true)) {
				HFSEntry entry = HFSEntry.newFrom(hfsEntry, this);
				if( entry instanceof HFSFolder &&
						((HFSFolder)entry).getName().equals(aFolder.getName()) ) {
					revisedFolder = (HFSFolder)entry;
				}
			}
			if( revisedFolder != null ) {
				for (Listener listener : listeners) {
					// Listeners receive CHANGED with the refreshed folder, not the one passed in.
					listener.changed(Listener.ChangeAction.CHANGED, revisedFolder);
				}				
				return revisedFolder;
			}
		}
		catch (ZOSPermissionDeniedException e) {
			// Failure messages reuse the folder-create message text.
			throw new UpdatePermissionDeniedException(e, MessageFormat.format(Messages.FolderCreate_failed, aFolder.getName()));
		}
		catch (AuthenticationException e) {
			signalConnectionMadeWithBadCredentials();
		}
		catch (ConnectionException e) {
			debug.warning("refresh", e.toString(), e);
			throw new UpdateFailedException(e, MessageFormat.format(Messages.FolderCreate_failed, aFolder.getName()));
		}
		// Null when the folder was not found or after bad credentials, unlike createAndRefresh,
		// which falls back to the folder passed in.
		return revisedFolder;
	}

}
