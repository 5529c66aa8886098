/*
 * Opens a transaction summary web page for the selected transaction in the system's external
 * browser. selectionChanged receives each new workbench selection and, when its first element is a
 * Transaction, passes it to setTransaction, which also copies its name into transName;
 * setTransactionName can set the name without any Transaction object. run builds the URL from that
 * name and the server name and port held in the plug-in preferences, encodes spaces and opens it,
 * and stays idle while no name is held.
 */
package com.ibm.cics.ia.ui.wsaa;

import com.ibm.cics.eclipse.common.ui.Utilities;
import com.ibm.cics.ia.model.Transaction;
import com.ibm.cics.ia.runtime.IAPlugin;

import java.net.URL;
import java.text.MessageFormat;

import org.eclipse.core.runtime.Preferences;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.browser.IWebBrowser;
import org.eclipse.ui.browser.IWorkbenchBrowserSupport;

/**
 * Action that takes a selected transaction and opens the WSAA transaction
 * summary for it in an external browser.
 *
 */
public class LaunchTransactionDetailsObjectActionDelegate implements
		IObjectActionDelegate {

	private Transaction transaction;
	/**
	 * Only this name, not the Transaction object, is used when building the URL.
	 */
	private String transName;

	public void setActivePart(IAction action, IWorkbenchPart targetPart) {
	}

	 /* (non-Javadoc)
     * @see org.eclipse.ui.IActionDelegate#run(org.eclipse.jface.action.IAction)
     */
    public void run(IAction action) {
        Preferences prefs=IAPlugin.getDefault().getPluginPreferences();
        if (transName!=null){
        	// The port is formatted with Integer.toString so MessageFormat writes its plain
        	// digits, for example 9080 rather than the grouped 9,080; the server goes into {0},
        	// the port into {1} and the name into {2}.
        	String externalURL = MessageFormat.format(
                    "http://{0}:{1}/dmh/UrlApi?View=TransactionSummary&AssetType=CicsTransaction&s_Name={2}&RedirectSingle=Y", //$NON-NLS-1$
                    prefs.getString("WSAA_SERVER_NAME"), //$NON-NLS-1$
                    Integer.toString(prefs.getInt("WSAA_PORT_NUMBER")), //$NON-NLS-1$
                    transName);
            try {
                // The URL is built from the space-encoded string, not from externalURL itself.
                String encodedNoSpacesURL = Utilities.urlEncodeSpaces(externalURL);
                IWorkbenchBrowserSupport support = PlatformUI.getWorkbench().getBrowserSupport();
                IWebBrowser browser = support.getExternalBrowser();
                browser.openURL(new URL(encodedNoSpacesURL));                               
            } catch (Exception e) {
                // Errors from URL creation, browser lookup or opening are caught together and
                // logged with the unencoded URL; nothing is shown to the user.
                IAPlugin.getDefault().logError(Messages.getString("LaunchTransactionDetailsObjectActionDelegate.1")+externalURL, e); //$NON-NLS-1$
            }
        }
    }

	 /* (non-Javadoc)
     * @see org.eclipse.ui.IActionDelegate#selectionChanged(org.eclipse.jface.action.IAction, org.eclipse.jface.viewers.ISelection)
     */
    public void selectionChanged(IAction action, ISelection selection) {
        // Reset before the check, so only a Transaction as the first selected element sets it
        // again.
        transaction = null;
        
        if (selection instanceof StructuredSelection){
            StructuredSelection structuredSelection = (StructuredSelection) selection;
            Object firstElement = structuredSelection.getFirstElement();
            // Selections of other element types are ignored here.
            if (firstElement instanceof Transaction) {
                setTransaction((Transaction) firstElement);
            }
        }
    }
    
    protected void setTransaction(Transaction aTransaction){
        transaction = aTransaction;
        // A null transaction also clears transName, which makes run skip opening a page.
        if (transaction != null){
            transName = aTransaction.getName();
        } else {
            transName = null;
        }
    }
    
    protected Transaction getTransaction(){
        return transaction;
    }

    public void setTransactionName(String transactionName) {
        transName = transactionName;
    }
}
