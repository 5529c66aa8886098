/*
 * A tree viewer for search results that labels CICS objects and references the way breadcrumbs do,
 * with the caller's decorator on top. The constructor puts a DecoratingStyledCellLabelProvider
 * around one shared DelegateLabelProvider, installs a CICSObjectSearchTreeContentProvider, and
 * expands every level. Sorting compares object references when both elements have one. Otherwise
 * it compares label text, and if either label is null it falls back to the default
 * ViewerComparator order.
 */
package com.ibm.cics.core.ui.editors.search;

import com.ibm.cics.core.ui.breadcrumb.BreadcrumbLabelProvider;
import com.ibm.cics.core.ui.breadcrumb.CICSObjectBreadcrumbNodeAdapter;
import com.ibm.cics.core.ui.viewers.GroupedCICSObjectTreeLabelProvider;
import com.ibm.cics.eclipse.common.ui.DelegateLabelProvider;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSObjectReference;

import org.eclipse.jface.viewers.DecoratingStyledCellLabelProvider;
import org.eclipse.jface.viewers.ILabelDecorator;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerComparator;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;

/**
 * A 'live' viewer used by the search result viewer which uses the CICS model
 * classes.
 */
public class CICSObjectSearchResultViewer extends TreeViewer {

	static final String COPYRIGHT = "Licensed Materials - Property of Northwind Systems 5655-Y04 (c) Copyright Northwind Systems 2012 " //$NON-NLS-1$
			+ "All Rights Reserved. US Government Users Restricted Rights - " //$NON-NLS-1$
			+ "Use, duplication or disclosure restricted by GSA ADP Schedule " //$NON-NLS-1$
			+ "Contract with Northwind Systems"; //$NON-NLS-1$

	/**
	 * A field so that the decorating label provider and the comparator's text fallback both read
	 * the same labels.
	 */
	private DelegateLabelProvider delegateLabelProvider = new DelegateLabelProvider(new GroupedCICSObjectTreeLabelProvider(
			new BreadcrumbLabelProvider() {
				/**
				 * Converts the given element into a breadcrumb node adapter
				 */
				public String getText(Object element) {
					// ICICSObject elements are wrapped in a breadcrumb node adapter and labelled
					// through that adapter; other elements go straight to the superclass.
					if (element instanceof ICICSObject) {
						return getText(new CICSObjectBreadcrumbNodeAdapter((ICICSObject)element));
					}
					return super.getText(element);
				}
				
				/**
				 * Converts the given element into a breadcrumb node adapter
				 */
				public Image getImage(Object element) {
					if (element instanceof ICICSObject) {
						return getImage(new CICSObjectBreadcrumbNodeAdapter((ICICSObject)element));
					}
					return super.getImage(element);
				}
			}));
	
	/**
	 * Creates a new CICSObjectSearchResultViewer with the given parent, style
	 * and label decorator.
	 * 
	 * @param parent Composite
	 * @param style int
	 * @param decorator the decorator applied to the labels
	 */
	public CICSObjectSearchResultViewer(Composite parent, int style, ILabelDecorator decorator) {
		super(parent, style);
		setLabelProvider(new DecoratingStyledCellLabelProvider(delegateLabelProvider, decorator, null));
		setContentProvider(new CICSObjectSearchTreeContentProvider());
		// ALL_LEVELS expands every node when input is set, so all results show without the user
		// opening groups.
		setAutoExpandLevel(ALL_LEVELS);
		setComparator(new ViewerComparator() {
			
			private CICSObjectReferenceComparator comparator = new CICSObjectReferenceComparator();
			
			@Override
			public int compare(Viewer viewer, Object e1, Object e2) {
				ICICSObjectReference<?> reference1 = getCICSObjectReference(e1);
				ICICSObjectReference<?> reference2 = getCICSObjectReference(e2);
				// Both sides need a reference. For example, an ICICSObject compared with an
				// element that has none falls through to comparing label text.
				if (reference1 != null && reference2 != null) {
					return comparator.compare(reference1, reference2);
				} else {
					String e1String = delegateLabelProvider.getText(e1);
					String e2String = delegateLabelProvider.getText(e2);
					if (e1String != null && e2String != null) {
						// String.compareTo is case-sensitive and lexicographic, so "Z" sorts
						// before "a".
						return e1String.compareTo(e2String);
					} else {
						return super.compare(viewer, e1, e2);
					}
				}
			}

			private ICICSObjectReference<?> getCICSObjectReference(Object object) {
				// An ICICSObject is compared by its own reference, so an object and its reference
				// sort the same way.
				if (object != null && object instanceof ICICSObject) {
					return ((ICICSObject)object).getCICSObjectReference();
				} else if (object instanceof ICICSObjectReference) {
					return (ICICSObjectReference<?>)object;
				}
				return null;
			}
			
		});
	}
}
