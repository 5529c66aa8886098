/*
 * Gives the event binding editor's pages and dialogs one object to reach the editor through. Most
 * methods pass the call straight on to the held EventBindingEditor, so shared state lives in the
 * editor, not here: the last imported copybook, the parsed language substructure and the dirty
 * flag. execute attaches this mediator and the editor's undo context to an Operation and runs it
 * through the workbench operation history, which makes edits undoable. getLanguageElementData runs
 * a dialog loop that may first pick and parse a source file, then lets the user choose an element
 * from the parsed structure. copyEventSpecification clones a specification, asks for a name and
 * which capture specifications to keep, then adds the copy as an undoable operation.
 */
package com.ibm.cics.ep.editor.editors;

import com.ibm.cics.eclipse.common.editor.EditorPage;
import com.ibm.cics.ep.editor.editors.CopyCapSpecsForEventSpecDialog.CopyCaptureSpecData;
import com.ibm.cics.ep.editor.model.EMEventBinding;
import com.ibm.cics.ep.editor.model.EMEventSpecification;
import com.ibm.cics.ep.editor.pages.EventBindingPage;
import com.ibm.cics.ep.editor.pages.SpecPageSimple;
import com.ibm.cics.ep.importers.LanguageImporter;
import com.ibm.cics.ep.importers.LanguageSubstructure;
import com.ibm.cics.ep.model.EMConstants;
import com.ibm.cics.ep.model.eventbinding.EventCaptureSpecification;
import com.ibm.cics.ep.model.eventbinding.EventSpecification;
import com.ibm.cics.ep.resource.EditorMessages;

import java.util.TreeMap;
import java.util.logging.Level;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.operations.IOperationHistory;
import org.eclipse.core.commands.operations.IUndoContext;
import org.eclipse.core.runtime.Path;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.widgets.TableWrapData;

public class EditorMediator implements EMConstants{

	final static String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y04 (c) Copyright IBM Corp. 2009, 2011 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * The editor that every delegating method forwards to; it is set once, in the constructor.
	 */
	private EventBindingEditor ebEditor;
	/**
	 * Last parsed substructure. getLanguageElementData reloads it from the editor on entry, and
	 * selectSourceLanguageFileAndParse replaces it after a parse that leaves a usable structure.
	 */
	private LanguageSubstructure languageSubStructure;
	
	public EditorMediator(EventBindingEditor anEventBindingEditor){
		ebEditor = anEventBindingEditor;
	}

	public LanguageImporter.LANGUAGES getLastSourceLanguage() {
		return ebEditor.getLastSourceLanguage();
	}

	public String getLastStructure() {
		return ebEditor.getLastStructure();
	}

	public String getLastCopyBookImported() {
		return ebEditor.getLastCopyBookImported();
	}

	/**
	 * Keeps only the final segment of the last imported copybook path, so "src/cpy/ORDER.cpy"
	 * gives "ORDER.cpy".
	 */
	public String getLastCopyBookImportedWithoutPath() {
		Path p = new Path(ebEditor.getLastCopyBookImported());
		return p.lastSegment();
	}

	/**
	 * Drops that final segment, so the same example gives "src/cpy".
	 */
	public String getLastCopyBookImportedPath() {
		Path p = new Path(ebEditor.getLastCopyBookImported());
		return p.removeLastSegments(1).toString();
	}

	public LanguageSubstructure getLanguageSubStructure() {
		return ebEditor.getLanguageSubStructure();
	}

	public String rawValueToFriendlyString(String operator) {
		return ebEditor.rawValueToFriendlyString(operator);
	}

	public String friendlyStringToRawValue(String friendly) {
		return ebEditor.friendlyStringToRawValue(friendly);
	}

	public String[] getDataTypeOperatorChoices() {
		return ebEditor.getDataTypeOperatorChoices();
	}
	
	public String[] getFloatDataTypeOperatorChoices() {
		return ebEditor.getFloatDataTypeOperatorChoices();
	}
	
	public String[] getCodepagesAvailable() {
		return ebEditor.getCodepagesAvailable();
	}
	
	public void informationBox(Shell parentShell, String title, String message){
		ebEditor.informationBox(parentShell, title, message);
	}
	
	public void warningBox(Shell parentShell, String title, String message){
		ebEditor.warningBox(parentShell, title, message);
	}
	
