package com.ibm.cics.pa.ui.remote;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.pa.model.ChartingFile;
import com.ibm.cics.pa.model.GenericDataProvider;
import com.ibm.cics.pa.model.TreeElement;
import com.ibm.cics.pa.model.definitions.ColumnDefinition;
import com.ibm.cics.pa.model.definitions.DataProviderKey;
import com.ibm.cics.pa.ui.PAContextTracker;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.jface.resource.ImageDescriptor;

/**
 * Provider for a remote connection.
 */
public class RemoteConnectionProvider extends ChartingFile {
	
	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y23 (c) Copyright Example Corp. 2008, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	/**
	 * My current token representing a connection.
	 */
	protected ConnectivityToken connectivityToken = null;

	/**
	 * The current results in raw query format.
	 * 
	 * The key is the raw row objects, the value is the object record.
	 */
	protected Map<Object[], RemoteUniqueRecord> resultSet = new LinkedHashMap<Object[], RemoteUniqueRecord>();

	/**
	 * Magic logger.
	 */
	protected final static Logger logger = Logger.getLogger("com.ibm.cics.pa.ui"); //$NON-NLS-1$

	/**
	 * Creates a connection provider for the default pa tab set.
	 * 
	 * @return RemoteConnectionProvider if a connection manager is available,
	 *         otherwise null
	 */
	public static RemoteConnectionProvider getDefault() {
		// Returns null when no connection manager is available or when creation throws; any
		// exception is logged and swallowed here.
		RemoteConnectionProvider toRet = null;
		try {
			if (ConnectionsPlugin.getDefault().getConnectionService().getConnectionManager()  != null) {
				// An empty file name is used, so the tab name comes from the token rather than
				// from a file.
				toRet = new RemoteConnectionProvider(""); //$NON-NLS-1$
			}
		}
		catch (NumberFormatException nfe) {
			Debug.error(logger, RemoteConnectionProvider.class.getName(), "getDefault", nfe); //$NON-NLS-1$
		}
		catch (Exception e) {
			Debug.error(logger, RemoteConnectionProvider.class.getName(), "getDefault", e); //$NON-NLS-1$
		}
		return toRet;
	}

	/**
	 * Creates a provider with a given filename.
	 * 
	 * @param file
	 *            the file to support
	 * @throws Exception
	 *             on error
	 * @throws NumberFormatException
	 *             on error
	 */
	protected RemoteConnectionProvider(String file) throws NumberFormatException, Exception {
		super(file);
		// Each provider built this way gets a new token from the connection tracker.
		this.connectivityToken = PAConnectionTracker.getInstance().createToken();
	}

	/**
	 * Creates a provider with a given token
	 * 
	 * @param file
	 *            the file to support
	 * @param token
	 *            the connection token to use
	 */
	protected RemoteConnectionProvider(String file, ConnectivityToken token) {
		super(file);
		this.connectivityToken = token;
	}

	@Override
	public String getId() {
		// When reference2 is set the superclass id wins; otherwise the token supplies the id, so
		// the token must be non-null in that case.
		return reference2 != null ? super.getId() : this.connectivityToken.getId();
	}

	@Override
	public ColumnDefinition[] getColumnDefinitions() {
		// Column definitions come from the token when one exists, else from the shared context
		// tracker; the key and headers below follow the same rule.
		if (this.connectivityToken != null) {
			return this.connectivityToken.getColumnDefinitions();
		}
		else {
			return PAContextTracker.getInstance().getColumnDefinitions();
		}
	}

	@Override
	public void decrementUseCount() {
		final String METHODNAME = "decrementUseCount"; //$NON-NLS-1$
		Debug.enter(logger, RemoteConnectionProvider.class.getName(), METHODNAME, this.getReference());
		this.useCount--;
		Debug.exit(logger, RemoteConnectionProvider.class.getName(), METHODNAME, this.getReference() + " " + this.useCount); //$NON-NLS-1$
	}

	@Override
	public int getColumnPosition(ColumnDefinition definition) {
		if (getColumnDefinitions() != null) {
			for (int i = 0; i < getColumnDefinitions().length; i++) {
				// Matches by identity, not equals, so the argument must be the same instance held
				// in the definitions array.
				if (getColumnDefinitions()[i] == definition) {
					return i;
				}
			}
			// Both a missing definition and a null definitions array give -1.
			return -1;
		}
		return -1;
	}
	
