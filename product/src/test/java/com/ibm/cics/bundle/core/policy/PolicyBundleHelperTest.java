/*
 * Checks PolicyBundleHelper.checkBundleForPolicySystemRules against a bundle whose project is a
 * dynamic proxy backed by a temporary folder. Two policy files that differ only in their rule
 * group are written there and defined in a manifest. EMF is first prepared so that .policy files
 * load with the policy model's factory and platform resource URIs under pay point at the folder.
 * The helper fills the list it is given with what it finds.
 */
package com.ibm.cics.bundle.core.policy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.cics.bundle.ManifestImpl;
import com.ibm.cics.policy.model.policy.util.PolicyResourceFactoryImpl;

import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.IWorkspaceRunnable;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.plugin.EcorePlugin;
import org.eclipse.emf.ecore.resource.Resource;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PolicyBundleHelperTest {

	private static final String POLICY = "http://www.ibm.com/xmlns/prod/cics/bundle/POLICY";

	/**
	 * One rule of type time whose group attribute is the argument; the rest of the policy XML is
	 * the same for each call.
	 */
	private static String policy(String group) {
		return "<policy:policy xmlns:policy=\"http://www.ibm.com/xmlns/prod/cics/managedplatform/policy\" policySchemaVersion=\"1\">"
				+ "<policy:rule type=\"time\" group=\"" + group + "\"><policy:name>cpu</policy:name></policy:rule></policy:policy>";
	}

	/** The bundle project "pay" in the folder dir: just the calls the helper makes. */
	private static <T> T resource(Class<T> type, Path dir, String path) {
		// Answers by method name alone. Any other method returns null, which the proxy turns into
		// a NullPointerException wherever the return type is primitive.
		return type.cast(Proxy.newProxyInstance(PolicyBundleHelperTest.class.getClassLoader(), new Class<?>[] { type }, (proxy, m, args) -> {
			switch (m.getName()) {
			case "getWorkspace":
				return resource(IWorkspace.class, dir, path);
			// Runs the workspace operation at once, on the calling thread, with no progress
			// monitor.
			case "run":
				((IWorkspaceRunnable) args[0]).run(null);
				return null;
			case "getFile":
				return resource(IFile.class, dir, (String) args[0]);
			case "exists":
				// Checks the real file under dir, so for the project (path "") it checks the
				// folder itself.
				return Files.exists(dir.resolve(path));
			case "getFullPath":
				return new org.eclipse.core.runtime.Path("/pay");
			case "getName":
				return "pay";
			default:
				return null;
			}
		}));
	}

	@Test
	void policiesWithSystemRulesAreFoundInTheBundle(@TempDir Path dir) throws Exception {
		// as the policy model's plug-in registers them with EMF
		Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap().put("policy", new PolicyResourceFactoryImpl());
		// Maps the project name pay to the folder, so platform resource URIs under /pay read the
		// files written below.
		EcorePlugin.getPlatformResourceMap().put("pay", URI.createFileURI(dir.toString() + "/"));
		Files.writeString(dir.resolve("sys.policy"), policy("system"));
		Files.writeString(dir.resolve("task.policy"), policy("task"));
		ManifestImpl manifest = new ManifestImpl();
		manifest.addDefine("SYS", POLICY, "sys.policy");
		manifest.addDefine("TASK", POLICY, "task.policy");

		List<PolicyBundleSystemRules> found = new ArrayList<>();
		assertTrue(PolicyBundleHelper.checkBundleForPolicySystemRules(found, resource(IProject.class, dir, ""), manifest, null));
		// Only the policy whose rule group is system is found.
		assertEquals(1, found.size());
		assertEquals("SYS", found.get(0).getPolicyName());
		assertEquals("pay", found.get(0).getBundleName());
	}
}
