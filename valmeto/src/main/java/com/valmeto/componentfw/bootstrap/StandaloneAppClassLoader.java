/*
 * Starts a standalone application through its own class loader. The loader is built over the jars
 * found in the deployment component, impls and lib locations, and it tries those jars before its
 * parent. Once installed as the thread's context loader, it loads the framework class, reflection
 * calls that class's static getInstance, and the start method then runs on the returned object
 * with the command-line arguments. If no home directory is located, this class's own loader is
 * used instead.
 */
package com.valmeto.componentfw.bootstrap;

import com.valmeto.componentfw.DeploymentLocator;
import com.valmeto.componentfw.util.FileUtility;
import com.valmeto.componentfw.util.JarUtilityException;
import com.valmeto.componentfw.utility.deployer.DeployerMsg;

import java.io.File;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class StandaloneAppClassLoader extends URLClassLoader {

    public static final String COMPONENT_FRAMEWORK = "com.valmeto.componentfw.ComponentFramework";

    public static final String GET_INSTANCE = "getInstance";

    public static final String START_STANDALONE_APP_METHOD_NAME = "startStandaloneApp";

    private ConcurrentHashMap<String, Class<?>> definedClasses = new ConcurrentHashMap<String, Class<?>>();

    /**
     * Gives the loader of this class as parent, or the context loader when this class came from
     * the bootstrap loader, which is reported as null.
     */
    private static ClassLoader classLoader() {
        ClassLoader loader = StandaloneAppClassLoader.class.getClassLoader();

        if (loader == null) {
            loader = Thread.currentThread().getContextClassLoader();
        }
        assert loader != null;
        return loader;
    }

    /**
     * Creates the class loader over the jars of the deployment component, impls and lib locations.
     * 
     */
    public StandaloneAppClassLoader() throws JarUtilityException, MalformedURLException {
        super(new URL[0], classLoader());

        addLibrary(DeploymentLocator.getDeploymentComponentLocation(), false);
        addLibrary(DeploymentLocator.getDeploymentImplsLocation(), false);
        // Only the lib location is searched into subdirectories; the other two add just the jars
        // directly inside them.
        addLibrary(DeploymentLocator.getDeploymentLibLocation(), true);
    }

    @Override
    public Class<?> loadClass(String name) throws ClassNotFoundException {

        // The lock-free lookup comes first; the second lookup under the lock stops two threads
        // from both calling findClass for one name, which would define the class twice.
        Class<?> clazz = definedClasses.get(name);

        if (clazz == null) {

            synchronized (this) {

                clazz = definedClasses.get(name);

                if (clazz == null) {

                    try {
                        // Because findClass runs before the parent, a class in the added jars wins
                        // over a same-named class on the parent's path. Only these classes are
                        // cached.
                        clazz = findClass(name);
                        definedClasses.put(name, clazz);

                    } catch (ClassNotFoundException cnfe) {

                        // Classes absent from the jars go to the parent and are not cached here.
                        clazz = super.loadClass(name);
                    }
                }
            }
        }

        return clazz;
    }

    private void addLibrary(String lib, boolean recursive) throws MalformedURLException {
        File dir = new File(lib);
        // A missing or non-directory location is skipped silently, so the loader may end up with
        // no URLs.
        if (dir.isDirectory() && dir.exists()) {
            List<File> jarFiles = FileUtility.listFiles(dir, FileUtility.JAR_PATTERN, recursive);
            for (File jarFile : jarFiles) {
                this.addURL(jarFile.toURI().toURL());
            }
        }
    }

    static void startStandaloneApp(String[] args, String className, String startMethodName) throws Exception {

        ClassLoader classLoader = null;

        if (DeploymentLocator.getInfaHomeDirLocation() != null) {
            classLoader = new StandaloneAppClassLoader();

        } else {
            System.err.println(DeployerMsg.DEPLOYMENT_DIRECTORY_NOT_SPECIFIED.getInfaMessage().getMessage());
            classLoader = StandaloneAppClassLoader.class.getClassLoader();
        }

        // Set before loading, so code that resolves through the context loader sees the same jars.
        Thread.currentThread().setContextClassLoader(classLoader);

        Class<?> componentFrameworkClass = classLoader.loadClass(className);
        Method getInstanceMethod = componentFrameworkClass.getMethod(GET_INSTANCE);
        Object instance = getInstanceMethod.invoke(null);
        Method startMethod = componentFrameworkClass.getMethod(startMethodName, String[].class);

        // Wrapping args in an Object[] makes invoke pass the array as the single String[]
        // parameter rather than spreading it as varargs.
        startMethod.invoke(instance, new Object[] { args });
    }

    public static void startStandaloneApp(String[] args) throws Exception {

        startStandaloneApp(args, COMPONENT_FRAMEWORK, START_STANDALONE_APP_METHOD_NAME);
    }

    /**
     * Main Method.
     * 
     * @param args
     *            Input Arguments, passed on to the started application
     * @throws Exception
     */
    public static void main(String[] args) throws Exception {

        startStandaloneApp(args);
    }

    /**
     * Widened to public so callers can add jars after construction.
     */
    @Override
    public void addURL(URL url) {

        super.addURL(url);
    }
}
