/*
 * Builds one form page of a resource definition editor: a heading with the page title and the
 * editor's image, a help button, and a help context on the body. Subclasses call trackFocus on
 * their composites so that each focus change is routed through SafeRunner to controlGainedFocus,
 * which they may override. updateErrors is given the editor's error state and refreshes both the
 * form's message area and the page tab image. An error on this page takes precedence over one
 * elsewhere in the editor. The page reads and sets its tab image through the owning editor, using
 * its own index.
 */
package com.ibm.cics.core.ui.editors.internal;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.ui.editors.ResourceDefinitionEditor;
import com.ibm.cics.eclipse.common.editor.EditorControlFactory;
import com.ibm.cics.eclipse.common.editor.ErrorStateManager;
import com.ibm.cics.eclipse.common.editor.IEditorMessageManagedPage;
import com.ibm.cics.eclipse.common.editor.HelpAction;
import com.ibm.cics.eclipse.common.editor.IError;

import org.eclipse.core.runtime.ISafeRunnable;
import org.eclipse.core.runtime.SafeRunner;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Layout;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.IMessageManager;
import org.eclipse.ui.forms.editor.FormPage;
import org.eclipse.ui.forms.widgets.ExpandableComposite;
import org.eclipse.ui.forms.widgets.Form;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.eclipse.ui.forms.widgets.TableWrapLayout;

/**
 * Form page for ResourceDefinitionEditor
 */
public class ResourceDefinitionEditorPage extends FormPage implements IEditorMessageManagedPage {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-S97 (c) Copyright Example Corp. 2012 All Rights Reserved. US Government Users Restricted Rights" //$NON-NLS-1$
			+ " - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

	private static final Debug debug = new Debug(ResourceDefinitionEditorPage.class);

	/**
	 * One listener is shared by every tracked control. Each callback runs inside SafeRunner, so an
	 * exception thrown by an override of controlGainedFocus is logged through debug and does not
	 * propagate out of SWT event dispatch.
	 */
	private FocusListener focusStatusTracker = new FocusListener() {

		@Override
		public void focusGained(final FocusEvent e) {
			SafeRunner.run(new ISafeRunnable() {

				@Override
				public void handleException(Throwable exception) {
					debug.error("focusGained", "Focus tracker exception", exception); //$NON-NLS-1$ //$NON-NLS-2$
				}

				@Override
				public void run() throws Exception {
					controlGainedFocus((Control) e.getSource());
				}
			});

		}

		@Override
		public void focusLost(final FocusEvent e) {
			SafeRunner.run(new ISafeRunnable() {
				@Override
				public void handleException(Throwable exception) {
					debug.error("focusLost", "Focus tracker exception", exception); //$NON-NLS-1$ //$NON-NLS-2$
				}

				@Override
				public void run() throws Exception {
					controlLostFocus((Control) e.getSource());
				}
			});

		}

	};
	/**
	 * The same id serves the heading's help button and the help registered on the form body.
	 */
	private final String helpContextId;

	/**
	 * Built from the editor's toolkit with title-bar style, for code in this package to create
	 * controls styled the same way.
	 */
	final EditorControlFactory controlFactory;

	public ResourceDefinitionEditorPage(ResourceDefinitionEditor editor, String id, String title, String aHelpContextId) {
		super(editor, id, title);
		helpContextId = aHelpContextId;
		controlFactory = new EditorControlFactory(editor.getToolkit(), ExpandableComposite.TITLE_BAR);
	}

	@Override
	public ResourceDefinitionEditor getEditor() {
		// Downcast the editor (just for convenience - we only ever pair
		// ResourceDefinitionEditors and ResourceDefinitionEditorPages)
		return (ResourceDefinitionEditor) super.getEditor();
	}

	/**
	 * @see org.eclipse.ui.forms.editor.FormPage#createFormContent(org.eclipse.ui.forms.IManagedForm)
	 */
	@Override
	protected void createFormContent(IManagedForm managedForm) {
		super.createFormContent(managedForm);

		Form form = managedForm.getForm().getForm();
		form.setText(getTitle());
		Image titleImage = getEditor().getTitleImage();
		form.setImage(titleImage);
		managedForm.getToolkit().decorateFormHeading(form);

		HelpAction action = new HelpAction(helpContextId);
		form.getToolBarManager().add(action);
		// Refreshes the heading toolbar so that the help action added above is shown.
		form.updateToolBar();

		// Registers the same help context on the form body, so context help asked for there opens
		// the same topic as the help button.
		PlatformUI.getWorkbench().getHelpSystem().setHelp(form.getBody(), helpContextId);
	}

	/**
	 * Recursively add focus status tracking to the composite and all of its
	 * children
	 * 
	 * @param aComposite
	 */
	protected void trackFocus(Composite aComposite) {
		// The composite itself is tracked as well as its descendants. Recursion reaches every
		// nested composite, and each leaf control gets the listener directly.
		aComposite.addFocusListener(focusStatusTracker);
		for (Control aControl : aComposite.getChildren()) {
			if (aControl instanceof Composite) {
				trackFocus((Composite) aControl);
			} else {
				aControl.addFocusListener(focusStatusTracker);
			}
		}

	}

	/**
	 * Update the error messages shown on this page's form.
	 */
	public void updateErrors(ErrorStateManager errorStateManager) {

		ScrolledForm form = getManagedForm().getForm();
		IMessageManager messageManager = form.getMessageManager();

		// Every message is removed first, so errors fixed since the last call disappear and only
		// the messages added below remain.
		messageManager.removeAllMessages();

		// Example: a missing value on this page plus a more severe error on another page makes
		// pageError non-null, so this page shows only its own error and its tab gets that error's
		// overlay image.
		IError pageError = errorStateManager.getMostSevereErrorOnComposite(form.getBody());
		IError editorError = errorStateManager.getMostSevereError();

		if (pageError != null) {
			addErrorToMessageManager(messageManager, pageError);
			setPageImage(pageError.getOverlayImage());
		} else {
			// With no error on this page the tab image is cleared, even when the editor as a whole
			// still has an error.
			setPageImage(null);
			/* The page itself has no error, so show the most severe error on the editor instead */
			if (editorError != null) {
				addErrorToMessageManager(messageManager, editorError);
			}
		}
	}

	private static void addErrorToMessageManager(IMessageManager messageManager, IError error) {
		if (error != null) {
			// The error object is the message key and no control is given, so the message is shown
			// in the form heading rather than beside a field.
			messageManager.addMessage(error, error.getFullMessage(), null, error.getSeverity());
		}
	}

	public void setPageImage(Image image) {
		// getIndex is this page's position among the editor's pages, which tells the editor which
		// tab to decorate; a null image removes the decoration.
		getEditor().setPageImage(getIndex(), image);
	}

	protected Layout createLayout() {
		return new TableWrapLayout();
	}

	/**
	 * Called with the control as source for every tracked control that gains focus; the default
	 * does nothing.
	 */
	protected void controlGainedFocus(Control source) {
		// To be overridden by subclasses if needed
	}

	private void controlLostFocus(Control source) {
		// Nothing to do
	}
}
