/*
 * Contract for a view or editor that runs remote database queries. It can abort a query or refresh
 * it from a RemoteEditorInput, optionally clearing cached data. It also exposes its scroll limit
 * manager and workbench site, receives action notifications as an int, and tracks the command
 * currently in use.
 */
package com.ibm.cics.pa.ui.remote;

import com.ibm.cics.dbfunc.command.Command;
import com.ibm.cics.dbfunc.ui.ScrollLimitManager;

import org.eclipse.ui.IWorkbenchSite;

public interface DBQueryFactoryCustomer {

    static final String COPYRIGHT =
        "Licensed Materials - Property of Northwind Labs " + //$NON-NLS-1$
            "5655-Y23 " + //$NON-NLS-1$
            "(c) Copyright Northwind Labs 2010, 2015 All Rights Reserved. " + //$NON-NLS-1$
            "US Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
            "restricted by GSA ADP Schedule Contract with Northwind Labs."; //$NON-NLS-1$

    void abort();

    void refresh(RemoteEditorInput input, boolean clearCache);

    ScrollLimitManager getScrollLimitManager();

    void receiveNotification(int actions);

    void upDateCommand(Command command);

    Command getCurrentCommand();

    IWorkbenchSite getSite();
}
