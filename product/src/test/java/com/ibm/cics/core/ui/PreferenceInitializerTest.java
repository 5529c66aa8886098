/*
 * Checks that the default column list stored for CMTPMLNK names no column twice. It calls the
 * private static initializeDefaultColumns by reflection on a fresh preferences node, splits the
 * stored list on commas and compares its length with its distinct count, using the joined list as
 * the failure message.
 */
package com.ibm.cics.core.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.Method;
import java.util.Arrays;

import org.eclipse.core.internal.preferences.EclipsePreferences;
import org.eclipse.core.runtime.preferences.IEclipsePreferences;
import org.junit.jupiter.api.Test;

class PreferenceInitializerTest {

	@Test
	void cmasToMasLinksShowDistinctDefaultColumns() throws Exception {
		IEclipsePreferences prefs = new EclipsePreferences();
		Method init = PreferenceInitializer.class.getDeclaredMethod("initializeDefaultColumns", IEclipsePreferences.class);
		init.setAccessible(true);
		init.invoke(null, prefs);

		String[] columns = prefs.get("CMTPMLNK.columnNames", null).split(",");
		assertEquals(columns.length, Arrays.stream(columns).distinct().count(), String.join(",", columns));
	}
}
