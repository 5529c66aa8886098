/*
 * Shows a filterable tree of definition repositories whose root adapter is built from an ICPSM
 * element. Nodes are deferred workbench adapters. getAdapter supplies the root, and
 * RepoLabelProvider asks each adapter for its text and image. createPartControl installs a sorter
 * on the viewer that createTreeViewer built. Among sibling repositories the sorter puts DREP
 * before CSD, and among install targets it puts region definitions before region group
 * definitions.
 */
package com.ibm.cics.core.ui.views;

import com.ibm.cics.core.model.ICPSM;
import com.ibm.cics.core.ui.adapters.InstallTargetWorkbenchAdapter;
import com.ibm.cics.core.ui.adapters.RepositoryWorkbenchAdapter;
import com.ibm.cics.core.ui.adapters.RootRepositoriesWorkbenchAdapter;
import com.ibm.cics.model.CICSRegionDefinitionInstallTarget;
import com.ibm.cics.model.CICSRegionGroupDefinitionInstallTarget;
import com.ibm.cics.model.IRepository;
import com.ibm.cics.model.InstallTarget;
import com.ibm.cics.sm.comm.CSDRepository;
import com.ibm.cics.sm.comm.DREPRepository;

import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.resource.LocalResourceManager;
import org.eclipse.jface.viewers.IBaseLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerSorter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.dialogs.FilteredTree;
import org.eclipse.ui.dialogs.PatternFilter;
import org.eclipse.ui.progress.IDeferredWorkbenchAdapter;

public class RepositoryExplorerView extends AbstractResourcesTreeView {
	
	/**
	 * Copyright text
	 */
	static final String COPYRIGHT = "Licensed Materials - Property of ExampleVendor " //$NON-NLS-1$
		+ "5655-Y04 " //$NON-NLS-1$
		+ "(c) Copyright ExampleVendor 2013 All Rights Reserved. " //$NON-NLS-1$
		+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with ExampleVendor."; //$NON-NLS-1$

	/**
	 * The view ID.
	 */
	public static final String ID = "com.ibm.cics.core.ui.view.repositoryExplorer";

	@Override
	public void createPartControl(Composite parent) {
		// The sorter is set on viewer only after the superclass call has built the part.
		super.createPartControl(parent);
		
		viewer.setSorter(new ViewerSorter() {
			
			@Override
			public int compare(Viewer viewer, Object e1, Object e2) {
				// For two repositories, DREP against CSD returns -1 and CSD against DREP returns
				// 1, so DREP sorts first. Any other pair falls through to the default comparison.
				if (e1 instanceof RepositoryWorkbenchAdapter && e2 instanceof RepositoryWorkbenchAdapter) {
					IRepository r1 = ((RepositoryWorkbenchAdapter) e1).getRepository();
					IRepository r2 = ((RepositoryWorkbenchAdapter) e2).getRepository();
						
					if (r1 instanceof DREPRepository && r2 instanceof CSDRepository) {
						return -1;
					}
					if (r2 instanceof DREPRepository && r1 instanceof CSDRepository) {
						return 1;
					}
					
					// Passes the unwrapped repositories, so the default comparison works on them
					// and not on their adapters. RepoLabelProvider labels a non-adapter object by
					// its toString().
					return super.compare(viewer, r1, r2);
				}
				// Install targets follow the same rule: a region definition target sorts before a
				// region group definition target.
				if (e1 instanceof InstallTargetWorkbenchAdapter && e2 instanceof InstallTargetWorkbenchAdapter) {
					InstallTarget t1 = ((InstallTargetWorkbenchAdapter) e1).getInstallTarget();
					InstallTarget t2 = ((InstallTargetWorkbenchAdapter) e2).getInstallTarget();
						
					if (t1 instanceof CICSRegionDefinitionInstallTarget && t2 instanceof CICSRegionGroupDefinitionInstallTarget) {
						return -1;
					}
					if (t2 instanceof CICSRegionDefinitionInstallTarget && t1 instanceof CICSRegionGroupDefinitionInstallTarget) {
						return 1;
					}
					
					return super.compare(viewer, t1, t2);
				}
				
				// Mixed pairs use the default comparison on the elements as given, for example a
				// repository next to an install target.
				return super.compare(viewer, e1, e2);
			}
				
		});
	}
	
	@Override
	protected String getHelpContextID() {
		return "com.ibm.cics.core.ui.view_repositoryExplorer";
	}

	@Override
	public TreeViewer createTreeViewer(Composite parent) {
		// A leading wildcard lets a pattern match anywhere in a label. Typing GRP matches a node
		// labelled MYGRP, not only labels that start with GRP.
		PatternFilter patternFilter = new PatternFilter();
		patternFilter.setIncludeLeadingWildcard(true);
		
		// The FilteredTree composite is created under parent and wraps the returned viewer. The
		// final true selects the newer filter-field look.
		FilteredTree filter = new FilteredTree(parent, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL, patternFilter, true);
		return filter.getViewer();
	}

	@Override
	protected IDeferredWorkbenchAdapter getAdapter(Object element) {
		// Only an ICPSM element gets an adapter, the root repositories adapter; every other
		// element gets null.
		if (element instanceof ICPSM) {
			return new RootRepositoriesWorkbenchAdapter((ICPSM) element);
		}
		
		return null;
	}

	@Override
	protected IBaseLabelProvider getLabelProvider() {
		return new RepoLabelProvider();
	}
	
	/**
	 * Takes the text and icon from the deferred adapter when the element is one. This provider
	 * owns the images it creates.
	 */
	class RepoLabelProvider extends LabelProvider {
		
		private LocalResourceManager resources;
		
		@Override
		public String getText(Object object) {
			if (object instanceof IDeferredWorkbenchAdapter) {
				return ((IDeferredWorkbenchAdapter) object).getLabel(object);
			}
			// A non-adapter element is labelled with its toString().
			return object.toString();
		}
		
		@Override
		public Image getImage(Object object) {
			ImageDescriptor imageDescriptor = null;
			if (object instanceof IDeferredWorkbenchAdapter) {
				imageDescriptor = ((IDeferredWorkbenchAdapter) object).getImageDescriptor(object);
			}
			// Images are shared through a resource manager and released when this provider is disposed.
			if (imageDescriptor == null) {
				return null;
			}
			if (resources == null) {
				// Created lazily on the first image request, on top of the shared JFace resource
				// registry.
				resources = new LocalResourceManager(JFaceResources.getResources());
			}
			return resources.createImage(imageDescriptor);	
		}
		
		@Override
		public void dispose() {
			// Disposing the manager releases the images it created. Setting it to null lets a
			// later getImage build a fresh manager.
			if (resources != null) {
				resources.dispose();
				resources = null;
			}
			super.dispose();
		}
		
	}

	/**
	 * Adds no entries of its own to the context menu.
	 */
	@Override
	protected void fillContextMenu(IMenuManager aMenuManager) {
	}
}
