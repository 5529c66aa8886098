/*
 * Maps a model element to the element whose editor edits it, and to that editor's ID. Both lookups
 * are chains of instanceof tests where the first match returns. Branch order therefore settles
 * objects that implement several tested types, and null or any untested type falls through to
 * null. Subcomponents, groups, connections and links resolve to an owning element. getEditorID
 * tests none of the group, connection or link types itself, so for those an ID comes from passing
 * it the owner returned by getEditableIModelElement.
 */
package com.ibm.cics.cda.ui.editors;

import com.ibm.cics.common.util.Debug;
import com.ibm.cph.common.model.damodel.CICSCFDataTable;
import com.ibm.cph.common.model.damodel.CICSGroup;
import com.ibm.cph.common.model.damodel.CICSNameCounter;
import com.ibm.cph.common.model.damodel.CICSTG;
import com.ibm.cph.common.model.damodel.CICSTSQueueServer;
import com.ibm.cph.common.model.damodel.CICSplex;
import com.ibm.cph.common.model.damodel.CMAS;
import com.ibm.cph.common.model.damodel.CMASNetwork;
import com.ibm.cph.common.model.damodel.CMASToCMASLink;
import com.ibm.cph.common.model.damodel.CPSMServer;
import com.ibm.cph.common.model.damodel.CSD;
import com.ibm.cph.common.model.damodel.DB2;
import com.ibm.cph.common.model.damodel.DB2Connection;
import com.ibm.cph.common.model.damodel.ICICSConnection;
import com.ibm.cph.common.model.damodel.IDB2Subcomponent;
import com.ibm.cph.common.model.damodel.IMQSubcomponent;
import com.ibm.cph.common.model.damodel.IMS;
import com.ibm.cph.common.model.damodel.IMSRegionSubcomponent;
import com.ibm.cph.common.model.damodel.IMVSImage;
import com.ibm.cph.common.model.damodel.IModelElement;
import com.ibm.cph.common.model.damodel.MONSpec;
import com.ibm.cph.common.model.damodel.MQ;
import com.ibm.cph.common.model.damodel.MQConnection;
import com.ibm.cph.common.model.damodel.ManagedCICSRegion;
import com.ibm.cph.common.model.damodel.RTASpec;
import com.ibm.cph.common.model.damodel.Sysplex;
import com.ibm.cph.common.model.damodel.UnmanagedCICSRegion;
import com.ibm.cph.common.model.damodel.WLMSpec;

/**
 * Keeps no state; every method is static.
 */
public class EditDAModelElementsHelper {
	
	static final String COPYRIGHT = "Licensed Materials - Property of IBM 5655-Y29 " + //$NON-NLS-1$
														"(c) Copyright IBM Corp. 2012, 2014 " + //$NON-NLS-1$
														"All Rights Reserved. US Government Users Restricted Rights - " + //$NON-NLS-1$
														"Use, duplication or disclosure restricted by GSA ADP Schedule " + //$NON-NLS-1$
														"Contract with IBM Corp."; //$NON-NLS-1$
	
	private static final Debug debug = new Debug(EditDAModelElementsHelper.class);

	/**
	 * Gets the model element that is edited for the given element.
	 * @param modelElement
	 * @return the element itself, or the element that owns it; null if it cannot be edited
	 */
	public static IModelElement getEditableIModelElement(IModelElement modelElement) {
		
		// Subcomponents, groups, connections and links map to the element that owns them
		
		if (modelElement instanceof CMAS) {
			// Elements that have their own editor are returned unchanged.
			return modelElement;
		} else if (modelElement instanceof CPSMServer) {
			return modelElement;
		} else if (modelElement instanceof ManagedCICSRegion) {
			return modelElement;
		} else if (modelElement instanceof UnmanagedCICSRegion) {
			return modelElement;
		} else if (modelElement instanceof CICSplex) {
			return modelElement;
		} else if (modelElement instanceof IDB2Subcomponent) {
			// A DB2 subcomponent is edited through the DB2 that owns it, the same owner that
			// getEditorID sends to DB2Editor.
			IDB2Subcomponent db2sub = (IDB2Subcomponent) modelElement;
			return db2sub.getDB2();
		} else if (modelElement instanceof IMQSubcomponent) {
			IMQSubcomponent mqsub = (IMQSubcomponent) modelElement;
			return mqsub.getMQ();
		} else if (modelElement instanceof MQ) {
			return modelElement;
		} else if (modelElement instanceof DB2) {
			return modelElement;
		} else if (modelElement instanceof IMVSImage) {
			return modelElement;
		} else if (modelElement instanceof CICSCFDataTable) {
			return modelElement;
		} else if (modelElement instanceof CICSTSQueueServer) {
			return modelElement;
		} else if (modelElement instanceof CICSNameCounter) {
			return modelElement;
		} else if (modelElement instanceof Sysplex) {
			return modelElement;
		} else if (modelElement instanceof CMASNetwork) {
			return modelElement;
		} else if (modelElement instanceof CICSGroup) {
			// A group is edited through its CICSplex rather than on its own.
			CICSGroup cicsGroup = (CICSGroup) modelElement;
			return cicsGroup.getCICSplex();
		} else if (modelElement instanceof ICICSConnection) {
			// A connection maps to the region it starts at, so its end region is not returned.
			ICICSConnection connection = (ICICSConnection) modelElement;
			return connection.getStartCICSRegion();
		} else if (modelElement instanceof CMASToCMASLink) {
			// Likewise, a CMAS-to-CMAS link maps to its starting CMAS.
			CMASToCMASLink cmasLink = (CMASToCMASLink) modelElement;
			return cmasLink.getStartCMAS();
		} else if (modelElement instanceof MQConnection) {
			MQConnection mqConn = (MQConnection) modelElement;
			return mqConn.getMQ();
		} else if (modelElement instanceof DB2Connection) {
			DB2Connection db2Conn = (DB2Connection) modelElement;
			return db2Conn.getDB2();
		} else if (modelElement instanceof RTASpec) {
			return modelElement;
		} else if (modelElement instanceof WLMSpec) {
			return modelElement;
		} else if (modelElement instanceof MONSpec) {
			return modelElement;
		} else if (modelElement instanceof IMS) {
			return modelElement;
		} else if (modelElement instanceof IMSRegionSubcomponent) {
			// Unlike the DB2 and MQ subcomponents, an IMS region subcomponent is returned itself,
			// and getEditorID gives it its own IMSRegionEditor.
			return modelElement;
		} else if (modelElement instanceof CSD) {
			return modelElement;
		} else if (modelElement instanceof CICSTG) {
			return modelElement;
		}
		
		// Also reached for a null argument, since instanceof is false for null.
		return null;
	}
	
