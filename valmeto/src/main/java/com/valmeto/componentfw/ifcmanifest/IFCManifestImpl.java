package com.valmeto.componentfw.ifcmanifest;

import com.valmeto.componentfw.util.FileUtility;
import com.valmeto.componentfw.xml.XmlEntry;
import com.valmeto.componentfw.xml.XmlEntryUtility;
import com.valmeto.componentfw.xml.XmlReader;

import java.io.File;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * This is IFC Manifest Impl, at present holding the UtilityJars.
 * 
 */
public class IFCManifestImpl implements IFCManifest {

    private UtilityJars utilJars;

    /**
     * Default Constructor
     */
    public IFCManifestImpl() {

    }

    /**
     * Overload Constructor, prints the entries read from the manifest file and keeps the utility
     * jars it lists.
     * @param manifest
     *            IFC Manifest File, or an IFC jar holding its &lt;component&gt;.ifc.mf entry
     * @throws Exception
     *             In case of any exception while reading content from XML.
     */
    public IFCManifestImpl(File manifest) throws Exception {

        List<XmlEntry> entries;
        if (FileUtility.isJar(manifest.getName())) {
            JarFile jar = new JarFile(manifest);
            try {
                entries = new XmlReader(jar.getInputStream(findManifestEntry(jar))).parse();
            } finally {
                jar.close();
            }
        } else {
            XmlReader xr = new XmlReader(manifest);
            entries = xr.parse();
        }
        for (XmlEntry entry : entries) {
            System.out.println(entry.getName() + ':' + entry.getValue());
        }
        // <ifcmanifest><utilityjars><utilityjar>name.jar</utilityjar>...</utilityjars></ifcmanifest>
        UtilityJarsImpl utilityJars = new UtilityJarsImpl();
        Object body = XmlEntryUtility.getValue(entries, "ifcmanifest");
        Object jarList = body instanceof List ? XmlEntryUtility.getValue(xmlEntries(body), "utilityjars") : null;
        if (jarList instanceof List) {
            for (Object jarName : XmlEntryUtility.getList(xmlEntries(jarList), "utilityjar")) {
                utilityJars.getUtilityJar().add((String) jarName);
            }
        }
        utilJars = utilityJars;
    }

    @SuppressWarnings("unchecked")
    private static List<XmlEntry> xmlEntries(Object value) {
        return (List<XmlEntry>) value;
    }

    private static JarEntry findManifestEntry(JarFile jar) {
        for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements();) {
            JarEntry entry = e.nextElement();
            if (entry.getName().endsWith(".ifc.mf")) {
                return entry;
            }
        }
        return null;
    }

    @Override
    public UtilityJars getUtilityJars() {

        return utilJars;
    }

    @Override
    public void setUtilityJars(UtilityJars utilityJars) {

        utilJars = utilityJars;
    }
}
