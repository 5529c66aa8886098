/*
 * Connects a CPSM to a server whose sample region is in CICSplex PLEX1 and walks the cloud
 * explorer's tree through its deferred workbench adapters. Platforms are at the root, and a
 * platform holds its region types node and its application. Each region type leads to its regions
 * and its bundles. A second test puts a platform adapter behind a real TreeViewer and shows that
 * making an application unavailable through the CPSM changes the label in the tree. Both tests
 * share the CPSM that start() connects.
 */
package com.ibm.cics.core.ui.internal.cloud;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.cics.core.comm.ConnectionConfiguration;
import com.ibm.cics.core.model.CPSM;
import com.ibm.cics.model.IApplication;
import com.ibm.cics.model.ICICSObject;
import com.ibm.cics.model.ICICSRegionGroupDefinition;
import com.ibm.cics.model.IManagementPart;
import com.ibm.cics.model.IPlatform;
import com.ibm.cics.sm.comm.SystemManagerActions;
import com.ibm.cics.sm.comm.sm.SMConnection;
import com.ibm.cics.testing.BareWorkbench;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import stubs.cmci.ManagementInterfaceServer;

/**
 * The cloud explorer's tree in the platform hierarchy, read through its deferred adapters from the
 * stand-in's CICSplex: platforms, region types, their regions and bundles.
 */
class CloudExplorerAdaptersTest {

	private ManagementInterfaceServer server;
	/**
	 * Built without an explorer (null); the tree test makes a second input over the same CPSM that
	 * has one.
	 */
	private CloudInput input;

	@BeforeEach
	void start() throws Exception {
		server = new ManagementInterfaceServer(0, "REGION1").withSampleRegion().inCICSplex("PLEX1", "CMAS1").user("ADMIN", "secret", false);
		server.start();
		SMConnection connection = new SMConnection();
		connection.setConfiguration(new ConnectionConfiguration("test", "localhost", server.getPort(), "ADMIN", "secret", false));
		connection.connect();
		CPSM cpsm = new CPSM();
		cpsm.setConnection(connection);
		input = new CloudInput(cpsm, "PLEX1", null);
	}

	@AfterEach
	void stop() {
		server.stop();
	}

	@Test
	void aPlatformShowsItsRegionTypesWithTheirRegionsAndBundles() {
		// The root adapter is asked with a null parent, and the platforms come back as
		// Payroll.Platform before TESTPLAT.
		Object[] roots = new PlatformsRootDeferredWorkbenchAdapter(input).getChildren(null);
		assertEquals(List.of("Payroll.Platform", "TESTPLAT"), names(roots));

		IPlatform platform = (IPlatform) roots[0];
		Object[] platformChildren = new PlatformDeferredWorkbenchAdapter(input, platform).getChildren(platform);
		// Two children: index 0 is the region types node, and index 1 is the application
		// PayrollApp.
		assertEquals(2, platformChildren.length);
		assertEquals("PayrollApp", ((ICICSObject) platformChildren[1]).getName());
		PlatformRegionTypesNodeDeferredWorkbenchAdapter regionTypesNode = (PlatformRegionTypesNodeDeferredWorkbenchAdapter) platformChildren[0];
		// The region types node is asked for its own children and gives PAYPAOR then PAYPTOR.
		Object[] regionTypes = regionTypesNode.getChildren(regionTypesNode);
		assertEquals(List.of("PAYPAOR", "PAYPTOR"), names(regionTypes));

		// Each region type adapter gives two children: index 0 leads to that type's regions and
		// index 1 to its bundle parts, so PAYPAOR holds REGION1 and PAYPTOR holds REGION2.
		Object[] aor = new PlatformRegionTypeDeferredWorkbenchAdapter(input, (ICICSRegionGroupDefinition) regionTypes[0]).getChildren(regionTypes[0]);
		Object[] tor = new PlatformRegionTypeDeferredWorkbenchAdapter(input, (ICICSRegionGroupDefinition) regionTypes[1]).getChildren(regionTypes[1]);
		assertEquals(List.of("REGION1"), names(((AbstractCPSMDeferredWorkbenchAdapter) aor[0]).getChildren(aor[0])));
		assertEquals(List.of("REGION2"), names(((AbstractCPSMDeferredWorkbenchAdapter) tor[0]).getChildren(tor[0])));
		List<String> bundles = new ArrayList<>();
		// The bundle parts are read as IManagementPart and named by bundle ID, in the order
		// PAYBUNDLE then PAYPOLICY.
		for (Object part : ((AbstractCPSMDeferredWorkbenchAdapter) aor[1]).getChildren(aor[1])) {
			bundles.add(((IManagementPart) part).getBundleID());
		}
		assertEquals(List.of("PAYBUNDLE", "PAYPOLICY"), bundles);
	}