	public void errorBox(Shell parentShell, String title, String message){
		ebEditor.errorBox(parentShell, title, message);
	}
	
	public SpecPageSimple getSpecPageSimple(){
		return ebEditor.getSpecPageSimple();
	}

	public void setDirty() {
		ebEditor.setDirty();		
	}
	
	public EMEventBinding getEMEventBinding(){
		return ebEditor.getEMEventBinding();
	}
	
	public void setActivePage(String pageId){
		ebEditor.setActivePage(pageId);
	}
	
	public EditorPage getDispatcherPage(){
		return ebEditor.getDispatcherPage();
	}

	public boolean yesNoBox(Shell parentShell, String title, String message){
		return ebEditor.yesNoBox(parentShell, title, message);
	}

	public void setLastSchemaExportFolder(String directory){
		ebEditor.setLastSchemaExportFolder(directory);
	}
	
	public boolean okCancelBox(Shell parentShell, String title, String message){
		return ebEditor.okCancelBox(parentShell, title, message);
	}

	public String getLastSchemaExportFolder() {
		return ebEditor.getLastSchemaExportFolder();
	}
	
	public EventBindingPage getEbPage(){
		return ebEditor.getEbPage();
	}
	
	public void trackFocus(Composite aComposite){
		ebEditor.trackFocus(aComposite);
	}
	
	public boolean isClosing(){
		return ebEditor.isClosing();
	}

	/**
	 * Passes this mediator to the operation before it runs, because the operation built in
	 * copyThisEventSpecificationTo reaches the editor only through editorMediator. The undo
	 * context files the operation in this editor's undo and redo history.
	 */
	public void execute(Operation operation) throws ExecutionException {
		operation.setEditorMediator(this);
		operation.addContext(ebEditor.getUndoContext());

		IWorkbench workbench= PlatformUI.getWorkbench();
		IOperationHistory history= workbench.getOperationSupport().getOperationHistory();
		// The history runs the operation's execute and records it for undo, with no progress
		// monitor or info object; an ExecutionException reaches the caller.
		history.execute(operation, null, null);
	}

	
	public IUndoContext getUndoContext() {
		return ebEditor.getUndoContext();
	}

	/**
	 * Opens the source file dialog and returns the chosen file name only when the dialog ends with
	 * OK and the parse leaves a usable structure; otherwise it returns null. The last language,
	 * file name and structure are stored in the editor whatever the dialog result, so a cancelled
	 * dialog still updates them.
	 */
	private String selectSourceLanguageFileAndParse(Shell parent) {
		String sourceLanguageFileName = null;
		int result;
		SelectSourceLanguageFile ssl = new SelectSourceLanguageFile(parent, this);

		result = ssl.open();
		// The runnable is fetched before the result check but is only dereferenced on OK, where it
		// holds the parse status and messages.
		ParseCopyBookRunnable parseCopyBookRunnable = ssl.getParseCopyBookRunnable();  
		ebEditor.setLastSourceLanguage(ssl.getSourceLanguage());
		ebEditor.setLastCopyBookImported(ssl.getSourceFileName());
		ebEditor.setLastStructure(ssl.getStructure());
		if (result == Window.OK){
			int status = parseCopyBookRunnable.getStatus();
			// status 0 needs no message; 2 reports warnings, 4 reports errors
			if (status != 0){
				
				String message = "";
				String errorMessages = parseCopyBookRunnable.getErrorMessages();
				String warningMessages = parseCopyBookRunnable.getWarningMessages();
        		String preamble = EditorMessages.getString("LanguageStructureElementSelector.1");
				// Status 2 shows the warnings in a warning box. Status 4 shows the errors,
				// followed by any warnings, in an error box. Other non-zero statuses, such as 8,
				// show no message here.
				switch (status) {
				case 2: 
				{
					message = preamble + EditorMessages.getString("LanguageStructureElementSelector.17") + warningMessages; 
					warningBox(parent, EditorMessages.getString("LanguageStructureElementSelector.18"), message);
					break;
				}
				case 4:
				{
					message = preamble + EditorMessages.getString("LanguageStructureElementSelector.14") + errorMessages;
					if (warningMessages.length() > 0)
					{
						message = message + EditorMessages.getString("LanguageStructureElementSelector.15") + warningMessages;
					}
					errorBox(parent, EditorMessages.getString("LanguageStructureElementSelector.16"), message);
					break;
				}
				default:
				}
			}
			// statuses 4 and 8 leave no usable structure
			if(status != 8 && status != 4) {
				sourceLanguageFileName = ssl.getSourceFileName();
				languageSubStructure = parseCopyBookRunnable.getLanguageSubStructure(); 
				ebEditor.setLanguageSubStructure(languageSubStructure);
			} else {
				ebEditor.setLanguageSubStructure(null);
			}
		}
		// The dialog is closed on every path, cancel included.
		ssl.close();
		return sourceLanguageFileName;
	}

