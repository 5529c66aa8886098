/*
 * Opens a summary web page for the selected program in the system's external browser. The
 * workbench calls selectionChanged as the selection moves, and when the first selected element is
 * a Program, setProgram stores it and copies its name into programName, which setProgramName can
 * also set directly. run later reads the server name and port from the plug-in preferences, puts
 * them and the name into a fixed URL template, encodes spaces and opens the result, doing nothing
 * while no name is held.
 */
package com.ibm.cics.ia.ui.wsaa;

import com.ibm.cics.eclipse.common.ui.Utilities;
import com.ibm.cics.ia.model.Program;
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

public class LaunchProgramDetailsObjectActionDelegate implements
		IObjectActionDelegate {

	private Program program;
	/**
	 * Name placed in the URL; run acts only when this is non-null, and it can be set with or
	 * without a Program object.
	 */
	private String programName;

	public void setActivePart(IAction action, IWorkbenchPart targetPart) {
	}

	 /* (non-Javadoc)
     * @see org.eclipse.ui.IActionDelegate#run(org.eclipse.jface.action.IAction)
     */
    public void run(IAction action) {
        Preferences prefs=IAPlugin.getDefault().getPluginPreferences();
        
        if (programName!=null){
        	// MessageFormat fills {0} with the server, {1} with the port and {2} with the name;
        	// the port is turned into a string first because MessageFormat would group a raw
        	// number's digits, so 8080 would come out as 8,080.
        	String externalURL=MessageFormat.format(
                    "http://{0}:{1}/dmh/UrlApi?View=Summary&AssetType=Program&s_Name={2}&RedirectSingle=Y", //$NON-NLS-1$
                    prefs.getString("WSAA_SERVER_NAME"), //$NON-NLS-1$
                    Integer.toString(prefs.getInt("WSAA_PORT_NUMBER")), //$NON-NLS-1$
                    programName);
            try {
                // Spaces are encoded before the string is turned into a URL and handed to the
                // browser.
                String encodedNoSpacesURL = Utilities.urlEncodeSpaces(externalURL);
                IWorkbenchBrowserSupport support = PlatformUI.getWorkbench().getBrowserSupport();
                IWebBrowser browser = support.getExternalBrowser();
                browser.openURL(new URL(encodedNoSpacesURL));                               
            } catch (Exception e) {
                // Any failure here, such as a malformed URL or no usable external browser, is only
                // logged together with the unencoded URL.
                IAPlugin.getDefault().logError("Unable to open RAA program details view for URL "+externalURL, e); //$NON-NLS-1$
            }
        }
    }

	 /* (non-Javadoc)
     * @see org.eclipse.ui.IActionDelegate#selectionChanged(org.eclipse.jface.action.IAction, org.eclipse.jface.viewers.ISelection)
     */
    public void selectionChanged(IAction action, ISelection selection) {
        // The program reference is cleared first and set again only when the first selected
        // element is a Program.
        program = null;
        
        if (selection instanceof StructuredSelection){
            StructuredSelection structuredSelection = (StructuredSelection) selection;
            // With several items selected, only the first one is looked at.
            Object firstElement = structuredSelection.getFirstElement();
            if (firstElement instanceof Program) {
                setProgram((Program) firstElement);
            }
        }
    }
    
    protected void setProgram(Program aProgram){
        program = aProgram;
        // A null program clears the name too, so a later run does nothing.
        if (aProgram != null){
            programName = aProgram.getName();
        } else {
            programName = null;
        }
    }
    
    public void setProgramName(String aProgramName){
        programName = aProgramName;
    }
    
    protected Program getProgram(){
        return program;
    }
}
