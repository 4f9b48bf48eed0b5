package com.valmeto.componentfw.util.io;

import java.io.File;
import java.io.FileFilter;

/**
 * Accepts the files whose names end with a suffix such as ".jar", in any letter case.
 */
public class TypeSuffixFilter implements FileFilter {

    private final String suffix;

    public TypeSuffixFilter(String suffix) {
        this.suffix = suffix;
    }

    public boolean accept(File file) {
        String name = file.getName();
        // Directories are rejected even when their name matches. A name shorter than the suffix
        // gives a negative offset, for which regionMatches returns false.
        return file.isFile()
                && name.regionMatches(true, name.length() - suffix.length(), suffix, 0, suffix.length());
    }
}