	/**
	 * Gets the ID of the editor that opens the given element.
	 * @param modelElement
	 * @return the editor ID, or null if there is none
	 */
	public static String getEditorID(IModelElement modelElement) {
		
		// Keep this in step with getEditableIModelElement. An element that method returns
		// unchanged needs a branch here, or this method returns null for it.
		if (modelElement instanceof CMAS) {
			return CMASEditor.ID;
		} else if (modelElement instanceof CPSMServer) {
			return CPSMServerEditor.ID;
		} else if (modelElement instanceof ManagedCICSRegion) {
			return ManagedCICSRegionEditor.ID;
		} else if (modelElement instanceof UnmanagedCICSRegion) {
			return UnmanagedCICSRegionEditor.ID;
		} else if (modelElement instanceof CICSplex) {
			return CICSplexEditor.ID;
		} else if (modelElement instanceof MQ || modelElement instanceof IMQSubcomponent) {
			return MQEditor.ID;
		} else if (modelElement instanceof DB2 || modelElement instanceof IDB2Subcomponent) {
			return com.ibm.cics.cda.ui.editors.DB2Editor.ID;
		} else if (modelElement instanceof IMVSImage) {
			return com.ibm.cics.cda.ui.editors.MVSImageEditor.ID;
		} else if (modelElement instanceof CICSCFDataTable) {
			// These three types use literal editor IDs rather than an editor class constant.
			return "com.ibm.cics.cda.ui.cicscfdatatable.editor"; //$NON-NLS-1$
		} else if (modelElement instanceof CICSTSQueueServer) {
			return "com.ibm.cics.cda.ui.cicstsqueueserver.rich.editor"; //$NON-NLS-1$
		} else if (modelElement instanceof CICSNameCounter) {
			return "com.ibm.cics.cda.ui.cicsnamecounter.rich.editor"; //$NON-NLS-1$
		} else if (modelElement instanceof Sysplex) {
			return SysplexEditor.ID;
		} else if (modelElement instanceof CMASNetwork) {
			return CMASNetworkEditor.ID;
		} else if (modelElement instanceof RTASpec) {
			return RTASpecEditor.ID;
		} else if (modelElement instanceof WLMSpec) {
			return WLMSpecEditor.ID;
		} else if (modelElement instanceof MONSpec) {
			return MONSpecEditor.ID;
		} else if (modelElement instanceof IMS) {
			return IMSEditor.ID;
		} else if (modelElement instanceof IMSRegionSubcomponent) {
			return IMSRegionEditor.ID;
		} else if (modelElement instanceof CSD) {
			return CSDEditor.ID;
		} else if (modelElement instanceof CICSTG) {
			return CICSTGEditor.ID;
		}
		
		// No editor for the element, including a null element.
		return null;
	}
	
	/**
	 * get the file type: the simple name of the first interface implemented by the
	 * element's class.
	 * 
	 */
	public static String getFileType(IModelElement modelElement) {
				
		// getInterfaces lists only the interfaces declared directly on the runtime class, in
		// declaration order, so the result depends on that class's first implements entry. A class
		// that declares none makes index 0 throw ArrayIndexOutOfBoundsException, and a null
		// element throws NullPointerException.
		return modelElement.getClass().getInterfaces()[0].getSimpleName();
	}

}
