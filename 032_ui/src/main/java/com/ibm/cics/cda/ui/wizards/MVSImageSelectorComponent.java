/*
 * Builds a labelled, read-only combo listing the MVS images of the builder root's primary sysplex
 * in sorted order, and keeps the builder's MVS image in step with the selection. The constructor
 * records the builder's current image name as the default and adds a modify listener that pushes
 * each new selection into the builder. The combo stays empty until updateMVSImageCombo fills it.
 * availableMVSImages holds the images in the same order as the combo items, so a combo index maps
 * directly to an image.
 */
package com.ibm.cics.cda.ui.wizards;

import com.ibm.cics.cda.ui.CDAUIActivator;
import com.ibm.cics.cda.ui.editors.EditorUIUtilities;
import com.ibm.cics.common.util.Debug;
import com.ibm.cph.common.model.damodel.IMVSImage;
import com.ibm.cph.common.model.damodel.MVSImage;
import com.ibm.cph.common.model.damodel.RootModelElement;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.accessibility.AccessibleAdapter;
import org.eclipse.swt.accessibility.AccessibleEvent;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;

/**
 * This control provides a combo for the user to select an MVS Image.
 */

public class MVSImageSelectorComponent {

	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29" + //$NON-NLS-1$
			" (c) Copyright IBM Corp. 2014, 2015 All Rights Reserved. US Government Users Restricted Rights -" + //$NON-NLS-1$
			" Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$

	private static final Debug debug = new Debug(MVSImageSelectorComponent.class);

	/**
	 * Parallel to the combo items: combo item i is the display name of entry i;
	 * updateMVSImageCombo clears and refills both together.
	 */
	private List<MVSImage> availableMVSImages = new ArrayList<MVSImage>();

	private final IMVSImageRelatedBuilder builder;

	private Combo mvsImageCombo;

	/**
	 * Display name of the builder's image when updateDefaultImage last ran; it stays null if the
	 * builder had no image then.
	 */
	private String defaultMVSImage;

	/**
	 * Constructs the control.
	 * @param composite
	 * @param aBuilder
	 * @param createSubComposite
	 * @param tooltip
	 */
	public MVSImageSelectorComponent(Composite composite, IMVSImageRelatedBuilder aBuilder, boolean createSubComposite, String tooltip) {
		final String METHOD_NAME = "MVSImageSelectorComponent"; //$NON-NLS-1$
		debug.enter(METHOD_NAME, composite, aBuilder, createSubComposite);

		this.builder = aBuilder;
		updateDefaultImage();

		// With createSubComposite the controls go into a new five-column grid; otherwise they are
		// added straight to the caller's composite and follow its layout.
		if (createSubComposite) {
			// make a subcomposite on our own
			Composite comp = new Composite(composite, SWT.NONE);
			GridLayout gridLayout = new GridLayout(5, false);
			GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
			comp.setLayout(gridLayout);
			comp.setLayoutData(gridData);
			composite = comp;
		}

		final String zosSystemLabel = Messages.Shared_mvsSystem_label;

		Label l = new Label(composite, SWT.NULL);
		l.setText(appendColon(zosSystemLabel));

		l = new Label(composite, SWT.NONE);
		l.setImage(CDAUIActivator.getImage("mvsimage"));

		mvsImageCombo = new Combo(composite, SWT.DROP_DOWN | SWT.READ_ONLY);

		mvsImageCombo.setLayoutData(GridDataFactory.fillDefaults().grab(false, false).span(1, 1).create());
		mvsImageCombo.setToolTipText(tooltip);
		// Screen readers get the label text without the appended colon as the combo's name.
		mvsImageCombo
				.getAccessible()
				.addAccessibleListener(
						new AccessibleAdapter() {
							@Override
							public void getName(AccessibleEvent e) {
								e.result = zosSystemLabel;
							}
						});

		addMVSImageComboModifyListener(new ModifyListener() {

			public void modifyText(ModifyEvent e) {
				updateBuilderWithCurrentSelection();
			}
		});

		debug.exit(METHOD_NAME);
	}

