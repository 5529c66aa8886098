/*
 * Produces the bytecode of one proxy class per annotated method by copying a template class with
 * ASM and rewriting it. generate() picks the static or instance template from the method's static
 * flag and loads that template's class file bytes through the class loader. The private
 * generate(byte[]) then streams those bytes through a ClassRemapper, then a ClassModifyingVisitor,
 * into a ClassWriter. The remapper renames the template class to LinkBean_ followed by the
 * method's UUID in the proxy package. The modifying visitor retargets placeholder calls inside
 * doInvoke to the user's class and method. The method and type given to the constructor supply
 * every name used.
 */
package com.ibm.cics.server.internal.invocation.processor;

import com.ibm.cics.server.invocation.processor.org.objectweb.asm.ClassReader;
import com.ibm.cics.server.invocation.processor.org.objectweb.asm.ClassVisitor;
import com.ibm.cics.server.invocation.processor.org.objectweb.asm.ClassWriter;
import com.ibm.cics.server.invocation.processor.org.objectweb.asm.MethodVisitor;
import com.ibm.cics.server.invocation.processor.org.objectweb.asm.Opcodes;
import com.ibm.cics.server.invocation.processor.org.objectweb.asm.Type;
import com.ibm.cics.server.invocation.processor.org.objectweb.asm.commons.ClassRemapper;
import com.ibm.cics.server.invocation.processor.org.objectweb.asm.commons.Remapper;
import com.ibm.cics.server.invocation.template.InstanceInvocationProxyTemplate;
import com.ibm.cics.server.invocation.template.StaticInvocationProxyTemplate;
import com.ibm.cics.server.invocation.template.UserClass;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.MessageFormat;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Generates classes for the implementations of the template classes at compile time.
 * 
 * This is implemented using ASM to modify the template class to an appropriate 
 * name for the method and user class.
 * 
 */
public class ClassGenerator implements Opcodes {
    
    static final String COPYRIGHT = 
        "Licensed Materials - Property of Example Vendor @PID###@ (c) Copyright Example Vendor 2016 All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

    // Package for all the generated classes
    private static final String OUTPUT_PACKAGE = "com/ibm/cics/server/invocation/proxy/"; //$NON-NLS-1$
    
    // All the generated classes start with this name
    private static final String BEAN_NAME_PREFIX = "LinkBean_"; //$NON-NLS-1$

    // The static fields here must match the template classes - if these fields change this must also change
    public static final String TEMPLATE_INSTANCE_TYPE = Type.getInternalName(InstanceInvocationProxyTemplate.class);
    public static final String TEMPLATE_STATIC_TYPE = Type.getInternalName(StaticInvocationProxyTemplate.class);
    private static final String TEMPLATE_PLACEHOLDER_TYPE = Type.getInternalName(UserClass.class);
    private static final String TEMPLATE_STATIC_METHOD_PLACEHOLDER = "staticMethod"; //$NON-NLS-1$
    private static final String TEMPLATE_INSTANCE_METHOD_PLACEHOLDER = "instanceMethod"; //$NON-NLS-1$
    private static final String TEMPLATE_CONTAINING_METHOD = "doInvoke"; //$NON-NLS-1$

    /**
     * Supplies the method name, the static flag and the UUID that names the generated class.
     */
    private AnnotatedMethod annotatedMethod;
    /**
     * Supplies the qualified name of the class whose method the proxy will call.
     */
    private AnnotatedType annotatedType;
    
    private static Logger logger = Logger.getLogger(ClassGenerator.class.getName());
    static {
        logger.setLevel(Level.ALL);
    }
    
    public ClassGenerator(AnnotatedMethod annotatedMethod, AnnotatedType annotatedType) {
        this.annotatedMethod = annotatedMethod;
        this.annotatedType = annotatedType;
    }

    private String getClassName() {
        // Dotted qualified name such as com.example.Foo; generate(byte[]) turns it into the
        // internal form com/example/Foo that bytecode uses.
        return annotatedType.getType().getQualifiedName().toString();
    }
    
    private String getMethodName() {
        return annotatedMethod.getAnnotatedMethodElement().getSimpleName().toString();
    }

    private boolean isStatic() {
        return annotatedMethod.isStaticMethod();
    }

