/*
 * Wraps an adapter-factory label provider taken from the management editor with a decorator, so a
 * CICSBundleWrapper gets the labels of the CICS bundle it wraps. The two observable sets given to
 * the setters go straight to the decorator, which uses them when it decorates images. getText
 * reuses the styled text, so plain and styled labels agree.
 */
package com.ibm.cics.platform.ui.internal.editor;

import com.ibm.cics.management.ui.internal.editor.CICSBundleWrapper;
import com.ibm.cics.management.ui.internal.editor.ManagementPage;
import com.ibm.cics.management.ui.internal.editor.StyledAdapterFactoryLabelProvider;

import org.eclipse.core.databinding.observable.set.IObservableSet;
import org.eclipse.jface.viewers.DecoratingStyledCellLabelProvider;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.StyledString;
import org.eclipse.swt.graphics.Image;

/**
 * Labels the CICS bundles of the deployment master-details views: a {@link CICSBundleWrapper} shows
 * the text and image of its CICS bundle, with an error overlay when the bundle is unbound, orphaned
 * or has no bundle project.
 */
public class CICSBundleMasterDetailsLabelProvider extends DecoratingStyledCellLabelProvider implements ILabelProvider {

	private final CICSBundleWrapperLabelDecorator decorator;

	public CICSBundleMasterDetailsLabelProvider(ManagementPage managementPage) {
		this(managementPage, new CICSBundleWrapperLabelDecorator());
	}

	/**
	 * The private constructor lets the same decorator object both go to the superclass and stay in
	 * a field, so the setters reach the instance that decorates images.
	 */
	private CICSBundleMasterDetailsLabelProvider(ManagementPage managementPage, CICSBundleWrapperLabelDecorator decorator) {
		super(new StyledAdapterFactoryLabelProvider(managementPage.getManagementEditor().getAdapterFactory()), decorator, null);
		this.decorator = decorator;
	}

	public void setUnboundCICSBundles(IObservableSet unboundCICSBundles) {
		decorator.setUnboundCICSBundles(unboundCICSBundles);
	}

	public void setOrphanedCICSBundles(IObservableSet orphanedCICSBundles) {
		decorator.setOrphanedCICSBundles(orphanedCICSBundles);
	}

	@Override
	protected StyledString getStyledText(Object element) {
		if (element instanceof CICSBundleWrapper) {
			// Unwraps to the bundle so the wrapper shows the bundle's own text from the adapter
			// factory.
			return super.getStyledText(((CICSBundleWrapper) element).getCICSBundle());
		}
		return super.getStyledText(element);
	}

	@Override
	public Image getImage(Object element) {
		if (element instanceof CICSBundleWrapper) {
			Image image = super.getImage(((CICSBundleWrapper) element).getCICSBundle());
			// When the decorator returns null, the undecorated bundle image is used instead.
			Image decorated = decorator.decorateImage(image, element);
			if (decorated != null) {
				return decorated;
			}
			return image;
		}
		return super.getImage(element);
	}

	@Override
	public String getText(Object element) {
		// Strips the styling and returns the plain string, so ILabelProvider text matches the
		// styled label.
		return getStyledText(element).getString();
	}
}
