/*
 * Copies saved view layouts between the plugin preferences and an XML file. exportTo writes every
 * template from SheetViewPersistenceManager as one LAYOUT child, holding a KEY and a VALUE, under
 * a VIEW_LAYOUTS root. importFrom reads such a file and puts each pair into the plugin instance
 * preferences, so a file written by exportTo can be read back by importFrom.
 */
package com.ibm.cics.pa.ui.utilities;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.pa.ui.Activator;

import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Map;

import org.eclipse.ui.IMemento;
import org.eclipse.ui.XMLMemento;

/**
 * Utilities for importing and exporting layouts to disk.
 *
 */
public class LayoutImportExportUtils {

	static final String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y23 (c) Copyright Example Corp. 2008, 2015 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	// XML element and key names
	private static final String LAYOUTS = "VIEW_LAYOUTS";
	private static final String LAYOUT = "LAYOUT";
	private static final String KEY = "KEY";
	private static final String VALUE = "VALUE";
	private static final Debug debug = new Debug(LayoutImportExportUtils.class);
	
	/**
	 * Creates XML tree to hold all the layouts saved in the view preferences
	 */
	public static void exportTo(String filePath) throws IOException{

		debug.enter("exportTo");

		Map<String, String> layouts = SheetViewPersistenceManager.getAllTemplates();

		XMLMemento root = XMLMemento.createWriteRoot(LAYOUTS);
		
		// An empty template map still produces a file, holding just the root element.
		for(String easyLay : layouts.keySet()){
			IMemento typeRoot = root.createChild(LAYOUT);
			typeRoot.putString(KEY, easyLay);
			typeRoot.putString(VALUE, layouts.get(easyLay));
		}

		FileWriter writer = new FileWriter(filePath);
		root.save(writer);
		// Closing flushes the FileWriter, so the saved XML is only complete on disk after this
		// call.
		writer.close();

		debug.exit("exportTo");

	}
	/**
	 * Imports XML file and saves to preferences
	 */
	public static void importFrom(String filePath) throws Exception{		

		debug.enter("importfrom");

		FileReader reader = new FileReader(filePath);

		IMemento root = XMLMemento.createReadRoot(reader);

		// Only LAYOUT children of the root are read; any other elements in the file are ignored.
		for(IMemento memento : root.getChildren(LAYOUT)){
			
			// A key already present in the preferences takes the file's value, replacing the
			// earlier layout.
			Activator.getDefault().getPluginInstancePreferences().put(memento.getString(KEY), memento.getString(VALUE));
		}
		

		reader.close();

		debug.exit("importfrom");
		
	}



}
