/*
 * Builds a single-selection-style tree dialog over TableCategorisationEnum, rooted at one fixed
 * Root node, whose rows carry check boxes. The static factory supplies an inline label provider
 * and content provider, then the private constructor attaches a help context to the parent shell.
 * Callers can request a tree refresh from any thread, and the OK button tracks the validation
 * status reported by the base dialog.
 */
package com.ibm.cics.pa.ui.dialogs;

import com.ibm.cics.pa.model.definitions.TableCategorisationEnum;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.ElementTreeSelectionDialog;

public class CategoryTreeSelectionDialog extends ElementTreeSelectionDialog {

	/**
	 * Only route to an instance, because the constructor is private; it wires the two anonymous
	 * providers defined inline below.
	 */
	public static CategoryTreeSelectionDialog createCategoryTreeSelectionDialog(Shell parent){
		return new CategoryTreeSelectionDialog(parent, new ILabelProvider() {

			public Image getImage(Object element) {
				return null;
			}

			public String getText(Object element) {
				// Enum members show their label; any other element is cast to String, so only enum
				// values or strings may reach this provider.
				if(element instanceof TableCategorisationEnum){
					return ((TableCategorisationEnum)element).getLabel();
				} else {
					return (String) element;
				}
			}

			public void addListener(ILabelProviderListener listener) {
			}

			public void dispose() {
			}

			public boolean isLabelProperty(Object element, String property) {
				return false;
			}

			public void removeListener(ILabelProviderListener listener) {
			}
		}, new ITreeContentProvider() {

			@Override
			public Object[] getChildren(Object element) {
				// Delegates to the enum's own child list; non-enum elements yield null rather than
				// an empty array.
				if(element instanceof TableCategorisationEnum){
					return ((TableCategorisationEnum)element).getChildren();
				} else
					return null;
			}

			public Object getParent(Object element) {
				return null;
			}

			public boolean hasChildren(Object element) {
				if(element instanceof TableCategorisationEnum){
					// Only Regions, Root and Server are reported as expandable; every other enum
					// member or object shows as a leaf.
					if(element == TableCategorisationEnum.Regions || element == TableCategorisationEnum.Root
							|| element == TableCategorisationEnum.Server){
						return true;
					}
					return false;
				}
				return false;
			}

			public Object[] getElements(Object element) {
				// The viewer's input is ignored: the tree always starts from the one Root node.
				return new Object[]{TableCategorisationEnum.Root};
			}

			public void dispose() {
			}

			public void inputChanged(Viewer viewer, Object oldInput,
					Object newInput) {
			}
		});
	}
	
	private CategoryTreeSelectionDialog(Shell parent, ILabelProvider labelProvider, ITreeContentProvider contentProvider) {
		super(parent, labelProvider, contentProvider);
		// Help is bound to the parent shell passed in, not to this dialog's own shell.
		PlatformUI.getWorkbench().getHelpSystem().setHelp(parent, getHelpContextId());
	}
	
	private String getHelpContextId() {
		return "com.ibm.cics.pa.ui.category_dialog";
	}

	public void refresh() {
		// Posted to the default display's UI thread and run later, so this can be called off the
		// UI thread without touching widgets directly.
		Display.getDefault().asyncExec(new Runnable() {

			@Override
			public void run() {
				getTreeViewer().refresh();
			}
			
		});
		
		
	}
	
	@Override
	protected void updateButtonsEnableState(IStatus status) {
		Button okButton = getOkButton();
		// The button may not exist yet or may already be disposed when the base class reports
		// status, hence the guard.
		if (okButton != null && !okButton.isDisposed()) {
			okButton.setEnabled(status.isOK());
		}
	}
	
	@Override
	protected TreeViewer doCreateTreeViewer(Composite parent, int style) {
		// Adds SWT.CHECK to whatever style the base dialog requests, giving each tree row a check
		// box.
		return super.doCreateTreeViewer(parent, style | SWT.CHECK);
	}
	
}
