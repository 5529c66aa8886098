/*
 * Implements a one-page new-file wizard around NewHFSFilePage. The workbench calls init with the
 * current selection before addPages. init remembers the first selected element when it is an
 * HFSFolder, and addPages passes it to the page as the initial parent directory. Finishing is
 * delegated entirely to the page.
 */
package com.ibm.cics.zos.core.ui.wizards;

import com.ibm.cics.zos.model.HFSFolder;
import com.ibm.cics.zos.ui.ZOSCoreUIMessages;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.ui.INewWizard;
import org.eclipse.ui.IWorkbench;

public class NewHFSFile extends Wizard implements INewWizard {

    /**
     * Created in addPages; performFinish depends on addPages having run first.
     */
    private NewHFSFilePage page;

    /**
     * Hold the selected directory. Otherwise an invalid directory (a non-directory) will be
     * selected
     */
    private HFSFolder selectedDirectory;

    public NewHFSFile() {
        setNeedsProgressMonitor(true);
        setWindowTitle(ZOSCoreUIMessages.FileDialog_text);
    }

    // -------------------------------------------------------------------------------------------
    // Wizard framework implementation...
    // -------------------------------------------------------------------------------------------

    /* (non-Javadoc)
     * @see org.eclipse.jface.wizard.Wizard#addPages()
     */
    @Override
    public void addPages() {
        page = new NewHFSFilePage();
        // May pass null when nothing, or something other than a folder, was selected.
        page.setInitialParentdirectory(selectedDirectory);
        addPage(page);
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.jface.wizard.Wizard#performFinish()
     */
    public boolean performFinish() {
        return page.performFinish();
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.ui.IWorkbenchWizard#init(org.eclipse.ui.IWorkbench, 
     *   org.eclipse.jface.viewers.IStructuredSelection)
     */
    public void init(IWorkbench aWorkbench, IStructuredSelection aSelection) {
        // Only StructuredSelection is examined; any other selection leaves selectedDirectory
        // unchanged, which is null on a new wizard.
        if (aSelection instanceof StructuredSelection) {
            StructuredSelection ss = (StructuredSelection) aSelection;
            if (ss.size() > 0) {
                Object o = ss.getFirstElement();
                // A first element that is not a folder leaves the field as it was.
                if (o instanceof HFSFolder) {
                    selectedDirectory = (HFSFolder) o;
                }
            }
            else {
                // An empty selection clears any folder remembered from an earlier call.
                selectedDirectory = null;
            }
        }
    }

}
