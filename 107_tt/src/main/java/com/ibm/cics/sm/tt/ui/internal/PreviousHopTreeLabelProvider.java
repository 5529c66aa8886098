/*
 * Paints each cell of the previous-hop tree with a text and an icon chosen by the kind of element:
 * a real task/association pair, a placeholder dummy entry, or the single orphaned-tasks root. The
 * constructor loads six icons from the classpath and builds greyed copies of three of them, and
 * dispose releases all nine. The origin test is delegated to the viewer's content provider, so
 * this provider only works on a viewer whose content provider is a PreviousHopTreeContentProvider.
 */
package com.ibm.cics.sm.tt.ui.internal;

import com.ibm.cics.core.ui.editors.search.PropertyTreeViewer;
import com.ibm.cics.sm.tt.search.TaskSearchResult.TaskWithAssociation;

import org.eclipse.jface.viewers.CellLabelProvider;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;

/**
 * Label provider for the previous hop tree
 * 
 */
public class PreviousHopTreeLabelProvider extends CellLabelProvider {

	/**
	 * Viewer consulted in update to ask whether a task is the origin; its content provider is cast
	 * to PreviousHopTreeContentProvider there, so any other provider type makes that cast fail.
	 */
	private PropertyTreeViewer propertyTreeViewer;

	private Image taskOnlyImage;

	private Image taskAssociationOnlyImage;

	private Image orphanTasksImage;

	private Image originImage;

	private Image previousHopImage;

	private Image previousTransactionImage;

	private Image disabledOriginImage;

	private Image disablePreviousHopImage;

	private Image disabledPreviousTransactionImage;

	public PreviousHopTreeLabelProvider(PropertyTreeViewer propertyTreeViewer) {
		super();
		this.propertyTreeViewer = propertyTreeViewer;

		// Images are created once, on the default display, and are owned by this provider until
		// dispose.
		taskOnlyImage = new Image(Display.getDefault(), getClass().getClassLoader().getResourceAsStream("icons/taskOnly.gif"));
		taskAssociationOnlyImage = new Image(Display.getDefault(), getClass().getClassLoader().getResourceAsStream("icons/taskAssociationOnly.gif"));
		orphanTasksImage = new Image(Display.getDefault(), getClass().getClassLoader().getResourceAsStream("icons/orphanTasks.png"));
		originImage = new Image(Display.getDefault(), getClass().getClassLoader().getResourceAsStream("icons/originTask.png"));
		previousHopImage = new Image(Display.getDefault(), getClass().getClassLoader().getResourceAsStream("icons/previousHop.png"));
		previousTransactionImage = new Image(Display.getDefault(), getClass().getClassLoader().getResourceAsStream("icons/previousTransaction.png"));

		// The greyed variants are separate images derived from the colour images loaded above, so
		// they must be built after those loads; update uses them only for dummy placeholder
		// entries.
		disabledOriginImage = new Image(Display.getDefault(), originImage, SWT.IMAGE_DISABLE);
		disablePreviousHopImage = new Image(Display.getDefault(), previousHopImage, SWT.IMAGE_DISABLE);
		disabledPreviousTransactionImage = new Image(Display.getDefault(), previousTransactionImage, SWT.IMAGE_DISABLE);
	}

	/*
	 * @see org.eclipse.jface.viewers.CellLabelProvider#update(org.eclipse.jface.viewers.ViewerCell)
	 */
	public void update(ViewerCell cell) {
		/*
		 * Switch on the type of the object
		 */
		if (cell.getElement() instanceof TaskWithAssociation) {
			/*
			 * This is a task
			 */
			TaskWithAssociation taskWithAssociation = (TaskWithAssociation) cell.getElement();
			cell.setText(taskWithAssociation.getTaskID());

			// The order of the checks decides the icon: a missing task or a missing association is
			// tested first, then previous hop outranks previous transaction, which outranks
			// origin; for example, a complete pair with both a previous hop and a previous
			// transaction shows the previous hop icon.
			if (taskWithAssociation.task == null) {
				/*
				 * Only the association is known
				 */
				cell.setImage(taskAssociationOnlyImage);
			} else if (taskWithAssociation.taskAssociation == null) {
				/*
				 * Only the task is known
				 */
				cell.setImage(taskOnlyImage);
			} else if (taskWithAssociation.hasPreviousHop()) {
				cell.setImage(previousHopImage);
			} else if (taskWithAssociation.hasPreviousTransaction()) {
				cell.setImage(previousTransactionImage);
			} else if (((PreviousHopTreeContentProvider) propertyTreeViewer.getTreeContentProvider()).isOrigin(taskWithAssociation)) {
				/*
				 * This is the origin of the transaction tree
				 */
				cell.setImage(originImage);
			} else {
				/*
				 * A task and an association with neither a previous hop, a previous transaction nor the origin
				 */
				cell.setImage(taskOnlyImage);
			}
		} else if (cell.getElement() instanceof DummyTaskWithAssociation) {
			/*
			 * This is a dummy task meaning we have to further disambiguate using the type of the dummy task
			 */
			DummyTaskWithAssociation dummy = (DummyTaskWithAssociation) cell.getElement();
			cell.setText(dummy.getTaskID());

			// A dummy type other than these three sets no image in this method, so the cell gets
			// only its text.
			switch (dummy.getTypeOfDummyTask()) {
			case ORIGIN:
				cell.setImage(disabledOriginImage);
				break;
			case PREVIOUS_HOP:
				cell.setImage(disablePreviousHopImage);
				break;
			case PREVIOUS_TRANSACTION:
				cell.setImage(disabledPreviousTransactionImage);
				break;
			}
		} else if (cell.getElement() == PreviousHopTreeContentProvider.ORPHAN_DUMMY_TASK) {
			/*
			 * This is the root of all orphaned tasks
			 */
			cell.setImage(orphanTasksImage);
			// The orphan root is matched by identity with the shared constant, not by type, and
			// takes its label from the message bundle; an element matching none of the branches
			// gets no text or image from this method.
			cell.setText(Messages.DummyTaskWithAssociation_orphanedTasks);
		}
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see org.eclipse.jface.viewers.BaseLabelProvider#dispose()
	 */
	@Override
	public void dispose() {
		// The greyed copies are separate resources and need their own dispose calls; the provider
		// must not paint again after this.
		taskOnlyImage.dispose();
		taskAssociationOnlyImage.dispose();
		orphanTasksImage.dispose();
		originImage.dispose();
		previousHopImage.dispose();
		previousTransactionImage.dispose();
		disabledOriginImage.dispose();
		disablePreviousHopImage.dispose();
		disabledPreviousTransactionImage.dispose();
		super.dispose();
	}

}
