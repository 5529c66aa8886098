package com.ibm.cics.ep.editor;

import com.ibm.cics.ep.editor.editors.EPAdapterSetEditor;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.resources.IResourceDeltaVisitor;
import org.eclipse.core.runtime.IPath;

/**
	 * A resource delta visitor that handles the instance when a part is opened
	 * and a file referenced by the part has been deleted or otherwise renamed.
	 * 
	 */
	public class EPAdapterSetResourceDeltaVisitor implements IResourceDeltaVisitor {
		static final String COPYRIGHT = "Licensed Materials - Property of IBM " +
		"5655-Y04 " +
		"(c) Copyright IBM Corp. 2009, 2011 " +
		"All Rights Reserved. " +
		"US Government Users Restricted Rights - Use, duplication or disclosure restricted " +
		"by GSA ADP Schedule Contract with IBM Corp.";

		private final EPAdapterSetEditor epadapterSetEditor;

		public EPAdapterSetResourceDeltaVisitor(EPAdapterSetEditor adaptersetEditor) {
			this.epadapterSetEditor = adaptersetEditor;
		}

		
		/**
		 * Only removals are reported to the editor, with the removed resource's full path.
		 * Returning true keeps the walk going into child deltas, so each removed member is
		 * reported too.
		 */
		public boolean visit(IResourceDelta delta) {
			IResource res = delta.getResource();
			IPath partFullPath = res.getFullPath();
			switch (delta.getKind()) {
			case IResourceDelta.REMOVED:
				epadapterSetEditor.partRemoved(partFullPath);
				break;
			default:
				break;
			}

			return true;
		}
	}
