package com.valmeto.componentfw.ifcmanifest;

import com.valmeto.componentfw.xml.XmlEntry;
import com.valmeto.componentfw.xml.XmlReader;

import java.io.File;
import java.util.List;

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
     * Overload Constructor, prints the entries read from the manifest file.
     * @param manifest
     *            IFC Manifest File
     * @throws Exception
     *             In case of any exception while reading content from XML.
     */
    public IFCManifestImpl(File manifest) throws Exception {

        // This constructor only prints name:value pairs; it never sets the utility jars, so
        // getUtilityJars returns null until the setter is called.
        XmlReader xr = new XmlReader(manifest);
        List<XmlEntry> entries = xr.parse();
        for (XmlEntry entry : entries) {
            System.out.println(entry.getName() + ':' + entry.getValue());
        }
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
