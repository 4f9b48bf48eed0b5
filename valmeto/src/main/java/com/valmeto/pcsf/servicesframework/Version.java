package com.valmeto.pcsf.servicesframework;

/**
 * Three numeric parts. versionString gives the text form, whose layout is left to each
 * implementation.
 */
public interface Version {

    /**
     * Returns the major version
     * 
     * @return
     */
    public int getMajor();

    /**
     * Returns the minor version
     * 
     * @return
     */
    public int getMinor();

    /**
     * Patch level within the minor version
     */
    public int getPatchLevel();

    /**
     * Returns a string representation of the version.
     * 
     * @return
     */
    public String versionString();
}
