/*
 * Builds a small platform home in a temporary folder, then resolves an application binding against
 * it. The home holds an application with a one-entry bundle list, that bundle's folder and the
 * binding itself. Each model root is written as XML through save before BuiltApplicationBinding is
 * constructed, so every file is on disk when it is created. The folder names pair each name with
 * version 1.0.0, matching the major version 1 set in both the application and the binding's
 * reference to it.
 */
package com.ibm.cics.appbinding.core.resolve;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.cics.appbinding.model.appbinding.Appbinding;
import com.ibm.cics.appbinding.model.appbinding.AppbindingFactory;
import com.ibm.cics.appbinding.model.appbinding.util.AppbindingResourceFactoryImpl;
import com.ibm.cics.application.model.application.ApplicationFactory;
import com.ibm.cics.application.model.application.util.ApplicationResourceFactoryImpl;
import com.ibm.cics.management.model.bundlelist.BundleList;
import com.ibm.cics.management.model.bundlelist.BundlelistFactory;
import com.ibm.cics.management.model.bundlelist.CICSBundle;
import com.ibm.cics.management.model.bundlelist.util.BundlelistResourceFactoryImpl;

import java.io.File;
import java.nio.file.Path;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The bundles a built binding resolves, read from a platform home on disk. */
public class BuiltApplicationBindingTest {

	/**
	 * Creates the target's parent folders, adds the root to a new resource at that file's URI and
	 * saves it with no options.
	 */
	private static void save(Resource.Factory factory, EObject root, File file) throws Exception {
		file.getParentFile().mkdirs();
		Resource resource = factory.createResource(URI.createFileURI(file.getAbsolutePath()));
		resource.getContents().add(root);
		resource.save(null);
	}

	@Test
	void bindingWithoutBundleListGivesTheApplicationsBundles(@TempDir Path home) throws Exception {
		File appDir = new File(home.toFile(), "applications/payroll_1.0.0");
		com.ibm.cics.application.model.application.Application application = ApplicationFactory.eINSTANCE.createApplication();
		application.setName("payroll");
		application.setMajorVersion(1);
		// The path is relative to the application's folder, which is where bundles.xml is saved
		// below.
		application.setBundleListPath("bundles.xml");
		com.ibm.cics.application.model.application.DocumentRoot appRoot = ApplicationFactory.eINSTANCE.createDocumentRoot();
		appRoot.setApplication(application);
		save(new ApplicationResourceFactoryImpl(), appRoot, new File(appDir, "META-INF/application.xml"));

		BundleList bundles = BundlelistFactory.eINSTANCE.createBundleList();
		CICSBundle bundle = BundlelistFactory.eINSTANCE.createCICSBundle();
		bundle.setId("pay.db");
		bundle.setMajorVersion(1);
		bundles.getBundle().add(bundle);
		com.ibm.cics.management.model.bundlelist.DocumentRoot bundlesRoot = BundlelistFactory.eINSTANCE.createDocumentRoot();
		bundlesRoot.setBundleList(bundles);
		save(new BundlelistResourceFactoryImpl(), bundlesRoot, new File(appDir, "bundles.xml"));
		// Only the folder is created; the bundle has no files of its own here.
		new File(home.toFile(), "bundles/pay.db_1.0.0").mkdirs();

		// the binding names its application and platform but no bundle list of its own
		File bindingDir = new File(home.toFile(), "bindings/payroll.binding");
		Appbinding binding = AppbindingFactory.eINSTANCE.createAppbinding();
		binding.setName("payroll.binding");
		com.ibm.cics.appbinding.model.appbinding.Application boundApplication = AppbindingFactory.eINSTANCE.createApplication();
		boundApplication.setName("payroll");
		boundApplication.setMajorVersion(1);
		binding.setApplication(boundApplication);
		com.ibm.cics.appbinding.model.appbinding.DocumentRoot bindingRoot = AppbindingFactory.eINSTANCE.createDocumentRoot();
		bindingRoot.setAppbinding(binding);
		save(new AppbindingResourceFactoryImpl(), bindingRoot, new File(bindingDir, "META-INF/appbinding.xml"));

		// The expected count of 1 matches the single entry in the application's bundle list.
		BuiltApplicationBinding built = new BuiltApplicationBinding(bindingDir, new PlatformHome(home.toFile()));
		assertEquals(1, built.getAssociatedBundles().size());
	}
}
