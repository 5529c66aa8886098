/*
 * Round-trips the document roots of five models through XML held in memory. Each test builds a
 * root with its model's factory, and roundTrip saves it, checks text fragments in the XML, loads
 * it into a new resource and returns the loaded root. The assertions then run on the loaded copy,
 * so they check what the XML kept rather than the objects built in the test. Two tests also
 * validate the loaded copy with EMF's Diagnostician.
 */
package com.ibm.cics.appbinding.model.appbinding;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.cics.appbinding.model.appbinding.util.AppbindingResourceFactoryImpl;
import com.ibm.cics.application.model.application.ApplicationFactory;
import com.ibm.cics.application.model.application.util.ApplicationResourceFactoryImpl;
import com.ibm.cics.management.model.bundlelist.BundleList;
import com.ibm.cics.management.model.bundlelist.BundlelistFactory;
import com.ibm.cics.management.model.bundlelist.CICSBundle;
import com.ibm.cics.management.model.bundlelist.util.BundlelistResourceFactoryImpl;
import com.ibm.cics.management.model.managementbundle.ManagementbundleFactory;
import com.ibm.cics.management.model.managementbundle.Manifest;
import com.ibm.cics.management.model.managementbundle.util.ManagementbundleResourceFactoryImpl;
import com.ibm.cics.platform.model.deployment.DeployBundle;
import com.ibm.cics.platform.model.deployment.Deployment;
import com.ibm.cics.platform.model.deployment.DeploymentFactory;
import com.ibm.cics.platform.model.deployment.util.DeploymentResourceFactoryImpl;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.util.Diagnostician;
import org.junit.jupiter.api.Test;

/** The files of application binding and application projects: written and read back. */
public class ManagementFilesTest {

	/** Saves a document root as its project's creation operation does and loads it again. */
	public static EObject roundTrip(Resource.Factory factory, EObject root, String... expected) throws Exception {
		// The URI only names the resource; saving to a stream writes nothing at that path.
		Resource saved = factory.createResource(URI.createURI("file.xml"));
		saved.getContents().add(root);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		saved.save(out, null);
		String xml = out.toString(StandardCharsets.UTF_8);
		// Each expected fragment must appear verbatim in the written XML; if none is given, the
		// text goes unchecked. On failure the whole XML is the message.
		for (String text : expected) {
			assertTrue(xml.contains(text), xml);
		}
		// A second resource from the same factory, so the loaded objects are new and are not the
		// ones under root.
		Resource loaded = factory.createResource(URI.createURI("file.xml"));
		loaded.load(new ByteArrayInputStream(out.toByteArray()), null);
		// get(0) is the loaded document root; an empty load would throw IndexOutOfBoundsException
		// here.
		return loaded.getContents().get(0);
	}

	@Test
	void applicationBindingIsWrittenAndReadBack() throws Exception {
		Appbinding binding = AppbindingFactory.eINSTANCE.createAppbinding();
		binding.setName("payroll.binding");
		binding.setAppbindingVersion(1);
		binding.setMajorVersion(1);
		binding.setMinorVersion(0);
		binding.setMicroVersion(0);
		binding.setDeploymentPath("deployment.xml");
		Application application = AppbindingFactory.eINSTANCE.createApplication();
		application.setName("payroll");
		application.setMajorVersion(2);
		application.setMinorVersion(0);
		application.setMicroVersion(0);
		binding.setApplication(application);
		Platform platform = AppbindingFactory.eINSTANCE.createPlatform();
		platform.setName("prodplex");
		binding.setPlatform(platform);
		DocumentRoot root = AppbindingFactory.eINSTANCE.createDocumentRoot();
		root.setAppbinding(binding);

		// The fragments fix the element prefix, the name attribute and a platform written as an
		// empty element holding only its name.
		Appbinding read = ((DocumentRoot) roundTrip(new AppbindingResourceFactoryImpl(), root,
				"<appbinding:appbinding", "name=\"payroll.binding\"", "<appbinding:platform name=\"prodplex\"/>")).getAppbinding();
		assertEquals("payroll", read.getApplication().getName());
		assertEquals(2, read.getApplication().getMajorVersion());
		assertEquals("prodplex", read.getPlatform().getName());
		// True only if the major version was written and read back as a set value, not left at its
		// default.
		assertTrue(read.isSetMajorVersion());
		Diagnostic diagnostic = Diagnostician.INSTANCE.validate(read);
		// The diagnostic's children form the failure message, so a failure lists each problem
		// found.
		assertEquals(Diagnostic.OK, diagnostic.getSeverity(), diagnostic.getChildren().toString());

		// the name pattern of the binding's schema is checked
		read.setName("pay roll");
		assertNotEquals(Diagnostic.OK, Diagnostician.INSTANCE.validate(read).getSeverity());
	}