	/**
	 * An application made unavailable (as the application editor does) changes the model of its
	 * platform's adapter, whose refresh reaches the explorer's tree, which reads it again.
	 */
	@Test
	void theTreeShowsAnApplicationMadeUnavailable() throws Exception {
		// The viewer's shell is on the default display, so this test needs a display to run.
		TreeViewer viewer = new TreeViewer(new Shell(Display.getDefault()));
		// The explorer from BareWorkbench.allocate gets its treeViewer and contentProvider by
		// reflection below: the test's viewer, and a CloudExplorerContentProvider over that viewer
		// and this explorer.
		CloudExplorer explorer = BareWorkbench.allocate(CloudExplorer.class);
		for (Object[] field : new Object[][] { { "treeViewer", viewer }, { "contentProvider", new CloudExplorerContentProvider(viewer, explorer) } }) {
			Field f = CloudExplorer.class.getDeclaredField((String) field[0]);
			f.setAccessible(true);
			f.set(explorer, field[1]);
		}
		// This input carries the explorer, which gives the platform adapter made from it a way to
		// reach the explorer's tree on refresh.
		CloudInput cloud = new CloudInput(input.getCpsm(), "PLEX1", explorer);
		IPlatform platform = (IPlatform) new PlatformsRootDeferredWorkbenchAdapter(cloud).getChildren(null)[0];
		PlatformDeferredWorkbenchAdapter adapter = new PlatformDeferredWorkbenchAdapter(cloud, platform);
		// A flat content provider: the tree's top items are the platform adapter's children and
		// none of them expands, so item 1 is the application, as in the first test.
		viewer.setContentProvider(new ITreeContentProvider() {
			public Object[] getElements(Object o) {
				return adapter.getChildren(o);
			}

			public Object[] getChildren(Object o) {
				return new Object[0];
			}

			public Object getParent(Object o) {
				return null;
			}

			public boolean hasChildren(Object o) {
				return false;
			}
		});
		// Rows show an application's availability and are blank otherwise, so the checks read
		// availability straight from the item text.
		viewer.setLabelProvider(LabelProvider.createTextProvider(o -> o instanceof IApplication ? String.valueOf(((IApplication) o).getAvailability()) : ""));
		viewer.setInput(platform);
		assertEquals("AVAILABLE", viewer.getTree().getItem(1).getText());
		// The action goes to the object the tree item holds; the next check passes only if the
		// refresh reached the viewer and it read the children again.
		input.getCpsm().perform(new ICICSObject[] { (ICICSObject) viewer.getTree().getItem(1).getData() }, SystemManagerActions.Unavailable);
		assertEquals("UNAVAILABLE", viewer.getTree().getItem(1).getText());
	}

	/**
	 * Each object must be an ICICSObject, or the cast throws a ClassCastException.
	 */
	private static List<String> names(Object[] objects) {
		List<String> names = new ArrayList<>();
		for (Object object : objects) {
			names.add(((ICICSObject) object).getName());
		}
		return names;
	}
}
