package com.valmeto.componentfw;

import com.valmeto.componentfw.utility.packager.ComponentPackager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

/**
 * Jars, a packaged component and forked JVMs for the componentfw tests.
 */
public final class TestKit {

    /**
     * Callers append bean elements and the closing "</beans>" tag themselves.
     */
    public static final String BEANS_HEAD = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
            + "<beans xmlns=\"http://www.springframework.org/schema/beans\""
            + " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\""
            + " xsi:schemaLocation=\"http://www.springframework.org/schema/beans"
            + " http://www.springframework.org/schema/beans/spring-beans.xsd\">\n";

    private TestKit() {
    }

    /** Writes a jar of name/content pairs; a String content is written as UTF-8. */
    public static File jar(File file, Object... entries) throws IOException {
        try (JarOutputStream jos = new JarOutputStream(new FileOutputStream(file))) {
            // Entries alternate name, content. An odd count throws ArrayIndexOutOfBoundsException,
            // and content that is neither String nor byte[] throws ClassCastException.
            for (int i = 0; i < entries.length; i += 2) {
                jos.putNextEntry(new JarEntry((String) entries[i]));
                Object content = entries[i + 1];
                jos.write(content instanceof String ? ((String) content).getBytes(StandardCharsets.UTF_8) : (byte[]) content);
            }
        }
        return file;
    }

    /**
     * Packages component "acme" in dir: interface jar with com/acme/Api.class, impl jar with the
     * EchoStarter and its IFC-config.xml (beans echoStarter and greeting), utility jar util.jar with package com.acme.util.
     * @return {ifc jar, util jar}
     */
    public static File[] packageAcme(File dir) throws Exception {
        byte[] starter;
        // The real compiled class is copied so the deployed starter can be loaded; a missing
        // resource gives a NullPointerException here.
        try (InputStream in = EchoStarter.class.getResourceAsStream("EchoStarter.class")) {
            starter = in.readAllBytes();
        }
        // The entry contents are not class files; the tests check only entry names and placement.
        File intf = jar(new File(dir, "intf.jar"), "com/acme/Api.class", "api");
        File impl = jar(new File(dir, "impl.jar"), "com/valmeto/componentfw/EchoStarter.class", starter,
                "IFC-config.xml", BEANS_HEAD + "<bean id=\"echoStarter\" class=\"" + EchoStarter.class.getName()
                        + "\"/>\n<bean id=\"greeting\" class=\"java.lang.String\"><constructor-arg value=\"hello\"/></bean>\n</beans>\n");
        File util = jar(new File(dir, "util.jar"), "com/acme/util/Tool.class", "tool");
        ComponentPackager.main(new String[] { "-c", "acme", "-t", dir.getPath(), "-i", intf.getPath(), "-m",
                impl.getPath(), "-u", util.getPath() });
        // The packager writes "<component>-ifc.jar" into the target directory; the utility jar
        // stays outside it.
        return new File[] { new File(dir, "acme-ifc.jar"), util };
    }

    /** Runs a main class in a new JVM on the test class path plus extra entries; returns exit code and output. */
    public static Object[] java(List<String> jvmArgs, String extraClassPath, String mainClass, String... args)
            throws Exception {
        List<String> cmd = new ArrayList<String>();
        // The child runs on the same Java installation as the tests.
        cmd.add(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java");
        cmd.add("-cp");
        // Extra entries come after the test class path, so test classes win on duplicate names.
        cmd.add(System.getProperty("java.class.path") + (extraClassPath == null ? "" : File.pathSeparator + extraClassPath));
        // JVM options must precede the main class; anything after it reaches the program as
        // arguments.
        cmd.addAll(jvmArgs);
        cmd.add(mainClass);
        cmd.addAll(Arrays.asList(args));
        Process process = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // stderr is merged into stdout, and the output is read to the end before waiting, so the
        // child cannot block on a full pipe.
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (!process.waitFor(60, TimeUnit.SECONDS)) {
            process.destroyForcibly();
        }
        // Index 0 is the exit code as an Integer, index 1 the combined output.
        return new Object[] { process.exitValue(), output };
    }
}
