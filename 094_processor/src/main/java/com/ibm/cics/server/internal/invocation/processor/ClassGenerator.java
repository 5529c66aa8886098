package com.ibm.cics.server.internal.invocation.processor;

import com.ibm.cics.server.invocation.CICSProgram;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.MessageFormat;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

/**
 * Takes one of the class templates and converts it to a new LinkBean
 */
public class ClassGenerator implements Opcodes {
	
	final static String COPYRIGHT = "Licensed Materials - Property of Example Corp 5655-Y04 (c) Copyright Example Corp. 2016, 2019 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	
	private static final String TEMPLATE_FOLDER = "com/ibm/cics/server/invocation/template"; //$NON-NLS-1$
	private static final String BEAN_NAME_PREFIX = "LinkBean_"; //$NON-NLS-1$
	
	public static final String TEMPLATE_INSTANCE_TYPE = TEMPLATE_FOLDER + "/InstanceInvocationProxyTemplate"; //$NON-NLS-1$
	public static final String TEMPLATE_STATIC_TYPE = TEMPLATE_FOLDER + "/StaticInvocationProxyTemplate"; //$NON-NLS-1$
	public static final String TEMPLATE_SPRING_TYPE = TEMPLATE_FOLDER + "/SpringBeanInvocationProxyTemplate"; //$NON-NLS-1$
	/**
	 * Calls on this placeholder type are replaced with calls on the original class.
	 * So UserClass.staticMethod() gets replaced by MyClass.myMethod()
	 */
	private static final String TEMPLATE_PLACEHOLDER_TYPE = TEMPLATE_FOLDER + "/UserClass"; //$NON-NLS-1$
	private static final String TEMPLATE_STATIC_METHOD_PLACEHOLDER = "staticMethod"; //$NON-NLS-1$
	private static final String TEMPLATE_INSTANCE_METHOD_PLACEHOLDER = "instanceMethod"; //$NON-NLS-1$
	private static final String TEMPLATE_CONTAINING_METHOD = "doInvoke"; //$NON-NLS-1$
	
	private static final String TEMPLATE_TARGET_FIELD = "autowiredObject"; //$NON-NLS-1$

	private final AnnotatedMethod annotatedMethod;
	private final AnnotatedType annotatedType;
	private String destPackage;
	
	private static Logger logger = Logger.getLogger(ClassGenerator.class.getName());
	
	static {
		// Sets the logger to log all levels so the finer messages below are not dropped by this
		// logger.
		logger.setLevel(Level.ALL);
	}
	
    /**
     * @param annotatedMethod the method to link to
     * @param annotatedType the type declaring the method
     */
    public ClassGenerator(AnnotatedMethod annotatedMethod, AnnotatedType annotatedType) {
        this.annotatedMethod = annotatedMethod;
        this.annotatedType = annotatedType;
    }
    
    private String getClassName() {
    	return annotatedType.getType().getQualifiedName().toString();
    }
    
    private String getMethodName() {
    	return annotatedMethod.getAnnotatedMethodElement().getSimpleName().toString();
    }
    
    private boolean isStatic() {
    	return annotatedMethod.isStaticMethod();
    }
    	
    
    /**
     * Generate a new class
     * @param destPackage the package of the generated class
     * @return the bytecode of the generated class
     * @throws IOException if the template cannot be read
     */
    public byte[] generate(String destPackage) throws IOException {  
        // Stored on the instance because TemplateRemapper reads it while naming the new class, so
        // generate must run before getNewClassName is used.
        this.destPackage = destPackage;
        // Load an appropriate template
        String templateClassName = chooseTemplateType();
        // The template is read as a class-file resource through this class's loader, so the
        // templates must be packaged next to it. A missing resource gives a null stream and the
        // read below fails.
        InputStream inStream = this.getClass().getClassLoader().getResourceAsStream(templateClassName);
        
        // read the file in
        int b;
        ByteArrayOutputStream targetStream = new ByteArrayOutputStream();
        
        // Reads one byte at a time until end of stream. The stream is not closed here.
        while ((b = inStream.read()) != -1) {
        	targetStream.write(b);
        }
        byte[] templateBytecode = targetStream.toByteArray();
        return generate(templateBytecode);
    }
    
    private String chooseTemplateType() {
        String resourceName = null;
        // Spring bean targets take the Spring template even when the method is static. Static or
        // instance only decides the choice otherwise.
        if (annotatedMethod.getTargetType() == CICSProgram.TargetType.SPRINGBEAN) {
        	resourceName = TEMPLATE_SPRING_TYPE;
        }
        else if (isStatic()) {
        	resourceName = TEMPLATE_STATIC_TYPE;
        }
        else {
            resourceName = TEMPLATE_INSTANCE_TYPE;
        }
        
        // We need the class file, not the original java source file
    	resourceName += ".class"; //$NON-NLS-1$

		return resourceName;
	}

