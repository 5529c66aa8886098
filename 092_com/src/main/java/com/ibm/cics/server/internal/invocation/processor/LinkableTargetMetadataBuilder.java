package com.ibm.cics.server.internal.invocation.processor;

import com.ibm.cics.server.invocation.binding.LinkableTargetMetadata;
import com.ibm.cics.server.invocation.binding.ObjectFactory;
import com.ibm.cics.server.invocation.binding.ProgramDefinition;

public class LinkableTargetMetadataBuilder {

	/**
	 * One factory is kept for the builder's lifetime and reused for every metadata object it
	 * creates.
	 */
	private ObjectFactory factory;

	public LinkableTargetMetadataBuilder() {
		factory = new ObjectFactory();
	}

	/**
	 * Builds the metadata for the given annotated method
	 * 
	 * @param className
	 *            the name of the class containing the method
	 * @param annotatedMethod
	 *            the method in question
	 * @return the metadata for the method
	 */
	public LinkableTargetMetadata buildMetadataFor(String className, AnnotatedMethod annotatedMethod) {
		
		LinkableTargetMetadata metadata = factory.createLinkableTargetMetadata();
		
		metadata.setClassName(className);

		LinkableTargetMetadata.Method method = factory.createLinkableTargetMetadataMethod();
		method.setName(annotatedMethod.getAnnotatedMethodElement().getSimpleName().toString());
		
		metadata.setMethod(method);

		LinkableTargetMetadata.Bean bean = factory.createLinkableTargetMetadataBean();
		// The bean name is built from the method's UUID in the same way as the proxy class name,
		// so the metadata points at the generated proxy class.
		bean.setName(ProxyClassGenerator.getNewSimpleClassName(annotatedMethod.getUUID()));
		bean.setProxy(true);	
		// The target type is stored as its enum constant name, such as POJO or SPRINGBEAN.
		bean.setTargetType(annotatedMethod.getTargetType().name());

		metadata.setBean(bean);
		
		ProgramDefinition programDefinition = factory.createProgramDefinition();
		programDefinition.setName(annotatedMethod.getProgramName());

		metadata.setProgram(programDefinition);

		return metadata;
	}

}
