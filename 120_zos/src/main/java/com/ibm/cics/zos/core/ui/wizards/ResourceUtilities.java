/*
 * Provides static helpers for workspace resources. findCommonAncestor reduces a list of resources
 * to the deepest folder that contains all of them. attachContainerContentAssist attaches content
 * assist to a text field; the assist proposes projects and folders whose full path starts with the
 * typed text.
 */
package com.ibm.cics.zos.core.ui.wizards;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.eclipse.common.ui.ResourceContentProposal;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.jface.fieldassist.ContentProposalAdapter;
import org.eclipse.jface.fieldassist.IContentProposal;
import org.eclipse.jface.fieldassist.IContentProposalProvider;
import org.eclipse.jface.fieldassist.TextContentAdapter;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.fieldassist.ContentAssistCommandAdapter;
import org.eclipse.ui.model.WorkbenchLabelProvider;

/**
 * Utilities for working with resources
 * 
 */
public class ResourceUtilities {
	static final String COPYRIGHT = "" + //$NON-NLS-1$
			"Licensed Materials - Property of Acme Software 5655EXP (c) Copyright Acme Software 2011, 2012 All Rights Reserved." + //$NON-NLS-1$
			" US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Software."; //$NON-NLS-1$
	
	private static final Debug DEBUG = new Debug(ResourceUtilities.class);
	
	/**
	 * Return the first resource that is an ancestor of all the supplied resources.
	 * 
	 * @param resources the resources
	 * @param workspaceRoot the root of the workspace
	 * @return the {@link IResource} which is a common ancestor of resources
	 */
	public static IResource findCommonAncestor(List<IResource> resources, IWorkspaceRoot workspaceRoot) {
		DEBUG.enter("findCommonAncestor"); //$NON-NLS-1$
		// A null or empty list gives the workspace root itself.
		if (resources == null || resources.size() == 0) {
			DEBUG.exit("findCommonAncestor", "resources was null or size was 0"); //$NON-NLS-1$ //$NON-NLS-2$
			return workspaceRoot;
		} else {
			// Starts from the first resource's parent path and removes trailing segments until
			// that path is a prefix of each other parent. For example, /P/a/b/x.txt and
			// /P/a/c/y.txt give /P/a/b, then /P/a. Each resource needs a non-null parent.
			IPath common = resources.get(0).getParent().getFullPath();
			for (int i = 1; i < resources.size(); i++) {
				IPath newParent = resources.get(i).getParent().getFullPath();
				// Terminates because trimming eventually reaches the root path, which is a prefix
				// of every absolute path.
				while (!common.isPrefixOf(newParent)) {
					common = common.removeLastSegments(1);
				}
			}
			
			DEBUG.exit("findCommonAncestor"); //$NON-NLS-1$
			return workspaceRoot.findMember(common.toPortableString());
		}
	}
	
	/**
	 * Attach container content assist to the given text field.
	 * 
	 * @param text The {@link Text} field to attach content assist to.
	 */
	public static void attachContainerContentAssist(Text text) {
		DEBUG.enter("attachContainerContentAssist", text); //$NON-NLS-1$
		final IWorkspaceRoot workspaceRoot = ResourcesPlugin.getWorkspace().getRoot();	
		// Portable path of the workspace root, prepended to typed text that does not already start
		// with it.
		final String root = workspaceRoot.getFullPath().toPortableString();
		
		IContentProposalProvider contentProposalProvider = new IContentProposalProvider() {
			public IContentProposal[] getProposals(String contents, int position) {
				List<IContentProposal> listResult = new ArrayList<IContentProposal>();
				
				if (!contents.startsWith(root)) {
					contents = root + contents;
				}
				
				IPath parent = new Path(contents);
				// Without a trailing separator the last segment is a partial name, so its
				// container is listed instead. For example, "/Proj/sr" lists /Proj and proposes
				// /Proj/src, while "/Proj/" lists all containers in Proj.
				if (!parent.hasTrailingSeparator())
					parent = parent.removeLastSegments(1);
				
				IContainer resource;
				resource = (IContainer) workspaceRoot.findMember(parent);
				if(resource != null){
					try {
						IResource[] children = resource.members();
						for (IResource child : children) {
							// Only containers are proposed, and the prefix match ignores case
							// because both sides are lowercased with the English locale.
							if (child instanceof IContainer && child.getFullPath().toPortableString().toLowerCase(Locale.ENGLISH).startsWith(contents.toLowerCase(Locale.ENGLISH))) {
								listResult.add(new ResourceContentProposal(child, position));
							}
						}
					} catch (CoreException outer_e) {
						// Ignore
					}
				}

				DEBUG.exit("attachContainerContentAssist"); //$NON-NLS-1$
				return listResult.toArray(new IContentProposal[0]);
			}
		};
 
		// Set the adapter
		ContentAssistCommandAdapter contentProposalAdapter =
			new ContentAssistCommandAdapter(text, new TextContentAdapter(),
											contentProposalProvider, null, null, true);
		// An accepted proposal replaces the whole field content rather than inserting at the
		// caret.
		contentProposalAdapter.setProposalAcceptanceStyle(ContentProposalAdapter.PROPOSAL_REPLACE);
		
		final ILabelProvider workbenchLabelProvider = WorkbenchLabelProvider.getDecoratingWorkbenchLabelProvider();
		// Labels and images come from the workbench's decorating provider, applied to the resource
		// that each proposal wraps.
		contentProposalAdapter.setLabelProvider(new LabelProvider() {
			public String getText(Object element) {
				DEBUG.exit("attachContainerContentAssist"); //$NON-NLS-1$
				return workbenchLabelProvider.getText(((ResourceContentProposal)element).getResource());
			}
			
			public Image getImage(Object element) {
				DEBUG.exit("attachContainerContentAssist"); //$NON-NLS-1$
				return workbenchLabelProvider.getImage(((ResourceContentProposal)element).getResource());
			}
		});
	}
}