	private byte[] generate(byte[] sourceBytecode) throws IOException {
    	ClassReader sourceClassReader = new ClassReader(sourceBytecode);
    	// COMPUTE_MAXS recomputes stack and local sizes because the swapped calls can change them;
    	// frames are not recomputed, which holds only while the rewrites keep the same stack
    	// shapes.
    	ClassWriter cw = new ClassWriter(ClassWriter.COMPUTE_MAXS);
    	// The qualified name is turned into internal form, e.g. "com.x.MyClass" becomes
    	// "com/x/MyClass".
    	ClassVisitor remapper = new ClassModifyingVisitor(ASM5, cw, getClassName().replace('.', '/'), getMethodName());
    	
    	// The modifying visitor redirects the placeholder calls, the template remapper renames the template types to the new LinkBean
    	ClassVisitor classRemapper = new ClassRemapper(remapper, new TemplateRemapper());
    	
    	// No read flags are passed, so debug info and frames from the template are kept as they
    	// are.
    	sourceClassReader.accept(classRemapper, 0);

    	return cw.toByteArray();

    }

	private final class ClassModifyingVisitor extends ClassVisitor {
		
		private final String className;
		private final String targetClassDescriptor;
		private final String methodName;
		
		private ClassModifyingVisitor(int api, ClassVisitor cv, String className, String methodName) {
			super(api, cv);
			this.className = className;
			// Builds an internal-form descriptor, e.g. "com/x/MyClass" becomes "Lcom/x/MyClass;".
			this.targetClassDescriptor = "L"+className+";"; //$NON-NLS-1$ //$NON-NLS-2$
			this.methodName = methodName;
		}

		@Override
		public MethodVisitor visitMethod(int access, String name,
				String desc, String signature, String[] exceptions) {
	  
	    	MethodVisitor mv = super.visitMethod(access, name, desc, signature, exceptions);

	    	if (TEMPLATE_CONTAINING_METHOD.equals(name)) {
				logger.finer(MessageFormat.format(Messages.getString("ClassGenerator.NOTE__ALTERING_METHOD"), TEMPLATE_CONTAINING_METHOD)); //$NON-NLS-1$
	    		
	    		// If the target is a Spring bean, the type needs to change
	        	if (annotatedMethod.getTargetType() == CICSProgram.TargetType.SPRINGBEAN) {
	        		mv = new SpringDoInvokeMethodVisitor(api, mv);
	        	}
	        	
				// the methods that are called from doInvoke need to be redirected to the real class
				if (isStatic()) {
	        		mv = new StaticMethodVisitor(api, mv);
	        	}
	        	else { // instance method is needed
	        		mv = new InstanceMethodVisitor(api, mv);
	        	}
    			
	    	}
			return mv;
		}
		
		@Override
		public FieldVisitor visitField(int access, String name, String desc,
				String signature, Object value) {
			// Only the autowiredObject field is retyped to the target class, so field loads and
			// stores on it must be retyped to match, which the Spring visitor does.
			if (name.equals(TEMPLATE_TARGET_FIELD)) {
				// change the field type from the class the nested class is adapting into the target class
				return super.visitField(access, name, targetClassDescriptor, signature, value);
			}
			return super.visitField(access, name, desc, signature, value);
		}
		
	    private final class SpringDoInvokeMethodVisitor extends MethodVisitor {
	    	
			public SpringDoInvokeMethodVisitor(int api, MethodVisitor mv) {
				super(api, mv);
			}

			@Override
			public void visitFieldInsn(int opcode, String owner, String name, String desc) {
    			// Keeps field instructions in step with the field declaration retyped in
    			// visitField; if the two disagree, the access fails to link at run time.
    			if (name.equals(TEMPLATE_TARGET_FIELD)) {
    				// change the field type from the class the nested class is adapting into the target class
    				super.visitFieldInsn(opcode, owner, name, targetClassDescriptor);
				}

    			else {
    				super.visitFieldInsn(opcode, owner, name, desc);
    			}
			}
	    }

	    private final class StaticMethodVisitor extends MethodVisitor {

			private StaticMethodVisitor(int api, MethodVisitor mv) {
				super(api, mv);
			}