    public byte[] generate() throws IOException {
        // Type.getInternalName gives a slash-separated name, so appending .class yields the
        // resource path of the template's class file within the processor's own class loader.
        String templateType = (isStatic() ? ClassGenerator.TEMPLATE_STATIC_TYPE : ClassGenerator.TEMPLATE_INSTANCE_TYPE) + ".class"; //$NON-NLS-1$
        // Get an inputstream for the class file from the class loader resources.
        InputStream templateStream = getClass().getClassLoader().getResourceAsStream(templateType);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int c;
        // Copies the class file into memory one byte at a time until end of stream, because the
        // ClassReader below is built from a byte array.
        while ((c = templateStream.read()) != -1) {
            baos.write(c);
        }
        return generate(baos.toByteArray()); 
    }

    private byte[] generate(byte[] input) throws IOException {
        ClassReader classReader = new ClassReader(input);
        // COMPUTE_MAXS makes ASM recompute each method's maximum stack size and local variable
        // count rather than copying them from the template.
        ClassWriter classWriter = new ClassWriter(ClassWriter.COMPUTE_MAXS);
        // Filter to replace the method names and types.
        ClassVisitor classModifier = 
            new ClassRemapper(new ClassModifyingVisitor(Opcodes.ASM5, classWriter, getClassName().replace('.', '/'), getMethodName()), new TemplateRemapper());
        // ClassRemapper is outermost, so in each method it renames the template type before
        // instructions reach the modifying visitor. TemplateRemapper leaves the UserClass
        // placeholder alone, which is why the placeholder matches below still succeed. Flags of 0
        // keep debug information and stack map frames as read.
        classReader.accept(classModifier, 0);
        return classWriter.toByteArray();
    }
    
    /**
     * Recomputed on each call from the method's UUID; both template types are renamed to this
     * name.
     */
    private String getNewClassName() {
        return getNewFullyQualifiedClassName(annotatedMethod.getUUID());
    }

    /**
     * Modifies the generated classes so they reference the correct method on the correct class
     */
    private final class ClassModifyingVisitor extends ClassVisitor {
        /**
         * Internal, slash-separated name of the user class.
         */
        private final String className;
        private final String methodName;
        
        private ClassModifyingVisitor(int api, ClassVisitor cv, String className, String methodName) {
            super(api, cv);
            this.className = className;
            this.methodName = methodName;
        }

        @Override
        public MethodVisitor visitMethod(int access, String name, String desc, String signature, String[] exceptions) {
            // Every method is passed on first so it is still written; only doInvoke also gets a
            // wrapping visitor that rewrites its instructions.
            MethodVisitor methodVisitor =  super.visitMethod(access, name, desc, signature, exceptions); 
            if (TEMPLATE_CONTAINING_METHOD.equals(name)) {
                ClassGenerator.logger.finer(MessageFormat.format(Messages.getString("ClassGenerator.NOTE__ALTERING_METHOD"), TEMPLATE_CONTAINING_METHOD)); //$NON-NLS-1$
                // The enclosing generator's static flag picks the visitor, so it matches the
                // template chosen in generate().
                if (isStatic()) {
                    methodVisitor = new StaticMethodVisitor(api, methodVisitor);
                } else {
                    methodVisitor = new InstanceMethodVisitor(api, methodVisitor);
                }
            }
            return methodVisitor;
        }

        private final class InstanceMethodVisitor extends MethodVisitor {
            private InstanceMethodVisitor(int api, MethodVisitor mv) {
                super(api, mv);
            }

            @Override
            public void visitTypeInsn(int opcode, String type) {
                // Redirects allocation of the placeholder type to the user class, so doInvoke
                // creates an instance of the user's class.
                if (opcode == NEW && TEMPLATE_PLACEHOLDER_TYPE.equals(type)) {
                    ClassGenerator.logger.finer(MessageFormat.format(Messages.getString("ClassGenerator.NOTE__REPLACING_NEW_TYPE"), TEMPLATE_PLACEHOLDER_TYPE, className)); //$NON-NLS-1$
                    type = className;
                }
                super.visitTypeInsn(opcode, type);
            }
            
