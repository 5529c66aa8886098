/*
 * Lists the ways the explorer hierarchy can be organised, each tied to a model type whose table
 * icon it reuses. It also reads the user's current choice from plugin preferences.
 */
package com.ibm.cics.core.ui.internal.cloud;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.core.model.ApplicationType;
import com.ibm.cics.core.model.PlatformType;
import com.ibm.cics.core.ui.UIPlugin;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSType;

import org.eclipse.core.runtime.preferences.IEclipsePreferences;
import org.eclipse.jface.resource.ImageDescriptor;

/**
 * Enum class for representing style of CPSM hierarchies.
 */
public enum HierarchyStyle {
	PLATFORM(PlatformType.getInstance()), 
	APPLICATION(ApplicationType.getInstance());
	
	private ICICSType<? extends ICICSObject> type;
	private final ImageDescriptor img;
	
	private HierarchyStyle(ICICSType<? extends ICICSObject> type) {
		this.type = type;
		// The icon descriptor is built once, when each constant is created, from the type's table
		// image.
		img = ImageDescriptor.createFromImage(UIPlugin.getTableImage(type.getResourceTableName()));
	}
	
	/**
	 * 
	 * @return the {@link ICICSType} for hierarchies styled according to this enum value
	 */
	public ICICSType<? extends ICICSObject> getType() {
		return type;
	}
	
	public ImageDescriptor getImageDescriptor(){
		return img;
	}
	
	public static HierarchyStyle getPreferenceHierarchyStyle(boolean fallback) {
		IEclipsePreferences prefs = UIPlugin.getPluginInstancePreferences();

		// The fallback flag matters only when there are no preferences or the stored text matches
		// no constant. In those cases true gives PLATFORM and false gives null. When preferences
		// exist but hold no value, the default PLATFORM name is parsed, so PLATFORM is returned
		// either way.
		HierarchyStyle prefHierarchyStyle = fallback? PLATFORM:null;
		if(prefs!=null){
			String hierarchyStylePreference = prefs.get("cloudExplorerHierarchy", PLATFORM.name()); //$NON-NLS-1$
			try {
				prefHierarchyStyle = HierarchyStyle.valueOf(hierarchyStylePreference);
			} catch (IllegalArgumentException e) {
				DEBUG.error("showViewer","Unable to parse preference as a hierarchy style",e); //$NON-NLS-1$ //$NON-NLS-2$
			} 
		}
		return prefHierarchyStyle;
	}
	
	private static final Debug DEBUG = new Debug(HierarchyStyle.class);
}