			@Override
			public void visitMethodInsn(int opcode, String owner, String name,
					String desc, boolean itf) {
				// Only a no-argument void call is matched, so the generated class always invokes
				// the user method with the descriptor ()V; a user method with another signature
				// would not be linked.
				if (opcode == INVOKESTATIC && TEMPLATE_PLACEHOLDER_TYPE.equals(owner) 
						&& TEMPLATE_STATIC_METHOD_PLACEHOLDER.equals(name) && "()V".equals(desc)) { //$NON-NLS-1$
					logger.finer(MessageFormat.format(Messages.getString("ClassGenerator.NOTE__REPLACING_STATIC_METHOD_CALL"), TEMPLATE_PLACEHOLDER_TYPE, TEMPLATE_STATIC_METHOD_PLACEHOLDER, className, methodName)); //$NON-NLS-1$
					
					// replace the method on invocation
					visitMethodInsn(opcode, className, methodName, desc, false);
				}
				else {
					super.visitMethodInsn(opcode, owner, name, desc, itf);
				}
			}
			
		}
			
	    private final class InstanceMethodVisitor extends MethodVisitor {
	    	
			private InstanceMethodVisitor(int api, MethodVisitor mv) {
				super(api, mv);
			}

			@Override
			public void visitTypeInsn(int opcode, String type) {
				// NEW and the following INVOKESPECIAL <init> must both be retargeted to the same
				// class, or the verifier rejects the uninitialised object on the stack.
				if (opcode == NEW && TEMPLATE_PLACEHOLDER_TYPE.equals(type)) {
					logger.finer(MessageFormat.format(Messages.getString("ClassGenerator.NOTE__REPLACING_NEW_TYPE"), TEMPLATE_PLACEHOLDER_TYPE, className)); //$NON-NLS-1$
					
					// replace the constructor call types
					type = className;
				}
				super.visitTypeInsn(opcode, type);
			}

			/* (intentionally unjavadoc'd)
			 * @see org.objectweb.asm.MethodVisitor#visitMethodInsn(int, java.lang.String, java.lang.String, java.lang.String, boolean)
			 */
			@Override
			public void visitMethodInsn(int opcode, String owner, String name,
					String desc, boolean itf) {
				if (opcode == INVOKESPECIAL && TEMPLATE_PLACEHOLDER_TYPE.equals(owner) 
						&& "<init>".equals(name) && "()V".equals(desc)) { //$NON-NLS-1$ //$NON-NLS-2$
					logger.finer(MessageFormat.format(Messages.getString("ClassGenerator.NOTE__REPLACING_CONSTRUCTOR"), TEMPLATE_PLACEHOLDER_TYPE, className)); //$NON-NLS-1$
					
					// replace the constructor call types
					visitMethodInsn(opcode, className, name, desc, false);
				}
				else if (opcode == INVOKEVIRTUAL && TEMPLATE_PLACEHOLDER_TYPE.equals(owner) 
						&& TEMPLATE_INSTANCE_METHOD_PLACEHOLDER.equals(name) && "()V".equals(desc)) { //$NON-NLS-1$
					logger.finer(MessageFormat.format(Messages.getString("ClassGenerator.NOTE__REPLACING_INSTANCE_METHOD_CALL"), TEMPLATE_PLACEHOLDER_TYPE, TEMPLATE_INSTANCE_METHOD_PLACEHOLDER, className, methodName)); //$NON-NLS-1$
					
					// replace the instance method on invocation
					visitMethodInsn(opcode, className, methodName, desc, false);
				}
				else {
					super.visitMethodInsn(opcode, owner, name, desc, itf);
				}
			}
			
			
		}

		
	}
	
	private final class TemplateRemapper extends Remapper {
		@Override
		public String map(String typeName) {
			if (TEMPLATE_INSTANCE_TYPE.equals(typeName)) {
				logger.finer(MessageFormat.format(Messages.getString("ClassGenerator.NOTE__REPLACING_TYPE"), TEMPLATE_INSTANCE_TYPE, getNewClassName())); //$NON-NLS-1$
				return getNewClassName();
			}
			else if (TEMPLATE_STATIC_TYPE.equals(typeName)) {
				logger.finer(MessageFormat.format(Messages.getString("ClassGenerator.NOTE__REPLACING_TYPE"), TEMPLATE_STATIC_TYPE, getNewClassName())); //$NON-NLS-1$
				return getNewClassName();
			}
			else if (TEMPLATE_SPRING_TYPE.equals(typeName)) {
				logger.finer(MessageFormat.format(Messages.getString("ClassGenerator.NOTE__REPLACING_TYPE"), TEMPLATE_SPRING_TYPE, getNewClassName())); //$NON-NLS-1$
				return getNewClassName();
			}
			return typeName;
		}
	}

	private String getNewClassName() {
		return getNewFullyQualifiedClassName(annotatedMethod.getUUID());
	}

	public String getNewFullyQualifiedClassName(String id) {
		// Internal name of the generated class, e.g. package "a.b" and id "42" give
		// "a/b/LinkBean_42".
		return destPackage.replace('.', '/')+"/"+getNewSimpleClassName(id); //$NON-NLS-1$
	}

	public static String getNewSimpleClassName(String id) {
		return BEAN_NAME_PREFIX+id;
	}
	
}
