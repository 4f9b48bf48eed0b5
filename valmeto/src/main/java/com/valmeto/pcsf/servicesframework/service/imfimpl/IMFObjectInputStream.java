package com.valmeto.pcsf.servicesframework.service.imfimpl;

import com.valmeto.imf.icore.IMFRuntime;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;

/**
 * Customized <code>ObjectInputStream</code> which supports resolving service class name
 * in IMF environment.
 *
 */
public class IMFObjectInputStream extends ObjectInputStream {
    /**
     * Stays null unless the two-argument constructor gets a non-null interface; while null,
     * resolveClass skips the interface-loader step.
     */
    ClassLoader interfaceClassLoader = null;

    /**
	 * @param in
	 * @throws IOException
	 */
	public IMFObjectInputStream(InputStream in) throws IOException {
		super(in);
	}

    public IMFObjectInputStream(InputStream in, Class<?> svcInterface) throws IOException {
        super(in);
        if (svcInterface != null)
            this.interfaceClassLoader = svcInterface.getClassLoader();
    }

	/**
	 * First attempts to resolve the class the usual way. If that fails,
	 * attempts to resolve the class in IMF environment.
	 */
	@Override
	protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException,
			ClassNotFoundException
	{
		try
		{
			return super.resolveClass(desc);
		}
		catch (ClassNotFoundException ex)
		{
            // Fallback order: IMF class loader, then the interface's loader when one is set, then
            // the thread context loader.
            Class<?> clazz = loadClassFromIClassLoader(desc.getName());
            if (clazz == null && this.interfaceClassLoader != null) {
                // Class.forName throws ClassNotFoundException instead of returning null, so with
                // an interface set a miss here ends resolution without trying the context loader.
                // Passing false loads the class without running its static initializers.
                clazz = Class.forName(desc.getName(), false, this.interfaceClassLoader);
                if (clazz == null)
                    throw ex;

                assert Throwable.class.isAssignableFrom(clazz);
            }
            // The service side sets no interface; its context class loader sees the deployed components.
            if (clazz == null)
                clazz = Class.forName(desc.getName(), false, Thread.currentThread().getContextClassLoader());

            return clazz;
		}
	}

	/**
	 * @param name The fully qualified name of the class to load
	 * @return The class loaded through the IMF class loader, or null
	 */
	private Class<?> loadClassFromIClassLoader(String name)
	{
		String packageName = getPackageName(name);
        Class<?> clazz = null;
        if (IMFRuntime.getInstance().getIClassLoader() != null)
            clazz = IMFRuntime.getInstance().getIClassLoader().loadClassInIPackage(packageName, name);
        return clazz;
	}

	/**
	 * @param name The name of the class for which package name is to be derived
	 *
	 * @return The package name of the passed in class
	 */
	private static String getPackageName(String name)
	{
		assert(name != null);

		String packageName = null;
		if (isImplClass(name))
		{
			// For "com.x.impl.FooImpl" this gives "com.x". lastIndexOf takes the last ".impl.", so
			// "a.impl.b.impl.CImpl" gives "a.impl.b".
			packageName = name.substring(0, name.lastIndexOf(".impl."));
		}
		else
		{
			// A name with no dot makes lastIndexOf return -1 and substring throw
			// StringIndexOutOfBoundsException.
			packageName = name.substring(0, name.lastIndexOf("."));
		}

		return packageName;
	}

	/**
	 * @param name The fully qualified class name
	 * @return Whether the class is an implementation class in an ".impl." package
	 */
	private static boolean isImplClass(String name)
	{
		assert (name != null);
		return (name.endsWith("Impl") && name.contains(".impl."));
	}
}
