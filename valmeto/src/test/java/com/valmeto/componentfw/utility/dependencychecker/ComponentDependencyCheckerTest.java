package com.valmeto.componentfw.utility.dependencychecker;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.valmeto.componentfw.ComponentMsg;
import com.valmeto.componentfw.TestKit;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ComponentDependencyCheckerTest {

    @TempDir
    File dir;

    /**
     * Writes a bean file; each bean is "name" or "name>ref1>ref2". Returns it as a file: URL, since
     * Spring's FileSystemResourceLoader reads a path starting with '/' as relative.
     */
    private String beans(String fileName, String... beans) throws Exception {
        StringBuilder xml = new StringBuilder(TestKit.BEANS_HEAD);
        for (String bean : beans) {
            // "a>b>c" becomes bean a with property p1 referring to b and p2 referring to c.
            String[] names = bean.split(">");
            xml.append("<bean id=\"").append(names[0]).append("\" class=\"java.lang.Object\">");
            for (int i = 1; i < names.length; i++) {
                xml.append("<property name=\"p").append(i).append("\" ref=\"").append(names[i]).append("\"/>");
            }
            xml.append("</bean>\n");
        }
        File file = new File(dir, fileName);
        Files.writeString(file.toPath(), xml.append("</beans>\n").toString());
        return "file:" + file.getPath();
    }

    private Object[] runMain(String files) throws Exception {
        return TestKit.java(Collections.<String>emptyList(), null, ComponentDependencyChecker.class.getName(), "-c", files);
    }

    @Test
    void exitsZeroWithoutCycleAndOneWithACycle() throws Exception {
        String a = beans("a.xml", "a>b");
        // Files are comma separated, and references cross files: a in a.xml refers to b in b.xml.
        Object[] acyclic = runMain(a + "," + beans("b.xml", "b>c", "c"));
        assertEquals(0, acyclic[0], (String) acyclic[1]);
        assertTrue(((String) acyclic[1]).contains(ComponentMsg.NO_CIRCULAR_DEPENDENCY_BETWEEN_BEANS.getInfaMessage().toString()));

        // The cycle a, b, c, a spans both files; a found cycle gives exit code 1.
        Object[] cycle = runMain(a + "," + beans("b2.xml", "b>c", "c>a"));
        assertEquals(1, cycle[0], (String) cycle[1]);
        assertTrue(((String) cycle[1]).contains(ComponentMsg.CIRCULAR_DEPENDENCY_BETWEEN_BEANS.getInfaMessage().toString()));
    }

    private int check(String... beans) throws Exception {
        // checkDependency returns the same 0 or 1 that main uses as exit code. Each call
        // overwrites beans.xml.
        return new ComponentDependencyChecker(new String[] { "-c", beans("beans.xml", beans) }).checkDependency();
    }

    @Test
    void cycleRules() throws Exception {
        // a self reference is a cycle
        assertEquals(1, check("a>a"));
        // two paths to one bean are not
        assertEquals(0, check("a>b>c", "b>d", "c>d", "d"));
        // a reference to an undefined bean is only warned about
        assertEquals(0, check("a>missing"));
        // the cycle is found in the second of two separate parts
        assertEquals(1, check("a>b", "b", "x>y", "y>x"));
    }

    @Test
    void missingCheckOptionFails() {
        assertThrows(ComponentDependencyCheckerException.class,
                () -> ComponentDependencyChecker.main(new String[] { "a.xml" }));
    }
}