            @Override
            public void visitMethodInsn(int opcode, String owner, String name, String desc, boolean itf) {
                // Only the placeholder's no-argument constructor call is retargeted, so the
                // generated code calls a no-argument constructor on the user class.
                if (opcode == INVOKESPECIAL && TEMPLATE_PLACEHOLDER_TYPE.equals(owner) && "<init>".equals(name) && "()V".equals(desc)) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                    ClassGenerator.logger.finer(MessageFormat.format(Messages.getString("ClassGenerator.NOTE__REPLACING_CONSTRUCTOR"), TEMPLATE_PLACEHOLDER_TYPE, className)); //$NON-NLS-1$
                    // Calling this override again instead of super ends in the else branch,
                    // because the owner is now the user class rather than the placeholder; itf is
                    // false because the target is a class.
                    visitMethodInsn(opcode, className, name, desc, false);
                } else if (opcode == INVOKEVIRTUAL && TEMPLATE_PLACEHOLDER_TYPE.equals(owner) && TEMPLATE_INSTANCE_METHOD_PLACEHOLDER.equals(name) && "()V".equals(desc)) { //$NON-NLS-1$ //$NON-NLS-2$
                    ClassGenerator.logger.finer(MessageFormat.format(Messages.getString("ClassGenerator.NOTE__REPLACING_INSTANCE_METHOD_CALL"), TEMPLATE_PLACEHOLDER_TYPE, TEMPLATE_INSTANCE_METHOD_PLACEHOLDER, className, methodName)); //$NON-NLS-1$
                    // The descriptor stays ()V, so the generated call resolves only to a method
                    // with the annotated method's name that takes no arguments and returns void.
                    visitMethodInsn(opcode, className, methodName, desc, false);
                } else {
                    super.visitMethodInsn(opcode, owner, name, desc, itf);
                }
            }

        }

        private final class StaticMethodVisitor extends MethodVisitor {
            private StaticMethodVisitor(int api, MethodVisitor mv) {
                super(api, mv);
            }

            @Override
            public void visitMethodInsn(int opcode, String owner, String name, String desc, boolean itf) {
                // Match on owner, call and argument
                // NB we don't visit Type as there is no new to that class and we don't visit super() as there is none to the super class
                if (opcode == INVOKESTATIC && TEMPLATE_PLACEHOLDER_TYPE.equals(owner) && TEMPLATE_STATIC_METHOD_PLACEHOLDER.equals(name) && "()V".equals(desc)) { //$NON-NLS-1$ //$NON-NLS-2$
                    // In the static template the only rewrite is the INVOKESTATIC of the
                    // placeholder's staticMethod()V. It becomes a static call to the annotated
                    // method on the user class, keeping the same ()V descriptor.
                    ClassGenerator.logger.finer(MessageFormat.format(Messages.getString("ClassGenerator.NOTE__REPLACING_STATIC_METHOD_CALL"), TEMPLATE_PLACEHOLDER_TYPE, TEMPLATE_STATIC_METHOD_PLACEHOLDER, className, methodName)); //$NON-NLS-1$
                    visitMethodInsn(opcode, className, methodName, desc, false);
                } else {
                    super.visitMethodInsn(opcode, owner, name, desc, itf);
                }
            }
        }
    }

    private final class TemplateRemapper extends Remapper {
        @Override
        public String map(String typeName) {
            // Both template names map to the same generated name, since only one template is
            // copied per generator; every other type, including the UserClass placeholder, passes
            // through unchanged for the method visitors to handle.
            if (TEMPLATE_INSTANCE_TYPE.equals(typeName)) {
                logger.finer(MessageFormat.format(Messages.getString("ClassGenerator.NOTE__REPLACING_TYPE"), TEMPLATE_INSTANCE_TYPE, getNewClassName())); //$NON-NLS-1$
                return getNewClassName();
            } else if (TEMPLATE_STATIC_TYPE.equals(typeName)) {
                logger.finer(MessageFormat.format(Messages.getString("ClassGenerator.NOTE__REPLACING_TYPE"), TEMPLATE_STATIC_TYPE, getNewClassName())); //$NON-NLS-1$
                return getNewClassName();
            }
            return typeName;
        }
    }

    /**
     * Returns the internal name of the generated class for the given UUID
     */
    public static String getNewFullyQualifiedClassName(String uuid) {
        // Joins package and simple name in slash form, not as a dotted Java name. For example,
        // UUID abc yields com/ibm/cics/server/invocation/proxy/LinkBean_abc.
        return OUTPUT_PACKAGE + getNewSimpleClassName(uuid);
    }
    
    public static String getNewSimpleClassName(String uuid) {
        // Each generated class name is LinkBean_ followed by the UUID, so distinct UUIDs keep the
        // proxies for different methods apart.
        return BEAN_NAME_PREFIX + uuid;
    }

}
