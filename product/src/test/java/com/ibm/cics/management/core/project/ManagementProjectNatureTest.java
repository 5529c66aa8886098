/*
 * Checks how the management nature edits a project's build spec, using proxies for the project,
 * its description and its commands. All description proxies read and write the test's one
 * buildSpec array, so a change is seen only once setBuildSpec is called.
 */
package com.ibm.cics.management.core.project;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.resources.ICommand;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.junit.jupiter.api.Test;

/** The builders the project natures put into and take out of a project's build spec. */
class ManagementProjectNatureTest {

	private ICommand[] buildSpec = new ICommand[0];

	private <T> T proxy(Class<T> type, Map<String, Object> state) {
		return type.cast(Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { type }, (p, m, args) -> {
			switch (m.getName()) {
			case "getDescription":
				return proxy(IProjectDescription.class, new HashMap<>());
			case "getBuildSpec":
				// A copy is handed out, so editing the returned array changes nothing until
				// setBuildSpec is called.
				return buildSpec.clone();
			case "setBuildSpec":
				buildSpec = (ICommand[]) args[0];
				return null;
			case "newCommand":
				// Each new command gets its own map, which holds the builder name set on it.
				return proxy(ICommand.class, new HashMap<>());
			case "setBuilderName":
				state.put("name", args[0]);
				return null;
			case "getBuilderName":
				return state.get("name");
			default:
				return null;
			}
		}));
	}

	private String[] builders() {
		return Arrays.stream(buildSpec).map(ICommand::getBuilderName).toArray(String[]::new);
	}

	@Test
	void natureAddsItsBuilderOnceAndRemovesIt() throws Exception {
		ManagementProjectNature nature = new ManagementProjectNature();
		nature.setProject(proxy(IProject.class, new HashMap<>()));
		nature.addToBuildSpec("other.builder");
		// Configuring twice must still add the builder only once, after the builder already
		// present.
		nature.configure();
		nature.configure();
		assertArrayEquals(new String[] { "other.builder", ManagementBuilder.BUILDER_ID }, builders());

		nature.deconfigure();
		assertArrayEquals(new String[] { "other.builder" }, builders());
	}
}
