package com.ibm.cics.pa.ui;

import org.eclipse.ui.IFolderLayout;
import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IPerspectiveFactory;
import org.eclipse.ui.IPlaceholderFolderLayout;

/**
 * Perspective factory.
 * <p>
 * Lays out the initial folders and views of the perspective.
 */
public class Perspective implements IPerspectiveFactory {


	static final String COPYRIGHT = IBM.COPYRIGHT;
	
	public static final String LEFT= "com.ibm.cics.pa.ui.perspectiveLEFT";
	public static final String RIGHT= "com.ibm.cics.pa.ui.perspectiveRIGHT";
	public static final String ADDITIONAL_VIEWS_FOLDER = "com.ibm.cics.pa.ui.perspectiveADDITIONAL_VIEWS_FOLDER";
	public static final String VIEWS="com.ibm.cics.pa.ui.perspectiveVIEWS";
	
	/**
	 * Create the UI
	 */
	public void createInitialLayout(IPageLayout layout) {
		
		//hide the editor area - we don't need it
		layout.setEditorAreaVisible(false);
		
		
		// The folders below are placed relative to this area even though it is hidden.
		String editorArea = layout.getEditorArea();
		
		//left hand folder
		IFolderLayout left =layout.createFolder (LEFT, IPageLayout.LEFT  , 0.20f, editorArea); 
		
		//add an overview view
		left.addView("com.ibm.cics.pa.ui.overview");
		// The overview stays open so the left folder is never left empty of its main view.
		layout.getViewLayout("com.ibm.cics.pa.ui.overview").setCloseable(false);
		
		left.addView(IPageLayout.ID_PROJECT_EXPLORER);
		// The layout is fetched without a change, so the project explorer keeps the default
		// closeable setting.
		layout.getViewLayout(IPageLayout.ID_PROJECT_EXPLORER);
		
		
		//resources folder stack
		IFolderLayout resourcesFolder = layout.createFolder(VIEWS, IPageLayout.LEFT   , 0.60f, editorArea);
		resourcesFolder.addView("com.ibm.cics.pa.ui.sheeteditor");
		// The ":*" suffix lets many instances with different secondary ids open in this folder.
		resourcesFolder.addPlaceholder("com.ibm.cics.pa.ui.plotview:*");
		resourcesFolder.addPlaceholder("com.ibm.cics.pa.ui.pie_editor:*");
		resourcesFolder.addPlaceholder("com.ibm.cics.pa.ui.performance_record:*");  
		
		// The sheet editor cannot be closed, keeping the central folder always populated.
		layout.getViewLayout("com.ibm.cics.pa.ui.sheeteditor").setCloseable(false);
		
		//multi pages get as many as you started with
		resourcesFolder.addPlaceholder("com.ibm.cics.pa.ui.sheeteditor_multi:*");  

		
		
		//more folder stack
		IFolderLayout additional_views_folder = layout.createFolder(ADDITIONAL_VIEWS_FOLDER, IPageLayout.BOTTOM  , 0.66f, VIEWS);
		
		//add the alerts view
		additional_views_folder.addView("com.ibm.cics.pa.ui.alertsview");				
		//add the performance alerts view
		additional_views_folder.addView("com.ibm.cics.pa.ui.performance_alertsview");				
		

		// Placeholders only reserve a spot; these views appear here only when opened.
		additional_views_folder.addPlaceholder("com.ibm.cics.pa.profiler.view");
		additional_views_folder.addPlaceholder("com.ibm.cics.pa.ui.charteditor:*");		
		
		///right hand folder
		IPlaceholderFolderLayout right =layout.createPlaceholderFolder (RIGHT, IPageLayout.RIGHT  , 0.75f, VIEWS); 
		
		//add the report view
		right.addPlaceholder("com.ibm.cics.pa.ui.reportview");	

		//add the properties view
		right.addPlaceholder(IPageLayout.ID_PROP_SHEET);	

		
	}
	
	
	
	

}