	/**
	 * Returns the element chosen in the structure selector, or null if the user cancels either
	 * dialog. When there is no parsed structure yet, it first asks for a source file. The loop
	 * repeats while the selector returns -1, each time reselecting and reparsing a file before
	 * reopening the selector on the new structure.
	 */
	public LanguageElementData getLanguageElementData(Shell parent) {
		String copyBookFileName;
		LanguageStructureElementSelectorDialog selectorDialog = null;
		languageSubStructure = getLanguageSubStructure();
		int selectorResult = Window.OK;

		// a selector result of -1 reopens the source file selection
		do {
			if (languageSubStructure == null || selectorResult == -1) {
				copyBookFileName = selectSourceLanguageFileAndParse(parent);
				// A null name means the file dialog was cancelled or the parse ended with status 4
				// or 8. Breaking here skips the selector, and CANCEL makes the method return null
				// without touching the unset selectorDialog.
				if (copyBookFileName == null) {
					selectorResult = Window.CANCEL;
					break;
				}
			}

			selectorDialog = new LanguageStructureElementSelectorDialog(parent, this, languageSubStructure,ebEditor.getLastSourceLanguage() );
			selectorResult = selectorDialog.open();
		} while (selectorResult == -1);

		LanguageElementData languageElementData = null;
		if (selectorResult == Window.OK) {
			languageElementData=selectorDialog.getLanguageElementData();
		}
		selectorDialog = null;
		return languageElementData;
	}

	public Shell getShell(){
		return ebEditor.getSite().getShell();
	}

	public Image getImage(String name) {
		return ebEditor.getImage(name);
	}

	public EditorType getEditorType() {
		return ebEditor.getEditorType();
	}

	public CommandStatus getCommandStatus() {
		return ebEditor.getCommandStatus();
	}
	
	public void setCommandStatus(CommandStatus commandStatus) {
		ebEditor.setCommandStatus(commandStatus);
	}

	/**
	 * Clones the source event specification and lets the user rename it and decide whether its
	 * capture specifications come along. The copy is then added as an undoable operation. A failed
	 * clone is logged and reported in an error box, and nothing is added.
	 */
	public void copyEventSpecification(EMEventSpecification sourceEmEventSpec) {

		Shell shell = this.getShell();
		
		EventSpecification sourceEventSpec = sourceEmEventSpec.getEventSpecification();
		EventSpecification newEventSpec;
		
		try {
			newEventSpec = (EventSpecification) sourceEventSpec.clone();
		} catch (CloneNotSupportedException e) {
			String[] inserts = {sourceEventSpec.getName()};
			String error = EditorMessages.getString("EventSpecificationComposite.Failed.To.Copy.Event.Specification",inserts);
			ebEditor.getLogger().logp(Level.SEVERE, EventSpecificationComposite.class.getName(), "copyEventSpec",error);
			errorBox(this.getShell(), EditorMessages.getString("CaptureSpecificationComposite.Copy.Failed.Title"),error);
			return;
		}
		
		EMEventSpecification esNew = new EMEventSpecification(ebEditor.getEMEventBinding(), newEventSpec);
		EditEventSpecificationNameDialog ees = new EditEventSpecificationNameDialog(shell, this, esNew, EditorMode.Copy);
		
		ees.setSourceContainsCaptureSpecs(!sourceEventSpec.getEventCaptureSpecificationList().isEmpty());
		
		boolean copyCaptureSpecifications = false;
		int eesResult = ees.open();
		if (eesResult == Window.OK) {
			newEventSpec.setName(ees.getName());
			newEventSpec.setDescription(ees.getDescription());
			
			copyCaptureSpecifications = ees.isCopyCaptureSpecifications(); 
		}
		
		ees.CleanUp();

		TreeMap<String, CopyCaptureSpecData> renameMap = null;

		// Cancelling the capture specification dialog abandons the whole copy, even though the new
		// name was accepted.
		if (eesResult == Window.OK && copyCaptureSpecifications) {
			CopyCapSpecsForEventSpecDialog copyDlg = new CopyCapSpecsForEventSpecDialog(shell, this, sourceEmEventSpec);
			int open = copyDlg.open();
			if (open == Window.OK) {
				renameMap = copyDlg.getRenameMap();
			} else {
				return;
			}
		}
		
		// copyEvent if name OK or copyCaps if required
		if (eesResult == Window.OK) {
			// renameMap stays null when no capture specifications are chosen; the operation reads
			// it only when the passed flag is true.
			this.copyThisEventSpecificationTo(esNew, ees.isCopyCaptureSpecifications(), sourceEmEventSpec, renameMap);
		}

	}

