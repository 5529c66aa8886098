/*
 * Loads a program class from a classpath string, finds its public static main and invokes it. The
 * single shared instance keeps one URLClassLoader per classpath string, built on first use.
 * Callers first call getMainMethod, which prefers main(CommAreaHolder) and falls back to
 * main(String[]). They then pass that Method to invokeMainMethod, which supplies either the holder
 * or an empty array, depending on the parameter type.
 */
package com.bellefen.trans.jcics;

import com.ibm.cics.server.CommAreaHolder;

import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

public class ProgramInitiator
{
	private Hashtable classLoaders = new Hashtable();
    private static ProgramInitiator instance = new ProgramInitiator();
    
    public static ProgramInitiator getInstance()
    {
    	return instance;
    }
    
    private ProgramInitiator() 
    { 
    }
    /**
     * The unlocked get serves the common cached case, and the second get inside the lock stops two
     * threads from building two loaders for one path. Keys match as exact strings, so "a:b" and
     * "b:a" get separate loaders.
     */
    public Class getClass(String name, String classPath) throws ClassNotFoundException
    {
    	ClassLoader cl = (ClassLoader)classLoaders.get(classPath);
    	if (cl == null)
    	{
        	synchronized(classLoaders)
        	{
        		cl = (ClassLoader)classLoaders.get(classPath);
        		if (cl == null)
        		{
        			cl = createClassLoader(classPath);
        			classLoaders.put(classPath, cl);
        		}
        	}
    	}
    	return cl.loadClass(name);
    }
    
	public Method getMainMethod(String programName, String classpath) 
		throws ClassNotFoundException, NoSuchMethodException 
	{
		Class progClass = getClass(programName, classpath);
		
		Class[] paramClasses = new Class[1];
		
		Method mainMethod = null; 

		try
		{
			if (commAreaHolderClass == null)
				paramClasses[0] = commAreaHolderClass = classForName("com.ibm.cics.server.CommAreaHolder");
			else
				paramClasses[0] = commAreaHolderClass;

			mainMethod = progClass.getMethod("main", paramClasses);
			// A main that is not public static throws NoSuchMethodException here, which the catch
			// below treats the same as an absent main(CommAreaHolder).
			ensureMainMethodIsValid(mainMethod);
		}
		catch (NoSuchMethodException e)
		{
			// fall back to a conventional main(String[])
			if (stringArrayClass == null)
				paramClasses[0] = stringArrayClass = classForName("[Ljava.lang.String;");
			else
				paramClasses[0] = stringArrayClass;
				
			// If neither form exists as public static, this NoSuchMethodException reaches the
			// caller.
			mainMethod = progClass.getMethod("main", paramClasses);
			ensureMainMethodIsValid(mainMethod);
		}
		return mainMethod;
	}

	private static void ensureMainMethodIsValid(Method m) throws NoSuchMethodException
	{
		int modifiers = m.getModifiers(); 
			
        if (Modifier.isStatic(modifiers) && Modifier.isPublic(modifiers))
            return;
		
		throw new NoSuchMethodException("Invalid Modifiers");
	}
	
	public void invokeMainMethod(Method mainMethod, CommAreaHolder arg) 
		throws Throwable
	{
		Object[] args = new Object[1];
		
		Class[] paramClasses = mainMethod.getParameterTypes();

		// Only the first parameter is inspected, since a Method from getMainMethod has exactly
		// one.
		Class c = paramClasses[0];

		if (c.equals(stringArrayClass == null ? (stringArrayClass = classForName("[Ljava.lang.String;")) : stringArrayClass))
		{
			// A main(String[]) gets an empty array, and the holder is not passed on.
			args[0] = new String[0];
		}
		else
		{
			args[0] = arg;		
		}

		// The target is null because main is static; anything main throws arrives wrapped in
		// InvocationTargetException.
		mainMethod.invoke(null, args);
	}
	
    /**
     * Splits the path on the platform separator, so "a.jar:lib" on Unix gives two entries. Entries
     * starting with http: or file: are parsed as URLs, and others become file URLs. Invalid
     * entries are reported and skipped, so an all-invalid path yields a loader with no URLs of its
     * own.
     */
    private static ClassLoader createClassLoader( String path )
    {
        Vector url = new Vector();

        StringTokenizer st =
            new StringTokenizer( path, File.pathSeparator );
        while( st.hasMoreTokens() )
        {
            String element = st.nextToken();
            try
            {
                if( element.startsWith( "http:" ) || element.startsWith( "file:" ) )
                {
                    url.addElement( new URL( element ) );
                }
                else
                {
                    url.addElement(new File(element).toURL());                  
                }
            }
            catch( MalformedURLException mue )
            {
                System.err.println( element + " is not a valid URL - ignoring" );
            }
        }

        URL[] urls = new URL[ url.size() ];
        for( int i = 0; i < urls.length; i++ )
        {
            urls[i] = (URL)url.elementAt( i );
        }

        // Use the class loader of
        // this class as the parent of the
        // new class loader
        return new URLClassLoader( urls, (programInitiatorClass==null ? (programInitiatorClass=classForName("com.bellefen.trans.jcics.ProgramInitiator")) : programInitiatorClass).getClassLoader() );
        
    }
    
    public void dumpException(Throwable t)
    {
    	t.printStackTrace(System.err);
    }
    
	/**
	 * These are filled lazily without locking, and a race only stores the same class again.
	 */
	static Class commAreaHolderClass;
	static Class stringArrayClass;
	static Class programInitiatorClass;

    /**
     * Rethrows ClassNotFoundException as NoClassDefFoundError, so callers need not declare the
     * checked exception.
     */
    static Class classForName(String name) 
    { 
    	try
    	{
			return Class.forName(name);
		} catch (ClassNotFoundException e) 
		{
			throw new NoClassDefFoundError(e.getMessage());
		} 
    }
}