	@Test
	void applicationAndItsBundlesAreWrittenAndReadBack() throws Exception {
		com.ibm.cics.application.model.application.Application application = ApplicationFactory.eINSTANCE.createApplication();
		application.setName("payroll");
		application.setDescription("Pay the staff");
		application.setMajorVersion(1);
		application.setMinorVersion(2);
		application.setBundleListPath("bundles.xml");
		com.ibm.cics.application.model.application.DocumentRoot root = ApplicationFactory.eINSTANCE.createDocumentRoot();
		root.setApplication(application);
		com.ibm.cics.application.model.application.Application read = ((com.ibm.cics.application.model.application.DocumentRoot) roundTrip(
				new ApplicationResourceFactoryImpl(), root, "description=\"Pay the staff\"")).getApplication();
		assertEquals("payroll", read.getName());
		assertEquals(2, read.getMinorVersion());
		assertEquals("bundles.xml", read.getBundleListPath());

		BundleList bundles = BundlelistFactory.eINSTANCE.createBundleList();
		// Two bundles are added in a fixed order, and the read list must keep it, which puts
		// pay.db at index 1.
		for (String id : new String[] { "pay.ui", "pay.db" }) {
			CICSBundle bundle = BundlelistFactory.eINSTANCE.createCICSBundle();
			bundle.setId(id);
			bundle.setMajorVersion(1);
			bundles.getBundle().add(bundle);
		}
		com.ibm.cics.management.model.bundlelist.DocumentRoot bundlesRoot = BundlelistFactory.eINSTANCE.createDocumentRoot();
		bundlesRoot.setBundleList(bundles);
		BundleList readBundles = ((com.ibm.cics.management.model.bundlelist.DocumentRoot) roundTrip(
				new BundlelistResourceFactoryImpl(), bundlesRoot, "id=\"pay.db\"")).getBundleList();
		assertEquals(2, readBundles.getBundle().size());
		assertEquals("pay.db", readBundles.getBundle().get(1).getId());
	}

	@Test
	void deploymentKeepsTheBundleFieldsOfItsSupertype() throws Exception {
		Deployment deployment = DeploymentFactory.eINSTANCE.createDeployment();
		DeployBundle bundle = DeploymentFactory.eINSTANCE.createDeployBundle();
		bundle.setId("pay.ui");
		bundle.setMajorVersion(3);
		bundle.setRegionTypeName("TOR");
		deployment.getDeployBundle().add(bundle);
		com.ibm.cics.platform.model.deployment.DocumentRoot root = DeploymentFactory.eINSTANCE.createDocumentRoot();
		root.setDeployment(deployment);
		DeployBundle read = ((com.ibm.cics.platform.model.deployment.DocumentRoot) roundTrip(
				new DeploymentResourceFactoryImpl(), root, "regionTypeName=\"TOR\"")).getDeployment().getDeployBundle().get(0);
		assertEquals("pay.ui", read.getId());
		assertEquals(3, read.getMajorVersion());
		assertEquals("TOR", read.getRegionTypeName());
	}

	/** The management manifest (META-INF/manifest.xml) every management project is created with. */
	@Test
	void managementManifestIsWrittenAndReadBack() throws Exception {
		com.ibm.cics.management.model.managementbundle.DocumentRoot root = ManagementbundleFactory.eINSTANCE.createDocumentRoot();
		// A manifest with no value set. Its XML must still hold the manifest element and a value
		// ending in /MANAGEMENTBUNDLE.
		root.setManifest(ManagementbundleFactory.eINSTANCE.createManifest());
		Manifest read = ((com.ibm.cics.management.model.managementbundle.DocumentRoot) roundTrip(new ManagementbundleResourceFactoryImpl(), root,
				"<managementbundle:manifest", "/MANAGEMENTBUNDLE\"")).getManifest();
		// the management builder marks the project only when this validation fails
		assertEquals(Diagnostic.OK, Diagnostician.INSTANCE.validate(read).getSeverity());
	}
}
