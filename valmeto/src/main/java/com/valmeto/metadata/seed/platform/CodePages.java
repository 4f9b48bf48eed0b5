/*
 * Builds the code page system with six code pages, each given an identity string, a charset name
 * and a number, then registers the provider in its static initializer.
 */
package com.valmeto.metadata.seed.platform;

import com.valmeto.imf.annotations.seed.Seed;
import com.valmeto.imf.annotations.seed.SeedProvider;
import com.valmeto.imf.icore.IMFRuntime;
import com.valmeto.imf.icore.exception.SeedException;
import com.valmeto.metadata.common.codepage.CodePage;
import com.valmeto.metadata.common.codepage.CodePageSystem;
import com.valmeto.metadata.common.codepage.CodepageIFactory;

/**
 * Seed provider for the code pages that connections and exports name; a code page is named by its Java
 * charset name and numbered by its IANA MIBenum.
 */
@SeedProvider
public class CodePages {

    /**
     * Must be declared before the code page fields: codePage adds to this system, and it would
     * still be null inside an earlier field's initializer.
     */
    @Seed
    public static final CodePageSystem codepagesystem = CodepageIFactory.I_INSTANCE.createCodePageSystem();

    public static final CodePage usAscii = codePage("usAscii", "US-ASCII", 3);
    public static final CodePage latin1 = codePage("latin1", "ISO-8859-1", 4);
    public static final CodePage shiftJis = codePage("shiftJis", "Shift_JIS", 17);
    public static final CodePage utf8 = codePage("utf8", "UTF-8", 106);
    public static final CodePage utf16 = codePage("utf16", "UTF-16", 1015);
    public static final CodePage windows1252 = codePage("windows1252", "windows-1252", 2252);

    static {
        // The static block runs after all six code pages were added, so the system's identity and
        // name are set after its contents but before registration.
        IMFRuntime.getInstance().getIObjectInfo(codepagesystem).setIdentityString(CodePages.class.getName() + ".codepagesystem");
        codepagesystem.setName("codepages");
        try {
            IMFRuntime.getInstance().getSeedRegistry().register(CodePages.class);
        } catch (SeedException e) {
            e.printStackTrace();
        }
    }

    private static CodePage codePage(String id, String name, int number) {
        CodePage codePage = CodepageIFactory.I_INSTANCE.createCodePage();
        // The identity is the class name plus the field id; for example, utf8 gets the suffix
        // utf8, while its name is UTF-8 and its number 106.
        IMFRuntime.getInstance().getIObjectInfo(codePage).setIdentityString(CodePages.class.getName() + "." + id);
        codePage.setName(name);
        codePage.setId(number);
        codepagesystem.getCodePages().add(codePage);
        return codePage;
    }
}
