/*
 * Sets the plug-in's default preference values in the preferences node that the activator
 * supplies. Every column definition except UNKNOWN gets a colour default keyed by its DB column
 * reference. Every chart categorisation is switched on. Fixed defaults are then set for the filter
 * flags, the table choices, the alert-table options, the column labels and the alert page size,
 * which the statistics page and the alerts query both read.
 */
package com.ibm.cics.pa.ui.preferences;

import com.ibm.cics.common.util.Debug;
import com.ibm.cics.pa.model.definitions.ChartCategorisation;
import com.ibm.cics.pa.model.definitions.ColumnDefinition;
import com.ibm.cics.pa.ui.Activator;

import java.util.EnumSet;
import java.util.List;
import java.util.logging.Logger;

import org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer;
import org.eclipse.core.runtime.preferences.IEclipsePreferences;
import org.eclipse.jface.resource.StringConverter;

/**
 * PreferenceInitializer.
 * 
 * Specifies the default values of the preferences defined by this plug-in:
 * <ul>
 * <li>Colour preferences obtained from the column definitions
 * <li>Show all chart categorisations
 * </ul>
 */
public class PreferenceInitializer extends AbstractPreferenceInitializer {

    static final String COPYRIGHT =
        "Licensed Materials - Property of Northwind Labs " + //$NON-NLS-1$
            "5655-Y23 " + //$NON-NLS-1$
            "(c) Copyright Northwind Labs 2009, 2015 All Rights Reserved. " + //$NON-NLS-1$
            "US Government Users Restricted Rights - Use, duplication or disclosure " + //$NON-NLS-1$
            "restricted by GSA ADP Schedule Contract with Northwind Labs."; //$NON-NLS-1$

    private static final Logger logger = Logger.getLogger(PreferenceInitializer.class.getPackage().getName());

    public void initializeDefaultPreferences() {
        Debug.enter(logger, PreferenceInitializer.class.getName(), "initializeDefaultPreferences", this);

        IEclipsePreferences preferences = Activator.getDefault().getPluginDefaultPreferences();

        List<ColumnDefinition> defns = ColumnDefinition.getDefinitions();
        // UNKNOWN is taken out so that it gets no colour entry; remove drops only its first
        // occurrence in the returned list.
        defns.remove(ColumnDefinition.UNKNOWN);
        for (ColumnDefinition def : defns) {
            // The colour is stored as text through StringConverter, so it fits a plain string
            // preference.
            preferences.put(def.getDBColumnRef(), StringConverter.asString(def.getColor()));
        }

        // The enum constant's name is the key, so renaming a constant leaves any value already
        // stored under the old name unread.
        for (ChartCategorisation categorisation : EnumSet.allOf(ChartCategorisation.class)) {
            preferences.putBoolean(categorisation.name(), true);
        }

        preferences.putBoolean("Restrict", false); //$NON-NLS-1$
        preferences.putBoolean("Include", true); //$NON-NLS-1$

        preferences.putBoolean("BEFORE_CHECK", false); //$NON-NLS-1$
        preferences.putBoolean("AFTER_CHECK", false); //$NON-NLS-1$
        preferences.put("LAST_TABLE", "CMFPSUM"); //$NON-NLS-1$ //$NON-NLS-2$
        preferences.put("PRE32_TABLE", "EXPLORER_SUMMARY");//$NON-NLS-1$ //$NON-NLS-2$
        preferences.putBoolean("com.ibm.cics.pa.ui.alert.table.ts", true); //$NON-NLS-1$
        preferences.putBoolean("com.ibm.cics.pa.ui.alert.table.tg", false); //$NON-NLS-1$
        preferences.putBoolean("com.ibm.cics.pa.ui.overviewlinkto.selection", true); //$NON-NLS-1$
        preferences.putBoolean("default_column_labels", false); //$NON-NLS-1$
        // 50 rows per alerts page. A value of 0 means no paging: the statistics page stores 0 when
        // its check box is ticked, and AlertsCommand then leaves the engine's page size alone.
        preferences.putInt("ALERT_PAGE_SIZE", 50); //$NON-NLS-1$
        Debug.exit(logger, PreferenceInitializer.class.getName(), "initializeDefaultPreferences", this);
    }
}
