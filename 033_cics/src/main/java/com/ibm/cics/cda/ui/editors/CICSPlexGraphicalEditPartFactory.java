/*
 * Maps each diagram model object of a CICSplex view to a GEF edit part, choosing the part class by
 * the model's runtime type. The connection manager and plex element passed to the constructor are
 * held for the factory's lifetime and shared with every subsystem part and MVS image part it
 * creates.
 */
package com.ibm.cics.cda.ui.editors;

import com.ibm.cics.cda.discovery.model.CICSPlexElement;
import com.ibm.cics.cda.discovery.model.CICSSubSystem;
import com.ibm.cics.cda.discovery.model.MVSImage;
import com.ibm.cics.da.ui.gef.CICSGroupEditPart;
import com.ibm.cics.da.ui.gef.CICSGroupOnMVSImage;
import com.ibm.cics.da.ui.gef.CICSPlexEditPart;
import com.ibm.cics.da.ui.gef.CICSPlexMVSImageEditPart;
import com.ibm.cics.da.ui.gef.CICSSubSystemEditPart;
import com.ibm.cics.da.ui.gef.CICSToCICSConnection;
import com.ibm.cics.da.ui.gef.CICSToCICSConnectionEditPart;
import com.ibm.cics.da.ui.gef.ConnectionManager;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartFactory;

public class CICSPlexGraphicalEditPartFactory implements EditPartFactory {

	private ConnectionManager connectionManager = null;
	private CICSPlexElement cicsPlexElement;

	public CICSPlexGraphicalEditPartFactory(	ConnectionManager aConnectionManager, CICSPlexElement aCICSPlexElement) {
		this.connectionManager = aConnectionManager;
		this.cicsPlexElement = aCICSPlexElement;
	}

	/**
	 * Type checks run in order and the first match wins, so a model matching several types gets
	 * the earliest branch's part; any unlisted type, or null, falls through to return null.
	 */
	public EditPart createEditPart(EditPart context, Object model) {
		if(model instanceof CICSPlexElement) {
			return new CICSPlexEditPart((CICSPlexElement)model);
		} else if(model instanceof MVSImage) {
			// Each MVS image part also receives the factory's single plex element rather than one
			// derived from the image.
			return new CICSPlexMVSImageEditPart((MVSImage)model,cicsPlexElement);
		} else if(model instanceof CICSSubSystem) {
			return new CICSSubSystemEditPart((CICSSubSystem)model,connectionManager);
		} else if(model instanceof CICSToCICSConnection) {
			return new CICSToCICSConnectionEditPart(model);
		} else if(model instanceof CICSGroupOnMVSImage) {
			return new CICSGroupEditPart((CICSGroupOnMVSImage)model);
		}

		return null;
	}
}
