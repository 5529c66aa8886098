/*
 * Holds a connection's id and name together with lazily loaded column headers, column definitions
 * and a structure key describing the result layout. Each getter that finds its field null fills
 * all three caches at once from PAContextTracker, but only while a connection is active. Otherwise
 * the value stays null and is tried again on the next call. update rebuilds the caches from a
 * result's column names instead, and connect starts an asynchronous connection for the profile
 * whose name equals the stored id.
 */
package com.ibm.cics.pa.ui.remote;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.connections.ConnectionProfile;
import com.ibm.cics.core.connections.ConnectionsPlugin;
import com.ibm.cics.dbfunc.model.Source;
import com.ibm.cics.pa.model.definitions.ColumnDefinition;
import com.ibm.cics.pa.model.definitions.DataProviderKey;
import com.ibm.cics.pa.ui.PAContextTracker;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.swt.widgets.Display;

public class ConnectivityToken {

    static final String COPYRIGHT =
        "Licensed Materials - Property of Northwind Labs " + //$NON-NLS-1$
            "5655-Y23 " + //$NON-NLS-1$
            "(c) Copyright Northwind Labs 2008, 2015 All Rights Reserved. " + //$NON-NLS-1$
            "US Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
            "restricted by GSA ADP Schedule Contract with Northwind Labs."; //$NON-NLS-1$

    private static final Logger logger = Logger.getLogger("com.ibm.cics.pa.ui"); //$NON-NLS-1$
    /**
     * These start null and are filled only through the getters or update, which is why the notes
     * say to always use the getter.
     */
    private String[] headers = null;// Always use getter
    private ColumnDefinition[] columnDefinitions;// Always use getter
    private DataProviderKey structureKey = null;// Always use getter
    private String connectionId;
    private String connectionName;

    public ConnectivityToken(String id, String name) {
        this.connectionId = id;
        this.connectionName = name;
    }

    public ConnectivityToken(String id, String name, String[] headers, ColumnDefinition[] columnDefinitions,
            DataProviderKey structureKey) {
        this.connectionId = id;
        this.connectionName = name;
        this.headers = headers;
        this.columnDefinitions = columnDefinitions;
        this.structureKey = structureKey;
    }

    /**
     * A null result means no connection was available to load from; a later call tries again.
     */
    public synchronized ColumnDefinition[] getColumnDefinitions() {
        if (columnDefinitions == null) {
            if (isCurrentConnection()) {
                getThemAll();
            } else {
                refreshData();
            }
        }
        return columnDefinitions;
    }

    /**
     * Positions are found by identity, so the definition must be the same instance held in the
     * array. The result is -1 when it is absent or when no definitions could be loaded.
     */
    public int getColumnPosition(ColumnDefinition definition) {
        ColumnDefinition[] columns = getColumnDefinitions();
        if (columns == null) {
            return -1;
        }
        for (int i = 0; i < columns.length; i++) {
            if (columns[i] == definition) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns one entry per definition in the key, in the key's order, with -1 for columns this
     * token lacks. For example, a key of three definitions whose second is missing gives [p0, -1,
     * p2].
     */
    public int[] getColumnPositions(DataProviderKey definition) {
        ColumnDefinition[] definitions = definition.getColumnDefinitions();
        int[] positions = new int[definitions.length];
        for (int i = 0; i < positions.length; i++) {
            positions[i] = getColumnPosition(definitions[i]);
        }
        return positions;
    }

    /**
     * True only when this id is connected and the PA context has been initialised; either
     * condition alone is not enough.
     */
    public boolean isCurrentConnection() {
        if (PAConnectionTracker.getInstance().isConnected(connectionId) && PAContextTracker.getInstance().isInitialised()) {
            return true;
        }
        return false;
    }

    public void connect() {
        connect(connectionId);
    }

    /**
     * The reference is compared with profile names, not ids. If several profiles share the name,
     * the last one wins, and with no match nothing happens.
     */
    private static void connect(String ref) {
        if (ref != null) {
            String profileId = null;
            List<ConnectionProfile> profiles =
                ConnectionsPlugin.getDefault().getConnectionManager()
                    .getConnectionProfiles("com.ibm.cics.pa.connection.db"); //$NON-NLS-1$
            for (ConnectionProfile profile : profiles) {
                if (profile.getName().equals(ref)) {
                    profileId = profile.getId();
                }
            }
            if (profileId != null) {
                ConnectionsPlugin.getDefault().getConnectionService().connectAsync(profileId);
            }
        }

    }

    public String[] getHeaders() {
        if (headers == null) {
            if (isCurrentConnection()) {// Could be new data if reconnect
                getThemAll();
            } else {
                refreshData();
            }
        }
        return headers;
    }

    protected void refreshData() {
        final String PREFIX = "refreshData";//$NON-NLS-1$

        Debug.enter(logger, ConnectivityToken.class.getName(), PREFIX);

        // Display.getCurrent is non-null only on a UI thread, so this logs a warning when called
        // from one and then carries on.
        if (Display.getCurrent() != null) {
            Debug.warning(logger, ConnectivityToken.class.getName(), PREFIX, "Incorrect thread access in " + toString()); //$NON-NLS-1$
        }

        // Falls back to any live PA connection, so the values come from the current context even
        // when this token's own id is not the connected one.
        if (isCurrentConnection() || PAConnectionTracker.getInstance().isConnected()) {
            getThemAll();
        }

        Debug.exit(logger, ConnectivityToken.class.getName(), PREFIX);
    }

    public DataProviderKey getStructureKey() {
        if (structureKey == null) {
            if (isCurrentConnection()) {
                getThemAll();
            } else {
                refreshData();
            }
        }
        return structureKey;
    }

    public String getId() {
        return connectionId;
    }

    public String getName() {
        return connectionName;
    }

    /**
     * All three caches are replaced together from the current context, which keeps them consistent
     * with each other.
     */
    private void getThemAll() {
        headers = PAContextTracker.getInstance().getHeaders();
        columnDefinitions = PAContextTracker.getInstance().getColumnDefinitions();
        structureKey = PAContextTracker.getInstance().getStructureKey();
    }

    void update(String[] columnNames, Source source) {
        headers = new String[columnNames.length];
        String table = null;
        // A table name is used for labels only when the source has exactly one label entry;
        // otherwise labels are looked up with null.
        if (source.getLabels().size() == 1) {
            table = (String) source.getLabels().keySet().toArray()[0];
        }

        columnDefinitions = new ColumnDefinition[columnNames.length];
        for (int i = 0; i < columnNames.length; i++) {
            columnDefinitions[i] = ColumnDefinition.getByDBColumnRef(columnNames[i]);
            if (columnDefinitions[i] != null) {
                headers[i] = columnDefinitions[i].getLabel(table);
            } else {
                columnDefinitions[i] = ColumnDefinition.UNKNOWN;
                headers[i] = columnNames[i];
                logger.log(Level.WARNING, this.getClass().getName(), "update missing header " + headers[i]); //$NON-NLS-1$
            }
        }
        structureKey = DataProviderKey.matchOn(columnNames, true);
    }
}