	void updateDefaultImage() {
		final String METHOD_NAME = "updateDefaultImage"; //$NON-NLS-1$
		IMVSImage mvsImage = builder.getMVSImage();
		if (mvsImage != null) {
			defaultMVSImage = mvsImage.getDisplayName();
		} else {
			debug.warning(METHOD_NAME, "Null MVS image for MVS Image selector"); //$NON-NLS-1$
		}
	}

	/**
	 * Tries to select the default mvs image.
	 */
	public void setDefault() {
		// Selects the first item whose text equals the default name; nothing changes when there is
		// no default or no item matches.
		if (defaultMVSImage != null) {
			for (int i = 0; i < mvsImageCombo.getItemCount(); i++) {
				String listItem = mvsImageCombo.getItem(i);
				if (defaultMVSImage.equals(listItem)) {
					mvsImageCombo.select(i);
					return;
				}
			}
		}
	}

	/**
	 * @return the MVS image selected in the combo, or null if none is selected
	 */
	IMVSImage getSelectedMVSImage() {
		final int index = this.mvsImageCombo.getSelectionIndex();
		return getMVSImage(index);
	}

	void addMVSImageComboModifyListener(ModifyListener l) {
		final String METHOD_NAME = "addMVSImageComboModifyListener"; //$NON-NLS-1$
		debug.enter(METHOD_NAME, l);

		mvsImageCombo.addModifyListener(l);

		debug.exit(METHOD_NAME);
	}

	void notifyMvsImageComboModifyListener() {
		// Fires the Modify listeners without any change to the text, which for the constructor's
		// listener pushes the current selection into the builder again.
		mvsImageCombo.notifyListeners(SWT.Modify, new Event());
	}

	void removeMVSImageComboModifyListener(ModifyListener l) {
		final String METHOD_NAME = "removeMVSImageComboModifyListener"; //$NON-NLS-1$
		debug.enter(METHOD_NAME, l);

		mvsImageCombo.removeModifyListener(l);

		debug.exit(METHOD_NAME);
	}

	/**
	 * Updates the contents of the combo with the available MVS Images.
	 */
	void updateMVSImageCombo() {

		int index = 0;
		// With no root or primary sysplex, the combo and list stay empty and the builder is not
		// touched. Otherwise the builder's current image is selected, or index 0 when it is not in
		// the list, and the builder is set to the selected entry. For an empty sysplex, index 0 is
		// out of range, so the builder's image is set to null.
		mvsImageCombo.removeAll();
		availableMVSImages.clear();
		final RootModelElement root = builder.getRoot();
		if (root == null || root.getPrimarySysplex() == null) {
			return;
		}

		availableMVSImages.addAll(EditorUIUtilities.asSortedCollection(builder.getRoot().getPrimarySysplex()
				.getMVSImages()));

		for (int i = 0; i < availableMVSImages.size(); i++) {
			MVSImage current = availableMVSImages.get(i);
			mvsImageCombo.add(current.getDisplayName());
			// Matches by equals against the builder's image; when several entries match, the last
			// one wins.
			if (current.equals(builder.getMVSImage())) {
				index = i;
			}
		}

		mvsImageCombo.select(index);
		selectMVSImageIndex(index);
	}

	int getMVSImageComboItemCount() {
		return mvsImageCombo.getItemCount();
	}

	private void selectMVSImageIndex(int index) {
		builder.setMVSImage(this.getMVSImage(index));
	}

	/**
	 * Upate the builder with the currently selected MVS image.
	 */
	protected void updateBuilderWithCurrentSelection() {
		final int index = this.mvsImageCombo.getSelectionIndex();
		// The index is -1 when nothing is selected, and the builder is then left unchanged rather
		// than cleared.
		if (index >= 0) {
			selectMVSImageIndex(index);
		}
	}

	private IMVSImage getMVSImage(final int index) {
		// Out-of-range indexes, including -1 for no selection, give null instead of an exception.
		if (index < 0 || index >= availableMVSImages.size()) {
			return null;
		} else {
			MVSImage mvsImage = availableMVSImages.get(index);
			return mvsImage;
		}
	}

	private String appendColon(String fieldName) {
		// The label text goes into the shared colon message template.
		return NLS.bind(Messages.NewCWPWizardPage_colon_append, fieldName);

	}

	/**
	 * Sets the focus on the control.
	 */
	public void setFocus() {
		mvsImageCombo.setFocus();
	}

}
