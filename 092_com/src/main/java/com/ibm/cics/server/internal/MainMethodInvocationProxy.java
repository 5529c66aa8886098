package com.ibm.cics.server.internal;

import com.ibm.cics.server.CommAreaHolder;
import com.ibm.cics.server.invocation.InvocationProxy;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class MainMethodInvocationProxy implements InvocationProxy {

    private static final String MAIN_METHOD = "main";

    private final Class<?> userClass;
    private final Method method;

    /**
     * Single slot shared by setArguments and invoke; setArguments must run first, and concurrent
     * calls on one proxy would overwrite each other's argument.
     */
    private final Object[] arguments = new Object[1];

    /**
     * Construct an invocation proxy around class 'userClass'.
     * 
     * Will select and later invoke the 'public static void main()' method with the following signatures in order of preference:
     * 
     * {@code public static void main(CommAreaHolder)} {@code public static void main(String[])}
     * 
     * @param userClass - A CICS Task class
     * @throws NoSuchMethodException if main method not found
     */
    public MainMethodInvocationProxy(Class<?> userClass) throws NoSuchMethodException {
        this(userClass, null);
    }

    /**
     * Construct an invocation proxy around class 'userClass' and method 'main'.
     * 
     * @param userClass - The CICS task class providing the main method (not necessarily the class declaring the main method)
     * @param main - The method to be invoked, or null to look up the main method of userClass
     * @throws NoSuchMethodException if main is null and no main method is found
     */
    public MainMethodInvocationProxy(Class<?> userClass, Method main) throws NoSuchMethodException {
        this.userClass = userClass;
        this.method = getMainMethod(main);
    }

    private Method getMainMethod(Method main) throws NoSuchMethodException {
        // Select main method to invoke
        if (main != null) {
            return main;
        } else {
            try {
                // main(CommAreaHolder) is tried first, and main(String[]) only when it is absent;
                // the fallback's NoSuchMethodException reaches the caller.
                return userClass.getMethod(MAIN_METHOD, new Class<?>[] { CommAreaHolder.class });
            } catch (NoSuchMethodException e) {
                //If there is no main(CommAreaHolder ...) method, use main(String[] args)
                return userClass.getMethod(MAIN_METHOD, new Class<?>[] { String[].class });
            }
        }
    }

    @Override
    public boolean setArguments(CommAreaHolder holder, String[] args) {
        //The above getMainMethod will find either a method with the CommAreaHolder
        //parameter or the String[] parameter. We need to call it passing by reference
        //so the invoke method is the same for both
        Class<?>[] params = method.getParameterTypes();
        // Assumes the chosen method has at least one parameter, which holds for both signatures
        // looked up; a method passed in directly must satisfy it too. Returns true only when the
        // CommAreaHolder form was chosen.
        if (params[0] == CommAreaHolder.class) {
            arguments[0] = holder;
            return true;
        } else {
            arguments[0] = args;
            return false;
        }
    }

    @Override
    public void invoke() throws InvocationTargetException {
        try {
            //The main method is static, so the object passed to invoke is ignored
            method.invoke(userClass, arguments);
        } catch (Exception ex) {
            // Catch all to convert to InvocationTargetException
            throw new InvocationTargetException(ex);
        }
    }

    @Override
    public String getClassName() {
        return userClass.getName();
    }
}