	@Override
	public int[] getColumnPositions(DataProviderKey definition) {
		// A null key yields an empty array; any column not present maps to -1.
		if (definition == null){
			return new int[0];
		}
		ColumnDefinition[] definitions = definition.getColumnDefinitions();
		int[] toRet = new int[definitions.length];
		for (int i = 0; i < toRet.length; i++) {
			toRet[i] = getColumnPosition(definitions[i]);
		}
		return toRet;
	}

	/**
	 * Is this the current connection?
	 * 
	 * @return true if current
	 */
	public boolean isCurrentConnection() {
		if (this.connectivityToken != null && this.connectivityToken.isCurrentConnection()) {
			return true;
		}
		else {
			return false;
		}
	}

	/**
	 * resets the connection
	 * 
	 * @return true if the connection is now OK, otherwise false
	 */
	public boolean checkConnection() {
		// A refresh is only attempted when this is not the current connection; the result is true
		// whenever a token exists.
		return isCurrentConnection() ? true : resetConnected();
	}

	@Override
	public Object[][] getData(IProgressMonitor monitor) {
		// Starts as an empty array so callers never receive null before data arrives.
		if (this.data == null) {
			this.data = new Object[0][];
		}
		return this.data;
	}

	@Override
	public DataProviderKey getDataProviderKey() {
		if (this.connectivityToken != null) {
			return this.connectivityToken.getStructureKey();
		}
		else {
			return PAContextTracker.getInstance().getStructureKey();
		}
	}

	@Override
	public String[] getHeaders() {
		if (this.connectivityToken != null) {
			return this.connectivityToken.getHeaders();
		}
		else {
			return PAContextTracker.getInstance().getHeaders();
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public ImageDescriptor getImageDescriptor() {
		return null;
	}

	@Override
	public String getName() {
		return this.getTabName();
	}

	@Override
	public TreeElement getRootTreeElement() {
		// Built on first request and reused afterwards.
		if (this.explorerViewModel == null) {
			this.explorerViewModel = HierarchicalRemoteElement.createExplorerViewModel(this);
		}
		return this.explorerViewModel;
	}

	@Override
	public String getToolTipText() {
		// For example "/a/b" becomes "a/b".
		Path temp = new Path(this.getFileReference());
		return temp.makeRelative().toString();
	}

	@Override
	public Object[] getValuesFor(ColumnDefinition definition) {
		return null;
	}

	/**
	 * Remote providers are never populated.
	 * 
	 * @return false
	 */
	@Override
	public boolean isPopulated() {
		return false;
	}

	/**
	 * Is this a remote provider?
	 * 
	 * @return always true
	 */
	@Override
	public boolean isRemote() {
		return true;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public GenericDataProvider getRootSource() {
		return this;
	}

	@Override
	public void dispose() {
		super.dispose();
	}

	/**
	 * Connects the current connection token.
	 */
	public void connect() {
		// make sure the context tracker exists
		PAContextTracker.getInstance();
		// Requires a token; providers built with a null token fail here, as in getConnectionName
		// and getTabName.
		connectivityToken.connect();
	}

	/**
	 * gets the connection name that is in use.
	 * 
	 * @return connection name.
	 */
	public String getConnectionName() {
		return this.connectivityToken.getName();
	}

	/**
	 * Refreshes the data of the current connection token.
	 * 
	 * @return true if there is a token, otherwise false
	 */
	public boolean resetConnected() {
		if (this.connectivityToken != null) {
			this.connectivityToken.refreshData();
			return true;
		}
		else {
			return false;
		}

	}

	@Override
	public String getTabName() {
		return this.connectivityToken.getName();
	}

	/**
	 * @return the number of rows if the data has been loaded, otherwise zero.
	 */
	@Override
	public int getTotalRows() {
		// Zero until data has been set, even though getData would supply an empty array.
		return this.data != null ? this.data.length : 0;
	}

	public String getInitialTab() {
		// getRootSource returns this, so the cast only succeeds when this provider is a
		// RemoteEditorInput.
		return ((RemoteEditorInput) this.getRootSource()).getInitialTab();
	}
}