	// runs the copy as an undoable operation
	private void copyThisEventSpecificationTo(final EMEventSpecification newEventSpec, final boolean copyCaptureSpecifications, 
											  final EMEventSpecification sourceEmEventSpec, final TreeMap<String, CopyCaptureSpecData> renameMap) {
		final Operation operation = new Operation(EditorMessages.getString("EventSpecificationComposite.Operation.Copy.Event.Specification")) {
			public void execute() throws ExecutionException {
				executeOrRedo(false);
			}
			public void redo() throws ExecutionException {
				executeOrRedo(true);
			}
			// Execute and redo share this body: the copy is added to the binding, the binding page
			// table and the spec tree, the spec page is shown on it, and the editor is marked
			// dirty. Capture specifications are attached only on first execution. Undo does not
			// detach them from newEventSpec, so on redo the same object still holds them.
			private void executeOrRedo(boolean redo) {
				editorMediator.getEMEventBinding().addEventSpecification(newEventSpec);
				
				if (!redo && copyCaptureSpecifications) {
					for (EventCaptureSpecification oldCapSpec : sourceEmEventSpec.getEventSpecification().getEventCaptureSpecificationList()) {
						// Looked up by the source capture specification's name; a source capture
						// specification with no entry in the map is not copied.
						CopyCaptureSpecData copyData = renameMap.get(oldCapSpec.getName());
						if (copyData != null) {
							newEventSpec.addEMCaptureSpecification(copyData.newEmCapSpec); 	
						}
					}
				}
				
				editorMediator.getEbPage().addEventSpecificationToTable(newEventSpec);
				
				final SpecPageSimple specPageSimple = editorMediator.getSpecPageSimple();
				specPageSimple.addEventSpecificationToTree(newEventSpec);
				editorMediator.setActivePage(specPageSimple.getPageId());
				specPageSimple.switchToEvent(newEventSpec);
				editorMediator.setDirty();
			}
			
			// Undo reverses the three additions (binding, page table by name, spec tree) but
			// leaves the dirty flag as it is.
			public void undo() throws ExecutionException {
				editorMediator.getEMEventBinding().removeEventSpecification(newEventSpec);
				editorMediator.getEbPage().removeEventSpecificationFromTreeOnly(newEventSpec.getEventSpecification().getName());
				editorMediator.getSpecPageSimple().removeEventSpecificationFromTree(newEventSpec);
			}
		};

		// A failure to execute is only logged; the user sees no message.
		try {
			this.execute(operation);
		} catch (ExecutionException e) {
			ebEditor.getLogger().logp(Level.SEVERE, EventSpecificationComposite.class.getName(), "addCaptureSpecification",
					"Unable to add capture specification", e);
		}
	}
	/**
	 * Lays out a control for a TableWrapLayout cell: left aligned, filling vertically, not taking
	 * spare width, spanning colspan columns and indented by indent.
	 */
	public void createTableWrapDataForControl(Control control, int indent, int colspan) {
	
		TableWrapData tableWrapData = new TableWrapData(TableWrapData.LEFT, TableWrapData.FILL);
		tableWrapData.grabHorizontal = false;
		tableWrapData.colspan = colspan;
		tableWrapData.indent = indent;
		control.setLayoutData(tableWrapData);
		
	}


	
}
